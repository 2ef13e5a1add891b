/*
 * Requests the faults for one asset, keyed by its assetId and jobNo, through GetJobAssetFault. A
 * response that succeeds is passed to Util.setupJobAssetFault together with the caller's Realm,
 * and a progress broadcast follows.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import androidx.core.util.component1
import androidx.core.util.component2
import io.realm.Realm
import uk.co.dordelor.smartsite.GetJobAssetFault
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.realmObjects.Asset

suspend fun downloadJobAssetFaults(realm: Realm, jobAsset: Asset, activity: Activity, username: String, password: String) {
    // Refresh Realm object to get latest data from database
    realm.refresh()

    // Both ids are read after the refresh, so they reflect the latest committed state of jobAsset.
    val assetId = jobAsset.assetId
    val jobNo = jobAsset.jobNo

    val getJobAssetFault = GetJobAssetFault(activity)
    val (jobFaultResultSuccess, jobAssetFaultResponse) =
        getJobAssetFault.run(username, password, assetId, jobNo)!!

    val util = Util()

    // Both the request and apiResult must be true; otherwise nothing is stored or broadcast.
    if (jobFaultResultSuccess) {
        if (jobAssetFaultResponse.apiResult) {

            util.setupJobAssetFault(realm, jobAssetFaultResponse)
            SyncAssetsManager.sendSyncBroadcast(activity, "Downloaded faults for asset $assetId")
        }
    }
}
