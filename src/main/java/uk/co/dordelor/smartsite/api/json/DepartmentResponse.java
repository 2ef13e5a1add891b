/*
 * Gson mapping for a department reply holding the status flag and message, the department name and
 * the SiteCode and SiteDesc values.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class DepartmentResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Department")
    public String department;
    @SerializedName("SiteCode")
    public String siteCode;
    @SerializedName("SiteDesc")
    public String siteDesc;
}
