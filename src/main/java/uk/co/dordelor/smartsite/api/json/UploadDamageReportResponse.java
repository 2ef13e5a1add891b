/*
 * Gson mapping for a damage report upload reply: login-failure fields, the status flag and
 * message, Comment, a String Result, and the Id key stored as photoId.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class UploadDamageReportResponse {

    @SerializedName("login")
    public String loginFailure;
    @SerializedName("reason")
    public String failureReason;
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
