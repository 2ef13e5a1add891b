/*
 * Gson mapping for one fault entry, listed inside GetFaultAssetResponse's Data array.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class FaultAssetResponse {

    @SerializedName("Fault")
    public String faultDescription;
    @SerializedName("FaultId")
    public String faultId;

}
