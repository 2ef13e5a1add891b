/*
 * Gson mapping for one booking in GetJobBookingsResponse's Data list: date and times as strings,
 * job and customer details, and two status flags.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class JobBookingResponse {

    @SerializedName("Date")
    public String date;
    @SerializedName("LeadEngineer")
    public String leadEngineer;
    @SerializedName("StartTime")
    public String startTime;
    @SerializedName("EndTime")
    public String endTime;
    @SerializedName("JobNo")
    public String jobNo;
    @SerializedName("CustName")
    public String custName;
    @SerializedName("CustCode")
    public String custCode;
    @SerializedName("ServSite")
    public String servSite;
    @SerializedName("Address1")
    public String address1;
    @SerializedName("Postcode")
    public String postcode;
    @SerializedName("Custdesc")
    public String desc;
    /**
     * Stays Type/Desc when the reply omits CustdescLabel, since Gson keeps field initializers for
     * absent keys.
     */
    @SerializedName("CustdescLabel")
    public String descLabel = "Type/Desc";
    /**
     * Primitive booleans, so both read false when their keys are absent.
     */
    @SerializedName("IsSSStatus")
    public boolean isSSStatus;
    @SerializedName("IsComplete")
    public boolean isComplete;

}
