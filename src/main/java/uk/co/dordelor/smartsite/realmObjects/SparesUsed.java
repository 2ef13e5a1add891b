/*
 * Realm-persisted record of a spare part used on a job: part and item codes, description, bin,
 * unit cost and quantity, who used it and when, the job number, a previous-job flag, a deleted
 * marker and tempEditUUID. Each accessor simply reads or writes its field.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SparesUsed extends RealmObject {
    private RealmList<SparesUsed> sparesUsed;
    private String part;
    private String item;
    private String desc;
    private String bin;
    /**
     * costEach and qty are stored as strings, so any arithmetic has to parse them first, and blank
     * or non-numeric text is stored exactly as given.
     */
    private String costEach;
    private String qty;
    private String who;
    /**
     * when is free text rather than a long timestamp, so its format is whatever the caller writes.
     */
    private String when;
    private String jobNo;
    private boolean isPreviousJob;
    /**
     * deleted is a string marker, not a boolean, so readers compare its text.
     */
    private String deleted;
    private String tempEditUUID;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getCostEach() {
        return costEach;
    }

    public void setCostEach(String costEach) {
        this.costEach = costEach;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setTempEditUUID(String tempEditUUID) {
        this.tempEditUUID = tempEditUUID;
    }
}
