/*
 * Gson mapping for one checklist record in UploadNewJobServiceChecklistResponse's JobCheckInfo
 * list; every value except the status flag is held as a String.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class JobServiceChecklistResponse {

    @SerializedName("JobNo")
    public String jobNo;
    @SerializedName("OrdNo")
    public String ordNo;
    @SerializedName("ChgWork")
    public String chgWork;
    @SerializedName("AddWork")
    public String addWork;
    @SerializedName("SafeToUse")
    public String safeToUse;
    @SerializedName("CheckTime")
    public String checkTime;
    @SerializedName("CheckDate")
    public String checkDate;
    /**
     * Two ids are kept apart: Id fills jobChecklistInfoId and CheckListId fills checklistId.
     */
    @SerializedName("Id")
    public String jobChecklistInfoId;
    @SerializedName("CheckListName")
    public String name;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;
    @SerializedName("CheckListId")
    public String checklistId;

}
