/*
 * Gson envelope for labour scheduling: the EngList array fills engineers with
 * LabourSchedulingEngineerResponse entries, while Data reuses GetAssetsData.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLabourSchedulingBookingResponse {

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
     * Initialised to an empty list, so it is not null when EngList is missing.
     */
    @SerializedName("EngList")
    public List<LabourSchedulingEngineerResponse> engineers = new ArrayList<>();

}
