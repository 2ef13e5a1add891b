/*
 * Downloads resource scheduling bookings for each previous job number in turn. For each job, it
 * first adds that job's stored previous-job bookings to the shared clear list, then requests fresh
 * ones.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking

suspend fun downloadResourceBookings(previousJobNos: MutableList<String>, activity: Activity) {
    // Nothing is logged or requested when there are no job numbers.
    if (previousJobNos.isEmpty()) return
    Log.d("SYNC_ASSET", "==== Load ${previousJobNos.size} ResourceSchedulingBooking")

    val iterator = previousJobNos.iterator()
    while (iterator.hasNext()) {
        val jobNo = iterator.next()

        withContext(Dispatchers.Main) {
            // Realm is queried on the main dispatcher, and use closes it once the matching rows
            // have been added.
            Realm.getDefaultInstance().use { realm ->
                val list = realm.where(ResourceSchedulingBooking::class.java).equalTo("isPreviousJob", true).equalTo("jobNo", jobNo).findAll()
                SyncAssetsManager.clearList.addAll(list)
            }
        }
        Log.d("SYNC_ASSET", "===================================================")
        Log.d("SYNC_ASSET", "==> request scheduling resource $jobNo : ${Date()}")
        SyncAssetsManager.waitForGetResourceBookingTask(activity, jobNo)
        Log.d("SYNC_ASSET", "<== respond scheduling resource $jobNo : ${Date()}")
        Log.d("SYNC_ASSET", "GETTING Scheduled Resources for jobNo $jobNo")
        Log.d("SYNC_ASSET", "===================================================")

        // One-second pause after each job's request.
        delay(1000)
    }
}
