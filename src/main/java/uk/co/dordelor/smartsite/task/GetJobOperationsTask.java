/*
 * Fetches a job's operations on a worker thread through GetJobOperations. The first job details
 * entry is kept in jobDetails and its operations in resultJobOps, for the caller to read after the
 * run. The constructor reads the credentials from the default Realm on the calling thread.
 */
package uk.co.dordelor.smartsite.task;

import android.app.Activity;
import android.util.Pair;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.GetJobOperations;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.GetJobOperationsResponse;
import uk.co.dordelor.smartsite.api.json.JobDetailsResponse;
import uk.co.dordelor.smartsite.api.json.JobOp;

public class GetJobOperationsTask extends BackgroundTask {
    public Activity activity;
    public String jobNo;
    public String username;
    public String password;

    public JobDetailsResponse jobDetails;
    public ArrayList<JobOp> resultJobOps = new ArrayList<JobOp>();

    public Util utils;

    public GetJobOperationsTask(Activity activity, String jobNo) {
        super(activity);
        this.activity = activity;
        this.jobNo = jobNo;
        utils = new Util();

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            username = utils.getUser(realm);
            password = utils.getPass(realm);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public ResultHolder doInBackground() {
        Pair<Boolean, GetJobOperationsResponse> result =
                new GetJobOperations(activity).run(jobNo, username, password);

        ResultHolder holder = new ResultHolder();
        // Here the error flag comes from the response's apiResult, and the call's Boolean in
        // result.first is not used.
        holder.error = !result.second.apiResult;
        holder.message = result.second.apiResultInfo;

        // Only the first job details entry is used. When there is none, jobDetails stays null and
        // resultJobOps is left as it was.
        if (result.second.jobDetails != null && !result.second.jobDetails.isEmpty()) {
            this.jobDetails = result.second.jobDetails.get(0);
            List<JobOp> jobops = result.second.jobDetails.get(0).jobOps;
            if (jobops != null && !jobops.isEmpty()) {
                // Operations are appended rather than replaced, so running the same task object
                // twice leaves both runs' operations in the list.
                resultJobOps.addAll(jobops);
            }
        }

        return holder;
    }
}
