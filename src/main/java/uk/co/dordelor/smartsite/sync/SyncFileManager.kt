/*
 * Downloads a job's document files into app storage and records where each one was saved in Realm.
 * syncDoc first refreshes server data through SyncTask and stores each file entry from the saved
 * response before downloading; syncDocFromAsset goes straight to the download. downloadDocuments
 * takes the first JobFiles row of the job that has no filePath and no downloadError flag, and
 * processDownload POSTs that row's id to the endpoint's /files path, decodes the base64 File value
 * and saves it under a folder named after the job. A failure sets downloadError on the row so the
 * next pass moves past it. When no such row remains, the flags are cleared and a completion
 * broadcast reports how many failed, with status text sent as local broadcasts along the way.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import io.realm.Realm
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.realmObjects.JobFiles

/**
 * Every method here runs on one shared instance; clearList is emptied at the end of each checkFiledId call.
 */
object SyncFileManager {

    /**
     * Shared Util instance that every method here uses for endpoints, credentials, logging and
     * dialogs.
     */
    private val util = Util()
    private val clearList = ArrayList<Any>()

    /**
     * Counts the pending files, refreshes the server data and then downloads. The Main block below
     * runs only when the IO block returns true, so each outcome sends "finished" exactly once.
     */
    suspend fun syncDoc(activity: Activity, jobNo: String, isPreviousJob: Boolean) {
        val success = withContext(Dispatchers.IO) {
            Log.d("==> download Doc", "jobNo: $jobNo")
            sendSyncBroadcast(activity, "Checking Files")

            // before we get files resfresh data
            // This is the denominator of the progress text. It is counted before syncData runs
            // and also counts records already flagged with downloadError.
            val amount = Realm.getDefaultInstance().use { realm ->
                realm.refresh()
                realm
                    .where(JobFiles::class.java)
                    .equalTo("jobNo", jobNo)
                    .isNull("filePath")
                    .count()
            }

            val synced = syncData(activity, jobNo)
            // Nothing is downloaded on this path. The token is cleared and "finished" is sent here
            // because the Main block below is skipped.
            if (!synced) {
                Log.e("SyncFileManager", "syncData failed, aborting file sync")
                util.updateLogFolder("Server Error 500 - server not responding")
                util.showSeverErrorDialog(activity)
                clearUserSyncToken(activity)
                sendSyncBroadcast(activity, "finished")
                return@withContext false
            }

            util.createLogFolder("Docs sync", "job $jobNo", util.getUser(), false, true)
            // syncData can resume on another IO thread, so the download opens its Realm here.
            Realm.getDefaultInstance().use { realm -> downloadDocuments(realm, activity, amount, jobNo) }
            return@withContext true
        }

        if (success) {
            withContext(Dispatchers.Main) {
                util.updateLogFolder("Success")
                clearUserSyncToken(activity)
                sendSyncBroadcast(activity, "finished")
            }
        }
    }

    /**
     * Runs the same download loop without calling syncData or creating a log folder, so it works
     * only from JobFiles rows already stored. It sends no "finished" status, only the
     * DOWNLOADCOMPLETE broadcast at the loop's end.
     */
    suspend fun syncDocFromAsset(activity: Activity, jobNo: String) {
        withContext(Dispatchers.IO) {
            Log.d("==> download Doc", "jobNo: $jobNo")
            sendSyncBroadcast(activity, "Checking Files")

            // before we get files refresh data
            Realm.getDefaultInstance().use { realm ->
                realm.refresh()
                val amount = realm
                    .where(JobFiles::class.java)
                    .equalTo("jobNo", jobNo)
                    .isNull("filePath")
                    .count()
                downloadDocuments(realm, activity, amount, jobNo)
            }
        }
    }

    /**
     * Returns false only when SyncTask reports an error. A missing response file still counts as
     * success and simply skips storing file ids.
     */
    private suspend fun syncData(activity: Activity, jobNo: String): Boolean =
        withContext(Dispatchers.IO) {
            val username = getUsername()
            sendSyncBroadcast(activity, "Sync data to get fileId")
            val syncTask = SyncTask(activity)

            val result = syncTask.syncSuspend()
            if (result.isError) {
                Log.e("SyncData", "Failed sync for $username: ${result.message}")
                return@withContext false
            }

            val data = SyncPicManager.readGetSyncResponseFile(activity)
            data?.let {
                Realm.getDefaultInstance().use { realm ->
                    checkFiledId(realm, it)
                }
                Log.d("SyncData", it.toString())
            }

            Log.d("SyncData", "Syncing data for $username")
            true
        }

    /**
     * Each entry under data.JobFileIds goes through u.setupDoc, and the JobFiles it returns is
     * kept in idArray. Without a JobFileIds key the loop is skipped and idArray stays empty.
     */
    private fun checkFiledId(realm: Realm, data: JsonObject) {
        val u = Util()
        val idArray = ArrayList<JobFiles>()

        if (data.getAsJsonObject("data").has("JobFileIds")) {
            val size = data.getAsJsonObject("data").getAsJsonArray("JobFileIds").size()
            for (i in 0 until size) {
                val item = data.getAsJsonObject("data").getAsJsonArray("JobFileIds")[i].asJsonObject
                val jobFile = u.setupDoc(item, realm, false)
                idArray.add(jobFile)
                Log.d(
                    "doc_download",
                    "All: saved JobFiles ${u.getSafeString(item, "Filename", "")} " +
                            "for job ${u.getSafeString(item, "JobNo", "")}"
                )
            }
        }

        // Current-job rows (isPreviousJob false) that setupDoc did not return for this response
        // are gathered into clearList.
        val current = realm.where(JobFiles::class.java).equalTo("isPreviousJob", false).findAll()
        for (item in current) {
            if (!idArray.contains(item)) {
                clearList.add(item)
            }
        }
        clearList.clear()
    }

    /**
     * Handles one file per call and then calls itself. Each pass either fills filePath or sets
     * downloadError on the row it took, which shrinks the matching set until the null check below
     * ends the recursion.
     */
    private suspend fun downloadDocuments(
        realm: Realm,
        activity: Activity,
        total: Long,
        jobNo: String
    ) {
        withContext(Dispatchers.IO) {
            val files = realm
                .where(JobFiles::class.java)
                .equalTo("downloadError", false)
                .equalTo("jobNo", jobNo)
                .isNull("filePath")
                .findFirst()

            // Unlike total, this count leaves out rows already flagged with downloadError.
            val totalOutstanding = realm
                .where(JobFiles::class.java)
                .equalTo("downloadError", false)
                .equalTo("jobNo", jobNo)
                .isNull("filePath")
                .count()

            if (files == null) {
                handleDownloadCompletion(activity, jobNo)
                return@withContext
            }

            val progressIntent = Intent("DOWNLOADING").apply {
                putExtra("DOCUMENTS_OUTSTANDING", totalOutstanding)
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(progressIntent)
            if (total > 0) {
                // Example: total is 5 with one row already flagged, so the first pass has 4
                // outstanding and shows "Downloading File 2/5". After one success, 3 are
                // outstanding and it shows 3/5.
                val current = total - totalOutstanding + 1
                sendSyncBroadcast(activity, "Downloading File $current/$total for job $jobNo")
            }

            try {
                processDownload(realm, activity, jobNo)
            } catch (e: Exception) {
                Log.e("downloadDocuments", "Exception: ${e.message}", e)
            }

            downloadDocuments(realm, activity, total, jobNo)
        }
    }

    /**
     * Returns true only when the row ends up with a filePath. Every false return after the row is
     * read goes through handleFileError, which flags it.
     */
    private suspend fun processDownload(realm: Realm, activity: Activity, jobNo: String): Boolean =
        withContext(Dispatchers.IO) {
            // Brings this instance up to date with writes committed through other Realm instances,
            // such as the flag set in handleFileError.
            realm.refresh()
            val files = realm
                .where(JobFiles::class.java)
                .equalTo("downloadError", false)
                .equalTo("jobNo", jobNo)
                .isNull("filePath")
                .findFirst()

            if (files == null || !files.isValid) {
                return@withContext false
            }

            // These are copied before the request so handleFileError can still use them if the row
            // becomes invalid.
            val fileId = files.id
            val filename = files.filename
            val receivedJobNo = files.jobNo

            try {
                val connection =
                    URL(util.getEndPoint(activity) + "/files").openConnection() as HttpURLConnection
                connection.connectTimeout = 820000
                connection.doInput = true
                connection.doOutput = true
                connection.requestMethod = "POST"
                connection.setRequestProperty("Accept", "application/json")
                connection.setRequestProperty("Content-type", "application/json")

                val jsonObject = JSONObject()
                val user = JSONObject().apply {
                    put("reg", util.getReg(realm))
                    put("username", util.getUser(realm))
                    put("password", util.getPass(realm))
                }

                jsonObject.put("user", user)
                jsonObject.put("FileId", fileId)

                DataOutputStream(connection.outputStream).use { outputStream ->
                    outputStream.write(jsonObject.toString().toByteArray(Charsets.UTF_8))
                }

                // A 500 is flagged without reading the body. For other error codes,
                // connection.inputStream throws, and the catch below flags the row.
                if (connection.responseCode == 500) {
                    handleFileError(fileId, filename, receivedJobNo)
                    return@withContext false
                }

                // Reads the body token by token and expects an object whose "data" array holds
                // objects. Each "File" string is decoded and saved, and every other key is
                // skipped. If several entries carry File, they are written to the same name and
                // the last path is kept.
                val reader = JsonReader(InputStreamReader(connection.inputStream))
                reader.use { r ->
                    r.isLenient = true
                    r.beginObject()
                    while (r.hasNext()) {
                        if (r.nextName() == "data") {
                            r.beginArray()
                            while (r.hasNext()) {
                                r.beginObject()
                                while (r.hasNext()) {
                                    if (r.nextName() == "File") {
                                        val base64 = r.nextString()
                                        // Skips the write if the row was deleted while the
                                        // response was being read.
                                        if (files.isValid()) {
                                            val bytes = Base64.decode(base64, Base64.DEFAULT)
                                            val filePath =
                                                saveFile(receivedJobNo!!, bytes!!, activity, filename!!)
                                            realm.executeTransaction {
                                                files.filePath = filePath
                                                files.file = null
                                            }
                                        }
                                    } else {
                                        r.skipValue()
                                    }
                                }
                                r.endObject()
                            }
                            r.endArray()
                        } else {
                            r.skipValue()
                        }
                    }
                    r.endObject()
                }
                // A response with no File value leaves filePath null. Flagging the row stops the
                // loop from picking it again.
                if (files.isValid && files.filePath == null) {
                    handleFileError(fileId, filename, receivedJobNo)
                    return@withContext false
                }
                util.logSyncEvent("Downloaded file $filename", receivedJobNo)
                return@withContext true
            } catch (e: Exception) {
                handleFileError(fileId, filename, receivedJobNo)
                return@withContext false
            }
        }

    /**
     * Writes the bytes to filesDir/jobNo/filename and returns that path without canonicalising it.
     * The folder is created only after both path checks pass, and the thrown IOException reaches
     * processDownload's catch.
     */
    private fun saveFile(jobNo: String, data: ByteArray, context: Context, filename: String): String {
        val root = context.filesDir.canonicalFile
        val base = File("${context.filesDir}/$jobNo")
        val canonicalBase = base.canonicalFile
        // A job number such as "../x" resolves beside filesDir and is rejected. A base equal to
        // root is accepted separately because isWithin treats a directory as not inside itself.
        if (canonicalBase != root && !isWithin(root, canonicalBase)) {
            throw IOException("Invalid job folder: $jobNo")
        }
        val file = File(base.path, filename)
        // Example: the filename "../other/a.pdf" resolves into a sibling job folder and is
        // rejected.
        if (!isWithin(canonicalBase, file.canonicalFile)) {
            throw IOException("Invalid file name: $filename")
        }
        if (!base.exists()) {
            base.mkdirs()
        }
        FileOutputStream(file).use { it.write(data) }
        return file.path
    }

    /**
     * Adding exactly one trailing separator means a prefix match must cover a whole path segment.
     * So "/data/files2/a" is not inside "/data/files", and a directory is not inside itself.
     */
    private fun isWithin(dir: File, target: File): Boolean {
        val dirPath = dir.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return target.canonicalPath.startsWith(dirPath)
    }

    /**
     * Flags stay set during the loop so failed rows are skipped and the recursion can end.
     * Clearing them here lets a later sync retry those rows. The count is taken before the
     * transaction, because afterwards the same query would match none of them.
     */
    private fun handleDownloadCompletion(activity: Activity, jobNo: String) {
        val realm = Realm.getDefaultInstance()
        val errorFiles = realm.where(JobFiles::class.java)
            .equalTo("jobNo", jobNo)
            .equalTo("downloadError", true)
            .findAll()

        val errorCount = errorFiles.size
        if (errorCount > 0) {
            realm.executeTransaction {
                errorFiles.forEach { it.downloadError = false }
            }
        }
        realm.close()

        val completeIntent = Intent("DOWNLOADCOMPLETE").apply {
            putExtra("TYPE", "DOCUMENT")
            putExtra("ERROR_COUNT", errorCount)
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(completeIntent)
    }

    /**
     * Looks the row up again by id in its own Realm, so it works even when the caller's object is
     * no longer valid. If no row matches the id, nothing changes, but the event is still logged.
     */
    private fun handleFileError(id: String?, filename: String?, jobNo: String?) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            val file = realm.where(JobFiles::class.java).equalTo("id", id).findFirst()
            file?.let {
                if (it.isValid) {
                    it.downloadError = true
                }
            }
        }
        realm.close()
        util.logSyncEvent("Error downloading file $filename", jobNo)
    }

    /**
     * With a null activity, no broadcast is sent.
     */
    private fun sendSyncBroadcast(activity: Activity?, info: String) {
        activity?.let {
            val intent = Intent("uk.co.dordelor.smartsite.syncinfo").apply {
                putExtra("NEW_SYNC_INFO", info)
            }
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * use closes the Realm as the return leaves the block, after getUser has produced its value.
     */
    private fun getUsername(): String {
        Realm.getDefaultInstance().use { realm ->
            return util.getUser(realm)
        }
    }

    /**
     * Stores an empty sync token for the current username. syncDoc calls this on both its failure
     * and success paths.
     */
    private fun clearUserSyncToken(activity: Activity) {
        util.setUserSyncToken(
            activity,
            getUsername(),
            ""
        )
    }
}
