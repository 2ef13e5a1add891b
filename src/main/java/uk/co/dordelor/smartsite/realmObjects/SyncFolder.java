/*
 * Records one sync run in Realm: who ran it, its type, its start and end times, an attempt count,
 * completion and doc/photo flags, a detail text, an ID string, and the app's platform, version and
 * build. String constants supply sync-type labels and result messages that can be written into
 * these fields. The class only stores values; it ties no field to the constants and does not check
 * that the end time follows the start time.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class SyncFolder extends RealmObject
{

    /**
     * Sync-type labels; syncType is a plain String, so a value outside this set is stored without
     * complaint.
     */
    public static final String SYNC_DATA= "Data sync";
    public static final String SYNC_FULL= "Full sync";
    public static final String SYNC_PHOTO= "Photo sync";
    public static final String SYNC_ASSETS= "Asset sync";
    public static final String SYNC_Docs= "Docs sync";

    /**
     * Result messages; nothing in this class links them to syncDetails or syncCompleted.
     */
    public static final String SUCCESS= "Success";
    public static final String INCORRECT_LOGIN= "Error - incorrect login information";
    public static final String MAX_ATTEMPTS= "Maximum attempts tried to get sync data";
    public static final String SERVER_ERROR= "Server Error 500 - server not responding";
    public static final String RESPONSE_ERROR= "Server Error 300";


    private int id;

    /**
     * Both times are raw longs with no unit or check here; each stays at its default of 0 until it
     * is set.
     */
    private long startTime;
    private long endTime;
    private String user;
    private String syncType;
    private String syncDetails;
    private String syncID;
    /**
     * Stored exactly as set; this class neither increments nor caps it.
     */
    private int syncAttempts;
    private boolean syncCompleted;
    private boolean syncDocs;
    private boolean syncPhotos;

    private String appPlatform;
    private String appVersion;
    private String appBuildNumber;


    /**
     * Gives the three app-info strings empty text so they are non-null on a new object; the other
     * String fields start as null.
     */
    public SyncFolder()
    {
        setAppPlatform("");
        setAppVersion("");
        setAppBuildNumber("");
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public String getSyncDetails() {
        return syncDetails;
    }

    public void setSyncDetails(String syncDetails) {
        this.syncDetails = syncDetails;
    }

    public int getSyncAttempts() {
        return syncAttempts;
    }

    public void setSyncAttempts(int syncAttempts) {
        this.syncAttempts = syncAttempts;
    }

    public boolean isSyncCompleted() {
        return syncCompleted;
    }

    public void setSyncCompleted(boolean syncCompleted) {
        this.syncCompleted = syncCompleted;
    }

    public boolean isSyncDocs() {
        return syncDocs;
    }

    public void setSyncDocs(boolean syncDocs) {
        this.syncDocs = syncDocs;
    }

    public boolean isSyncPhotos() {
        return syncPhotos;
    }

    public void setSyncPhotos(boolean syncPhotos) {
        this.syncPhotos = syncPhotos;
    }

    public String getSyncID() {
        return syncID;
    }

    public void setSyncID(String syncID) {
        this.syncID = syncID;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppBuildNumber() {
        return appBuildNumber;
    }

    public void setAppBuildNumber(String appBuildNumber) {
        this.appBuildNumber = appBuildNumber;
    }
}
