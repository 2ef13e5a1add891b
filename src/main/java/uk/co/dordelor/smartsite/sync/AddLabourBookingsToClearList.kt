/*
 * Collects the default Realm's LabourSchedulingBooking rows flagged isPreviousJob for one job
 * number into SyncAssetsManager's shared clear list.
 */
package uk.co.dordelor.smartsite.sync

import io.realm.Realm
import uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking

suspend fun addLabourBookingsToClearList(previousJobNo: String): Boolean {
    return Realm.getDefaultInstance().use { realm ->
        val objects = realm.where(LabourSchedulingBooking::class.java)
            .equalTo("isPreviousJob", true)
            .equalTo("jobNo", previousJobNo)
            .findAll()

        // Returns addAll's result, true only when the list changed.
        SyncAssetsManager.clearList.addAll(objects)
    }
}
