/*
 * Declares the accessor pairs through which Realm reads and writes one non-productive labour
 * record: string identifiers, dates and times, a code, wdc and item, two boolean flags and a list
 * of TimeSlot objects. Each realmGet$ method has a realmSet$ partner with the same field name and
 * type, so a new field needs both methods.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.TimeSlot;

public interface uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$localId();
    public String realmGet$engineer();
    public String realmGet$date();
    public String realmGet$originalDate();
    public String realmGet$startDate();
    public String realmGet$endDate();
    public String realmGet$startTime();
    public String realmGet$endTime();
    public String realmGet$code();
    public String realmGet$wdc();
    public String realmGet$item();
    /**
     * These flags are primitive boolean, so unlike the String fields they can never be null.
     */
    public boolean realmGet$shouldUpload();
    public boolean realmGet$isDeleted();
    /**
     * The slots come back as a RealmList, Realm's managed list type, holding linked TimeSlot
     * objects.
     */
    public RealmList<TimeSlot> realmGet$timeSlot();
    public void realmSet$id(String value);
    public void realmSet$localId(String value);
    public void realmSet$engineer(String value);
    public void realmSet$date(String value);
    public void realmSet$originalDate(String value);
    public void realmSet$startDate(String value);
    public void realmSet$endDate(String value);
    public void realmSet$startTime(String value);
    public void realmSet$endTime(String value);
    public void realmSet$code(String value);
    public void realmSet$wdc(String value);
    public void realmSet$item(String value);
    public void realmSet$shouldUpload(boolean value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$timeSlot(RealmList<TimeSlot> value);
}
