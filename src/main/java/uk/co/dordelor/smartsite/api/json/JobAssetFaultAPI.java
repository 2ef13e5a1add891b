/*
 * One job asset fault entry, sent in UpdateFaultAssetRequest and read back in
 * UpdateFaultAssetResponse; the three ids are ints, so absent keys give 0.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class JobAssetFaultAPI {

    @SerializedName("FaultId")
    public int faultId;
    @SerializedName("Fault")
    public String fault;
    @SerializedName("AssetRef")
    public int assetRef;
    @SerializedName("ServiceId")
    public int serviceId;
    @SerializedName("JobNo")
    public String jobNo;

}
