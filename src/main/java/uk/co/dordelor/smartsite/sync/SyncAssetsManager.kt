/*
 * Runs the asset and job sync steps on the IO dispatcher, mostly by handing each one to a
 * same-named package-level task imported under an alias. Four steps are done here directly:
 * downloading a job's assets into Realm, deleting a job's local assets with their linked rows,
 * collecting previous job numbers from asset relations, and tallying completed checklist items for
 * previous jobs. Some methods use a Realm passed in by the caller, while others open the default
 * instance themselves and close it before returning. Progress text reaches the UI through
 * sendSyncBroadcast.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.realm.Realm
import io.realm.RealmObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.dordelor.smartsite.GetAssets
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.realmObjects.Asset
import uk.co.dordelor.smartsite.realmObjects.Checklist
import uk.co.dordelor.smartsite.realmObjects.ChecklistItem
import uk.co.dordelor.smartsite.realmObjects.FaultAsset
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem
import uk.co.dordelor.smartsite.realmObjects.JobDetails
import uk.co.dordelor.smartsite.sync.downloadDamageReports as downloadDamageReportsTask
import uk.co.dordelor.smartsite.sync.downloadFaultList as downloadFaultListTask
import uk.co.dordelor.smartsite.sync.downloadJobAssetFaults as downloadJobAssetFaultsTask
import uk.co.dordelor.smartsite.sync.downloadJobUrls as downloadJobUrlsTask
import uk.co.dordelor.smartsite.sync.downloadLabourBookings as downloadLabourBookingsTask
import uk.co.dordelor.smartsite.sync.downloadResourceBookings as downloadResourceBookingsTask
import uk.co.dordelor.smartsite.sync.setupJobAssetInfo as setupJobAssetInfoTask
import uk.co.dordelor.smartsite.sync.syncAssetAll as syncAssetAllTask
import uk.co.dordelor.smartsite.sync.syncAssetDataAction as syncAssetDataTask
import uk.co.dordelor.smartsite.sync.syncAssets as syncDataTask
import uk.co.dordelor.smartsite.sync.uploadJobAssetFaultList as uploadJobAssetFaultListTask
import uk.co.dordelor.smartsite.sync.waitForGetJobUrlsTask as waitForGetJobUrlsTaskTask
import uk.co.dordelor.smartsite.sync.waitForGetLabourSchedulingBookingTask as waitForGetLabourSchedulingBookingTaskTask
import uk.co.dordelor.smartsite.sync.waitForGetResourceBookingTask as waitForGetResourceBookingTaskTask

/**
 * Singleton object responsible for synchronizing assets, jobs, and related
 * data between the local Realm database and the remote API.
 *
 * Performs operations such as:
 *  - Downloading assets & damage reports
 *  - Uploading job asset faults
 *  - Downloading previous job details
 *  - Purging local assets
 *
 * All operations are executed on `Dispatchers.IO`.
 */

object SyncAssetsManager {

    const val TAG = "SYNC_ASSET"
    /**
     * Shared helper instance, internal so other code in the module can reuse it instead of
     * creating its own.
     */
    internal val utils = Util()
    /**
     * Previous-job rows queued by the booking and URL downloads on the main thread;
     * processPreviousJobs deletes them and empties the list.
     */
    val clearList = mutableListOf<RealmObject>()

    /**
     * Suspends the caller until the upload task finishes on the IO dispatcher.
     */
    internal suspend fun uploadJobAssetFaultList(activity: Activity, jobNo: String) {
        withContext(Dispatchers.IO) {
            uploadJobAssetFaultListTask(activity, jobNo)
        }
    }

    /**
     * Deletes the job's Asset rows, the previous-job JobDetails for every job number listed in
     * those assets' relatedJobNumbers, every FaultAsset in the database whatever its job, and the
     * job's JobAssetFault rows that report they need no upload. Faults still waiting to upload are
     * kept. Everything is gathered first and then deleted in one transaction, using a Realm opened
     * and closed here.
     */
    suspend fun clearAllAssets(jobNo: String) {
        withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                val clearList = mutableListOf<RealmObject>()
                // Refreshing pulls in commits made on other threads, so the queries below see the
                // latest rows.
                realm.refresh()
                val existingAssets =
                    realm.where(Asset::class.java).equalTo("jobNo", jobNo).findAll()

                clearList.addAll(existingAssets)

                realm.refresh()
                for (asset in existingAssets) {
                    val relatedJobNoList =
                        asset.relatedJobNumbers?.split(",") ?: emptyList()
                    for (relatedJobNo in relatedJobNoList) {
                        // Two assets can list the same related job, so the same JobDetails row may
                        // be queued more than once.
                        val oldJobDetails = realm.where(JobDetails::class.java)
                            .equalTo("isPreviousJob", true)
                            .equalTo("jobNo", relatedJobNo)
                            .findAll()
                        clearList.addAll(oldJobDetails)
                    }
                }

                realm.refresh()
                val faultAssets = realm.where(FaultAsset::class.java).findAll()
                clearList.addAll(faultAssets)
                Log.d("==> faultAssets 1", faultAssets.size.toString())

                val jobAssetFaults =
                    realm.where(JobAssetFault::class.java).equalTo("jobId", jobNo).findAll()
                for (jobFault in jobAssetFaults) {
                    // Faults still pending upload stay in Realm, so clearing assets does not lose
                    // unsent work.
                    if (!jobFault.shouldUpload()) {
                        clearList.add(jobFault)
                    }
                }

                // All deletions share one transaction, so either every queued row is removed or
                // none are.
                realm.beginTransaction()
                for (obj in clearList) {
                    // Duplicates in the list are already deleted by the time they come up again,
                    // and deleting an invalid Realm object throws, so they are skipped here.
                    if (obj.isValid) {
                        obj.deleteFromRealm()
                    }
                }

                realm.commitTransaction()
                clearList.clear()
            }
        }
    }

    internal suspend fun syncData(activity: Activity, mainJobNo: String) {
        withContext(Dispatchers.IO) {
            syncDataTask(activity, mainJobNo)
        }
    }

    /**
     * Gathers asset ids from the job's JobAssetFault rows, finds the Asset rows with those ids and
     * splits their relatedJobNumbers. Duplicates are dropped in first-seen order: related lists
     * "A,B" and "B,C" give [A, B, C]. It runs on the calling thread with its own Realm instance.
     */
    internal fun getPreviousJobNos(mainJobNo: String): List<String> {
        val previousJobNoSet: MutableSet<String> = mutableSetOf()
        var previousJobNoList: MutableList<String> = mutableListOf()

        val realm = Realm.getDefaultInstance()
        realm.refresh()
        val jobAssets = realm.where(JobAssetFault::class.java).equalTo("jobId", mainJobNo).findAll()
        val assets = mutableListOf<String>()
        for (jobAsset in jobAssets) {
            assets.add(jobAsset.assetId)
        }

        val relatedJobNoStringList = mutableListOf<String>()

        for (assetId in assets) {
            for (asset in realm.where(Asset::class.java)
                .equalTo("assetId", assetId).findAll()) {
                if (asset.isValid) {
                    val relatedJobNumbers = asset.relatedJobNumbers?.split(",") ?: emptyList()
                    relatedJobNoStringList.addAll(relatedJobNumbers)
                }
            }
        }

        for (jobNo in relatedJobNoStringList) {
            // add returns false when the number is already in the set, so each job number is
            // appended only once.
            if (previousJobNoSet.add(jobNo)) {
                previousJobNoList.add(jobNo)
            }
        }

        // The result holds plain strings, so it stays usable after the Realm is closed.
        realm.close()
        return previousJobNoList
    }

    suspend fun syncAssetData(activity: Activity, mainJobNo: String) {
        withContext(Dispatchers.IO) {
            syncAssetDataTask(activity, mainJobNo)
        }
    }

    suspend fun syncAssetAll(activity: Activity, mainJobNo: String) {
        withContext(Dispatchers.IO) {
            syncAssetAllTask(activity, mainJobNo)
        }
    }

    internal suspend fun downloadFaultList(
        activity: Activity,
        user: String,
        pass: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            downloadFaultListTask(activity, user, pass)
        }
    }

    /**
     * Fetches the job's assets from the API, stores each one as a new Asset tagged with jobNo, and
     * returns copies of them. Realm instances are confined to a thread, so the realm passed in
     * must be one this IO dispatcher thread may use.
     */
    internal suspend fun downloadAssetsForJob(
        activity: Activity,
        realm: Realm,
        username: String,
        password: String,
        jobNo: String
    ): List<Asset> {
        return withContext(Dispatchers.IO) {
            // run returns a success flag with a response. The !! throws if run returns null
            // instead of a pair.
            val pair = GetAssets(activity).run(jobNo, username, password)!!
            val success = pair.first
            val response = pair.second

            // On failure or missing data nothing is written and the caller gets an empty list.
            if (!success || response.data == null) {
                return@withContext emptyList()
            }

            val createdAssets = mutableListOf<Asset>()

            // All assets from one response are created in a single transaction.
            realm.executeTransaction { transactionRealm ->
                for (result in response.data) {
                    val asset = transactionRealm.createObject(Asset::class.java)
                    asset.assetId = result.assetId
                    asset.manufacturer = result.manufacturer
                    asset.type = result.type
                    asset.custRef = result.custRef
                    asset.custRefLabel = result.custRefLabel
                    asset.tagNo = result.tagNumber
                    asset.serial = result.serial
                    asset.service = result.service
                    // The jobNo stored here is the value clearAllAssets later filters on.
                    asset.jobNo = jobNo
                    asset.location = result.location
                    asset.assetType = result.assetType

                    createdAssets.add(asset)
                }
            }

            // copyFromRealm returns unmanaged objects, so the caller can keep them after this
            // Realm closes or pass them to another thread.
            realm.copyFromRealm(createdAssets)
        }
    }

    internal suspend fun downloadJobAssetFaults(
        realm: Realm,
        activity: Activity,
        username: String,
        password: String,
        asset: Asset
    ) {
        withContext(Dispatchers.IO) {
            downloadJobAssetFaultsTask(realm, asset, activity, username, password)
        }
    }

    internal suspend fun setupJobAssetInfo(
        assets: List<Asset>,
        activity: Activity,
        username: String,
        password: String,
        realm: Realm,
        mainJobNo: String,
        isPreviousJob: Boolean
    ) {
        withContext(Dispatchers.IO) {
            // The task takes isPreviousJob before mainJobNo, the reverse of this wrapper's
            // parameter order.
            setupJobAssetInfoTask(
                assets,
                activity,
                username,
                password,
                realm,
                isPreviousJob,
                mainJobNo
            )
        }
    }

    internal suspend fun downloadDamageReports(
        realm: Realm,
        activity: Activity,
        username: String,
        password: String,
        previousJobDetails: List<JobDetails>,
        isPreviousJob: Boolean
    ) {
        withContext(Dispatchers.IO) {
            // The task takes activity first and realm later, unlike this wrapper's parameter
            // order.
            downloadDamageReportsTask(
                activity,
                previousJobDetails,
                username,
                password,
                realm,
                isPreviousJob
            )
        }
    }

    internal suspend fun downloadLabourBookings(
        realm: Realm,
        activity: Activity,
        previousJobNos: MutableList<String>
    ) {
        withContext(Dispatchers.IO) {
            downloadLabourBookingsTask(previousJobNos, activity)
        }
    }

    internal suspend fun waitForGetLabourSchedulingBookingTask(
        activity: Activity,
        jobNo: String
    ) {
        withContext(Dispatchers.IO) {
            waitForGetLabourSchedulingBookingTaskTask(activity, jobNo)
        }
    }

    internal suspend fun downloadResourceBookings(
        realm: Realm,
        activity: Activity,
        previousJobNos: MutableList<String>
    ) {
        withContext(Dispatchers.IO) {
            downloadResourceBookingsTask(previousJobNos, activity)
        }
    }

    internal suspend fun waitForGetResourceBookingTask(activity: Activity, jobNo: String) {
        withContext(Dispatchers.IO) {
            waitForGetResourceBookingTaskTask(activity, jobNo)
        }
    }

    internal suspend fun downloadJobUrls(
        realm: Realm,
        activity: Activity,
        mainJobNo: String,
        previousJobNos: MutableList<String>
    ) {
        withContext(Dispatchers.IO) {
            downloadJobUrlsTask(previousJobNos, activity)
        }
    }

    internal suspend fun waitForGetJobUrlsTask(activity: Activity, jobNo: String) {
        withContext(Dispatchers.IO) {
            waitForGetJobUrlsTaskTask(activity, jobNo)
        }
    }

    /**
     * Sends a local broadcast to update the UI with the latest sync progress message.
     *
     * @param info A human-readable message describing the current sync step.
     */
    internal fun sendSyncBroadcast(
        activity: Activity?,
        info: String
    ) {
        // With no activity there is nothing to broadcast through, so the call returns without
        // doing anything.
        if (activity == null) return
        // The action string and the NEW_SYNC_INFO key must match what the receiving UI registers
        // for and reads. LocalBroadcastManager delivers only inside this app process.
        val intent = Intent("uk.co.dordelor.smartsite.syncinfo")
        intent.putExtra("NEW_SYNC_INFO", info)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * For each previous job number, finds that job's JobChecklistInfo rows, counts the checklist's
     * items whose previous-job JobChecklistItem has an outcome other than "0", and writes the
     * total and completed counts back. Example: 5 checklist items, 3 with such outcomes and 1 with
     * no row give itemCount 5 and itemsCompleted 3. The caller's Realm must not already be in a
     * transaction, because beginTransaction would then throw.
     */
    fun processCompletedServiceChecklistItems(realm: Realm, previousJobNos: List<String>) {
        for (jobNo in previousJobNos) {
            val previousJobChecklistInfos =
                realm.where(JobChecklistInfo::class.java)
                    .equalTo("isPreviousJob", true)
                    .equalTo("jobNo", jobNo)
                    .findAll()

            val localJobChecklistInfos = mutableListOf<JobChecklistInfo>()
            // Takes a fixed list of the matches before the writes start.
            localJobChecklistInfos.addAll(previousJobChecklistInfos)

            // Each job number gets its own transaction, so counts written for earlier jobs stay
            // committed even if a later job fails.
            realm.beginTransaction()
            for (jobChecklistInfo in localJobChecklistInfos) {
                val checklist = realm.where(Checklist::class.java)
                    .equalTo("id", jobChecklistInfo.checklistId)
                    .findFirst() ?: continue

                val checklistItems = realm.where(ChecklistItem::class.java)
                    .equalTo("checklistId", checklist.id)
                    .findAll()

                var completeItemCount = 0
                for (item in checklistItems) {
                    val jobChecklistItem = realm.where(JobChecklistItem::class.java)
                        .equalTo("jobChecklistInfoId", jobChecklistInfo.id)
                        .equalTo("checklistItemId", item.id)
                        .equalTo("isPreviousJob", true)
                        .findFirst()

                    // An item with no JobChecklistItem row still counts toward the total but never
                    // toward the completed count.
                    if (jobChecklistItem != null) {
                        Log.d("SYNC_COMPLETED", "Outcome is ${jobChecklistItem.outcome}")
                        // FIXME: magic string number
                        if (jobChecklistItem.outcome != "0") {
                            // Items whose outcome is "0" are not set to incomplete; any completed
                            // flag they already carry is left as it is.
                            completeItemCount++
                            jobChecklistItem.setCompleted(true)
                        }
                    } else {
                        Log.d("SYNC_COMPLETED", "null item")
                    }
                }

                // The total comes from the checklist's own items, not from how many
                // JobChecklistItem rows exist.
                jobChecklistInfo.setItemCount(checklistItems.size)
                jobChecklistInfo.setItemsCompleted(completeItemCount)
            }

            realm.commitTransaction()
        }
    }
}
