/*
 * Gson envelope for job links under Data; because the fields have initializers, omitted keys keep
 * these defaults, an empty list and a false Boolean rather than null.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetJobURLsResponse {

    @SerializedName("login")
    public String loginFailure = null;
    @SerializedName("reason")
    public String failureReason = null;
    @SerializedName("APIResult")
    public Boolean apiResult = false;
    @SerializedName("APIResultInfo")
    public String apiResultInfo = null;
    @SerializedName("Data")
    public ArrayList<JobURLResponse> data = new ArrayList<JobURLResponse>();

}
