package uk.co.dordelor.smartsite.realmObjects

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs an open class with a no-argument constructor, and the defaults on every parameter
 * provide it.
 */
open class ActiveLabourByTimeSlot(
        id: String = "0",
        jobNo: String = "",
        engineer: String = "",
        date: String? = null,
        originalDate: String? = null,
        timeSlot: RealmList<TimeSlot> = RealmList<TimeSlot>(),
        item: String = "0",
        wdc: String = "",
        localId: String = "0",
        shouldUpload: Boolean = false,
        isDeleted: Boolean = false,
        isPreviousJob: Boolean = false
) : RealmObject() {

    private var id: String = id
    private var jobNo: String = jobNo
    private var engineer: String = engineer
    private var date: String? = date
    private var originalDate: String? = originalDate
    private var timeSlot: RealmList<TimeSlot> = timeSlot
    private var item: String = item
    private var wdc: String = wdc
    private var localId: String = localId
    // Determines whether the data should be uploaded.
    private var shouldUpload: Boolean = shouldUpload
    private var isDeleted: Boolean = isDeleted
    private var isPreviousJob: Boolean = isPreviousJob

    fun getId():String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getJobNo(): String {
        return jobNo
    }

    fun setJobNo(jobNo: String) {
        this.jobNo = jobNo
    }

    fun getEngineer(): String {
        return engineer
    }

    fun setEngineer(engineer: String) {
        this.engineer = engineer
    }

    fun getDate(): String? {
        return date
    }

    fun setDate(date: String?) {
        this.date = date
    }

    fun getOriginalDate(): String? {
        return originalDate
    }

    fun setOriginalDate(originalDate: String?) {
        this.originalDate = originalDate
    }

    fun getTimeSlot(): RealmList<TimeSlot> {
        return timeSlot
    }

    fun setTimeSlot(timeSlot: RealmList<TimeSlot>) {
        this.timeSlot = timeSlot
    }

    fun getItem(): String {
        return item
    }

    fun setItem(item: String) {
        this.item = item
    }

    fun getWdc(): String {
        return wdc
    }

    fun setWdc(wdc: String) {
        this.wdc = wdc
    }

    fun getLocalId(): String {
        return localId
    }

    fun setLocalId(localId: String) {
        this.localId = localId
    }

    fun getShouldUpload(): Boolean {
        return shouldUpload
    }

    fun setShouldUpload(shouldUpload: Boolean) {
        this.shouldUpload = shouldUpload
    }

    fun isDeleted(): Boolean {
        return this.isDeleted
    }

    fun setDeleted(deleted: Boolean) {
        this.isDeleted = deleted
    }

    fun isPreviousJob(): Boolean {
        return this.isPreviousJob
    }

    fun setPreviousJob(previousJob: Boolean) {
        this.isPreviousJob = previousJob
    }

    /**
     * Sums the value of every slot, so an empty list returns 0.0. For slots valued 2 and 3 the
     * total is 5.0.
     */
    fun calculateTotalTimeSlots(): Double {
        var total = 0.00

        for (slot in this.timeSlot) {
            total += slot.value
        }

        return total
    }

    /**
     * Retrieves the Work Done Codes and determines the description of the WDC for the Time Slot
     */
    fun wdcDescription(realm: Realm) : String {

        // equalTo adds its condition to this query in place, so its return value need not be kept.
        val query = realm.where(WorkDoneCode::class.java)
        query.equalTo("code", this.wdc)

        // If several codes share the same value, only the first match is used.
        val code = query.findFirst()

        // Both a missing code and a null description give an empty string, so callers never get
        // null.
        if (code != null) {
            if (code.desc != null) {
                return code.desc!!
            } else {
                return ""
            }
        } else {
            return ""
        }
    }
}
