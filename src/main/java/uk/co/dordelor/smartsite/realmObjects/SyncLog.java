/*
 * Keeps one log entry in Realm: a detail text with a timestamp and job number, tagged with its own
 * id and a folder id.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class SyncLog extends RealmObject
{
    private int id;

    /**
     * A plain int rather than a Realm link, so nothing keeps it matched to an object that exists.
     */
    private int folderId;
    private long timestamp;
    private String details;
    private String jobNo;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }
}
