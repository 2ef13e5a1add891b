/*
 * Gson mapping for a customer reply carrying the API status flag and message plus the customer
 * code and company name.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class CustomerResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Customer_Code")
    public String code;
    @SerializedName("Customer_Company")
    public String company;

}
