/*
 * Realm model for one labour entry on a job: who, item, start and end dates, start and end times,
 * hours and several reference fields, all held as text, plus a previous-job flag. A row can carry
 * two separate ids, id and labourLocalId. Neither is a primary key, so Realm enforces uniqueness
 * for neither.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class LabourRecs extends RealmObject {
    private String id;
    private String jobNo;
    private String who;
    private String item;
    private String when;
    private String startTime;
    private String endTime;
    private String timeRef;
    /**
     * hours is text, so adding "1.5" and "2" needs each parsed first to get 3.5. A null or blank
     * value throws when parsed.
     */
    private String hours;
    /**
     * The end date is kept apart from when, so a duration that runs across two days needs both
     * dates as well as both times.
     */
    private String endDate;
    private String wdc;
    private String deleted;
    private String labourLocalId;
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

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimeRef() {
        return timeRef;
    }

    public void setTimeRef(String timeRef) {
        this.timeRef = timeRef;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getWdc() {
        return wdc;
    }

    public void setWdc(String wdc) {
        this.wdc = wdc;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getLabourLocalId() {
        return labourLocalId;
    }

    public void setLabourLocalId(String labourLocalId) {
        this.labourLocalId = labourLocalId;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
