/*
 * Plain Java holder of getters and setters with no other logic: every String starts null and every
 * boolean false until a setter runs. Because it does not extend RealmObject, its setters need no
 * write transaction, and it can be built or changed on any thread. It does not override equals or
 * hashCode, so two instances with the same jobNo are still different objects to a list or set.
 */
package uk.co.dordelor.smartsite.realmObjects;

/**
 * One row of the job list, built from a JobBooking and, when stored, its JobDetails. Not a Realm
 * model: it is never stored.
 */
public class JobData {
    /**
     * This is the nearest thing to a key, but nothing here makes sure it is set or unique.
     */
    private String jobNo;
    private String custCode;
    private String custName;
    private String servSite;
    private String postcode;
    private String address1;
    /**
     * address2, address3 and county have no matching field in JobBooking, so they stay null unless
     * set from some other value.
     */
    private String address2;
    private String address3;
    private String county;
    /**
     * Copied as text, so comparing two jobs by due date here compares strings, and the format
     * decides the order.
     */
    private String dueDate;
    private String startTime;
    private String endTime;
    private boolean complete;
    private boolean ssStatus;
    private String custDesc;
    private String custDescLabel;
    private String leadEngineer;
    /**
     * Read with getPreviousJob, not with an is-prefixed getter like isComplete in this class.
     */
    private boolean previousJob;

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getServSite() {
        return servSite;
    }

    public void setServSite(String servSite) {
        this.servSite = servSite;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setSSStatus(boolean ssStatus) {
        this.ssStatus = ssStatus;
    }

    public String getCustDesc() {
        return custDesc;
    }

    public void setCustDesc(String custDesc) {
        this.custDesc = custDesc;
    }

    public void setCustDescLabel(String custDescLabel) {
        this.custDescLabel = custDescLabel;
    }

    public String getLeadEngineer() {
        return leadEngineer;
    }

    public void setLeadEngineer(String leadEngineer) {
        this.leadEngineer = leadEngineer;
    }

    public boolean getPreviousJob() {
        return previousJob;
    }

    public void setPreviousJob(boolean previousJob) {
        this.previousJob = previousJob;
    }
}
