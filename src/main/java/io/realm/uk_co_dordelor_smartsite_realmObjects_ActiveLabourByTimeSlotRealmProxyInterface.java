/*
 * Declares the get and set pairs Realm uses for a labour record keyed by time slot: string ids,
 * engineer, dates, jobNo, item and wdc, three boolean flags and a TimeSlot list. Its field set
 * overlaps the non-productive labour accessors but adds jobNo and isPreviousJob and has no start
 * or end fields.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.TimeSlot;

public interface uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxyInterface {
    public String realmGet$wdc();
    public String realmGet$id();
    public String realmGet$localId();
    public String realmGet$engineer();
    public String realmGet$originalDate();
    public String realmGet$date();
    public String realmGet$jobNo();
    public String realmGet$item();
    public boolean realmGet$shouldUpload();
    public boolean realmGet$isDeleted();
    /**
     * Primitive boolean, so isPreviousJob and the other two flags are never null.
     */
    public boolean realmGet$isPreviousJob();
    public RealmList<TimeSlot> realmGet$timeSlot();
    public void realmSet$wdc(String value);
    public void realmSet$id(String value);
    public void realmSet$localId(String value);
    public void realmSet$engineer(String value);
    public void realmSet$originalDate(String value);
    public void realmSet$date(String value);
    public void realmSet$jobNo(String value);
    public void realmSet$item(String value);
    public void realmSet$shouldUpload(boolean value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$isPreviousJob(boolean value);
    public void realmSet$timeSlot(RealmList<TimeSlot> value);
}
