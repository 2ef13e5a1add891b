/*
 * Realm model gathering every value for a new job. It covers customer and contact, department, job
 * type and priority, description, purchase order and tag, and the date received. It also holds
 * equipment fields such as manufacturer, part number, serial, frame and electrical ratings, and an
 * additional comment kept either as one string or as three lines. Almost every value is text; only
 * contactId is an int and useAdditionalCommentLines a boolean. Adding or removing a field changes
 * the Realm schema, so an existing database then needs a migration before it will open.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class NewJob extends RealmObject {
    /**
     * addComm and the three addCommLine fields are all stored. useAdditionalCommentLines only
     * records which form applies, and this class does not clear the other form.
     */
    private String addComm;
    private String addCommLine1;
    private String addCommLine2;
    private String addCommLine3;
    private String amps;
    /**
     * assetIds is one string, so several asset ids must be packed into it and split again by
     * whoever reads it; the format is not fixed here.
     */
    private String assetIds;
    /**
     * contactId is an int that defaults to 0 on a new object, so a 0 cannot be told apart from an
     * id that was never set.
     */
    private int contactId;
    private String contactName;
    private String custPO;
    private String custTag;
    /**
     * customerCode and customerPCode are kept as two separate text values, and nothing here checks
     * that they belong together.
     */
    private String customerCode;
    private String customerPCode;
    /**
     * dateRecd is text, so its format is whatever the caller writes, and comparisons on it are by
     * string.
     */
    private String dateRecd;
    private String department;
    private String desc;
    private String duty;
    private String enclosure;
    private String formType;
    private String frame;
    /**
     * The electrical ratings (hertz, hp, rpm, amps, volts and voltsEO) are all strings. A value
     * like "1450" must be parsed before any arithmetic, and the field may hold text that is not a
     * number.
     */
    private String hertz;
    private String hp;
    private String jobType;
    private String manufacturer;
    private String partNumber;
    private String phase;
    private String priority;
    private String rpm;
    private String serial;
    /**
     * Defaults to false on a new object until setUseAdditionalCommentLines(true) is called.
     */
    private boolean useAdditionalCommentLines;
    /**
     * username has only a setter here. Realm still stores it, and queries reach it by the field
     * name username.
     */
    private String username;
    private String volts;
    private String voltsEO;
    /**
     * warranty is text, not a boolean, so any check on it compares strings.
     */
    private String warranty;

    public String getAddComm() {
        return addComm;
    }

    public void setAddComm(String addComm) {
        this.addComm = addComm;
    }

    public String getAddCommLine1() {
        return addCommLine1;
    }

    public void setAddCommLine1(String addCommLine1) {
        this.addCommLine1 = addCommLine1;
    }

    public String getAddCommLine2() {
        return addCommLine2;
    }

    public void setAddCommLine2(String addCommLine2) {
        this.addCommLine2 = addCommLine2;
    }

    public String getAddCommLine3() {
        return addCommLine3;
    }

    public void setAddCommLine3(String addCommLine3) {
        this.addCommLine3 = addCommLine3;
    }

    public String getAmps() {
        return amps;
    }

    public void setAmps(String amps) {
        this.amps = amps;
    }

    public String getAssetIds() {
        return assetIds;
    }

    public void setAssetIds(String assetIds) {
        this.assetIds = assetIds;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCustPO() {
        return custPO;
    }

    public void setCustPO(String custPO) {
        this.custPO = custPO;
    }

    public String getCustTag() {
        return custTag;
    }

    public void setCustTag(String custTag) {
        this.custTag = custTag;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerPCode() {
        return customerPCode;
    }

    public void setCustomerPCode(String customerPCode) {
        this.customerPCode = customerPCode;
    }

    public String getDateRecd() {
        return dateRecd;
    }

    public void setDateRecd(String dateRecd) {
        this.dateRecd = dateRecd;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getHertz() {
        return hertz;
    }

    public void setHertz(String hertz) {
        this.hertz = hertz;
    }

    public String getHp() {
        return hp;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getRpm() {
        return rpm;
    }

    public void setRpm(String rpm) {
        this.rpm = rpm;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public boolean isUseAdditionalCommentLines() {
        return useAdditionalCommentLines;
    }

    public void setUseAdditionalCommentLines(boolean useAdditionalCommentLines) {
        this.useAdditionalCommentLines = useAdditionalCommentLines;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVolts() {
        return volts;
    }

    public void setVolts(String volts) {
        this.volts = volts;
    }

    public String getVoltsEO() {
        return voltsEO;
    }

    public void setVoltsEO(String voltsEO) {
        this.voltsEO = voltsEO;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }
}
