/*
 * Uploads the signed-in user's locally stored new job in the background and hands the server's job
 * number back through a caller-supplied callback. The constructor reads the stored credentials and
 * copies the first NewJob matching the username out of Realm. doInBackground sends that copy
 * through UploadNewJob and pairs the result with the returned job number. onPostExecute or
 * onCancelled then reports to the callbacks.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import io.realm.Realm;
import io.realm.RealmQuery;

import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.UploadNewJob;
import uk.co.dordelor.smartsite.api.json.UploadNewJobResponse;
import uk.co.dordelor.smartsite.realmObjects.NewJob;

public class SyncNewJobAsyncTask extends AsyncTask<Void, String, Pair<ResultHolder, String>> {

    private Context context;
    private SyncNewJobInterface callbacks;
    private String username;
    private String password;

    Util utils = new Util();

    private NewJob newJob;

    public SyncNewJobAsyncTask(Context context, SyncNewJobInterface callbacks) {
        this.context = context;
        this.callbacks = callbacks;

        Realm mRealm = null;
        try {
            mRealm = Realm.getDefaultInstance();

            username = utils.getUser(mRealm);
            password = utils.getPass(mRealm);

            // Locate the newjob to upload
            RealmQuery<NewJob> newJobRealmQuery = mRealm.where(NewJob.class).equalTo("username", username);
            NewJob storedJob = newJobRealmQuery.findFirst();
            if (storedJob != null) {
                // A detached copy is needed because this Realm is closed before doInBackground
                // runs on another thread, where a managed object could not be read.
                newJob = mRealm.copyFromRealm(storedJob);
            }
        }
        finally {
            if (mRealm != null) {
                mRealm.close();
            }
        }
    }

    @Override
    protected void onPostExecute(Pair<ResultHolder, String> results) {
        super.onPostExecute(results);

        if (callbacks != null) {
            callbacks.uploadFinished(results);
            // Callbacks are cleared after reporting so the listener is told at most once.
            callbacks = null;
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

        if(callbacks != null) {
            callbacks.uploadCancelled();
            callbacks = null;
        }
    }

    @Override
    protected Pair<ResultHolder, String> doInBackground(Void... params) {
        String jobNo = null;

        ResultHolder res = null;

        if(newJob != null) {
            Pair<ResultHolder, UploadNewJobResponse> uploadNewJobResponse = new UploadNewJob(context).run(newJob, username, password);
            if(!uploadNewJobResponse.first.error) {
                UploadNewJobResponse newJobResponse = uploadNewJobResponse.second;
                jobNo = newJobResponse.jobNo;
            }
            else {
                res = uploadNewJobResponse.first;
            }
        }

        // Both when no job is stored and after a successful upload, the result is a no-error
        // holder, and jobNo stays null when nothing was stored.
        if(res == null) {
            res = new ResultHolder(ResultHolder.ErrorType.NONE, false, 0, "");
        }

        return new Pair<>(res, jobNo);
    }

    public interface SyncNewJobInterface {

        void uploadFinished(Pair<ResultHolder, String> results);
        void uploadCancelled();
    }
}
