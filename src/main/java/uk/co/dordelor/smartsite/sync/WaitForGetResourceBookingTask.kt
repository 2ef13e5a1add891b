package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log

import kotlinx.coroutines.delay

import uk.co.dordelor.smartsite.task.GetResourceBookingTask

internal suspend fun waitForGetResourceBookingTask(activity: Activity, jobNo: String) {
    var completed = false

    // Run the task on a background thread
    Thread {
        try {
            // execute returns only when the task has finished.
            GetResourceBookingTask(activity, jobNo, true).execute()

            completed = true
        } catch (e: Exception) {
            Log.e("ResourceBooking", "Error in AsyncTask: ${e.message}")
            // Also set on error so the wait loop can stop early.
            completed = true
        }
    }.start()

    // Wait without blocking
    while (!completed) {
        // Polls every 100 ms until the background thread sets completed.
        delay(100)
    }
}
