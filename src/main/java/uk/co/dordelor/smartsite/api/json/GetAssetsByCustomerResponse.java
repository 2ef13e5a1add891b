/*
 * Same envelope as GetAssetResponse except Data is an object, GetAssetsData, whose Assets array
 * holds the AssetResponse items, so callers reach them through data.data.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class GetAssetsByCustomerResponse {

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
    public GetAssetsData data;

}
