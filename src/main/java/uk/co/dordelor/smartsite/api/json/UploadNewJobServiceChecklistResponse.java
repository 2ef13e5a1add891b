/*
 * Gson mapping for a checklist upload reply; failure text comes from a capitalised Reason key,
 * unlike the lowercase reason used elsewhere, and JobCheckInfo lists JobServiceChecklistResponse
 * records.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadNewJobServiceChecklistResponse {

    @SerializedName("Result")
    public String result;
    @SerializedName("Reason")
    public String failureReason;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("JobCheckInfo")
    public List<JobServiceChecklistResponse> jobServiceChecklists;

}
