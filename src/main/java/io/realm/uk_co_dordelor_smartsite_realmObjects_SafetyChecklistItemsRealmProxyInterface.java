/*
 * Declares the accessor pairs for SafetyChecklistItems: String ids and desc, a boolean
 * isMandatory, an int listPos, and a RealmList of SafetyChecklistItems itself.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems;

/**
 * Contains the public getters and setters that the proxy must have for accessing the
 * fields/properties.
 */
public interface uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxyInterface {

    public String realmGet$checklistId();

    public void realmSet$checklistId(String value);

    public String realmGet$desc();

    public void realmSet$desc(String value);

    public String realmGet$id();

    public void realmSet$id(String value);

    public boolean realmGet$isMandatory();

    public void realmSet$isMandatory(boolean value);

    public int realmGet$listPos();

    public void realmSet$listPos(int value);

    /**
     * Each item can hold a list of further items of the same type.
     */
    public RealmList<SafetyChecklistItems> realmGet$safetyChecklistItems();

    public void realmSet$safetyChecklistItems(RealmList<SafetyChecklistItems> value);
}
