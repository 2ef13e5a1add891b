/*
 * Gson mapping for a customer site reply: the status flag and message, then the CustSite_Address1,
 * CustSite_PCode and CustSite_Code values.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class CustomerSiteResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("CustSite_Address1")
    public String address1;
    @SerializedName("CustSite_PCode")
    public String pCode;
    @SerializedName("CustSite_Code")
    public String code;

}
