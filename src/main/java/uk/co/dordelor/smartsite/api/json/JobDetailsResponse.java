/*
 * Gson mapping for one job in GetJobOperationsResponse, carrying customer, part, serial and frame
 * values plus its list of JobOp operations.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobDetailsResponse {

    @SerializedName("JobNo")
    public String jobNo;
    @SerializedName("CustName")
    public String custName;
    @SerializedName("CustCode")
    public String custCode;
    @SerializedName("Custpart")
    public String part;
    @SerializedName("Custdesc")
    public String desc;
    @SerializedName("Serial")
    public String serial;
    @SerializedName("FrameNum")
    public String frame;
    /**
     * The three label fields default to fixed captions, which stand when the reply leaves out the
     * matching Label keys.
     */
    @SerializedName("CustpartLabel")
    public String partLabel = "Manufacturer/Desc";
    @SerializedName("CustdescLabel")
    public String descLabel = "Type/Desc";
    @SerializedName("FrameNumLabel")
    public String frameLabel = "Frame";
    @SerializedName("JobOps")
    public List<JobOp> jobOps;

}
