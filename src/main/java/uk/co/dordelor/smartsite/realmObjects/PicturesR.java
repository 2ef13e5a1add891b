/*
 * Realm-persisted record of one picture attached to a job: the image bytes, text fields (title,
 * tag, observation, recommendation), a local and a server timestamp, and upload and download
 * markers. Every accessor reads or writes one field directly, with no checks or conversion. Once
 * the object is managed by Realm, its setters must run inside a write transaction.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PicturesR extends RealmObject {
    private String deleted;
    private String id;
    /**
     * The image bytes are kept inside the record itself, so each loaded record carries its full
     * picture.
     */
    private byte[] imgData;
    private boolean isPreviousJob;
    private String jobNo;
    /**
     * localDate and serverDate are plain long values; a date that was never set reads as 0.
     */
    private long localDate;
    /**
     * needsDownload is text while needsUpload is a boolean, so callers compare the first by its
     * string value and test the second directly.
     */
    private String needsDownload;
    private boolean needsUpload;
    private String observation;
    private RealmList<PicturesR> pictures;
    private String recommendation;
    private long serverDate;
    private String tag;
    private String title;

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public byte[] getImgData() {
        return imgData;
    }

    public void setImgData(byte[] imgData) {
        this.imgData = imgData;
    }

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public long getLocalDate() {
        return localDate;
    }

    public void setLocalDate(long localDate) {
        this.localDate = localDate;
    }

    public String getNeedsDownload() {
        return needsDownload;
    }

    public void setNeedsDownload(String needsDownload) {
        this.needsDownload = needsDownload;
    }

    /**
     * The boolean getter uses the get prefix rather than is, so code reading the flag calls
     * getNeedsUpload().
     */
    public boolean getNeedsUpload() {
        return needsUpload;
    }

    public void setNeedsUpload(boolean needsUpload) {
        this.needsUpload = needsUpload;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public long getServerDate() {
        return serverDate;
    }

    public void setServerDate(long serverDate) {
        this.serverDate = serverDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
