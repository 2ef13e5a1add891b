/*
 * Declares one getter and setter pair for each NewJob field. Every field is a String except
 * contactId, which is an int, and useAdditionalCommentLines, which is a boolean.
 */
package io.realm;

/**
 * Contains the public getters and setters that the proxy must have for accessing the
 * fields/properties.
 */
public interface uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface {

    /**
     * addComm and the three addCommLine fields are separate String columns, each with its own
     * accessor pair.
     */
    public String realmGet$addComm();

    public void realmSet$addComm(String value);

    public String realmGet$addCommLine1();

    public void realmSet$addCommLine1(String value);

    public String realmGet$addCommLine2();

    public void realmSet$addCommLine2(String value);

    public String realmGet$addCommLine3();

    public void realmSet$addCommLine3(String value);

    public String realmGet$amps();

    public void realmSet$amps(String value);

    public String realmGet$assetIds();

    public void realmSet$assetIds(String value);

    /**
     * contactId is a primitive int, so unlike the String fields it has no null state through this
     * interface.
     */
    public int realmGet$contactId();

    public void realmSet$contactId(int value);

    public String realmGet$contactName();

    public void realmSet$contactName(String value);

    public String realmGet$custPO();

    public void realmSet$custPO(String value);

    public String realmGet$custTag();

    public void realmSet$custTag(String value);

    public String realmGet$customerCode();

    public void realmSet$customerCode(String value);

    public String realmGet$customerPCode();

    public void realmSet$customerPCode(String value);

    public String realmGet$dateRecd();

    public void realmSet$dateRecd(String value);

    public String realmGet$department();

    public void realmSet$department(String value);

    public String realmGet$desc();

    public void realmSet$desc(String value);

    public String realmGet$duty();

    public void realmSet$duty(String value);

    public String realmGet$enclosure();

    public void realmSet$enclosure(String value);

    public String realmGet$formType();

    public void realmSet$formType(String value);

    public String realmGet$frame();

    public void realmSet$frame(String value);

    public String realmGet$hertz();

    public void realmSet$hertz(String value);

    public String realmGet$hp();

    public void realmSet$hp(String value);

    public String realmGet$jobType();

    public void realmSet$jobType(String value);

    /**
     * This pair has the same name and types as the manufacturer accessors in the Manufacturer
     * proxy interface.
     */
    public String realmGet$manufacturer();

    public void realmSet$manufacturer(String value);

    public String realmGet$partNumber();

    public void realmSet$partNumber(String value);

    public String realmGet$phase();

    public void realmSet$phase(String value);

    public String realmGet$priority();

    public void realmSet$priority(String value);

    public String realmGet$rpm();

    public void realmSet$rpm(String value);

    public String realmGet$serial();

    public void realmSet$serial(String value);

    /**
     * A primitive boolean, so reads through this interface always give true or false and never
     * null.
     */
    public boolean realmGet$useAdditionalCommentLines();

    public void realmSet$useAdditionalCommentLines(boolean value);

    public String realmGet$username();

    public void realmSet$username(String value);

    public String realmGet$volts();

    public void realmSet$volts(String value);

    public String realmGet$voltsEO();

    public void realmSet$voltsEO(String value);

    public String realmGet$warranty();

    public void realmSet$warranty(String value);
}
