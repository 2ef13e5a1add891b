/*
 * Starts each sync on a new coroutine on the main dispatcher and passes the activity and job
 * details to the picture, document or asset manager. Each call makes its own scope that nothing
 * keeps, so the caller cannot cancel or wait for the work.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SyncLauncher {

    fun startSync(activity: Activity, jobNo: String, isPreviousJob: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            SyncPicManager.syncPictures(activity, jobNo, isPreviousJob)
        }
    }

    fun startSyncDoc(activity: Activity, jobNo: String, isPreviousJob: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            SyncFileManager.syncDoc(activity, jobNo, isPreviousJob)
        }
    }

    fun startSyncAssetData(activity: Activity, jobNo: String) {
        CoroutineScope(Dispatchers.Main).launch {
            SyncAssetsManager.syncAssetData(activity, jobNo)
        }
    }

    /**
     * Same as startSyncAssetData, but calls the manager's syncAssetAll entry point.
     */
    fun startSyncAssetAll(activity: Activity, jobNo: String) {
        CoroutineScope(Dispatchers.Main).launch {
            SyncAssetsManager.syncAssetAll(activity, jobNo)
        }
    }
}
