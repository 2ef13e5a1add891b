/*
 * Runs a job's photo sync against the server and reports progress through local broadcasts.
 * syncPictures first runs a data sync, which also removes local pictures the server no longer
 * lists, then uploads new pictures, deletes pictures flagged for deletion and downloads missing
 * images, in that order, on one Realm instance. Deletions from both the deletion step and the
 * server comparison are queued in the shared clearList and removed together by processClear. Every
 * path ends on the main thread by updating the log folder, clearing the user's sync token and
 * broadcasting "finished".
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.Realm
import io.realm.RealmObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.api.DeletePicture
import uk.co.dordelor.smartsite.api.GetPicture
import uk.co.dordelor.smartsite.api.UploadPicture
import uk.co.dordelor.smartsite.realmObjects.PicturesR

/**
 * Singleton, so isDeletingPictures and clearList are shared by every caller of these methods.
 */
object SyncPicManager {
    private val util = Util()
    private var isDeletingPictures = false
    /**
     * Holds Realm objects queued for removal; processClear empties it after each batch.
     */
    private val clearList = ArrayList<Any>()

    /**
     * Without internet the user sees a dialog and nothing else happens: no "finished" broadcast is
     * sent and the token is left unchanged.
     */
    suspend fun syncPictures(activity: Activity, jobNo: String, isPreviousJob: Boolean) {
        withContext(Dispatchers.IO) {
            if (!util.hasInternet(activity)) {
                withContext(Dispatchers.Main) {
                    util.showNoInternetDialog(activity)
                }
                return@withContext
            }

            // A failed data sync skips upload, delete and download entirely and goes to the error
            // branch.
            val syncSuccess = syncData(activity, jobNo)
            if (syncSuccess) {
                util.createLogFolder("Photo sync", "job $jobNo", util.getUser(), true, false)

                // One Realm instance serves all three steps and is closed by use once they return.
                Realm.getDefaultInstance().use { realm ->
                    val username = util.getUser(realm)
                    val password = util.getPass(realm)

                    uploadNewPictures(realm, activity, username, password, util, jobNo)
                    safeDeletePictures(realm, activity, username, password, util, jobNo)
                    // Its Boolean result is not read here, so download errors still lead to the
                    // "Success" log entry below.
                    downloadImagesWithInfo(realm, activity, jobNo, isPreviousJob)
                }

                // Log, token and broadcast updates run on the main thread after all IO work has
                // finished.
                withContext(Dispatchers.Main) {
                    util.updateLogFolder("Success")
                    clearUserSyncToken(activity)
                    sendSyncBroadcast(activity, "finished")
                }
            } else {
                Log.e("SyncPicManager", "syncData failed, aborting picture sync")
                withContext(Dispatchers.Main) {
                    util.updateLogFolder("Server Error 500 - server not responding")
                    util.showSeverErrorDialog(activity)
                    clearUserSyncToken(activity)
                    sendSyncBroadcast(activity, "finished")
                }
            }
        }
    }

    /**
     * Downloads only, with isPreviousJob fixed to true, and returns true when no picture of that
     * job and flag is left in the "error" state.
     */
    suspend fun syncPicturesFromAsset(activity: Activity, jobNo: String): Boolean {
        return withContext(Dispatchers.IO) {
            val ok = Realm.getDefaultInstance().use { realm ->
                downloadImagesWithInfo(realm, activity, jobNo, true)
            }
            ok
        }
    }

    private suspend fun downloadImagesWithInfo(
        realm: Realm,
        activity: Activity,
        jobNo: String,
        isPreviousJob: Boolean
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // refresh brings this instance up to date with writes committed elsewhere before the
            // queries run.
            realm.refresh()
            sendSyncBroadcast(activity, "Checking Photos")
            val success = downloadImages(realm, activity, jobNo, isPreviousJob)
            success
        }
    }

    private suspend fun syncData(activity: Activity, jobNo: String): Boolean {
        return withContext(Dispatchers.IO) {
            val username = Realm.getDefaultInstance().use { realm ->
                util.getUser(realm)
            }


            sendSyncBroadcast(activity, "Sync data to get photoId")
            // The sync must succeed before the response file is read, since handleExitingPics
            // depends on its content.
            val syncTask = SyncTask(activity)
            val syncResult = syncTask.syncSuspend()

            if (syncResult.isError()) {
                Log.e("SyncData", "Failed sync for $username: ${syncResult.message}")
                return@withContext false
            }

            // Returns null when the file is missing or unreadable, and then no local picture is
            // removed.
            val dataObject = readGetSyncResponseFile(activity)
            if (dataObject != null) {
                Realm.getDefaultInstance().use { realm ->
                    handleExitingPics(realm, dataObject, jobNo)
                }
                Log.d("SyncData", dataObject.toString())
            }

            Log.d("SyncData", "Syncing data for $username")
            true
        }
    }

    private suspend fun uploadNewPictures(
        realm: Realm,
        activity: Activity,
        username: String,
        password: String,
        utils: Util,
        jobNo: String
    ) {
        withContext(Dispatchers.IO) {
            val uploadPicture = UploadPicture(activity)
            // Selects pictures of this job that either have the id "0" or are flagged needsUpload.
            val uploadList = realm.where(PicturesR::class.java)
                .equalTo("id", "0").equalTo("jobNo", jobNo)
                .or().equalTo("needsUpload", true).equalTo("jobNo", jobNo)
                .findAll().toList()

            for ((index, picture) in uploadList.withIndex()) {
                val currentItem = index + 1
                // Each picture gets up to ten attempts. For example, if attempts 1 and 2 fail and
                // attempt 3 succeeds, two error events and one success are logged and the loop
                // stops at 3. After ten failures it moves on to the next picture.
                for (attempt in 1..10) {
                    val message = "Uploading Photo $currentItem/${uploadList.size}"
                    sendSyncBroadcast(activity, message)

                    val error = uploadPicture.run(picture, username, password)
                    val label = picture.title ?: "unnamed"

                    if (error == null) {
                        utils.logSyncEvent("Uploaded photo $label", picture.jobNo)
                        break
                    } else {
                        utils.logSyncEvent("Attempt $attempt: Error uploading photo $label $error", picture.jobNo)
                    }
                }
            }
        }
    }

    private suspend fun safeDeletePictures(
        realm: Realm,
        activity: Activity,
        username: String,
        password: String,
        utils: Util,
        jobNo: String
    ) {
        withContext(Dispatchers.IO) {
            // A second call made while a deletion is in progress returns at once without deleting
            // anything.
            if (isDeletingPictures) return@withContext
            isDeletingPictures = true
            try {
                deletePictures(realm, activity, username, password, utils, jobNo)
            } finally {
                // The flag is reset even if deletePictures throws, so later syncs are not blocked.
                isDeletingPictures = false
            }
        }
    }

    private suspend fun deletePictures(
        realm: Realm,
        activity: Activity,
        username: String,
        password: String,
        utils: Util,
        jobNo: String
    ) {
        withContext(Dispatchers.IO) {
            val deletePicture = DeletePicture(activity)
            val toDelete = realm.where(PicturesR::class.java)
                .equalTo("deleted", "true").equalTo("jobNo", jobNo).findAll()

            // Keeps only the first picture for each id, so the server receives one delete request
            // per id. For example, three rows with ids A, A and B give two requests.
            val seenIds = HashSet<String>()
            val uniqueList = ArrayList<PicturesR>()
            for (item in toDelete) {
                if (seenIds.add(item.id)) {
                    uniqueList.add(item)
                }
            }

            for ((index, picture) in uniqueList.withIndex()) {
                val currentItem = index + 1
                sendSyncBroadcast(activity, "Deleting Photo $currentItem/${uniqueList.size}")

                val error = deletePicture.run(picture.id, username, password)
                val label = picture.title ?: "unnamed"

                if (error == null) {
                    // Only pictures the server confirmed deleted are queued. Failed ones stay
                    // flagged and are tried again on the next sync.
                    clearList.add(picture)
                    utils.logSyncEvent("Deleted photo $label", picture.jobNo)
                } else {
                    utils.logSyncEvent("Error deleting photo $label $error", picture.jobNo)
                }
            }
            // Also commits any pictures still queued by handleExitingPics.
            processClear(realm)
        }
    }

    private suspend fun downloadImages(realm: Realm, activity: Activity, jobNo: String, isPreviousJob: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            // The first pass takes every picture whose needsDownload is not "no", so "error" rows
            // are retried too. The total comes from this pass only.
            var downloadList = realm.where(PicturesR::class.java)
                .notEqualTo("needsDownload", "no")
                .equalTo("jobNo", jobNo)
                .findAll()
            // Progress counter for the broadcast message, counting from 1.
            var currentItem = 1L
            val total = downloadList.size

            while (downloadList.isNotEmpty()) {
                val picture = downloadList.first()
                sendSyncBroadcast(activity, "Downloading Photo $currentItem/$total for job ${jobNo}")

                val getPicture = GetPicture(activity)
                val username = util.getUser(realm)
                val password = util.getPass(realm)

                val result = getPicture.run(picture.id, username, password)
                val errorObj = result.first
                val response = result.second

                // A picture counts as downloaded only when there is no error and the response
                // contains photo data.
                if (errorObj == null && response?.base64Photo != null) {
                    realm.executeTransaction {
                        picture.imgData = Base64.decode(response.base64Photo, 0)
                        picture.title = response.comment
                        picture.localDate = picture.serverDate
                        // Setting "no" takes the picture out of the later "yes" queries, so the
                        // loop moves forward.
                        picture.needsDownload = "no"
                        picture.recommendation = response.recommend?.let { util.decodeBase64(it) }
                        picture.observation = response.observe?.let { util.decodeBase64(it) }
                    }
                } else {
                    // Marking the picture "error" also removes it from the "yes" query, so a
                    // failing picture is not fetched again in the same run.
                    realm.executeTransaction { picture.needsDownload = "error" }
                    val label = picture.title ?: "unnamed"
                    util.logSyncEvent("Error downloading photo $label ${errorObj ?: ""}".trim(), picture.jobNo)
                }

                currentItem++
                downloadList = realm.where(PicturesR::class.java)
                    .equalTo("needsDownload", "yes")
                    .equalTo("isPreviousJob", isPreviousJob)
                    .equalTo("jobNo", jobNo)
                    .findAll()
            }
            val downloadCompleteIntent = Intent("DOWNLOADCOMPLETE").apply {
                putExtra("TYPE", "IMAGE")
                // count() returns a Long, so the extra is stored as a Long and read back with
                // getLongExtra below.
                putExtra(
                    "ERROR_COUNT",
                    realm.where(PicturesR::class.java)
                        .equalTo("needsDownload", "error")
                        .equalTo("isPreviousJob", isPreviousJob)
                        .equalTo("jobNo", jobNo)
                        .count()
                )
            }
            // The Boolean returned by downloadImages is true only when no picture is left in the error state.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(downloadCompleteIntent)
            // The default of 1 would only apply if the extra were missing. With the value set
            // above, this compares the real error count with zero.
            downloadCompleteIntent.getLongExtra("ERROR_COUNT", 1L) == 0L
        }
    }



    fun readGetSyncResponseFile(context: Context): JsonObject? {
        // Reads a fixed file name in the app's private files directory.
        val file = File(context.filesDir, "get_sync_received_data.json")

        if (!file.exists()) {
            Log.e("READ_SYNC", "Response file not found")
            return null
        }

        return try {
            val fileContent = file.readText(Charsets.UTF_8)


            // JSON that is not an object throws, and the catch returns null.
            val json = JsonParser.parseString(fileContent).asJsonObject

            // The file is deleted only after a successful parse, so a later call returns null
            // until the file is written again. A file that fails to parse is left in place.
            if (!file.delete()) {
                Log.w("READ_SYNC", "Failed to delete sync file after reading")
            }

            json
        } catch (e: Exception) {
            Log.e("READ_SYNC", "Error reading sync response file", e)
            null
        }
    }


    // Removes local, already uploaded pictures of the job that the server no longer lists
    @RequiresApi(Build.VERSION_CODES.O)
    fun handleExitingPics(realm: Realm, data: JsonObject, jobNo: String) {
        // Builds a list of PicturesR from every job entry in the response. Only the current job's
        // pictures are used for the comparison below.
        val util = Util()
        val allServerPictures = ArrayList<PicturesR>()
        var jobNumber: String
        var jobListed = false

        // If "data" or "JobPhotoModIds" is absent, or the job has no entry, no local picture of
        // the job is queued for removal.
        if (data.getAsJsonObject("data") != null && data.getAsJsonObject("data").has("JobPhotoModIds")) {
            val jobPhotoModIds = data.getAsJsonObject("data").getAsJsonArray("JobPhotoModIds")
            for (i in 0 until jobPhotoModIds.size()) {
                val jobPhotoModId = jobPhotoModIds.get(i).asJsonObject
                if (jobPhotoModId.has("JobNo")) {
                    jobNumber = jobPhotoModId.get("JobNo").asString
                    if (jobNumber == jobNo) jobListed = true
                    if (jobPhotoModId.has("Photos")) {
                        val photosR = util.setupPhotos(jobPhotoModId.getAsJsonArray("Photos"), realm, jobNumber, false)
                        allServerPictures.addAll(photosR)
                    }
                }
            }
        }
        // Returns before queuing anything when the server response does not list this job.
        if (!jobListed) return


        // Pictures still waiting for upload, or still carrying id "0", are left out so new local
        // photos are never removed. For example, if the server lists A and B and the local job has
        // A, B and C, only C is queued.
        val localPictures = realm.where(PicturesR::class.java).equalTo("needsUpload", false).notEqualTo("id", "0").equalTo("jobNo", jobNo).findAll()
        val serverPicForCurrentJob = allServerPictures.filter { it.jobNo == jobNo }

        for (localPic in localPictures) {
            val serverIds = serverPicForCurrentJob.map { it.id }
            if (!serverIds.contains(localPic.id)) {
                clearList.add(localPic)
            }
        }

        processClear(realm)
    }

    /**
     * Deletes all queued objects in one transaction. Objects that are no longer valid, such as an
     * object queued twice and already removed, are skipped.
     */
    fun processClear(realm: Realm) {
        realm.beginTransaction()
        for (obj in clearList) {
            // Assumes every entry is a RealmObject. Both producers add PicturesR rows.
            val realmObject = obj as RealmObject
            if (realmObject.isValid) realmObject.deleteFromRealm()
        }
        realm.commitTransaction()
        // Clearing after commit keeps already removed objects out of the next batch.
        clearList.clear()
    }

    private fun sendSyncBroadcast(activity: Activity, info: String) {
        // Listeners read the progress text from the NEW_SYNC_INFO extra.
        val intent = Intent("uk.co.dordelor.smartsite.syncinfo").apply {
            putExtra("NEW_SYNC_INFO", info)
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Opens and closes its own Realm instance, so it can be called outside the sync's instance.
     */
    private fun getUsername(): String = Realm.getDefaultInstance().use { realm -> util.getUser(realm) }

    private fun clearUserSyncToken(activity: Activity) {
        val username = getUsername()
        // Writes an empty token for the current user, on both the success and the failure path of
        // syncPictures.
        util.setUserSyncToken(activity, username, "")
    }
}
