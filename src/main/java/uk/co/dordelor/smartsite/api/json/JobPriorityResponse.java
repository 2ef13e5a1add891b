/*
 * Gson mapping for a job priority reply; the JobPriority key fills the priority field.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class JobPriorityResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("JobPriority")
    public String priority;

}
