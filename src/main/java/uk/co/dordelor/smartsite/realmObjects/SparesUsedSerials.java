/*
 * Stores one serial number against a job number and part in Realm, with a free-text comment and a
 * flag marking it as belonging to a previous job. It also holds a RealmList of its own type, so
 * one instance can carry a persisted list of sibling records, plus a sessionId that Realm does not
 * store.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class SparesUsedSerials extends RealmObject
{

    private String jobNo;
    private String part;
    private String serial;
    private String comment;
    private boolean isPreviousJob;


    /**
     * Persisted by Realm as links to other SparesUsedSerials objects of this same class.
     */
    private RealmList<SparesUsedSerials> sparesUsedSerials;

    @Ignore
    private int sessionId;

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public RealmList<SparesUsedSerials> getSparesUsedSerials() {
        return sparesUsedSerials;
    }

    public void setSparesUsedSerials(RealmList<SparesUsedSerials> sparesUsedSerials) {
        this.sparesUsedSerials = sparesUsedSerials;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isPreviousJob() {
        return isPreviousJob;
    }

    public void setPreviousJob(boolean previousJob) {
        isPreviousJob = previousJob;
    }
}
