/*
 * Marks the asset data sync as successful in the log folder, then broadcasts "finished".
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity

fun syncAssetDataFinished(activity: Activity) {
    SyncAssetsManager.utils.updateLogFolder("Success")
    SyncAssetsManager.sendSyncBroadcast(activity, "finished")
}
