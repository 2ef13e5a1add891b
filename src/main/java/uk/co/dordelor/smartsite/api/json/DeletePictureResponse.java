/*
 * Gson mapping for a photo deletion reply.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class DeletePictureResponse {
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    /**
     * These three fields are package-private; Gson fills them by reflection, but only code in this
     * package can read them.
     */
    @SerializedName("Comment")
    String comment;
    @SerializedName("Id")
    String photoId;
    @SerializedName("Result")
    String result;
}
