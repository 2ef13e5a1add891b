package io.realm;

import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions;

/**
 * Contains the public getters and setters that the proxy must have for accessing the
 * fields/properties.
 */
public interface uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface {

    public String realmGet$safetyChecklistId();

    public void realmSet$safetyChecklistId(String value);

    /**
     * Lists the same type, so options can nest or refer back.
     */
    public RealmList<SafetyChecklistOptions> realmGet$safetyChecklistOptions();

    public void realmSet$safetyChecklistOptions(RealmList<SafetyChecklistOptions> value);

    public String realmGet$valueDesc();

    public void realmSet$valueDesc(String value);

    public String realmGet$valueId();

    public void realmSet$valueId(String value);
}
