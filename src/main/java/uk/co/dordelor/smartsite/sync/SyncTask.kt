/*
 * Runs one data sync on the IO dispatcher. It reads user, pass and reg from the default Realm,
 * checks for internet, opens a log folder, sends a SyncRequest, then polls GetSync. Each
 * syncSuspend call resets the retry state, and each helper call builds a new request object.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import io.realm.Realm
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import uk.co.dordelor.smartsite.GetSync
import uk.co.dordelor.smartsite.SyncRequest
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.api.ResultHolder

class SyncTask(private val activity: Activity) {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val utils: Util = Util()

    var syncFinished: Boolean = false
    private var retries: Int = 0
    private var username: String = ""
    private var password: String = ""
    private var retriedAfterJsonError: Boolean = false
    private var reg: String = "HAR"

    /**
     * Caps polling at 15 more GetSync calls after the first; with 5-second delays this waits about
     * 75 seconds at most.
     */
    private val maxSyncRetries: Int = 15

    suspend fun syncSuspend(): ResultHolder {
        return withContext(Dispatchers.IO) {
            // init
            syncFinished = false
            retries = 0
            var result: ResultHolder

            // get user data
            Realm.getDefaultInstance().use { realm ->
                username = utils.getUser(realm)
                password = utils.getPass(realm)
                reg = utils.getReg(realm)
            }

            // check internet
            if (!utils.hasInternet(activity)) {
                // Returns an API error with flag true and code 0 before any log folder or server
                // call.
                return@withContext ResultHolder(
                    ResultHolder.ErrorType.API,
                    true,
                    0,
                    "No internet connection"
                )
            }

            // create log folder
            utils.createLogFolder("Data sync", "", username, false, false)

            // call sync request
            result = callSyncRequestSuspend()
            if (result.isError) {
                return@withContext result
            }

            // call get sync in polling mode
            result = getSyncDataSuspend()
            // Repeats while the type stays GET_SYNC_NEEDED; if it never changes, retries climbs to
            // 15 and the sixteenth result is returned as is.
            while (result.type == ResultHolder.ErrorType.GET_SYNC_NEEDED && retries < maxSyncRetries) {
                retries++
                delay(5000)
                result = getSyncDataSuspend()
            }

            // update final log
            if (!result.isError && result.type != ResultHolder.ErrorType.GET_SYNC_NEEDED) {
                utils.updateLogFolder("Success")
            }
            return@withContext result
        }
    }

    private suspend fun callSyncRequestSuspend(): ResultHolder {
        val task = SyncRequest(activity)
        return task.executeSyncRequest()
    }

    private suspend fun getSyncDataSuspend(): ResultHolder {
        val task = GetSync(activity)
        return task.executeGetSync()
    }
}
