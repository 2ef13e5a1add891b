/*
 * Realm model holding a job number, its notes text, and flags for sync state and previous job.
 * Since jobNo is not a primary key, saving notes again for the same job adds a row rather than
 * replacing the old one.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class JobWorkNotes extends RealmObject {
    private String jobNo;
    private String notes;
    private boolean isSynced;
    private boolean isPreviousJob;

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
