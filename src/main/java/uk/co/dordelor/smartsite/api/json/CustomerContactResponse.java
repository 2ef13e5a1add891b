/*
 * Gson mapping for a customer contact reply; keys missing from the JSON leave apiResult false, id
 * zero and the strings null.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class CustomerContactResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Id")
    public int id;
    @SerializedName("Code")
    public String code;
    @SerializedName("ContactName")
    public String name;

}
