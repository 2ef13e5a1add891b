/*
 * Declares matched Realm getter and setter pairs for a serial number recorded against a used part:
 * serial, comment, part and job number strings, an isPreviousJob flag, and a RealmList of
 * SparesUsedSerials.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;

public interface uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxyInterface {
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * part and jobNo are plain strings rather than Realm links, so any tie to other records comes
     * only from matching values.
     */
    public String realmGet$part();
    public void realmSet$part(String value);
    public boolean realmGet$isPreviousJob();
    public void realmSet$isPreviousJob(boolean value);
    public String realmGet$jobNo();
    public void realmSet$jobNo(String value);
    public RealmList<SparesUsedSerials> realmGet$sparesUsedSerials();
    public void realmSet$sparesUsedSerials(RealmList<SparesUsedSerials> value);
}
