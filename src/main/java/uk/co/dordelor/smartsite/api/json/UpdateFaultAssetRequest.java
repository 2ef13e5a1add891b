/*
 * Request body serialized by Gson: a JobAssetFault array of JobAssetFaultAPI entries plus the
 * UserName and Password keys.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateFaultAssetRequest {

    @SerializedName("JobAssetFault")
    public ArrayList<JobAssetFaultAPI> jobAssetFaultAPI;
    @SerializedName("Password")
    public String password;
    @SerializedName("UserName")
    public String username;

}
