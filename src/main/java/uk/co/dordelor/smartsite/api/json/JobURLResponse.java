/*
 * One job link entry in GetJobURLsResponse; the explicit null initializers match Java's defaults,
 * so absent keys leave each field null.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class JobURLResponse {

    @SerializedName("Id")
    public String id = null;
    @SerializedName("JobNo")
    public String jobNo = null;
    @SerializedName("Url")
    public String url = null;
    @SerializedName("Ref")
    public String ref = null;
    @SerializedName("Desc")
    public String description = null;

}
