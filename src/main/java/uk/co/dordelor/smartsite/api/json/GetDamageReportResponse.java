/*
 * Gson mapping for a damage report reply: login-failure and status fields, then the JobNo, Id,
 * Report text and DamageReportLabel value, all held as strings.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class GetDamageReportResponse {

    @SerializedName("login")
    public String loginFailure;
    @SerializedName("reason")
    public String failureReason;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("JobNo")
    public String jobNo;
    @SerializedName("Id")
    public String id;
    @SerializedName("Report")
    public String report;
    @SerializedName("DamageReportLabel")
    public String damageReportLabel;

}
