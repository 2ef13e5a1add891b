/*
 * Realm model for a booked job: customer, site, address, lead engineer, due date, start and end
 * times, plus two flags. Every date and time is kept as text, so Realm sorts and compares them as
 * strings, not as moments in time. There is no primary key, so storing a booking a second time
 * adds a second row instead of replacing the first.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class JobBooking extends RealmObject {
    private String jobNo;
    /**
     * Held as text, so a Realm sort on dueDate is lexical: "10/02" sorts before "9/02" unless
     * every value uses one fixed-width format.
     */
    private String dueDate;
    private String custCode;
    private String custDesc;
    private String custDescLabel;
    private String custName;
    private String servSite;
    private String address1;
    private String postcode;
    private String leadEngineer;
    /**
     * The field is named isSSStatus, and its accessors are isSSStatus and setSSStatus. A Realm
     * query must name the field isSSStatus.
     */
    private boolean isSSStatus;
    /**
     * Queries must use the field name isComplete; the accessor pair isComplete and setComplete
     * does not change what Realm calls it.
     */
    private boolean isComplete;
    private String startTime;
    private String endTime;

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustDesc() {
        return custDesc;
    }

    public void setCustDesc(String custDesc) {
        this.custDesc = custDesc;
    }

    public String getCustDescLabel() {
        return custDescLabel;
    }

    public void setCustDescLabel(String custDescLabel) {
        this.custDescLabel = custDescLabel;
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

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getLeadEngineer() {
        return leadEngineer;
    }

    public void setLeadEngineer(String leadEngineer) {
        this.leadEngineer = leadEngineer;
    }

    public boolean isSSStatus() {
        return isSSStatus;
    }

    public void setSSStatus(boolean ssStatus) {
        this.isSSStatus = ssStatus;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        this.isComplete = complete;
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
}
