/*
 * Gson mapping for a fetched photo record with its job number, Observe and Recommend text, and
 * comment.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class GetPictureResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("Id")
    public String photoId;
    @SerializedName("JobNo")
    public String jobNo;
    @SerializedName("Observe")
    public String observe;
    /**
     * The image arrives as a string under the Photo key; this class leaves it undecoded.
     */
    @SerializedName("Photo")
    public String base64Photo;
    @SerializedName("Recommend")
    public String recommend;
}
