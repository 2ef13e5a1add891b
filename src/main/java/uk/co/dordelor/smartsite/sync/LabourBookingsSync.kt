/*
 * Downloads scheduled labour bookings for each previous job number in turn. For each job, it first
 * queues that job's stored bookings for clearing on the main thread, then awaits its scheduling
 * request.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun downloadLabourBookings(previousJobNos: MutableList<String>, activity: Activity) {
    // Returns before logging when there are no job numbers.
    if (previousJobNos.isEmpty()) return
    Log.d("SYNC_ASSET", "==== Load ${previousJobNos.size} jobs")

    val iterator = previousJobNos.iterator()
    while (iterator.hasNext()) {
        val jobNo = iterator.next()
        withContext(Dispatchers.Main) {
            addLabourBookingsToClearList(jobNo)
        }
        Log.d("SYNC_ASSET", "===================================================")
        Log.d("SYNC_ASSET", "==> request scheduling labour $jobNo : ${Date()}")
        SyncAssetsManager.waitForGetLabourSchedulingBookingTask(activity, jobNo)
        Log.d("SYNC_ASSET", "<== respond scheduling labour $jobNo : ${Date()}")
        Log.d("Scheduled Labours", "GETTING Scheduled labours for jobNo $jobNo")
        Log.d("SYNC_ASSET", "===================================================")

        // A one-second delay separates consecutive job requests, and one also follows the last
        // job.
        delay(1000)
    }
}
