/*
 * Uploads time for one job operation as a BackgroundTask, using credentials held in the local
 * Realm. The constructor reads the username and password through Util and closes the Realm in
 * finally even if a lookup throws. doInBackground then passes the job number, operation and stored
 * strings to UploadJobOpTime.run and returns its ResultHolder.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;

import io.realm.Realm;

import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.UploadJobOpTime;
import uk.co.dordelor.smartsite.api.json.JobOp;
import uk.co.dordelor.smartsite.task.BackgroundTask;

public class UploadJobOpsTask extends BackgroundTask {

    public String jobNo = "", username = "", password = "";
    public Util utils;
    public JobOp jobOp;
    public Activity activity;

    public UploadJobOpsTask(Activity a, String jobNumber, JobOp op) {
        super(a);
        activity = a;
        jobNo = jobNumber;
        jobOp = op;
        utils = new Util();
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();
            username = utils.getUser(realm);
            password = utils.getPass(realm);
        } finally {
            if (realm != null) { realm.close(); }
        }
    }

    @Override
    public ResultHolder doInBackground() {
        return new UploadJobOpTime(activity).run(jobNo, jobOp, username, password);
    }

}
