/*
 * Realm model that ties a user name and full name to a job number, with a previous-job flag. jobNo
 * and the flag can only be written through this class, and Realm queries reach them by field name.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class LabourSchedulingBooking extends RealmObject {
    private String userName;
    private String fullName;
    private String jobNo;
    private boolean isPreviousJob;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
