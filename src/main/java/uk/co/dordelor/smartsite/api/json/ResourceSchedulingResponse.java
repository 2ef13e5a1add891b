/*
 * One EngList entry of the resource scheduling reply: Resource and ResDescription.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class ResourceSchedulingResponse {

    @SerializedName("Resource")
    public String resource;
    @SerializedName("ResDescription")
    public String resDescription;

}
