/*
 * Realm model for a link attached to a job, with an id, description, reference, the url text and a
 * previous-job flag. It is the only model shown here that can read that flag back, through
 * getPreviousJob.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class JobUrl extends RealmObject {
    private String id;
    private String jobNo;
    private String description;
    private String ref;
    /**
     * Stored as plain text; nothing here checks that it parses as a URL.
     */
    private String url;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getPreviousJob() {
        return isPreviousJob;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
