/*
 * Realm model for one row of a job safety checklist: which checklist and item, the chosen value
 * id, a comment, a list position and when it was saved. All ids are text and none is a primary
 * key, so Realm does not prevent duplicate rows for the same item.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class JobSafetyChecklistItems extends RealmObject {
    private String id;
    private String jobNo;
    private String checklistId;
    private String itemId;
    private String valueId;
    private String comment;
    /**
     * listPos is an int, so a Realm sort on it is numeric and puts 2 before 10, unlike the text
     * fields.
     */
    private int listPos;
    /**
     * saveDate and saveTime are separate strings, so ordering rows by when they were saved needs
     * both.
     */
    private String saveDate;
    private String saveTime;
    private boolean isPreviousJob;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getListPos() {
        return listPos;
    }

    public void setListPos(int listPos) {
        this.listPos = listPos;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
