/*
 * Declares accessors for a record holding a sync id, sync token, who and password strings, plus a
 * list of further records of the same type.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers;

public interface uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxyInterface {
    public String realmGet$localSyncID();
    public String realmGet$syncToken();
    public String realmGet$who();
    public String realmGet$password();
    /**
     * The RealmList holds AuthorisedUsers, the type this interface serves, so one record can
     * contain others of its own kind.
     */
    public RealmList<AuthorisedUsers> realmGet$authorisedUsers();
    public void realmSet$localSyncID(String value);
    public void realmSet$syncToken(String value);
    public void realmSet$who(String value);
    public void realmSet$password(String value);
    public void realmSet$authorisedUsers(RealmList<AuthorisedUsers> value);
}
