/*
 * Gson mapping for the reply to UploadPictureService's put/photo call: the status flag and
 * message, Comment, a String Result, and the Id key stored as photoId.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class UploadPictureResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("Result")
    public String result;
    @SerializedName("Id")
    public String photoId;

}
