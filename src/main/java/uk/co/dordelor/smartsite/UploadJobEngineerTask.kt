/*
 * Uploads a list of JobEngineers as a background task. The constructor reads the user and password
 * once from the default Realm, and doInBackground later hands them, with the list, to
 * UploadJobEngineer.
 */
package uk.co.dordelor.smartsite

import android.app.Activity
import io.realm.Realm
import uk.co.dordelor.smartsite.api.ResultHolder
import uk.co.dordelor.smartsite.api.UploadJobEngineer
import uk.co.dordelor.smartsite.realmObjects.JobEngineers
import uk.co.dordelor.smartsite.task.BackgroundTask

open class UploadJobEngineerTask(
    val activity: Activity,
    val jobEngineers: ArrayList<JobEngineers>
) : BackgroundTask(activity) {

    var utils : Util = Util()
    var username : String = ""
    var password : String = ""

    /**
     * This runs on the thread that builds the task. The Realm is closed in finally even if a
     * credential lookup throws.
     */
    init {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            username = utils.getUser(realm)
            password = utils.getPass(realm)
        } finally {
            if (realm != null) {
                realm.close()
            }
        }
    }
    override fun doInBackground(): ResultHolder {
        return UploadJobEngineer(activity).run(jobEngineers, username, password)
    }
}
