/*
 * Realm-stored record that pairs a job number with a working value, both held as strings and
 * accessed through plain getters and setters.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CompleteJob extends RealmObject {
    private String jobNo;
    private String working;
    private RealmList<CompleteJob> completeJobs;

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getWorking() {
        return working;
    }

    public void setWorking(String working) {
        this.working = working;
    }
}
