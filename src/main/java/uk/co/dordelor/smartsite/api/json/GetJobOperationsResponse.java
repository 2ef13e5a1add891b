/*
 * Gson envelope whose JobDetails list holds JobDetailsResponse entries, each with its own JobOps
 * list; the list stays null when the key is absent.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetJobOperationsResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("JobDetails")
    public List<JobDetailsResponse> jobDetails;

}
