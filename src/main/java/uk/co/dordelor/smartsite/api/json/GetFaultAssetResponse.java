/*
 * Gson envelope listing FaultAssetResponse entries under Data; here Result is a boolean, whereas
 * several other replies keep Result as a String.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFaultAssetResponse {

    @SerializedName("Result")
    public boolean result;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Data")
    public ArrayList<FaultAssetResponse> data;

}
