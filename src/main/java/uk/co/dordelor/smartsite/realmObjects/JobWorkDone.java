/*
 * Realm model for one work-done line on a job. It holds a code, a description, a text line, an int
 * line number, a deleted marker, and flags for sync state and previous job.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class JobWorkDone extends RealmObject {
    private String jobNo;
    private String code;
    private String desc;
    /**
     * line is text while lineNumber is an int. If line held digits, sorting by it would put "10"
     * before "2", whereas sorting by lineNumber puts 2 before 10.
     */
    private String line;
    private int lineNumber;
    private String deleted;
    /**
     * Queried in Realm as isSynced and set through setSynced.
     */
    private boolean isSynced;
    private boolean isPreviousJob;

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
