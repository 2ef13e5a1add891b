/*
 * One EngList entry pairing a UserName with its FullName.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class LabourSchedulingEngineerResponse {

    @SerializedName("UserName")
    public String username;
    @SerializedName("FullName")
    public String fullname;

}
