package io.realm;

/**
 * Contains the public getters and setters that the proxy must have for accessing the
 * fields/properties.
 */
public interface uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface {

    /**
     * Implemented by the proxy, which reads and writes the stored row instead of a field.
     */
    public String realmGet$manufacturer();

    public void realmSet$manufacturer(String value);
}
