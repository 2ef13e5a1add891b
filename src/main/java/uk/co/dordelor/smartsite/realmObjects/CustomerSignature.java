/*
 * Realm-stored signature record holding an id, a job number, a printed text, a sigPng string and
 * an isPreviousJob flag. The strings are accessed through plain getters and setters, while the
 * flag can only be written.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CustomerSignature extends RealmObject {
    private String id;
    private String jobNo;
    private String printed;
    private String sigPng;
    private boolean isPreviousJob;
    private RealmList<CustomerSignature> customerSignatures;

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

    public String getPrinted() {
        return printed;
    }

    public void setPrinted(String printed) {
        this.printed = printed;
    }

    public String getSigPng() {
        return sigPng;
    }

    public void setSigPng(String sigPng) {
        this.sigPng = sigPng;
    }

    /**
     * The setter is named setPreviousJob rather than after the isPreviousJob field. No getter is
     * declared, so the flag is not read back through this class.
     */
    public void setPreviousJob(boolean previousJob) {
        this.isPreviousJob = previousJob;
    }
}
