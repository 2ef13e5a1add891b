/*
 * Uploads a job's asset faults that are flagged for upload, sending one request per fault and
 * clearing its flag only when the request succeeds; the Realm instance opened here is closed in
 * finally.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log

import io.realm.Realm

import uk.co.dordelor.smartsite.api.UpdateFaultAsset
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault

internal suspend fun uploadJobAssetFaultList(activity: Activity, jobNo: String) {
    val realm = Realm.getDefaultInstance()
    try {
    val username = SyncAssetsManager.utils.getUser(realm)
    val password = SyncAssetsManager.utils.getPass(realm)
    // Brings this Realm up to date so the query sees writes committed on other threads.
    realm.refresh()
    SyncAssetsManager.sendSyncBroadcast(activity, "Uploaded Asset faults")
    val jobAssetFaults = realm.where(JobAssetFault::class.java).equalTo("shouldUpload", true).equalTo("jobId", jobNo).findAll()
    Log.d("==>", " jobAssetFaults "+jobAssetFaults)
    for (jobAssetFault in jobAssetFaults) {
        SyncAssetsManager.sendSyncBroadcast(activity, "Update job asset fault at asset ${jobAssetFault.assetId}")
        val uploadAsset = UpdateFaultAsset(activity)
        val pair = uploadAsset.run(arrayListOf(jobAssetFault), username, password)
        realm.beginTransaction()
        // A failed upload leaves shouldUpload true, so a later run sends it again.
        if (pair.first) {
            jobAssetFault.shouldUpload = false
        }
        realm.commitTransaction()
    }
    } finally {
        realm.close()
    }
}
