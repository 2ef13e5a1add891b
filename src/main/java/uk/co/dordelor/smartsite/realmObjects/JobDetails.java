/*
 * Holds one job record as a Realm-persisted object: customer, site address, contact numbers, dates
 * and times, free-text comment lines, labels and status. Apart from one boolean and one int, every
 * value is a string. Callers fill it through the setters and read it back through the getters, and
 * the class does no parsing, formatting or checking of any value. Each non-ignored field becomes a
 * column of the JobDetails table, and the jobDetails list links further JobDetails rows, so
 * records can nest.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * Extending RealmObject makes Realm generate a schema entry and a managed proxy for this class.
 * Once an instance is managed, its accessors read and write the stored row, so calls to the
 * setters must then happen inside a write transaction.
 */
public class JobDetails extends RealmObject {
    /**
     * Realm takes the column name from the field name, so renaming this or any other persisted
     * field changes the stored schema. The accessors keep the m prefix as getmServSite and
     * setmServSite.
     */
    private String mServSite;
    private String safetyChecklistId;
    /**
     * Links to other rows of the same JobDetails table. On a new unmanaged instance it is null
     * until setJobDetails supplies a list.
     */
    private RealmList<JobDetails> jobDetails;
    private String checklistId;
    private String delComm3;
    private String jobNo;
    private String custCode;
    private String custName;
    private String contact;
    private String address1;
    private String address2;
    private String address3;
    private String county;
    private String postcode;
    /**
     * These three phone fields start as empty strings, as do the label, frame, serial, engineer
     * and finish-date fields below. A freshly constructed unmanaged object therefore returns ""
     * from their getters, while the other string getters return null.
     */
    private String mainNumberTel = "";
    private String contactTel = "";
    private String mobileNumberTel = "";

    private String custOrd;
    private String custPart;
    private String custDesc;
    /**
     * Dates and times are kept as plain text in whatever form the caller supplies. Nothing here
     * validates or orders them, so comparing them as strings only gives a date order if every
     * writer uses one sortable format.
     */
    private String woDate;
    private String dueDate;
    private String startTime;

    /**
     * Longer text is spread over numbered slots: desc1 to desc3, specComm to specComm7, and
     * delComm1 to delComm3. Each slot is independent, and nothing here joins, trims or reorders
     * them.
     */
    private String desc1;
    private String desc2;
    private String desc3;
    private String specComm;
    private String specComm2;
    private String specComm3;
    private String specComm4;
    private String specComm5;
    private String specComm6;
    private String specComm7;
    private String delComm1;
    private String delComm2;

    @Ignore
    private int sessionId;

    private String wkDoneType;

    private String custRef;
    private String endTime;
    private String memoComments;
    private String auxUnit;
    private String addInfo;
    private String intComm;
    private String hideCosts;
    private String jobStatus;
    private String custpartLabel = "";
    private String custdescLabel = "";
    private String custRefLabel = "";
    private String frameNumLabel = "";
    private String frame = "";
    private String serial = "";
    private String leadEngineer = "";
    /**
     * A primitive boolean becomes a non-nullable column and defaults to false on a new object.
     */
    private boolean isPreviousJob = false;
    private String finDate = "";
    private String what3words;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows, so this
     * must stay even though it sets nothing.
     */
    public JobDetails()
    {

    }

    public String getSafetyChecklistId() {
        return safetyChecklistId;
    }

    public void setSafetyChecklistId(String safetyChecklistId) {
        this.safetyChecklistId = safetyChecklistId;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    /**
     * Hands back the held list object itself. Adding or removing entries through it changes this
     * record's links directly, which on a managed object needs a write transaction.
     */
    public RealmList<JobDetails> getJobDetails() {
        return jobDetails;
    }

    public void setJobDetails(RealmList<JobDetails> jobDetails) {
        this.jobDetails = jobDetails;
    }

    public String getDelComm3() {
        return delComm3;
    }

    public void setDelComm3(String delComm3) {
        this.delComm3 = delComm3;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getCustCode() {
        return custCode;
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getMainNumberTel() {
        return mainNumberTel;
    }

    public void setMainNumberTel(String mainNumberTel) {
        this.mainNumberTel = mainNumberTel;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getMobileNumberTel() {
        return mobileNumberTel;
    }

    public void setMobileNumberTel(String mobileNumberTel) {
        this.mobileNumberTel = mobileNumberTel;
    }

    public String getCustOrd() {
        return custOrd;
    }

    public void setCustOrd(String custOrd) {
        this.custOrd = custOrd;
    }

    public String getCustPart() {
        return custPart;
    }

    public void setCustPart(String custPart) {
        this.custPart = custPart;
    }

    public String getCustDesc() {
        return custDesc;
    }

    public void setCustDesc(String custDesc) {
        this.custDesc = custDesc;
    }

    public String getWoDate() {
        return woDate;
    }

    public void setWoDate(String woDate) {
        this.woDate = woDate;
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

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getDesc3() {
        return desc3;
    }

    public void setDesc3(String desc3) {
        this.desc3 = desc3;
    }

    public String getSpecComm() {
        return specComm;
    }

    public void setSpecComm(String specComm) {
        this.specComm = specComm;
    }

    public String getSpecComm2() {
        return specComm2;
    }

    public void setSpecComm2(String specComm2) {
        this.specComm2 = specComm2;
    }

    public String getSpecComm3() {
        return specComm3;
    }

    public void setSpecComm3(String specComm3) {
        this.specComm3 = specComm3;
    }

    public String getSpecComm4() {
        return specComm4;
    }

    public void setSpecComm4(String specComm4) {
        this.specComm4 = specComm4;
    }

    public String getSpecComm5() {
        return specComm5;
    }

    public void setSpecComm5(String specComm5) {
        this.specComm5 = specComm5;
    }

    public String getSpecComm6() {
        return specComm6;
    }

    public void setSpecComm6(String specComm6) {
        this.specComm6 = specComm6;
    }

    public String getSpecComm7() {
        return specComm7;
    }

    public void setSpecComm7(String specComm7) {
        this.specComm7 = specComm7;
    }

    public String getDelComm1() {
        return delComm1;
    }

    public void setDelComm1(String delComm1) {
        this.delComm1 = delComm1;
    }

    public String getDelComm2() {
        return delComm2;
    }

    public void setDelComm2(String delComm2) {
        this.delComm2 = delComm2;
    }

    /**
     * Because the field is ignored by Realm, this only reflects the value set on this Java object
     * and is 0 otherwise.
     */
    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getWkDoneType() {
        return wkDoneType;
    }

    public void setWkDoneType(String wkDoneType) {
        this.wkDoneType = wkDoneType;
    }

    public String getCustRef() {
        return custRef;
    }

    public void setCustRef(String custRef) {
        this.custRef = custRef;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getmServSite() {
        return mServSite;
    }

    public void setmServSite(String mServSite) {
        this.mServSite = mServSite;
    }

    public String getMemoComments() {
        return memoComments;
    }

    public void setMemoComments(String memoComments) {
        this.memoComments = memoComments;
    }

    public String getAuxUnit() {
        return auxUnit;
    }

    public void setAuxUnit(String auxUnit) {
        this.auxUnit = auxUnit;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public String getIntComm() {
        return intComm;
    }

    public void setIntComm(String intComm) {
        this.intComm = intComm;
    }

    public String getHideCosts() {
        return hideCosts;
    }

    public void setHideCosts(String hideCosts) {
        this.hideCosts = hideCosts;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getCustpartLabel() {
        return custpartLabel;
    }

    public void setCustpartLabel(String custpartLabel) {
        this.custpartLabel = custpartLabel;
    }

    public String getCustdescLabel() {
        return custdescLabel;
    }

    public void setCustdescLabel(String custdescLabel) {
        this.custdescLabel = custdescLabel;
    }

    public String getCustRefLabel() {
        return custRefLabel;
    }

    public void setCustRefLabel(String custRefLabel) {
        this.custRefLabel = custRefLabel;
    }

    public String getFrameNumLabel() {
        return frameNumLabel;
    }

    public void setFrameNumLabel(String frameNumLabel) {
        this.frameNumLabel = frameNumLabel;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getLeadEngineer() {
        return leadEngineer;
    }

    public void setLeadEngineer(String leadEngineer) {
        this.leadEngineer = leadEngineer;
    }

    /**
     * Named getPreviousJob rather than isPreviousJob, and paired with a setter that takes a boxed
     * Boolean, so the getter and setter types differ.
     */
    public boolean getPreviousJob() {
        return isPreviousJob;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException instead of clearing the flag.
     */
    public void setPreviousJob(Boolean previousJob) {
        isPreviousJob = previousJob;
    }

    public String getFinDate() {
        return finDate;
    }

    public void setFinDate(String finDate) {
        this.finDate = finDate;
    }

    /**
     * Unlike the defaulted fields above, what3words has no initial value and stays null until set.
     */
    public String getWhat3words() {
        return what3words;
    }

    public void setWhat3words(String what3words) {
        this.what3words = what3words;
    }
}
