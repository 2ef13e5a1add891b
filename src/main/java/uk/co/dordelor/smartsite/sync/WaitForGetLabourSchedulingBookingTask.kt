package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log

import kotlinx.coroutines.delay

import uk.co.dordelor.smartsite.task.GetLabourSchedulingBookingTask

internal suspend fun waitForGetLabourSchedulingBookingTask(activity: Activity, jobNo: String) {
    var completed = false

    // Run the task on a background thread
    Thread {
        try {
            GetLabourSchedulingBookingTask(activity, jobNo, true).execute()

            // execute returns only when the task has finished.
            completed = true
        } catch (e: Exception) {
            Log.e("LabourBooking", "Error in AsyncTask: ${e.message}")
            // Also set on error so the wait loop can stop early.
            completed = true
        }
    }.start()

    // Wait without blocking
    while (!completed) {
        // Polls every 100 ms until completed is set.
        delay(100)
    }
}
