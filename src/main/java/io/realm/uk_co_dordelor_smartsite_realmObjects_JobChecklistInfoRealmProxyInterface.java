/*
 * Declares get and set pairs for a job checklist summary. It holds String identifiers, a name and
 * a date, two int counters for items in total and items completed, a String safeToUse value, a
 * list of further entries of the same type, and a previous-job flag.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;

public interface uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface {
    public String realmGet$checklistId();
    public void realmSet$checklistId(String value);
    public String realmGet$checklistName();
    public void realmSet$checklistName(String value);
    public String realmGet$jobNo();
    public void realmSet$jobNo(String value);
    public String realmGet$checkDate();
    public void realmSet$checkDate(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$ordNo();
    public void realmSet$ordNo(String value);
    public String realmGet$addWork();
    public void realmSet$addWork(String value);
    public String realmGet$chgWork();
    public void realmSet$chgWork(String value);
    /**
     * itemCount and itemsCompleted are independent ints, and nothing here keeps itemsCompleted at
     * or below itemCount. A caller that shows progress, say 3 of 5, must keep the two in step
     * itself.
     */
    public int realmGet$itemCount();
    public void realmSet$itemCount(int value);
    public int realmGet$itemsCompleted();
    public void realmSet$itemsCompleted(int value);
    /**
     * safeToUse is a String rather than a boolean, so its set of allowed values is not fixed by
     * this type.
     */
    public String realmGet$safeToUse();
    public void realmSet$safeToUse(String value);
    /**
     * The list holds JobChecklistInfo entries, the same type as its owner, so one summary can nest
     * others.
     */
    public RealmList<JobChecklistInfo> realmGet$jobChecklistInfo();
    public void realmSet$jobChecklistInfo(RealmList<JobChecklistInfo> value);
    public boolean realmGet$isPreviousJob();
    public void realmSet$isPreviousJob(boolean value);
}
