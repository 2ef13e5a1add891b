/*
 * Declares matched Realm getter and setter pairs for a sync entry: who made it as a string, a long
 * date, and a RealmList of Syncs.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.Syncs;

public interface uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxyInterface {
    public RealmList<Syncs> realmGet$syncs();
    public void realmSet$syncs(RealmList<Syncs> value);
    public String realmGet$who();
    public void realmSet$who(String value);
    public long realmGet$date();
    public void realmSet$date(long value);
}
