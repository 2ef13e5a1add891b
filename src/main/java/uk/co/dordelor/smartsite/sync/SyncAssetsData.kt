/*
 * Runs a full asset sync for one job as one suspending sequence. It uploads local asset faults,
 * clears stored assets, downloads the fault list, then fetches assets for the matching job records
 * and, for each distinct asset, its job-asset faults and job info. It then gathers the job numbers
 * recorded on those assets and downloads damage reports, labour and resource bookings and job URLs
 * for them. Each step sends a sync broadcast, and the closing callbacks run on the main
 * dispatcher.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uk.co.dordelor.smartsite.realmObjects.Asset
import uk.co.dordelor.smartsite.realmObjects.JobDetails

 /**
  * Credentials come from the default Realm. If the fault-list download fails, the sync stops after
  * reporting a server error on the main dispatcher; otherwise it ends by calling
  * processPreviousJobs and then syncAssetDataFinished.
  */
 internal suspend fun syncAssets(
    activity: Activity, mainJobNo: String
){

    val realm = Realm.getDefaultInstance()

    val user = SyncAssetsManager.utils.getUser(realm)
    val pass = SyncAssetsManager.utils.getPass(realm)

    // Upload all of the asset faults for this job
    SyncAssetsManager.uploadJobAssetFaultList(activity, mainJobNo)

    // then clear existing data
    SyncAssetsManager.clearAllAssets(mainJobNo)

    SyncAssetsManager.sendSyncBroadcast(activity, "Cleared old data")
    // Refreshed after the clear so that later queries on this instance read the latest stored
    // state.
    realm.refresh()

    // Create a log folder for sync diagnostic logs:
    SyncAssetsManager.utils.createLogFolder(
        "Asset sync",
        "Job $mainJobNo",
        user,
        true,
        true
    )

    // Download fault list
    SyncAssetsManager.sendSyncBroadcast(activity,"Downloading fault list")
    val faultCheck = SyncAssetsManager.downloadFaultList(activity, user, pass)

    // A false result skips every later download, so the Realm is closed here; the else branch
    // closes it on its own path.
    if (!faultCheck) {
        Log.e("SyncPicManager", "syncData failed, aborting picture sync")
        realm.close()
        withContext(Dispatchers.Main) {
            reportServerError(activity)

        }
    }
    else {

        // Download all of the assets for this job
        var jobCount = 0
        var totalJobCount: Int
        val currentJobAssetList = mutableListOf<Asset>()
        // The query matches only records whose jobNo equals mainJobNo and whose isPreviousJob is
        // false, so each loop pass is a record for the main job.
        val currentAndPreviousJobNumberList = realm.where(JobDetails::class.java)
                .equalTo("isPreviousJob", false)
                .equalTo("jobNo", mainJobNo)
                .findAll()

        for (job in currentAndPreviousJobNumberList) {
            jobCount++
            totalJobCount = currentAndPreviousJobNumberList.size
            SyncAssetsManager.sendSyncBroadcast(activity, "Fetching assets for job ${job.jobNo} ($jobCount/$totalJobCount)")
            currentJobAssetList += SyncAssetsManager.downloadAssetsForJob(activity, realm, user, pass, job.jobNo)
        }

        // Create a list of distinct assets (to avoid duplicates)
        val distinctAssetList = currentJobAssetList.distinctBy {it.assetId}

        // Download all job-asset faults
        for (asset in distinctAssetList) {
            SyncAssetsManager.sendSyncBroadcast(activity, "Downloading job‑asset faults")
            SyncAssetsManager.downloadJobAssetFaults(realm, activity, user, pass, asset)
        }

        // Set up the job asset info for the distinct assets
        SyncAssetsManager.setupJobAssetInfo(
            assets = distinctAssetList,
            activity = activity,
            username = user,
            password = pass,
            realm = realm,
            mainJobNo = mainJobNo,
            isPreviousJob = true
        )
        realm.refresh()

        var allRelatedJobNumbers = mutableListOf<String>()
        for (asset in distinctAssetList) {
            // relatedJobNumbers holds comma-separated numbers: null gives an empty list, and
            // "A1,B2" gives A1 and B2 with any spaces kept as part of the numbers.
            val relatedJobNumbers: List<String> = asset.relatedJobNumbers?.split(",") ?: emptyList()
            for (relatedJobNumber in relatedJobNumbers) {allRelatedJobNumbers.add(relatedJobNumber)}
        }

        // Removes numbers shared by several assets, so "A1,B2" and "B2,C3" give A1, B2, C3, in
        // first-seen order.
        allRelatedJobNumbers = allRelatedJobNumbers.distinct().toMutableList()

        val listOfAllJobsForTheseAssets = mutableListOf<JobDetails>()
        for (jobNo in allRelatedJobNumbers) {
            // One number may match several stored job records, and all of them are added.
            val jobFound = realm.where(JobDetails::class.java).equalTo("jobNo", jobNo).findAll()
            listOfAllJobsForTheseAssets += jobFound.toList()
        }

        SyncAssetsManager.sendSyncBroadcast(activity, "Downloading damage reports")
        SyncAssetsManager.downloadDamageReports(realm, activity, user, pass, listOfAllJobsForTheseAssets, isPreviousJob = true)
        // Closed on the thread that opened it: the steps below switch threads.
        realm.close()

        SyncAssetsManager.sendSyncBroadcast(activity, "Downloading scheduled labour")
        SyncAssetsManager.downloadLabourBookings(realm, activity, allRelatedJobNumbers)

        SyncAssetsManager.sendSyncBroadcast(activity, "Downloading scheduled resources")
        SyncAssetsManager.downloadResourceBookings(realm, activity, allRelatedJobNumbers)

        SyncAssetsManager.sendSyncBroadcast(activity, "Downloading job URLs")
        SyncAssetsManager.downloadJobUrls(realm, activity, mainJobNo, allRelatedJobNumbers)

        // Switch back to the main thread
        withContext(Dispatchers.Main) {
            // Runs before the finish callback, so previous-job processing completes before
            // syncAssetDataFinished is called.
            processPreviousJobs(allRelatedJobNumbers)
            syncAssetDataFinished(activity)
        }


    }

}
