/*
 * Realm model for one expense entry, with its values held as text plus a previous-job flag. Once
 * an object is stored in Realm, its setters must run inside a write transaction or Realm throws.
 * Unmanaged copies can be set freely and saved later.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Expenses extends RealmObject {
    private String id;
    private String jobNo;
    private String who;
    private String item;
    private String when;
    private String expId;
    /**
     * Quantity and value are both strings, so multiplying qty "2" by expValue "3.50" needs both
     * parsed first to get 7.0.
     */
    private String qty;
    private String expValue;
    private String deleted;
    /**
     * Links to other Expenses rows, which Realm stores as references rather than nested copies.
     */
    private RealmList<Expenses> expenses;
    /**
     * The field is stored as isPreviousJob, and a Realm query must use that name even though the
     * setter is setPreviousJob.
     */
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

    public String getExpId() {
        return expId;
    }

    public void setExpId(String expId) {
        this.expId = expId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getExpValue() {
        return expValue;
    }

    public void setExpValue(String expValue) {
        this.expValue = expValue;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
