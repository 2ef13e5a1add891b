/*
 * Gson mapping for a manufacturer reply: the status flag and message plus the Manufacturer value.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class ManufacturerResponse {

    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("Manufacturer")
    public String manufacturer;

}
