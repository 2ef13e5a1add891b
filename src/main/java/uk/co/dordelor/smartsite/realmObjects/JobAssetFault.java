/*
 * Realm model that links a fault to a job, an asset and a service by their text ids, with a flag
 * for whether the row should upload. These links are plain strings, not Realm relations, so Realm
 * checks none of them against stored rows.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class JobAssetFault extends RealmObject {
    private String faultId;
    private String jobId;
    private String assetId;
    private String serviceId;
    private String faultDescription;
    private boolean shouldUpload;

    public String getFaultId() {
        return faultId;
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    /**
     * getShouldUpload and shouldUpload both return the same stored flag, so callers may use either
     * one.
     */
    public boolean getShouldUpload() {
        return shouldUpload;
    }

    public boolean shouldUpload() {
        return shouldUpload;
    }

    public void setShouldUpload(boolean shouldUpload) {
        this.shouldUpload = shouldUpload;
    }
}
