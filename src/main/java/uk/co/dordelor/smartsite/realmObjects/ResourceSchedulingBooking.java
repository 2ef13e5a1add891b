/*
 * Realm-persisted booking that pairs a job number and a previous-job flag with a resource code and
 * its description; in the code here, only resource and resourceDescription can be read back
 * through getters.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class ResourceSchedulingBooking extends RealmObject {
    private boolean isPreviousJob;
    private String jobNo;
    private String resource;
    private String resourceDescription;

    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getResourceDescription() {
        return resourceDescription;
    }

    public void setResourceDescription(String resourceDescription) {
        this.resourceDescription = resourceDescription;
    }
}
