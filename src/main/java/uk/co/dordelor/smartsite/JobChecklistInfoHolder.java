/*
 * Plain holder that pairs one JobChecklistInfo with five answer counts, each read and written only
 * through its own getter and setter. No setter checks its value or updates another count, so every
 * count stays 0 until set and the counts agree with each other only as far as the code filling
 * them makes them.
 */
package uk.co.dordelor.smartsite;

import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;

/**
 * One row of ServiceMultiChecklist: a job's service checklist with the counts of its answers.
 */
public class JobChecklistInfoHolder {

    private JobChecklistInfo jobChecklistInfo;
    /**
     * completeCount and totalCount are separate fields; nothing here keeps completeCount at or
     * below totalCount.
     */
    private int completeCount;
    private int totalCount;
    private int naCount;
    private int failCount;
    private int passCount;

    public JobChecklistInfo getJobChecklistInfo() {
        return jobChecklistInfo;
    }

    public void setJobChecklistInfo(JobChecklistInfo jobChecklistInfo) {
        this.jobChecklistInfo = jobChecklistInfo;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getNaCount() {
        return naCount;
    }

    public void setNaCount(int naCount) {
        this.naCount = naCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public int getPassCount() {
        return passCount;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }
}
