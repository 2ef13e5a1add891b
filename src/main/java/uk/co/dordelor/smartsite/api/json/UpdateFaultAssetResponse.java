/*
 * Gson mapping for a reply carrying a JobAssetFault list like UpdateFaultAssetRequest's; here
 * Result is a String held in resultError, beside Comment and the status flag.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateFaultAssetResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("Result")
    public String resultError;
    @SerializedName("JobAssetFault")
    public ArrayList<JobAssetFaultAPI> jobAssetFaultAPIS;

}
