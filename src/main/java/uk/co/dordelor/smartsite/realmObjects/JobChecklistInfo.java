/*
 * Realm model for one checklist on a job, with its id, name, date, order fields and two counts of
 * items. This class does not keep either count in step with any item rows. They change only when
 * setItemCount or setItemsCompleted is called.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class JobChecklistInfo extends RealmObject {
    private String checklistId;
    private String checklistName;
    private String jobNo;
    private String checkDate;
    private String id;
    private String ordNo;
    private String addWork;
    private String chgWork;
    /**
     * If a ratio is taken from itemsCompleted over itemCount, such as 3 of 5 giving 60%, a count
     * of 0 must be checked first, because integer division by zero throws.
     */
    private int itemCount;
    private int itemsCompleted;
    /**
     * safeToUse is text, not a boolean, so checks on it must compare strings.
     */
    private String safeToUse;
    /**
     * Links to other rows of this same class, which Realm stores as references.
     */
    private RealmList<JobChecklistInfo> jobChecklistInfo;
    private boolean isPreviousJob;

    public String getChecklistId() {
        return checklistId;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    public String getChecklistName() {
        return checklistName;
    }

    public void setChecklistName(String checklistName) {
        this.checklistName = checklistName;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdNo() {
        return ordNo;
    }

    public void setOrdNo(String ordNo) {
        this.ordNo = ordNo;
    }

    public String getAddWork() {
        return addWork;
    }

    public void setAddWork(String addWork) {
        this.addWork = addWork;
    }

    public String getChgWork() {
        return chgWork;
    }

    public void setChgWork(String chgWork) {
        this.chgWork = chgWork;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemsCompleted() {
        return itemsCompleted;
    }

    public void setItemsCompleted(int itemsCompleted) {
        this.itemsCompleted = itemsCompleted;
    }

    public String getSafeToUse() {
        return safeToUse;
    }

    public void setSafeToUse(String safeToUse) {
        this.safeToUse = safeToUse;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
