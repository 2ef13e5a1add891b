/*
 * Realm model for a file attached to a job: its id, description, name, content, stored path and a
 * flag for a failed download. There is no primary key, so two rows may carry the same id.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class JobFiles extends RealmObject {
    private String id;
    private String jobNo;
    private String desc;
    private String filename;
    /**
     * file is a String field, and Realm caps a single String value at 16 MB, so large content held
     * here can fail to save.
     */
    private String file;
    private String filePath;
    /**
     * Defaults to false on a new object until setDownloadError is called.
     */
    private boolean downloadError;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean getDownloadError() {
        return downloadError;
    }

    public void setDownloadError(boolean downloadError) {
        this.downloadError = downloadError;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
