/*
 * Syncs asset data for the main job, then pictures for each previous job, then documents for each,
 * before announcing completion.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncAssetAll(activity: Activity, mainJobNo: String) {
    SyncAssetsManager.syncData(activity, mainJobNo)

    SyncAssetsManager.getPreviousJobNos(mainJobNo).forEach { jobNo ->
        SyncPicManager.syncPicturesFromAsset(activity, jobNo)
    }
    SyncAssetsManager.getPreviousJobNos(mainJobNo).forEach { jobNo ->
        SyncFileManager.syncDocFromAsset(activity, jobNo)
    }
    // The finished broadcast is sent from the main dispatcher.
    withContext(Dispatchers.Main) {
        SyncAssetsManager.sendSyncBroadcast(activity, "finished")
    }
}
