/*
 * Declares get and set pairs for a job booking. Twelve String fields hold the job number,
 * customer, site, address, lead engineer and the due, start and end values, and two boolean flags
 * hold status.
 */
package io.realm;

public interface uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface {
    public String realmGet$jobNo();
    public void realmSet$jobNo(String value);
    /**
     * dueDate, startTime and endTime are plain Strings, so any parsing, comparison or sorting by
     * time is left to the caller.
     */
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
    public String realmGet$custCode();
    public void realmSet$custCode(String value);
    public String realmGet$custDesc();
    public void realmSet$custDesc(String value);
    /**
     * The label is stored in its own field next to custDesc, and a setter call updates only one of
     * the two.
     */
    public String realmGet$custDescLabel();
    public void realmSet$custDescLabel(String value);
    public String realmGet$custName();
    public void realmSet$custName(String value);
    public String realmGet$servSite();
    public void realmSet$servSite(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$leadEngineer();
    public void realmSet$leadEngineer(String value);
    /**
     * isSSStatus and isComplete are primitive booleans, so their getters give true or false and
     * never null.
     */
    public boolean realmGet$isSSStatus();
    public void realmSet$isSSStatus(boolean value);
    public boolean realmGet$isComplete();
    public void realmSet$isComplete(boolean value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
}
