/*
 * Declares matched Realm getter and setter pairs for a spares-used record. It holds part, item,
 * description, bin, unit cost, quantity, who, when and job number as strings. It also has an
 * isPreviousJob flag, a deleted marker, a temporary edit UUID and a RealmList of SparesUsed.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.SparesUsed;

public interface uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface {
    public RealmList<SparesUsed> realmGet$sparesUsed();
    public void realmSet$sparesUsed(RealmList<SparesUsed> value);
    public String realmGet$part();
    public void realmSet$part(String value);
    public String realmGet$item();
    public void realmSet$item(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$bin();
    public void realmSet$bin(String value);
    /**
     * costEach and qty are stored as String, so any arithmetic on them needs the caller to parse
     * the text and handle blank or non-numeric values.
     */
    public String realmGet$costEach();
    public void realmSet$costEach(String value);
    public String realmGet$qty();
    public void realmSet$qty(String value);
    public String realmGet$who();
    public void realmSet$who(String value);
    public String realmGet$when();
    public void realmSet$when(String value);
    public String realmGet$jobNo();
    public void realmSet$jobNo(String value);
    public boolean realmGet$isPreviousJob();
    public void realmSet$isPreviousJob(boolean value);
    public String realmGet$deleted();
    public void realmSet$deleted(String value);
    public String realmGet$tempEditUUID();
    public void realmSet$tempEditUUID(String value);
}
