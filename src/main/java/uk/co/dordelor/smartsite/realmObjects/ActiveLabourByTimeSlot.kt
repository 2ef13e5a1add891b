/*
 * Realm-persisted labour record for a job number, engineer and date, holding a list of TimeSlot
 * entries plus upload, deletion and previous-job flags. calculateTotalTimeSlots adds up the slot
 * values, and wdcDescription uses a caller-supplied Realm to look up the WorkDoneCode whose code
 * equals wdc.
 */
package uk.co.dordelor.smartsite.realmObjects

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default so Kotlin also generates a no-argument constructor, which Realm
 * needs to create instances, and the class is open so Realm can subclass it.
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

    var id: String = id
    var jobNo: String = jobNo
    var engineer: String = engineer
    var date: String? = date
    var originalDate: String? = originalDate
    var timeSlot: RealmList<TimeSlot> = timeSlot
    var item: String = item
    var wdc: String = wdc
    var localId: String = localId
    // Determines whether the data should be uploaded.
    var shouldUpload: Boolean = shouldUpload
    var isDeleted: Boolean = isDeleted
    var isPreviousJob: Boolean = isPreviousJob

    fun calculateTotalTimeSlots(): Double {
        // An empty timeSlot list returns 0.0; slots valued 1.5 and 2.0 give 3.5.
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

        val query = realm.where(WorkDoneCode::class.java)
        query.equalTo("code", this.wdc)

        // findFirst returns null when no WorkDoneCode has a code equal to wdc.
        val code = query.findFirst()

        // Both a missing code and a null desc give an empty string, so callers never receive null.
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
