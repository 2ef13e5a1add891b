/*
 * Gson envelope whose Data is kept as an untyped JsonObject, so callers read the job entries from
 * it by key themselves.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class GetJobsFromAssetResponse {

    @SerializedName("login")
    public String loginFailure;
    @SerializedName("reason")
    public String failureReason;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Data")
    public JsonObject data;

}
