/*
 * Declares accessors for a checklist item: string id, description, parent checklist id, list
 * position and default outcome, plus a nested list of items of the same type.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;

public interface uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$desc();
    public String realmGet$checklistId();
    /**
     * listPos is a String, so any ordering done on it as text would put "10" before "2".
     */
    public String realmGet$listPos();
    public String realmGet$defOutcome();
    /**
     * Items nest through a RealmList of the same ChecklistItem type.
     */
    public RealmList<ChecklistItem> realmGet$checklistItem();
    public void realmSet$id(String value);
    public void realmSet$desc(String value);
    public void realmSet$checklistId(String value);
    public void realmSet$listPos(String value);
    public void realmSet$defOutcome(String value);
    public void realmSet$checklistItem(RealmList<ChecklistItem> value);
}
