/*
 * Gson mapping for a job description reply; the JobDesc key fills the jobType field.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class JobDescResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("JobDesc")
    public String jobType;

}
