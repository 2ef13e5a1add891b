/*
 * Declares accessors for a job completion record with jobNo and working strings and a RealmList of
 * CompleteJob records of the same type.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.CompleteJob;

public interface uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxyInterface {
    public String realmGet$jobNo();
    public String realmGet$working();
    public RealmList<CompleteJob> realmGet$completeJobs();
    public void realmSet$jobNo(String value);
    public void realmSet$working(String value);
    public void realmSet$completeJobs(RealmList<CompleteJob> value);
}
