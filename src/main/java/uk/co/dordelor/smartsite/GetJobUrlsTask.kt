/*
 * Reads the stored username and password from the default Realm when built, then execute fetches
 * the job's URLs through GetJobUrls. Each returned entry is saved as a JobUrl tagged with this
 * jobNo and previousJob flag. Results come back as a ResultHolder: NONE on success, API with a
 * failure reason or exception message otherwise. onPostExecute does nothing.
 */
package uk.co.dordelor.smartsite

import android.app.Activity
import io.realm.Realm

import uk.co.dordelor.smartsite.api.ResultHolder
import uk.co.dordelor.smartsite.realmObjects.JobUrl

class GetJobUrlsTask(val activity: Activity, val jobNo: String, val previousJob: Boolean) {
    var username: String? = null
    var password: String? = null
    var utils: Util = Util()
    var login: String? = null

    /**
     * Credentials are read once, at construction, and the Realm is closed even if a read throws.
     */
    init {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            username = utils.getUser(realm)
            password = utils.getPass(realm)
        } finally {
            realm?.close()
        }
    }

    fun onPostExecute(holder: ResultHolder) {
        return
    }

    fun execute(): ResultHolder {
        var realm: Realm? = null

        try {
            realm = Realm.getDefaultInstance()
            // Refresh brings this instance up to date before writing.
            realm?.refresh()
            val res = GetJobUrls(activity).run(jobNo, username, password)

            if (res.first && res.second != null) {
                // An empty or null data list stores nothing and still ends with a NONE result.
                val data = res.second?.data ?: ArrayList()

                // Each entry gets its own transaction, so entries committed before a later
                // exception stay saved.
                data.forEach { response ->
                    realm.beginTransaction()
                    val jobUrl: JobUrl = realm.createObject(JobUrl::class.java)

                    jobUrl.id = response.id
                    jobUrl.jobNo = jobNo
                    jobUrl.url = response.url
                    jobUrl.description = response.description
                    jobUrl.ref = response.ref
                    jobUrl.previousJob = previousJob
                    realm.commitTransaction()
                }


            } else {

                // GetJobUrls.run always sets a response, so its failureReason is what is normally
                // passed on.
                val lab = res.second
                if (lab != null) {
                    return ResultHolder(ResultHolder.ErrorType.API, true, 0, lab.failureReason)
                } else {
                    return ResultHolder(ResultHolder.ErrorType.API, true, 0, "Cant download labour scheduling booking")
                }
            }

        } catch (e: Exception) {
            // Exceptions are reported with ErrorType.API and the exception's message.
            return ResultHolder(ResultHolder.ErrorType.API, true, 0, e.message)
        } finally {
            // Runs on every return path, including the early error returns.
            closeRealm(realm)
        }

        return ResultHolder(ResultHolder.ErrorType.NONE, false, 0, "")
    }

    fun closeRealm(realm: Realm?) {
        realm?.close()
    }
}
