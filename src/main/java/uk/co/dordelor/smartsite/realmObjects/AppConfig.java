/*
 * Holds one set of app settings as a Realm-persisted record: most switches are kept as raw strings
 * whose meaning is left to callers, and four hour limits are kept as doubles. Every field is a
 * plain getter/setter pair with no validation, so whatever value a caller stores is what later
 * reads return. Only the checklist setting has special handling: it starts as an empty string and
 * its getter turns null into an empty string, so callers can compare it without a null check.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmObject;

public class AppConfig extends RealmObject
{
	/**
	 * Each String setting below stays null until it is set, and its getter returns that null as
	 * is, unlike getMandatorySafeChecklist.
	 */
	private String showLabourTime;
	private String showTravelTime;
	private String showMileage;
	private String showMaterials;
	private String allowZeroSignOff;
	private String showComplete;
	private String allowJobEdit;
	private String allowJobRaise;
	private String billing;
	private String mandatorySafeChecklist;
	private String enablePhotoCommRec;
	private String labourTimeSlotEnable;
	private String extendTimeSlot;
    /**
     * The four hour limits are primitive doubles, so a record whose limits were never set reads
     * back 0.0 rather than null; nothing here checks for negative values or compares per-booking
     * limits with per-day limits.
     */
    private double maxHoursPerBookingForNP;
    private double maxHoursPerDayForNP;
    private double maxHoursPerBookingForActiveLabour;
    private double maxHoursPerDayForActiveLabour;
    private String autoTickEmailOnNotes;
    private String mandatoryJobNotes;


	/**
	 * Realm creates instances through a public no-argument constructor, so this one must stay
	 * public and parameterless even if no project code calls it.
	 */
	@SuppressWarnings("unused")
	public AppConfig(){
		// Gives the checklist setting an empty default; a later setter call with null can still
		// store null, which the getter below masks.
		mandatorySafeChecklist = "";
	}


    public String getShowLabourTime() {
		return showLabourTime;
	}

	public void setShowLabourTime(final String showLabourTime) {
		this.showLabourTime = showLabourTime;
	}

	public String getShowTravelTime() {
		return showTravelTime;
	}

	public void setShowTravelTime(final String showTravelTime) {
		this.showTravelTime = showTravelTime;
	}

	public String getShowMileage() {
		return showMileage;
	}

	public void setShowMileage(final String showMileage) {
		this.showMileage = showMileage;
	}

	public String getShowMaterials() {
		return showMaterials;
	}

	public void setShowMaterials(final String showMaterials) {
		this.showMaterials = showMaterials;
	}

	public String getAllowZeroSignOff() {
		return allowZeroSignOff;
	}

	public void setAllowZeroSignOff(final String allowZeroSignOff) {
		this.allowZeroSignOff = allowZeroSignOff;
	}

	public String getShowComplete() {
		return showComplete;
	}

	public void setShowComplete(final String showComplete) {
		this.showComplete = showComplete;
	}

	public String getAllowJobEdit() {
		return allowJobEdit;
	}

	public void setAllowJobEdit(final String allowJobEdit) {
		this.allowJobEdit = allowJobEdit;
	}

	public String getAllowJobRaise() {
		return allowJobRaise;
	}

	public void setAllowJobRaise(final String allowJobRaise) {
		this.allowJobRaise = allowJobRaise;
	}

	public String getBilling() {
		return billing;
	}

	public void setBilling(final String billing) {
		this.billing = billing;
	}

	public String getMandatorySafeChecklist() {
		// Maps a stored null to "", so callers can call equals or isEmpty on the result; every
		// other String getter here returns null unchanged.
		return mandatorySafeChecklist == null ? "" : mandatorySafeChecklist;
	}

	public void setMandatorySafeChecklist(final String mandatorySafeChecklist) {
		this.mandatorySafeChecklist = mandatorySafeChecklist;
	}

	public String getEnablePhotoCommRec() {
		return enablePhotoCommRec;
	}

	public void setEnablePhotoCommRec(final String enablePhotoCommRec) {
		this.enablePhotoCommRec = enablePhotoCommRec;
	}

	public String getLabourTimeSlotEnable() {
		return labourTimeSlotEnable;
	}

	public void setLabourTimeSlotEnable(final String labourTimeSlotEnable) {
		this.labourTimeSlotEnable = labourTimeSlotEnable;
	}

    public String getExtendTimeSlot() {
        return extendTimeSlot;
    }

    public void setExtendTimeSlot(final String extendTimeSlot) {
        this.extendTimeSlot = extendTimeSlot;
    }

    public double getMaxHoursPerBookingForNP() {
        return maxHoursPerBookingForNP;
    }

    /**
     * No range check: a value such as -1.5 or 0 is stored and returned exactly as given.
     */
    public void setMaxHoursPerBookingForNP(final double maxHoursPerBookingForNP) {
        this.maxHoursPerBookingForNP = maxHoursPerBookingForNP;
    }

    public double getMaxHoursPerDayForNP() {
        return maxHoursPerDayForNP;
    }

    public void setMaxHoursPerDayForNP(final double maxHoursPerDayForNP) {
        this.maxHoursPerDayForNP = maxHoursPerDayForNP;
    }

    public double getMaxHoursPerBookingForActiveLabour() {
        return maxHoursPerBookingForActiveLabour;
    }

    public void setMaxHoursPerBookingForActiveLabour(final double maxHoursPerBookingForActiveLabour) {
        this.maxHoursPerBookingForActiveLabour = maxHoursPerBookingForActiveLabour;
    }

    public double getMaxHoursPerDayForActiveLabour() {
        return maxHoursPerDayForActiveLabour;
    }

    public void setMaxHoursPerDayForActiveLabour(final double maxHoursPerDayForActiveLabour) {
        this.maxHoursPerDayForActiveLabour = maxHoursPerDayForActiveLabour;
    }

    public String getAutoTickEmailOnNotes() {
        return autoTickEmailOnNotes;
    }

    public void setAutoTickEmailOnNotes(final String autoTickEmailOnNotes) {
        this.autoTickEmailOnNotes = autoTickEmailOnNotes;
    }

	public String getMandatoryJobNotes() {
		return mandatoryJobNotes;
	}

	public void setMandatoryJobNotes(final String mandatoryJobNotes) {
		this.mandatoryJobNotes = mandatoryJobNotes;
	}
}
