/*
 * Declares get and set pairs for a job asset fault: five String fields that tie a fault to a job,
 * an asset and a service and describe it, plus one boolean upload flag.
 */
package io.realm;

public interface uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface {
    public String realmGet$faultId();
    public void realmSet$faultId(String value);
    public String realmGet$jobId();
    public void realmSet$jobId(String value);
    public String realmGet$assetId();
    public void realmSet$assetId(String value);
    public String realmGet$serviceId();
    public void realmSet$serviceId(String value);
    public String realmGet$faultDescription();
    public void realmSet$faultDescription(String value);
    /**
     * shouldUpload is a primitive boolean, so its getter can never return null.
     */
    public boolean realmGet$shouldUpload();
    public void realmSet$shouldUpload(boolean value);
}
