/*
 * Declares matched getter and setter pairs for a checklist record held in Realm: a string id and
 * description, a saved flag, and a RealmList of SafetyChecklist entries.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.SafetyChecklist;

public interface uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public RealmList<SafetyChecklist> realmGet$safetyChecklist();
    public void realmSet$safetyChecklist(RealmList<SafetyChecklist> value);
    public boolean realmGet$isSaved();
    public void realmSet$isSaved(boolean value);
}
