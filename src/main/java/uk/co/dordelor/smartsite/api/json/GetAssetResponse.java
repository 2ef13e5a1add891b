/*
 * Gson envelope for an asset lookup whose Data key holds a JSON array of AssetResponse items
 * directly.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAssetResponse {

    /**
     * Filled from the lowercase login and reason keys; both stay null when the reply omits them.
     */
    @SerializedName("login")
    public String loginFailure;
    @SerializedName("reason")
    public String failureReason;
    @SerializedName("Result")
    public String result;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Data")
    public ArrayList<AssetResponse> data;

}
