/*
 * For each previous job number, runs on the main thread to add the existing previous-job JobUrl
 * rows to SyncAssetsManager's clear list. It then waits for SyncAssetsManager's job-URL task for
 * that number before going on. Jobs are handled one at a time, in list order.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.dordelor.smartsite.realmObjects.JobUrl
import java.util.Date

suspend fun downloadJobUrls(previousJobNos: MutableList<String>, activity: Activity) {
    // An empty list returns at once, with no logging or Realm access.
    if (previousJobNos.isEmpty()) {
        return
    }

    Log.d("SYNC_ASSET", "==== Load ${previousJobNos.size} job urls")

    for (previousJobNo in previousJobNos) {
        // The Realm is opened, queried and closed inside this one block because Realm instances
        // are tied to the thread that opened them.
        withContext(Dispatchers.Main) {
            val assetRealm = Realm.getDefaultInstance()
            assetRealm.use { threadedRealm ->
                val jobUrlsForPreviousJob = threadedRealm.where(JobUrl::class.java)
                    .equalTo("isPreviousJob", true)
                    .equalTo("jobNo", previousJobNo)
                    .findAll()
                SyncAssetsManager.clearList.addAll(jobUrlsForPreviousJob)
            }
        }

        // Request the job urls for this job and wait for the task to finish
        Log.d("SYNC_ASSET", "===================================================")
        Log.d("SYNC_ASSET", "==> request job urls " + previousJobNo + " : " + Date())
        // The loop suspends here, so the next job's rows are gathered only after this job's URL
        // task is done.
        SyncAssetsManager.waitForGetJobUrlsTask(activity, previousJobNo)
        Log.d("SYNC_ASSET", "<== respond job urls " + previousJobNo + " : " + Date())
        Log.d("SYNC_ASSET", "GETTING job urls for jobNo $previousJobNo")
        Log.d("SYNC_ASSET", "===================================================")
    }
}
