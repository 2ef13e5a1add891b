/*
 * Gson envelope for job bookings: the boolean Result and Comment, the Data list of
 * JobBookingResponse entries, and the status flag and message.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetJobBookingsResponse {

    @SerializedName("Result")
    public boolean result;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("Data")
    public List<JobBookingResponse> data;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;

}
