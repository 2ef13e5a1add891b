/*
 * Same layout as GetLabourSchedulingBookingResponse, but the EngList array fills resources with
 * ResourceSchedulingResponse entries.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetResourceSchedulingBookingResponse {

    @SerializedName("login")
    public String loginFailure;
    @SerializedName("reason")
    public String failureReason;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("Data")
    public GetAssetsData data;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    /**
     * Starts empty, so a reply without EngList yields an empty list, not null.
     */
    @SerializedName("EngList")
    public List<ResourceSchedulingResponse> resources = new ArrayList<>();

}
