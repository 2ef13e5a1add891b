/*
 * Registers this device with a central registration server and, on success, records where later
 * data should be sent. The constructor reads the stored system id through Util. doInBackground
 * posts that id and the phone id as a JSON body, resends it once to a redirect target if the
 * server redirects, and parses the JSON reply. If the reply's "registered" field reads true, the
 * system id and the "url" field are stored as the endpoint through Util; when the task was built
 * with clear set, clearAllData then empties the listed Realm tables. Any other reply, or a network
 * or JSON failure, comes back as a message string instead of "success".
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers;
import uk.co.dordelor.smartsite.realmObjects.Checklist;
import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.CompleteJob;
import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;
import uk.co.dordelor.smartsite.realmObjects.ExpenseCode;
import uk.co.dordelor.smartsite.realmObjects.Expenses;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.LoggedIn;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.realmObjects.StockPart;
import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;
import uk.co.dordelor.smartsite.realmObjects.Syncs;
import uk.co.dordelor.smartsite.realmObjects.TravelCodes;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

//This class is responsible for looking up the system ID on a central server
public class SystemConnect extends AsyncTask<String, String, String> {

    public Util utils;
    public Activity activity;
    public String systemid;
    public String phoneid;
    /**
     * When true, a successful registration also deletes the local Realm data before the task
     * reports success; only the constructor sets it.
     */
    private boolean clearData = false;

    public SystemConnect(Activity a, boolean clear) {
        activity = a;
        utils = new Util();
        // The system id is read once, on the constructing thread; this same value is posted and,
        // on success, written back with setSystemId.
        systemid = utils.systemId(activity);
        clearData = clear;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * The arguments are ignored. The result is "success", the server's "info" text, or one of two
     * fixed error messages, so callers must compare it with "success" rather than test for null.
     */
    @Override
    protected String doInBackground(String... arg0) {

        // Declared outside the try so the finally block can disconnect whichever connection is
        // current, including one opened for a redirect.
        HttpURLConnection connection = null;
        try {
            //Setup our json object to send to the server
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("systemid", systemid);
            jsonObject.put("phoneid", utils.getPhoneId(activity));

            Log.v("OUTPUT", jsonObject.toString());

            String LOGINURL = "https://registration.example";

            URL url = new URL(LOGINURL);

            connection = (HttpURLConnection) url
                    .openConnection();
            // Redirects are not followed automatically, so a 301, 302 or 303 reaches the status
            // check below, which opens the target and sends the same JSON body again.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            DataOutputStream wr = new DataOutputStream(
                    connection.getOutputStream());
            wr.write(jsonObject.toString().getBytes());
            // Closing the stream ends the request body before getResponseCode waits for the reply.
            wr.close();

            /* 200 means that connection is established and responce recived
             * successfully also if we have any json or string or any type of output
             * server , we can get that output from here. 301/302 responses are
             * redirected so it needs to redirect using the location header
             */
            int status = connection.getResponseCode();
            // Only the three redirect codes are handled here. Any other non-200 status falls
            // through to getInputStream, which throws IOException for statuses of 400 and above,
            // so the general server error message is returned.
            if (status != HttpURLConnection.HTTP_OK) {
                if (status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == HttpURLConnection.HTTP_SEE_OTHER) {

                    // get redirect url from "location" header field
                    String newUrl = connection.getHeaderField("Location");

                    // read the cookie header
                    connection.getHeaderField("Set-Cookie");

                    // The first connection is released here because the variable is about to be
                    // replaced, and the finally block only disconnects the last connection it
                    // holds.
                    connection.disconnect();
                    // open the new connection again
                    connection = (HttpURLConnection) new URL(newUrl)
                            .openConnection();
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    wr = new DataOutputStream(connection.getOutputStream());
                    wr.write(jsonObject.toString().getBytes());
                    wr.close();

                    System.out.println("Redirect to URL : " + newUrl);

                }
            }
            // After a redirect, this reads the reply of the resent request on the new connection.
            InputStream inputStream = connection.getInputStream();
            StringBuffer out = new StringBuffer();
            int data;

            try {
                // read returns one byte at a time and -1 at end of stream; each byte is appended
                // as one char.
                while ((data = inputStream.read()) != -1) {
                    out.append((char) data);
                }
            } finally {
                // Closed in finally so a failed read still releases the stream before the
                // IOException reaches the outer catch.
                inputStream.close();
            }

            String str = out.toString();

            // An empty or non-JSON body throws JSONException here, giving the JSON error message.
            JSONObject jObj = new JSONObject(str);
            Log.v("output", jObj.toString(4));

            //If the system was registered correctly, store the system id and endpoint
            //Otherwise, return the information message
            if (jObj.get("registered").toString().equals("true")) {
                // This branch is reached when "registered" is the boolean true or the string
                // "true", since both print as true. A reply missing that key throws JSONException
                // instead of taking the else branch.
                utils.setSystemId(activity, systemid);
                //Set endpoint for the data to go to
                utils.setEndpoint(activity, jObj.get("url").toString());
                Log.v("ENDPOINT", jObj.get("url").toString());
                // clearAllData runs on this same background thread and returns "success" itself,
                // so both paths give the caller the same result.
                if (clearData) {
                    return clearAllData();
                }
                return "success";
            } else {
                // A refusal without an "info" field throws JSONException, so the caller gets the
                // JSON error message instead.
                return jObj.get("info").toString();
            }
        } catch (JSONException excep) {
            excep.printStackTrace();
            return "There was a server JSON error, please try again.";

        } catch (IOException excep) {
            excep.printStackTrace();
            return "There was a general server error, please try again";

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Deletes every object of the 25 listed Realm model classes, using a Realm instance opened and
     * closed within this method. All queries run before the transaction starts, and the deletes
     * are committed together, so the tables are emptied in a single commit. Model classes not
     * listed here keep their data.
     */
    private String clearAllData() {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<AuthorisedUsers> AuthorisedUsersRealmResults = realm.where(AuthorisedUsers.class).findAll();
        RealmResults<Checklist> ChecklistRealmResults = realm.where(Checklist.class).findAll();
        RealmResults<ChecklistItem> ChecklistItemRealmResults = realm.where(ChecklistItem.class).findAll();
        RealmResults<CompleteJob> CompleteRealmResults = realm.where(CompleteJob.class).findAll();
        RealmResults<CustomerSignature> CustomerSignatureRealmResults = realm.where(CustomerSignature.class).findAll();
        RealmResults<ExpenseCode> ExpenseCodeRealmResults = realm.where(ExpenseCode.class).findAll();
        RealmResults<Expenses> ExpensesRealmResults = realm.where(Expenses.class).findAll();
        RealmResults<JobChecklistInfo> JobChecklistInfoRealmResults = realm.where(JobChecklistInfo.class).findAll();
        RealmResults<JobChecklistItem> JobChecklistItemRealmResults = realm.where(JobChecklistItem.class).findAll();
        RealmResults<JobDetails> JobDetailsRealmResults = realm.where(JobDetails.class).findAll();
        RealmResults<JobNotes> JobNotesRealmResults = realm.where(JobNotes.class).findAll();
        RealmResults<JobSafetyChecklistItems> JobSafetyChecklistItemsRealmResults = realm.where(JobSafetyChecklistItems.class).findAll();
        RealmResults<JobWorkDone> JobWorkDoneRealmResults = realm.where(JobWorkDone.class).findAll();
        RealmResults<LabourRecs> LabourRecsRealmResults = realm.where(LabourRecs.class).findAll();
        RealmResults<LoggedIn> LoggedInRealmResults = realm.where(LoggedIn.class).findAll();
        RealmResults<PicturesR> PicturesRRealmResults = realm.where(PicturesR.class).findAll();
        RealmResults<uk.co.dordelor.smartsite.realmObjects.SafetyChecklist> SafetyChecklistRealmResults = realm.where(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class).findAll();
        RealmResults<SafetyChecklistOptions> SafetyChecklistOptionsRealmResults = realm.where(SafetyChecklistOptions.class).findAll();
        RealmResults<SparesUsed> SparesUsedRealmResults = realm.where(SparesUsed.class).findAll();
        RealmResults<SparesUsedSerials> SparesUsedSerialsRealmResults = realm.where(SparesUsedSerials.class).findAll();
        RealmResults<StockPart> StockPartRealmResults = realm.where(StockPart.class).findAll();
        RealmResults<StockPartSerials> StockPartSerialsRealmResults = realm.where(StockPartSerials.class).findAll();
        RealmResults<Syncs> SyncsRealmResults = realm.where(Syncs.class).findAll();
        RealmResults<TravelCodes> TravelCodesRealmResults = realm.where(TravelCodes.class).findAll();
        RealmResults<WorkDoneCode> WorkDoneCodeRealmResults = realm.where(WorkDoneCode.class).findAll();

        // Realm allows deleteAllFromRealm only inside a write transaction, so every delete sits
        // between begin and commit.
        realm.beginTransaction();
        AuthorisedUsersRealmResults.deleteAllFromRealm();
        ChecklistRealmResults.deleteAllFromRealm();
        ChecklistItemRealmResults.deleteAllFromRealm();
        CompleteRealmResults.deleteAllFromRealm();
        CustomerSignatureRealmResults.deleteAllFromRealm();
        ExpenseCodeRealmResults.deleteAllFromRealm();
        ExpensesRealmResults.deleteAllFromRealm();
        JobChecklistInfoRealmResults.deleteAllFromRealm();
        JobChecklistItemRealmResults.deleteAllFromRealm();
        JobDetailsRealmResults.deleteAllFromRealm();
        JobNotesRealmResults.deleteAllFromRealm();
        JobSafetyChecklistItemsRealmResults.deleteAllFromRealm();
        JobWorkDoneRealmResults.deleteAllFromRealm();
        LabourRecsRealmResults.deleteAllFromRealm();
        LoggedInRealmResults.deleteAllFromRealm();
        PicturesRRealmResults.deleteAllFromRealm();
        SafetyChecklistRealmResults.deleteAllFromRealm();
        SafetyChecklistOptionsRealmResults.deleteAllFromRealm();
        SparesUsedRealmResults.deleteAllFromRealm();
        SparesUsedSerialsRealmResults.deleteAllFromRealm();
        StockPartRealmResults.deleteAllFromRealm();
        StockPartSerialsRealmResults.deleteAllFromRealm();
        SyncsRealmResults.deleteAllFromRealm();
        TravelCodesRealmResults.deleteAllFromRealm();
        WorkDoneCodeRealmResults.deleteAllFromRealm();
        realm.commitTransaction();
        // Closing releases this thread's Realm instance; none of the results above are used after
        // this point.
        realm.close();
        return "success";
    }

}
