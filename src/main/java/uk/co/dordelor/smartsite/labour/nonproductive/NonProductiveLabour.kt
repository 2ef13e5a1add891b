/*
 * Realm-stored record of non-productive labour that measures hours either by summing its time
 * slots or from its start and end strings. It also looks up the descriptions for its wdc and code
 * fields in the caller's open Realm, returning an empty string when nothing matches.
 */
package uk.co.dordelor.smartsite.labour.nonproductive

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.realmObjects.TimeSlot
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs; open lets Realm subclass the class.
 */
open class NonProductiveLabour(
        var id: String = "0",
        var code: String = "",
        var engineer: String = "",
        var date: String? = null,
        var originalDate: String? = null,
        var timeSlot: RealmList<TimeSlot> = RealmList<TimeSlot>(),
        var item: String = "0",
        var wdc: String = "",
        var localId: String = "0",
        var shouldUpload: Boolean = false,
        var isDeleted: Boolean = false,
        var startDate: String? = null,
        var endDate: String? = null,
        var startTime: String? = null,
        var endTime: String? = null
): RealmObject() {
    /**
     * Adds each slot's value, so an empty list yields 0.0.
     */
    fun calculateTotalTimeSlots(): Double{
        var totalTimes = 0.0
        for( slot in this.timeSlot){
            totalTimes += slot.value
        }
        return totalTimes
    }

    fun calculateTotalHoursFromStarEnd():Double{
        // Each argument is built as the date, a space, then the time, before being passed to
        // timeDifHHmm.
        return Util().timeDifHHmm("$startDate $startTime", "$endDate $endTime")
    }

    fun wdcDescription(realm: Realm) : String{
        val query = realm.where(WorkDoneCode::class.java)
        // If several rows share this code, findFirst returns only one of them.
        query.equalTo("code", this.wdc)
        val code = query.findFirst()

        if(code != null){
            return code.desc ?: ""

        } else{
            return ""
        }

    }

    fun nonProductiveCodeDescription(realm: Realm) : String{
        val query = realm.where(NonProductiveCode::class.java)
        query.equalTo("code", this.code)
        val code = query.findFirst()

        if(code != null){
            return code.desc ?: ""

        } else{
            return ""
        }

    }
}
