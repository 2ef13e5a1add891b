/*
 * Runs one sync request on the IO dispatcher and reports the outcome as a ResultHolder. It reads
 * the stored user and password from the default Realm, then tries to save a timestamped backup
 * copy of the database with its pictures removed. Next it POSTs a JSON user object to the
 * endpoint's syncrequest path and turns the reply into a result: job locked, server error, bad
 * login, or success. On success it saves any returned token and records a Syncs row. A separate
 * helper sends an info string as a local broadcast.
 */
package uk.co.dordelor.smartsite

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.io.IOUtils
import org.json.JSONObject
import uk.co.dordelor.smartsite.api.ResultHolder
import uk.co.dordelor.smartsite.realmObjects.PicturesR
import uk.co.dordelor.smartsite.realmObjects.Syncs

open class SyncRequest(private val activity: Activity) {
    private val util: Util = Util()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    companion object {
        const val SYNC_BROADCAST = "uk.co.dordelor.smartsite.syncinfo"
        const val SYNC_INFO = "SYNC_INFO"
    }

    /**
     * Only receivers inside this app that are registered for SYNC_BROADCAST get this; they read
     * the text from the SYNC_INFO extra.
     */
    private fun sendSyncBroadcast(info: String) {
        val intent = Intent(SYNC_BROADCAST).apply { putExtra(SYNC_INFO, info) }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Realm file work and the blocking HTTP calls run on Dispatchers.IO, and the caller suspends
     * until the ResultHolder is ready.
     */
    suspend fun executeSyncRequest(): ResultHolder = withContext(Dispatchers.IO) {
        // ---- Read creds ----
        val (user, pass) = Realm.getDefaultInstance().use { r -> util.getUser(r) to util.getPass(r) }

        // ---- Backup DB ----
        try {
            // The millisecond stamp gives each backup its own file, for example
            // database_123456.realm.
            val backupMillis = System.currentTimeMillis()
            val exportRealmFile = File(activity.filesDir, "backup"); exportRealmFile.mkdirs()
            val destRealmFile = File(exportRealmFile, "database_${backupMillis}.realm")

            val mainRealm = Realm.getDefaultInstance()
            mainRealm.use { r -> r.writeCopyTo(destRealmFile) }

            // The copied file is opened as a separate Realm, so deleting its pictures never
            // touches the live database.
            val realmConfig = RealmConfiguration.Builder()
                .name(destRealmFile.name)
                .directory(exportRealmFile)
                .schemaVersion(Migration.REALM_VERSION.toLong())
                .build()

            val bkupRealmInstance = Realm.getInstance(realmConfig)
            bkupRealmInstance.use { r ->
                r.executeTransaction { rt ->
                    // remove all pictures to save space
                    rt.delete(PicturesR::class.java)
                }
            }
        } catch (e: Exception) {
            // backup is best effort; the sync goes on without it
        }

        // ---- Build payload ----
        val tempFile = File(activity.filesDir, "syncTemp").apply { delete(); createNewFile() }
        // The body has the shape {"user":{"username":…,"password":…,"reg":…}}. It is written to
        // syncTemp and then streamed from there into the request.
        val payload = JSONObject().apply {
            put("user", JSONObject().apply {
                put("username", user); put("password", pass)
                put("reg", Realm.getDefaultInstance().use { r -> util.getReg(r) })
            })
        }
        tempFile.writeText(payload.toString(), Charsets.UTF_8)

        // ---- POST ----
        val url = URL("${util.getEndPoint(activity).trimEnd('/')}/syncrequest")
        val connection = (url.openConnection() as HttpURLConnection).apply {
            doOutput = true; requestMethod = "POST"
            setRequestProperty("Accept", "application/json; charset=utf-8")
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
        }
        DataOutputStream(connection.outputStream).use { out ->
            FileInputStream(tempFile).use { input -> IOUtils.copy(input, out) }
        }

        // Reading the response code waits until the server has replied to the bytes already
        // written.
        val code = connection.responseCode
        val msg = connection.responseMessage ?: ""
        val msgLower = msg.lowercase(Locale.getDefault())
        // The locked check comes before the status check, so a reply such as 423 "Locked" gives
        // JOB_LOCKED rather than API.
        if (msgLower.contains("locked")) {
            connection.disconnect()
            return@withContext ResultHolder(
                errorType = ResultHolder.ErrorType.JOB_LOCKED,
                isError = true,
                httpStatusCode = code,
                message = msg
            )
        }
        // Any code from 300 upward, including 3xx, becomes an API error whose message holds the
        // code and reason.
        if (code >= 300) {
            connection.disconnect()
            return@withContext ResultHolder(
                errorType = ResultHolder.ErrorType.API,
                isError = true,
                httpStatusCode = code,
                message = "Server error $code: $msg"
            )
        }

        // The finally block closes the connection even when reading the body throws.
        val content = try {
            connection.inputStream.use { input -> IOUtils.toString(input, StandardCharsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
        // If the body is not a JSON object, asJsonObject throws and the exception goes out to the
        // caller.
        val jsonElement = JsonParser.parseReader(JsonReader(StringReader(content)))
        val jsonObj = jsonElement.asJsonObject

        // Login counts as valid only when it is the string "true". A missing, null or "false"
        // value gives a LOGIN error with status 0.
        val loginOk = jsonObj.get("Login")?.takeIf { !it.isJsonNull }?.asString == "true"
        if (!loginOk) {
            return@withContext ResultHolder(
                errorType = ResultHolder.ErrorType.LOGIN,
                isError = true,
                httpStatusCode = 0,
                message = "Invalid credentials"
            )
        }

        // ---- token + syncs record ----
        jsonObj.get("token")?.takeIf { !it.isJsonNull }?.asString?.let { tok -> util.setUserSyncToken(activity, user, tok) }
        // A sync is recorded with its time and user only after the login check has passed.
        Realm.getDefaultInstance().use { r ->
            r.executeTransaction { rt ->
                val r1 = rt.createObject(Syncs::class.java)
                r1.date = System.currentTimeMillis()
                r1.who = user
            }
        }

        // The success result also carries status 0 and an empty message.
        return@withContext ResultHolder(
            errorType = ResultHolder.ErrorType.NONE,
            isError = false,
            httpStatusCode = 0,
            message = ""
        )
    }
}
