/*
 * Downloads the resources booked on a job through GetResourceSchedulingBooking and stores one
 * ResourceSchedulingBooking per resource in the default Realm, with the job number and the
 * previous-job flag. execute runs on the calling thread and returns a ResultHolder. The
 * constructor reads the credentials from the default Realm first.
 */
package uk.co.dordelor.smartsite.task;

import android.app.Activity;
import android.util.Pair;

import io.realm.Realm;

import uk.co.dordelor.smartsite.GetResourceSchedulingBooking;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.GetResourceSchedulingBookingResponse;
import uk.co.dordelor.smartsite.api.json.ResourceSchedulingResponse;
import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking;

public class GetResourceBookingTask {

    public Activity activity;
    public String login;
    public String jobNo;
    public boolean isPreviousJob;

    public String username;
    public String password;

    public Util utils;

    public GetResourceBookingTask(Activity activity, String jobNo, boolean isPreviousJob) {
        this.activity = activity;
        this.jobNo = jobNo;
        this.isPreviousJob = isPreviousJob;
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

    public ResultHolder execute() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Brings this thread's Realm up to date before rows are added.
            realm.refresh();

            Pair<Boolean, GetResourceSchedulingBookingResponse> result =
                    new GetResourceSchedulingBooking(activity).run(jobNo, username,password);

            // For example, first false with a response present gives an API error carrying that
            // response's failureReason, while a null response gives the fixed text.
            if (!result.first || result.second == null) {
                closeRealm(realm);

                String message = "Cant download resource booking";
                if (result.second != null) {
                    message = result.second.failureReason;
                }
                return new ResultHolder(ResultHolder.ErrorType.API, true, 0, message);
            }

            // There is one transaction per resource, so an exception midway keeps the rows already
            // committed. A repeat run adds a second row for each resource because nothing is
            // cleared first.
            for (ResourceSchedulingResponse resp : result.second.resources) {
                realm.beginTransaction();
                ResourceSchedulingBooking res =
                        realm.createObject(ResourceSchedulingBooking.class);

                res.setJobNo(jobNo);
                res.setPreviousJob(isPreviousJob);
                // A null resource or description leaves that field unset.
                if (resp.resource != null) {
                    res.setResource(resp.resource);
                }
                if (resp.resDescription != null) {
                    res.setResourceDescription(resp.resDescription);
                }
                realm.commitTransaction();
            }

        } catch(Exception exc) {
            closeRealm(realm);
            return new ResultHolder(ResultHolder.ErrorType.API, true, 0, exc.getMessage());
        }

        // Every exit path closes the Realm it opened, and on this path that happens after all rows
        // are committed.
        closeRealm(realm);
        return new ResultHolder(ResultHolder.ErrorType.NONE, false, 0, "");
    }

    void closeRealm(Realm realm) {
        if (realm != null) {
            realm.close();
        }
    }
}
