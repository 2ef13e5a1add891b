/*
 * Gson mapping for one job asset fault reply; every id here is a String, whereas JobAssetFaultAPI
 * holds faultId, assetRef and serviceId as ints.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class GetJobAssetFaultResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("JobNo")
    public String jobNo;
    @SerializedName("Asset")
    public String asset;
    @SerializedName("Fault")
    public String fault;
    @SerializedName("Result")
    public String result;
    @SerializedName("ServiceId")
    public String serviceId;
    @SerializedName("FaultId")
    public String faultId;

}
