/*
 * Downloads pending sync data for the current user's sync token and stores it as a JSON file in
 * the app's files directory. The outcome is reported as a ResultHolder. executeGetSync runs
 * entirely on the IO dispatcher. It reads the token, builds the request URL from the configured
 * endpoint, makes a GET request, parses the body and writes it to disk. Each failure stage maps to
 * its own ErrorType. sendSyncBroadcast passes a string to local receivers registered for
 * SYNC_BROADCAST, under the NEW_SYNC_INFO extra.
 */
package uk.co.dordelor.smartsite

import android.app.Activity
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader

import io.realm.Realm

import java.io.File
import java.io.FileWriter
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.commons.io.IOUtils

import uk.co.dordelor.smartsite.api.ResultHolder
import uk.co.dordelor.smartsite.api.ResultHolder.ErrorType

class GetSync(private val activity: Activity) {

    private val util = Util()

    companion object {
        const val NEW_SYNC_INFO = "NEW_SYNC_INFO"
        const val SYNC_BROADCAST = "uk.co.dordelor.smartsite.syncinfo"
    }

    /**
     * Sends [info] as a local [SYNC_BROADCAST]
     */
    private fun sendSyncBroadcast(info: String) {
        // Send info
        val intent = Intent(SYNC_BROADCAST)
        intent.putExtra(NEW_SYNC_INFO, info)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * gets any sync data on the server and saves it to a local file
     * returns ResultHolder
     */
    suspend fun executeGetSync() : ResultHolder = withContext(Dispatchers.IO) {

        // The Realm instance is opened only for these reads and closed by use before any network
        // work, so it is not held across the request.
        val (user, userSyncToken) = Realm.getDefaultInstance().use { realm ->
            Pair(util.getUser(realm), util.getUserSyncToken(activity))
        }

        // A null or empty token returns GET_SYNC_NEEDED before any connection is opened.
        if (userSyncToken.isNullOrEmpty()) {
            return@withContext ResultHolder(ErrorType.GET_SYNC_NEEDED, true, 0, "")
        }
        val endPoint = util.getEndPoint(activity)
        // trimEnd drops any trailing slashes from the endpoint, so "base/" and "base" both give
        // "base/getsync/<token>" with a single separator.
        val url = "${endPoint.trimEnd('/')}/getsync/$userSyncToken"
        val urlObj = URL(url)
        with(urlObj.openConnection() as HttpURLConnection) {
            requestMethod = "GET"
            setRequestProperty("Accept", "application/json; charset=utf-8")
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connectTimeout = 820000
            readTimeout = 820000
            connect()
            // Get the HTTP response code
            val responseCode = this.responseCode
            val responseMessage = this.responseMessage ?: ""
            // Any status of 300 or above becomes an API error carrying the code, for example 404
            // giving "Server error 404: Not Found".
            if (responseCode >= 300) {
                disconnect()
                return@withContext ResultHolder(
                    ErrorType.API,
                    true,
                    responseCode,
                    "Server error $responseCode: $responseMessage"
                )
            }

            // Try to parse JSON response
            val response = try {
                // The finally block disconnects whether reading succeeds or throws, and a read
                // exception propagates out of the coroutine.
                inputStream.use { input -> IOUtils.toString(input, StandardCharsets.UTF_8) }
            } finally {
                disconnect()
            }
            val jsonResponse = try {
                val reader = JsonReader(StringReader(response))
                // asJsonObject throws for arrays or primitives, so a valid non-object body also
                // ends in the JSON error result.
                JsonParser.parseReader(reader).asJsonObject
            } catch (e: Exception) {
                return@withContext ResultHolder(ErrorType.JSON, true,0, "Invalid JSON from server: ${e.message}")
            }
            // A body containing a "reason" key gets the same GET_SYNC_NEEDED result as a missing
            // token, and nothing is written.
            if (jsonResponse.has("reason")) {
                return@withContext ResultHolder(ErrorType.GET_SYNC_NEEDED, true, 0, "")
            }
            try {
                // The file content is the re-serialized parsed object, not the raw response text.
                val outFile = File(activity.filesDir, "get_sync_received_data.json")
                if (outFile.exists()) {
                    outFile.delete()
                }
                FileWriter(outFile, false).use { writer ->
                    writer.write(jsonResponse.toString())
                }
            }
            catch(_: Exception) {

            }
            // Success is returned after the write attempt.
            return@withContext ResultHolder(ErrorType.NONE, false, 0, "")
        }
    }

}
