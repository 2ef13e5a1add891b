/*
 * Declares the accessor pairs for PicturesR, whose fields use the types String, byte[], boolean,
 * long and a RealmList of PicturesR itself.
 */
package io.realm;

import uk.co.dordelor.smartsite.realmObjects.PicturesR;

/**
 * Contains the public getters and setters that the proxy must have for accessing the
 * fields/properties.
 */
public interface uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxyInterface {

    public String realmGet$deleted();

    public void realmSet$deleted(String value);

    public String realmGet$id();

    public void realmSet$id(String value);

    /**
     * Image data is held as a raw byte array.
     */
    public byte[] realmGet$imgData();

    public void realmSet$imgData(byte[] value);

    public boolean realmGet$isPreviousJob();

    public void realmSet$isPreviousJob(boolean value);

    public String realmGet$jobNo();

    public void realmSet$jobNo(String value);

    /**
     * localDate and serverDate are both long values.
     */
    public long realmGet$localDate();

    public void realmSet$localDate(long value);

    /**
     * needsDownload and deleted are Strings, while needsUpload is a boolean.
     */
    public String realmGet$needsDownload();

    public void realmSet$needsDownload(String value);

    public boolean realmGet$needsUpload();

    public void realmSet$needsUpload(boolean value);

    public String realmGet$observation();

    public void realmSet$observation(String value);

    /**
     * A PicturesR can hold a list of further PicturesR objects.
     */
    public RealmList<PicturesR> realmGet$pictures();

    public void realmSet$pictures(RealmList<PicturesR> value);

    public String realmGet$recommendation();

    public void realmSet$recommendation(String value);

    public long realmGet$serverDate();

    public void realmSet$serverDate(long value);

    public String realmGet$tag();

    public void realmSet$tag(String value);

    public String realmGet$title();

    public void realmSet$title(String value);
}
