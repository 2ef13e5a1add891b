/*
 * Gson mapping for one asset record; keys such as "Tag No" and "Type/Desc" contain spaces and
 * slashes, so the annotations, not the field names, decide matching.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class AssetResponse {

    @SerializedName("AssetId")
    public String assetId;
    @SerializedName("AssetType")
    public String assetType;
    @SerializedName("CustRef")
    public String custRef;
    @SerializedName("AssetCustRefLabel")
    public String custRefLabel;
    /**
     * Filled from the LocRef key even though the field is named location.
     */
    @SerializedName("LocRef")
    public String location;
    @SerializedName("Manufacturer")
    public String manufacturer;
    @SerializedName("Serial")
    public String serial;
    @SerializedName("ServiceId")
    public String service;
    @SerializedName("Tag No")
    public String tagNumber;
    @SerializedName("Type/Desc")
    public String type;

}
