/*
 * Runs the asset data sync for a job and then broadcasts "finished" on the main dispatcher; a
 * server error also broadcasts "finished", after it is logged and shown to the user.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncAssetDataAction(activity: Activity, mainJobNo: String) {
    SyncAssetsManager.syncData(activity, mainJobNo)
    withContext(Dispatchers.Main) {
        SyncAssetsManager.sendSyncBroadcast(activity, "finished")
    }
}

// Logs the failed request, tells the user and ends the sync
fun reportServerError(activity: Activity) {
    SyncAssetsManager.utils.updateLogFolder("Server Error 500 - server not responding")
    SyncAssetsManager.utils.showSeverErrorDialog(activity)
    SyncAssetsManager.sendSyncBroadcast(activity, "finished")
}
