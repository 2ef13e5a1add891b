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
            GetResourceBookingTask(activity, jobNo, true).execute()

            // The flag is set after a fixed 3 s pause rather than from the task's own result.
            Thread.sleep(3000) // Give it time to complete
            completed = true
        } catch (e: Exception) {
            Log.e("ResourceBooking", "Error in AsyncTask: ${e.message}")
            // Also set on error so the wait loop can stop early.
            completed = true
        }
    }.start()

    // Wait without blocking
    for (i in 0 until 30) {
        if (completed) break

        // Polls up to 30 × 100 ms, so this returns after about 3 s whether or not completed is
        // set.
        delay(100)
    }
}
