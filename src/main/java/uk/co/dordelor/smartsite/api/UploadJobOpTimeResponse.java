/*
 * Gson target for the job operation time reply, mapping APIResult and APIResultInfo.
 */
package uk.co.dordelor.smartsite.api;

import com.google.gson.annotations.SerializedName;

public class UploadJobOpTimeResponse {
    @SerializedName("APIResult")
    public boolean apiResult;

    @SerializedName("APIResultInfo")
    public String apiResultInfo;
}
