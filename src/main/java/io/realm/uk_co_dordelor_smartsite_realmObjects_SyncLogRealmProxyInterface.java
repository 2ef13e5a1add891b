/*
 * Declares matched Realm getter and setter pairs for a sync log line: an int id, a long timestamp,
 * details text, a job number, and an int folderId held by value rather than as a Realm link.
 */
package io.realm;

public interface uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$details();
    public void realmSet$details(String value);
    public String realmGet$jobNo();
    public void realmSet$jobNo(String value);
    public int realmGet$folderId();
    public void realmSet$folderId(int value);
}
