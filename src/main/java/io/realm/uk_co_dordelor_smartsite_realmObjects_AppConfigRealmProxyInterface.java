/*
 * Declares the accessor pairs for an application configuration record: fifteen String settings
 * that switch screens and rules, and four double hour limits. Every getter has a matching setter
 * of the same type, and the String settings and double limits are declared as two separate blocks
 * in both halves. Adding a setting means adding one method to each block.
 */
package io.realm;

public interface uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface {
    /**
     * Each show, allow, mandatory, enable and extend setting is typed String rather than boolean,
     * so it can be null and holds whatever text was stored.
     */
    public String realmGet$showTravelTime();
    public String realmGet$showLabourTime();
    public String realmGet$showMaterials();
    public String realmGet$showComplete();
    public String realmGet$showMileage();
    public String realmGet$allowJobEdit();
    public String realmGet$allowJobRaise();
    public String realmGet$allowZeroSignOff();
    public String realmGet$mandatoryJobNotes();
    public String realmGet$enablePhotoCommRec();
    public String realmGet$mandatorySafeChecklist();
    public String realmGet$autoTickEmailOnNotes();
    public String realmGet$labourTimeSlotEnable();
    public String realmGet$extendTimeSlot();
    public String realmGet$billing();
    /**
     * The four hour limits are primitive doubles, split by NP versus active labour and by day
     * versus booking, and none of them can be null.
     */
    public double realmGet$maxHoursPerDayForNP();
    public double realmGet$maxHoursPerDayForActiveLabour();
    public double realmGet$maxHoursPerBookingForNP();
    public double realmGet$maxHoursPerBookingForActiveLabour();
    public void realmSet$showTravelTime(String value);
    public void realmSet$showLabourTime(String value);
    public void realmSet$showMaterials(String value);
    public void realmSet$showComplete(String value);
    public void realmSet$showMileage(String value);
    public void realmSet$allowJobEdit(String value);
    public void realmSet$allowJobRaise(String value);
    public void realmSet$allowZeroSignOff(String value);
    public void realmSet$mandatoryJobNotes(String value);
    public void realmSet$enablePhotoCommRec(String value);
    public void realmSet$mandatorySafeChecklist(String value);
    public void realmSet$autoTickEmailOnNotes(String value);
    public void realmSet$labourTimeSlotEnable(String value);
    public void realmSet$extendTimeSlot(String value);
    public void realmSet$billing(String value);
    /**
     * Setters follow the same order as the getters, so a limit pair is easy to check by position.
     */
    public void realmSet$maxHoursPerDayForNP(double value);
    public void realmSet$maxHoursPerDayForActiveLabour(double value);
    public void realmSet$maxHoursPerBookingForNP(double value);
    public void realmSet$maxHoursPerBookingForActiveLabour(double value);
}
