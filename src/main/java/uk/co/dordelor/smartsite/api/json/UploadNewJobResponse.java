/*
 * Gson mapping for a new job upload reply: JobNo, Comment, Observe and Recommend text, plus Result
 * held in resultError.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class UploadNewJobResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("JobNo")
    public String jobNo;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("Result")
    public String resultError;
    /**
     * Here the lowercase login key fills a field named login, and no reason key is mapped.
     */
    @SerializedName("login")
    public String login;
    @SerializedName("Observe")
    public String observe;
    @SerializedName("Recommend")
    public String recommend;

}
