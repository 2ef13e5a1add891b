/*
 * Gson mapping for the configuration reply: login-failure and status fields, then settings that
 * arrive mostly as strings, with four hour limits as Double.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

public class GetConfigResponse {

    @SerializedName("login")
    public String loginFailure;
    @SerializedName("reason")
    public String failureReason;
    @SerializedName("APIResult")
    public boolean apiResult;
    @SerializedName("APIResultInfo")
    public String apiResultInfo;

    /**
     * The flag-like settings stay raw Strings; this class does not turn them into booleans, so
     * callers compare the text themselves.
     */
    @SerializedName("Billing")
    public String billing;
    @SerializedName("RaiseJob")
    public String allowRaiseJob;
    @SerializedName("EditJob")
    public String allowEditJob;
    @SerializedName("ShowTravelTime")
    public String showTravelTime;
    @SerializedName("ShowLabourTime")
    public String showLabourTime;
    @SerializedName("ShowMileage")
    public String showMileage;
    @SerializedName("ShowMaterials")
    public String showMaterials;
    @SerializedName("ShowComplete")
    public String showComplete;
    @SerializedName("MandSafeChkList")
    public String mandatorySafeChecklist;
    @SerializedName("PhotoCommRec")
    public String photoCommRec;
    /**
     * The field name differs from its key: EnhLabourBands fills extendTimeSlot.
     */
    @SerializedName("EnhLabourBands")
    public String extendTimeSlot;
    @SerializedName("TimeslotLabour")
    public String timeslotLabour;
    /**
     * The four limits are boxed Doubles, so a missing key leaves null rather than 0.0, and
     * unboxing that null would throw.
     */
    @SerializedName("MaxLabHoursRec")
    public Double maxHoursPerBookingForActiveLabour;
    @SerializedName("MaxNPHoursRec")
    public Double maxHoursPerBookingForNP;
    @SerializedName("MaxLabHoursDay")
    public Double maxHoursPerDayForActiveLabour;
    @SerializedName("MaxNPHoursDay")
    public Double maxHoursPerDayForNP;
    /**
     * RequireNoteForLabour and AutoPromptEmailNote fill fields whose names differ from those keys.
     */
    @SerializedName("RequireNoteForLabour")
    public String mandatoryJobNotes;
    @SerializedName("AutoPromptEmailNote")
    public String autoTickEmailOnNotes;
    @SerializedName("AllowZeroSignOff")
    public String allowZeroSignOff;

}
