/*
 * Stores one engineer entry for a job as a Realm row, pairing the job number with a who value and
 * a previous-job flag, joined to other records only by the jobNo text.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class JobEngineers extends RealmObject {
    @Required
    private String jobNo;
    private String who;
    private boolean isPreviousJob;

    public JobEngineers()
    {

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

    public boolean isPreviousJob() {
        return isPreviousJob;
    }

    public void setPreviousJob(boolean previousJob) {
        isPreviousJob = previousJob;
    }
}
