/*
 * One job operation with its code, description and OsMins value.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class JobOp {

    @SerializedName("JobOpID")
    public int jobOpId;
    @SerializedName("Wkcode")
    public String wkcode;
    @SerializedName("Wkdesc")
    public String wkdesc;
    @SerializedName("OsMins")
    public int osMins;
    /**
     * Unannotated, so Gson matches it by its own name, mins.
     */
    public int mins;

}
