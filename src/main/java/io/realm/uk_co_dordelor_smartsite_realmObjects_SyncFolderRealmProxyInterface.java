/*
 * Declares matched Realm getter and setter pairs for one sync run: an int id, the user, a sync ID
 * and type, long start and end times, the app version, build number and platform, and free-text
 * details. It also holds boolean flags for completion, documents and photos, and an int attempt
 * counter.
 */
package io.realm;

public interface uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$user();
    public void realmSet$user(String value);
    public String realmGet$syncID();
    public void realmSet$syncID(String value);
    public String realmGet$syncType();
    public void realmSet$syncType(String value);
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
    public String realmGet$appVersion();
    public void realmSet$appVersion(String value);
    public String realmGet$appBuildNumber();
    public void realmSet$appBuildNumber(String value);
    public String realmGet$appPlatform();
    public void realmSet$appPlatform(String value);
    public String realmGet$syncDetails();
    public void realmSet$syncDetails(String value);
    public boolean realmGet$syncCompleted();
    public void realmSet$syncCompleted(boolean value);
    public boolean realmGet$syncDocs();
    public void realmSet$syncDocs(boolean value);
    public boolean realmGet$syncPhotos();
    public void realmSet$syncPhotos(boolean value);
    /**
     * syncAttempts is only a stored int, so an increment is a getter call followed by a setter
     * call. On a managed object both calls must run inside a Realm write transaction.
     */
    public int realmGet$syncAttempts();
    public void realmSet$syncAttempts(int value);
}
