/*
 * Represents one asset as a Realm-persisted record that can also travel between Android components
 * as a Parcel. writeToParcel writes the twelve string fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Both lists must
 * therefore change together, or values land in the wrong fields.
 */
package uk.co.dordelor.smartsite.realmObjects;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class Asset extends RealmObject implements Parcelable
{
	/**
	 * Android uses CREATOR to rebuild an Asset from a Parcel and to allocate typed arrays of them
	 * when unparcelling.
	 */
	public static final Creator<Asset> CREATOR = new Creator<Asset>()
	{
		@Override
		public Asset createFromParcel(final Parcel in)
		{
			return new Asset(in);
		}


		@Override
		public Asset[] newArray(final int size)
		{
			return new Asset[size];
		}
	};
	private String assetId;
	private String manufacturer;
	private String type;
	private String custRef;
	private String custRefLabel;
	private String tagNo;
	private String serial;
	private String service;
	private String jobNo;
	private String relatedJobNumbers;
	private String location;
	private String assetType;


	@SuppressWarnings("unused")
	public Asset(){
		// Only location gets a default here; every other field starts null.
		location = "";
	}


	public Asset(final Parcel in)
	{
		// The readString call for location further down overwrites this default, so on this path
		// location holds whatever was written, including null.
		location = "";

		// Reads must follow the exact order of writeToParcel; moving or adding a field on only one
		// side shifts every later value.
		assetId = in.readString();

		manufacturer = in.readString();
		type = in.readString();
		custRef = in.readString();
		custRefLabel = in.readString();
		tagNo = in.readString();
		serial = in.readString();
		service = in.readString();
		jobNo = in.readString();
		relatedJobNumbers = in.readString();
		location = in.readString();
		assetType = in.readString();
	}


	public String getAssetId() {
		return assetId;
	}

	public void setAssetId(final String assetId) {
		this.assetId = assetId;
	}


	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(final String manufacturer) {
		this.manufacturer = manufacturer;
	}


	public String getType() {
		return type;
	}

	public void setType(final String type) {
		this.type = type;
	}


	public String getCustRef() {
		return custRef;
	}

	public void setCustRef(final String custRef) {
		this.custRef = custRef;
	}


	public String getCustRefLabel() {
		return custRefLabel;
	}

	public void setCustRefLabel(final String custRefLabel) {
		this.custRefLabel = custRefLabel;
	}


	public String getTagNo() {
		return tagNo;
	}

	public void setTagNo(final String tagNo) {
		this.tagNo = tagNo;
	}


	public String getSerial() {
		return serial;
	}

	public void setSerial(final String serial) {
		this.serial = serial;
	}


	public String getService() {
		return service;
	}

	public void setService(final String service) {
		this.service = service;
	}


	public String getJobNo() {
		return jobNo;
	}

	public void setJobNo(final String jobNo) {
		this.jobNo = jobNo;
	}


	public String getRelatedJobNumbers() {
		return relatedJobNumbers;
	}

	public void setRelatedJobNumbers(final String relatedJobNumbers) {
		this.relatedJobNumbers = relatedJobNumbers;
	}


	public String getLocation() {
		return location;
	}

	public void setLocation(final String location) {
		this.location = location;
	}


	public String getAssetType() {
		return assetType;
	}

	public void setAssetType(final String assetType) {
		this.assetType = assetType;
	}


	@Override
	public int describeContents() {
		// Returns 0 because the Parcel holds only strings and no file descriptors.
		return 0;
	}


	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{

		// The order of these writes is the contract that the Parcel constructor depends on.
		dest.writeString(assetId);

		dest.writeString(manufacturer);
		dest.writeString(type);
		dest.writeString(custRef);
		dest.writeString(custRefLabel);
		dest.writeString(tagNo);
		dest.writeString(serial);
		dest.writeString(service);
		dest.writeString(jobNo);
		dest.writeString(relatedJobNumbers);
		dest.writeString(location);
		dest.writeString(assetType);
	}
}
