/*
 * Declares get and set accessors for an asset record tied to a job: customer reference and its
 * label, location, asset type and id, tag number, service, type, manufacturer, serial and related
 * job numbers. Every field, relatedJobNumbers included, is a plain String; none is a list or a
 * link to another Realm object.
 */
package io.realm;

public interface uk_co_dordelor_smartsite_realmObjects_AssetRealmProxyInterface {
    public String realmGet$jobNo();
    public String realmGet$custRef();
    public String realmGet$custRefLabel();
    public String realmGet$location();
    public String realmGet$assetType();
    public String realmGet$assetId();
    public String realmGet$tagNo();
    public String realmGet$service();
    public String realmGet$type();
    public String realmGet$manufacturer();
    public String realmGet$serial();
    /**
     * A single String, so any group of related job numbers shares one value.
     */
    public String realmGet$relatedJobNumbers();
    public void realmSet$jobNo(String value);
    public void realmSet$custRef(String value);
    public void realmSet$custRefLabel(String value);
    public void realmSet$location(String value);
    public void realmSet$assetType(String value);
    public void realmSet$assetId(String value);
    public void realmSet$tagNo(String value);
    public void realmSet$service(String value);
    public void realmSet$type(String value);
    public void realmSet$manufacturer(String value);
    public void realmSet$serial(String value);
    public void realmSet$relatedJobNumbers(String value);
}
