/*
 * Declares accessors for a checklist: id, list type, description, an isSaved flag and a nested
 * list of checklists of the same type.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.Checklist;

public interface uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$listType();
    public String realmGet$desc();
    /**
     * Primitive boolean, so isSaved is never null.
     */
    public boolean realmGet$isSaved();
    public RealmList<Checklist> realmGet$checklist();
    public void realmSet$id(String value);
    public void realmSet$listType(String value);
    public void realmSet$desc(String value);
    public void realmSet$isSaved(boolean value);
    public void realmSet$checklist(RealmList<Checklist> value);
}
