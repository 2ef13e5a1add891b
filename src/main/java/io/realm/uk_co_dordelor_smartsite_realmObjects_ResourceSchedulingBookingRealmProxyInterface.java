package io.realm;

/**
 * Contains the public getters and setters that the proxy must have for accessing the
 * fields/properties.
 */
public interface uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface {

    /**
     * Primitive boolean, so an unset value reads as false rather than null.
     */
    public boolean realmGet$isPreviousJob();

    public void realmSet$isPreviousJob(boolean value);

    public String realmGet$jobNo();

    public void realmSet$jobNo(String value);

    public String realmGet$resource();

    public void realmSet$resource(String value);

    public String realmGet$resourceDescription();

    public void realmSet$resourceDescription(String value);
}
