/*
 * Downloads one full sync document from the server's getsync endpoint for syncToken on a
 * background thread and rebuilds the local Realm tables from its "data" sections. The response is
 * first checked in order: HTTP status, JSON shape, a jobs-locked notice, a reason member, login
 * and data. For each table the current rows are first snapshotted into clearList and then the
 * server's rows are written. Job bookings, damage reports, labour codes, and the scheduling and
 * URL tasks keyed by received job numbers are fetched along the way. Only at the end are all
 * snapshotted rows deleted in one transaction. Progress goes out as local broadcasts, and the
 * outcomes this code recognises, failures and success alike, come back as a ResultHolder.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;

import uk.co.dordelor.smartsite.api.GetDamageReport;
import uk.co.dordelor.smartsite.api.GetJobBookings;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.GetDamageReportResponse;
import uk.co.dordelor.smartsite.api.json.GetJobBookingsResponse;
import uk.co.dordelor.smartsite.api.json.JobBookingResponse;
import uk.co.dordelor.smartsite.labour.active.ActiveLabourRepository;
import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveRepository;
import uk.co.dordelor.smartsite.realmObjects.Checklist;
import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.CompleteJob;
import uk.co.dordelor.smartsite.realmObjects.DamageReport;
import uk.co.dordelor.smartsite.realmObjects.ExpenseCode;
import uk.co.dordelor.smartsite.realmObjects.Expenses;
import uk.co.dordelor.smartsite.realmObjects.JobBooking;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobEngineers;
import uk.co.dordelor.smartsite.realmObjects.JobFiles;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.JobUrl;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.JobWorkNotes;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;
import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.realmObjects.StockPart;
import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;
import uk.co.dordelor.smartsite.realmObjects.TravelCodes;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;
import uk.co.dordelor.smartsite.task.GetLabourSchedulingBookingTask;
import uk.co.dordelor.smartsite.task.GetResourceBookingTask;

/**
 * doInBackground never reads the String arguments given to execute. The request uses the syncToken
 * field, so the caller has to assign it before execute, or the URL ends in "/getsync/null". An
 * AsyncTask instance runs only once, so clearList and realm serve a single sync.
 */
public class SyncGetToken extends AsyncTask<String, String, ResultHolder> {

    /**
     * Fixed at false. Tables queried with this filter have only their false-flagged rows
     * snapshotted for deletion, so rows flagged true survive a sync. Tables queried without it,
     * such as WorkDoneCode or StockPart, are cleared entirely.
     */
    private final boolean isPreviousJob = false;
    private SharedPreferences sharedPreferences;
    /**
     * Because this is true, each parsed response is written to get_sync_received_data.json in the
     * app files directory before any of the field checks run.
     */
    private static final boolean DEBUG_CREATE_RECEIVED_FILE = true;
    private static final boolean DEBUG_DISABLE_DATA_UPLOAD  = false;
    static String TAG = "SYNC:";
    static String MAIN_TAG = "SYNC_MAIN:";
    /**
     * syncToken is the last path segment of the getsync URL. username and password are filled once
     * in the constructor, and password holds the Util.md5 result rather than the stored text. That
     * value is what the booking and damage report calls send and what saveUser stores back.
     */
    public String syncToken, reason, login, reg, username, password;
    public Activity activity;
    public Util utils;
    /**
     * Collects the old RealmObjects that are removed at the end of doInBackground. Each entry is
     * added before the matching new rows are written, so the final delete removes only pre-sync
     * rows. Entries are held as Object and cast to RealmObject when deleted.
     */
    public ArrayList<Object> clearList;
    public boolean syncFiles, pictures;

    /**
     * Opened at the start of doInBackground and closed in its finally block. getJobBookings and
     * the Util setup calls receive it, and Realm instances are confined to the thread that opened
     * them, so it is usable only inside that call on the background thread.
     */
    private Realm realm;

    /**
     * The Realm opened here is used only to read the stored user and password. It is closed in the
     * finally block even if getUser or getPass throws, so no instance stays open when the task
     * later executes on another thread.
     */
    public SyncGetToken(Activity activity) {
        this.activity = activity;
        this.reg = "HAR";
        this.utils = new Util();
        Realm r = null;
        try {
            r         = Realm.getDefaultInstance();
            this.username = utils.getUser(r);
            this.password = Util.md5(utils.getPass(r));
        } finally {
            if (r != null) {
                r.close();
            }
        }
        this.clearList = new ArrayList<>();
        // Preferences are taken from the application context, not the activity. The log shows
        // whether doOldDataSync is set before doInBackground resets it partway through processing.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());
        Log.d("SYNC", "old data sync? " + sharedPreferences.getBoolean("doOldDataSync", false));
    }

    /**
     * The FileWriter is opened with append set to true, so repeated calls keep growing syncTemp in
     * the private files directory. It is a different file from syncTemp2, which doInBackground
     * deletes. An IOException is logged and swallowed, so callers get no signal that the write
     * failed.
     */
    private void writeToFile(String data) {
        Log.d("Log", "Inside writeToFile");
        try {
            File dataSync = new File(activity.getFilesDir(), "syncTemp");
            FileWriter writer = new FileWriter(dataSync, true);
            System.out.println(activity.getFilesDir());
            writer.write(data);
            writer.flush();
            writer.close();
        }
        catch (IOException e) {
            Log.e("CATCHED EXCEPTION", "FILLE WRITE ERROR" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ResultHolder resultHolder) {
        super.onPostExecute(resultHolder);
    }

    @Override
    protected void onCancelled(ResultHolder resultHolder) {
        super.onCancelled(resultHolder);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * The returned ResultHolder's error flag and ErrorType name the stage that stopped the sync.
     * API covers HTTP and IO trouble, JSON covers unreadable or incomplete bodies, and JOB_LOCKED,
     * LOGIN and GET_SYNC_NEEDED are server verdicts. NONE with error false means a complete sync.
     * Only IOException and JsonIOException are caught here; other exceptions leave the method.
     */
    @Override
    protected ResultHolder doInBackground(String... params) {
        Log.d(TAG, "==> Start Sync <==");

        ResultHolder result;

        HttpURLConnection client = null;
        String responseStr;
        JsonObject entireSyncJson;

        try {
            // Removes a syncTemp2 left from an earlier run. File.delete returns false when the
            // file does not exist, so NOT DELETED on a first run is expected and is not an error.
            File t = new File(activity.getFilesDir(), "syncTemp2");
            if (t.delete()) {
                Log.v("DELETED", "DELETED");
            } else {
                Log.v("DELETED", "NOT DELETED");
            }

            realm = Realm.getDefaultInstance();
            // refresh moves this instance to the latest committed state, so the snapshots taken
            // below include rows other threads committed just before the sync.
            realm.refresh();

            Log.v("SYNC", utils.getEndPoint(activity) + "/getsync" + "/" + syncToken);
            // The token is appended as a raw path segment with no encoding. For example, endpoint
            // plus token ABC123 gives endpoint/getsync/ABC123.
            URL url = new URL(utils.getEndPoint(activity) + "/getsync" + "/" + syncToken);
            client = (HttpURLConnection) url.openConnection();


            // Send the Information
            client.setDefaultUseCaches(false);
            client.setDoInput(true);
            client.setDoOutput(true);
            client.setRequestMethod("GET");
            client.setRequestProperty("Accept", "application/json; charset=utf-8");
            client.setRequestProperty("Content-type", "application/json; charset=utf-8");

            // Set the connection timeout
            client.setConnectTimeout(820 * 1000);
            // Both timeouts are 820 * 1000 = 820000 ms, about 13.7 minutes. A stalled server can
            // hold this background thread that long before the timeout's IOException ends the sync
            // with an API error.
            client.setReadTimeout(820 * 1000);

            // Open the Connection
            client.connect();

            // Any status of 300 or more returns an API error carrying the code and the server's
            // message, so a 302 redirect fails the same way as a 500. Only statuses below 300 go
            // on to read the body as UTF-8.
            int status = client.getResponseCode();
            Log.v("STATUS", status + "");
            if (status >= 300) {
                // Bad Response
                return new ResultHolder(ResultHolder.ErrorType.API, true, status,
                                        "Server error. Code: " + status + ". Message: " + client.getResponseMessage());
            }

            // Get the Reply Data if present
            responseStr = IOUtils.toString(client.getInputStream(), StandardCharsets.UTF_8);

            Log.d("TAG", "GOT RESPONSE FROM API");
            Log.d("TAG", "Content Get Sync Token ===== " + responseStr);

            // Read the JSON from the response
            JsonReader reader = new JsonReader(new StringReader(responseStr));

            JsonElement element;

            // Parse failures return JSON errors with code 0 rather than the HTTP status. A top
            // level that is not an object, such as an array, is also rejected, so from here on
            // entireSyncJson is known to be a JsonObject.
            try {
                element = new JsonParser().parse(reader);
                if (element == null) {
                    return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0,
                                            "Server returned an unreadable response (EMPTY JSON).");
                }

                if (!element.isJsonObject()) {
                    return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0,
                                            "Server returned an unreadable response (JSON NOT OBJECT) 1.");
                } else {
                    entireSyncJson = element.getAsJsonObject();
                }

            } catch (JsonSyntaxException jse) {
                Log.v("JSON ERROR", jse.getLocalizedMessage());
                return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0,
                                        "Server returned an unreadable response (JsonSyntaxException).");
            } catch (JsonIOException jie) {
                Log.v("JSON ERROR", jie.getLocalizedMessage());
                return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0,
                                        "Server returned an unreadable response (JsonIOException).");
            }

            // Then use entireSyncJson for the rest of this method.
            if (DEBUG_CREATE_RECEIVED_FILE) {
                // An existing file is deleted first, so even though the writer appends, the file
                // holds only this response. An IOException here is printed and ignored, and the
                // sync goes on.
                try {
                    File receivedData = new File(activity.getFilesDir(), "get_sync_received_data.json");

                    if (receivedData.exists()) {
                        receivedData.delete();
                        receivedData = new File(activity.getFilesDir(), "get_sync_received_data.json");
                    }

                    try (FileWriter writer = new FileWriter(receivedData, true)) {
                        System.out.println(activity.getFilesDir());
                        writer.write(entireSyncJson.toString());
                        writer.flush();
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // This check runs before the login and data checks. The match is a case-insensitive
            // substring test, so an APIResultInfo of "JOBS LOCKED for engineer" returns JOB_LOCKED
            // with the HTTP status and the server's text as the message.
            if (entireSyncJson.has("APIResultInfo") &&
                    entireSyncJson.get("APIResultInfo").getAsString().toLowerCase().contains("Jobs locked".toLowerCase())) {
                String ret = entireSyncJson.get("APIResultInfo").getAsString();
                result = new ResultHolder(ResultHolder.ErrorType.JOB_LOCKED, true, status, ret);
                return result;
            }

            // Any reason member stops the sync. The exact text "Reg not found" maps to LOGIN, and
            // every other value, including an empty one, maps to GET_SYNC_NEEDED. Both results
            // carry an empty message.
            if (entireSyncJson.has("reason")) {
                String reason = utils.getSafeString(entireSyncJson, "reason", "");

                if (reason.equals("Reg not found")) {
                    return new ResultHolder(ResultHolder.ErrorType.LOGIN, true, 0, "");
                }

                return new ResultHolder(ResultHolder.ErrorType.GET_SYNC_NEEDED, true, 0, "");
            }

            // login must be present and equal the string "true" exactly. "True", a missing member
            // or any other value returns the LOGIN error with the credentials message.
            if (!entireSyncJson.has("login") ||
                    !utils.getSafeString(entireSyncJson, "login", "")
                          .equals("true"))
            {
                return new ResultHolder(ResultHolder.ErrorType.LOGIN, true, 0,
                                        "Your credentials were not validated by the online server. " +
                                        "Please check and try again");
            }

            // Only the presence of data is checked, not its type. The sections below call
            // getAsJsonObject and getAsJsonArray, which throw ClassCastException if data or a
            // section has another JSON type, and no catch clause here handles that.
            if (!entireSyncJson.has("data")) {
                return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0,
                        "Server returned an unreadable response (NO JSON MEMBER NAMED \"data\").");
            }

            // ============= PROCESS DATA =====================================
            // Job Bookings first: a failed download returns before anything is written
            RealmResults<JobBooking> jobBookings = realm.where(JobBooking.class).findAll();
            // The existing bookings are copied into clearList before getJobBookings inserts the
            // new ones. If the two steps were swapped, the fresh bookings would be queued for
            // deletion as well.
            clearList.addAll(jobBookings);

            // The booking call's code and message are copied into a new holder typed API, whatever
            // ErrorType the call reported.
            ResultHolder jobBookingsResult = getJobBookings(realm);
            if (jobBookingsResult.error) {
                return new ResultHolder(ResultHolder.ErrorType.API, true, jobBookingsResult.code, jobBookingsResult.message);
            }

            // Credentials are saved only after the booking download succeeded. The name is
            // uppercased and trimmed first, so " abc " is stored as "ABC", and the password stored
            // is the hashed value from the constructor.
            utils.saveUser(activity, realm, username.toUpperCase().trim(), password, reg);

            // Completed Job
            for(CompleteJob job : realm.where(CompleteJob.class).findAll()) {
                // Completed jobs are only snapshotted, and nothing in the response recreates them.
                // Every CompleteJob row is therefore deleted at the end of a sync that runs to
                // completion.
                clearList.add(job);
            }

            // Job Details
            Log.e("SAVING", "SAVING");
            // Only current-job details are snapshotted. setupJobDetail is then called once for
            // each JobDetails element, in array order.
            for (JobDetails jobDetails : realm.where(JobDetails.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(jobDetails);
            }

            // jobIds holds the JobNo of each JobDetails entry in response order and drives the
            // damage report, scheduling and URL steps below. An entry without JobNo adds an empty
            // string. Without a JobDetails section the list stays empty and all those steps are
            // skipped.
            ArrayList<String> jobIds = new ArrayList<>();
            if (entireSyncJson.getAsJsonObject("data").has("JobDetails")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobDetails").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobDetails").get(i).getAsJsonObject();

                    utils.setupJobDetail(jsonObject, realm, isPreviousJob);
                    jobIds.add(utils.getSafeString(jsonObject, "JobNo", ""));
                }
            }

            // Labour Records
            for (LabourRecs labourRecs : realm.where(LabourRecs.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(labourRecs);
            }

            if (entireSyncJson.getAsJsonObject("data").has("LabourRecs")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("LabourRecs").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("LabourRecs").get(i).getAsJsonObject();

                    utils.setupLabourRect(jsonObject, realm, isPreviousJob);
                }
            }

            // Job Engineers
            for (JobEngineers jobEngineers : realm.where(JobEngineers.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(jobEngineers);
            }

            if (entireSyncJson.getAsJsonObject("data").has("JobEngList")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobEngList").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobEngList").get(i).getAsJsonObject();

                    String jobNo = utils.getSafeString(jsonObject, "JobNo", "");

                    // Each JobEngList entry must carry an Engineers array of strings.
                    // setupJobEngineer is called once per name, always with the entry's JobNo.
                    JsonArray jsonArray = jsonObject.getAsJsonArray("Engineers");

                    for (JsonElement eng : jsonArray) {
                        String engineer = eng.getAsString();
                        utils.setupJobEngineer(realm, jobNo, engineer, isPreviousJob);
                    }

                }
            }

            // Work Done Codes
            for (WorkDoneCode workDoneCode : realm.where(WorkDoneCode.class).findAll()) {
                clearList.add(workDoneCode);
            }

            if (entireSyncJson.getAsJsonObject("data").has("WorkDoneCode")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("WorkDoneCode").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("WorkDoneCode").get(i).getAsJsonObject();

                    // Each code is created and committed in its own transaction. If a later record
                    // throws, the rows written before it remain in the store.
                    realm.beginTransaction();
                    WorkDoneCode workDoneCode = realm.createObject(WorkDoneCode.class);
                    workDoneCode.setCode(utils.getSafeString(jsonObject, "Code", ""));
                    workDoneCode.setDesc(utils.getSafeString(jsonObject, "Desc", ""));
                    realm.commitTransaction();

                }
            }

            // Travel Codes
            for (TravelCodes travelCodes : realm.where(TravelCodes.class).findAll()) {
                clearList.add(travelCodes);
            }

            if (entireSyncJson.getAsJsonObject("data").has("TravelCodes")) {
                // TravelCodes is read as a single object, not an array. After a complete sync at
                // most one TravelCodes row exists: the old rows are deleted and one is created
                // only if the member is present.
                JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonObject("TravelCodes");

                realm.beginTransaction();
                TravelCodes travelCodes = realm.createObject(TravelCodes.class);
                travelCodes.setMileageId(utils.getSafeString(jsonObject, "MileageId", ""));
                travelCodes.setTravelWDC(utils.getSafeString(jsonObject, "TravelWdc", ""));
                realm.commitTransaction();
            }

            // Expense Codes
            for (ExpenseCode expenseCode : realm.where(ExpenseCode.class).findAll()) {
                clearList.add(expenseCode);
            }
            if (entireSyncJson.getAsJsonObject("data").has("ExpenseCode")) {

                Log.e("HAS EXPENSES", "has EXPENSES");

                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("ExpenseCode").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("ExpenseCode").get(i).getAsJsonObject();

                    realm.beginTransaction();
                    ExpenseCode expenseCode = realm.createObject(ExpenseCode.class);
                    expenseCode.setId(utils.getSafeString(jsonObject, "Id", ""));
                    expenseCode.setExpCode(utils.getSafeString(jsonObject, "ExpCode", ""));
                    expenseCode.setDesc(utils.getSafeString(jsonObject, "Desc", ""));
                    expenseCode.setValue(utils.getSafeString(jsonObject, "Value", ""));
                    realm.commitTransaction();

                }
            }

            // Stock Parts
            for (StockPart stockPart : realm.where(StockPart.class).findAll()) {
                clearList.add(stockPart);
            }

            for (StockPartSerials stockPartSerial : realm.where(StockPartSerials.class).findAll()) {
                clearList.add(stockPartSerial);
            }
            // Parts and serials are both snapshotted before either is rebuilt. Each part is
            // committed before its serials are created, each serial in its own transaction.
            if (entireSyncJson.getAsJsonObject("data").has("StockPart")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("StockPart").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("StockPart").get(i).getAsJsonObject();

                    realm.beginTransaction();
                    StockPart stockPart = realm.createObject(StockPart.class);
                    stockPart.setPart(utils.getSafeString(jsonObject, "Part", ""));
                    stockPart.setDesc(utils.getSafeString(jsonObject, "Desc", ""));
                    stockPart.setBin(utils.getSafeString(jsonObject, "Bin", ""));
                    stockPart.setBinStock(utils.getSafeString(jsonObject, "BinStock", ""));
                    stockPart.setCostEach(utils.getSafeString(jsonObject, "Cost", ""));
                    stockPart.setHasSerials(utils.getSafeString(jsonObject, "HasSerials", ""));
                    Log.v("STOCK PART", stockPart.toString());
                    realm.commitTransaction();

                    if (jsonObject.has("Serials")) {
                        if (jsonObject.getAsJsonArray("Serials").size() > 0) {
                            for (int a = 0; a < jsonObject.getAsJsonArray("Serials").size(); a++) {
                                JsonObject serialObject = jsonObject.getAsJsonArray("Serials").get(a).getAsJsonObject();
                                realm.beginTransaction();
                                StockPartSerials stockSerial = realm.createObject(StockPartSerials.class);
                                stockSerial.setSerial(utils.getSafeString(serialObject, "Serial", ""));
                                stockSerial.setComment(utils.getSafeString(serialObject, "Comment", ""));
                                // A serial is linked to its part by copying the parent's Part
                                // string from the outer jsonObject, not from the serial object.
                                stockSerial.setPart(utils.getSafeString(jsonObject, "Part", ""));
                                Log.v("STOCK PART SERIAL", stockSerial.toString());
                                realm.commitTransaction();

                            }
                        }
                    }
                }
            }
            // Spare Used
            for (SparesUsed sparesUsed : realm.where(SparesUsed.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(sparesUsed);
            }

            for (SparesUsedSerials sparesUsedSerials : realm.where(SparesUsedSerials.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(sparesUsedSerials);
            }
            if (entireSyncJson.getAsJsonObject("data").has("SparesUsed")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("SparesUsed").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("SparesUsed").get(i).getAsJsonObject();

                    utils.setupSparesUsed(jsonObject, realm, isPreviousJob);

                    // Spare serials are read from a lowercase "serials" member, unlike the
                    // "Serials" member used for stock parts. An empty array creates nothing.
                    if (jsonObject.has("serials")) {
                        if (jsonObject.getAsJsonArray("serials").size() > 0) {
                            for (int a = 0; a < jsonObject.getAsJsonArray("serials").size(); a++) {
                                JsonObject serials = jsonObject.getAsJsonArray("serials").get(a).getAsJsonObject();
                                utils.setupSparesUsedSerials(serials, realm, isPreviousJob);
                            }

                        }
                    }
                }

            }

            // Expenses
            for (Expenses expenses : realm.where(Expenses.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(expenses);
            }
            if (entireSyncJson.getAsJsonObject("data").has("Expenses")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("Expenses").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("Expenses").get(i).getAsJsonObject();

                    utils.setupExpense(jsonObject, realm, isPreviousJob);

                }
            }

            // Work Done
            for (JobWorkDone jobWorkDone : realm.where(JobWorkDone.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(jobWorkDone);
            }

            if (entireSyncJson.getAsJsonObject("data").has("JobWorkDone")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobWorkDone").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobWorkDone").get(i).getAsJsonObject();
                    utils.setupJobWorkDone(jsonObject, realm, isPreviousJob);
                }
            }

            // Work Notes
            for (JobWorkNotes jobWorkNotes : realm.where(JobWorkNotes.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(jobWorkNotes);
            }
            if (entireSyncJson.getAsJsonObject("data").has("WorkDoneText")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("WorkDoneText").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("WorkDoneText").get(i).getAsJsonObject();

                    utils.setupJobWorkNote(jsonObject, realm, isPreviousJob);
                }
            }

            // Job Notes
            for (JobNotes jobNotes : realm.where(JobNotes.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(jobNotes);
            }
            if (entireSyncJson.getAsJsonObject("data").has("JobNotes")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobNotes").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobNotes").get(i).getAsJsonObject();
                    utils.setupJobNote(jsonObject, realm, isPreviousJob);
                }
            }

            // Checklists
            for (Checklist checklist : realm.where(Checklist.class).findAll()) {
                clearList.add(checklist);
            }
            if (entireSyncJson.getAsJsonObject("data").has("CheckList")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("CheckList").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("CheckList").get(i).getAsJsonObject();

                    realm.beginTransaction();
                    Checklist checklist = realm.createObject(Checklist.class);
                    checklist.setId(utils.getSafeString(jsonObject, "Id", ""));
                    checklist.setListType(utils.getSafeString(jsonObject, "ListType", ""));
                    checklist.setDesc(utils.getSafeString(jsonObject, "Desc", ""));
                    realm.commitTransaction();
                }
            }

            // The doOldDataSync flag is cleared partway through the sync. A return or exception
            // before this point leaves the flag as it was; once this line has run it stays false
            // even if the sync does not finish. apply writes it asynchronously.
            sharedPreferences.edit().putBoolean("doOldDataSync", false).apply();
            for (ChecklistItem checklistItem : realm.where(ChecklistItem.class).findAll()) {
                clearList.add(checklistItem);
            }
            if (entireSyncJson.getAsJsonObject("data").has("CheckListItem")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("CheckListItem").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("CheckListItem").get(i).getAsJsonObject();

                    realm.beginTransaction();
                    ChecklistItem checklistItem = realm.createObject(ChecklistItem.class);
                    checklistItem.setId(utils.getSafeString(jsonObject, "Id", ""));
                    checklistItem.setChecklistId(utils.getSafeString(jsonObject, "CheckListId", ""));
                    checklistItem.setListPos(utils.getSafeString(jsonObject, "ListPos", ""));
                    checklistItem.setDesc(utils.getSafeString(jsonObject, "Desc", ""));
                    checklistItem.setDefOutcome(utils.getSafeString(jsonObject, "DefOutcome", ""));
                    realm.commitTransaction();
                }
            }
            for (JobChecklistItem jobChecklistItem : realm.where(JobChecklistItem.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(jobChecklistItem);
            }
            // Job checklist items take two passes over the same array. The first folds every entry
            // into checklistMap through setupHashMapChecklistKey. The second sends to
            // setupChecklist only entries whose Id is in the list getChecklistId derives from that
            // map, so whether an entry is kept depends on the whole section.
            Map<String, ArrayList<String>> checklistMap = new HashMap<String, ArrayList<String>>();
            if (entireSyncJson.getAsJsonObject("data").has("JobCheckListItem")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobCheckListItem").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobCheckListItem").get(i).getAsJsonObject();
                    checklistMap = utils.setupHashMapChecklistKey(jsonObject, checklistMap);
                }

                ArrayList<String> retrieveData = new ArrayList<String>();
                retrieveData = utils.getChecklistId(checklistMap);

                if (entireSyncJson.getAsJsonObject("data").has("JobCheckListItem")) {
                    for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobCheckListItem").size(); i++) {
                        JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobCheckListItem").get(i).getAsJsonObject();

                        // Membership uses List.contains with the entry's Id string. An entry
                        // without an Id is looked up as the empty string.
                        if (retrieveData.contains(utils.getSafeString(jsonObject, "Id", ""))) {
                            utils.setupChecklist(jsonObject, realm, isPreviousJob);
                        }
                    }

                }
            }
            // Download All Labours and NonProductive Codes
            ActiveLabourRepository alr = new ActiveLabourRepository(activity);
            // The labour and non-productive downloads run on this thread, in sequence, between the
            // progress broadcasts. Nothing they return is inspected here.
            sendSyncBroadcast(activity, "Downloading Labours");
            alr.getAnotherEngLabour();

            NonProductiveRepository npr = new NonProductiveRepository(activity);
            npr.getNonProductiveCodes();
            sendSyncBroadcast(activity, "Downloading Non-Productive Codes");
            npr.getEngLabour();

            sendSyncBroadcast(activity, "Downloading labours");

            // When file sync was not requested, JobFiles rows are neither snapshotted nor replaced
            // and stay as they are.
            if (utils.checkIfSyncFilesWasRequested()) {
                ArrayList<JobFiles> jFiles = new ArrayList<JobFiles>();

                if (entireSyncJson.getAsJsonObject("data").has("JobFileIds")) {
                    for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobFileIds").size(); i++) {
                        JsonObject jFileObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobFileIds").get(i).getAsJsonObject();

                        jFiles.add(utils.setupDoc(jFileObject, realm, isPreviousJob));

                        Log.d("doc_download", "All: saved JobFiles " + utils.getSafeString(jFileObject, "Filename", "") + " for job " + utils.getSafeString(jFileObject, "JobNo", ""));
                    }
                }

                //removal of old files being detached from relation
                for (JobFiles jobFiles : realm.where(JobFiles.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                    // Only files absent from the list built by setupDoc are queued for deletion.
                    // The test uses List.contains, so it depends on the equals of the returned
                    // objects matching the queried rows.
                    if(!jFiles.contains(jobFiles)) {
                        clearList.add(jobFiles);
                    }
                }
            }

            // ===========================
            // setupPhotos

            if (utils.checkIfSyncPhotosWasRequested()) {
                ArrayList<PicturesR> jPhotos = new ArrayList<PicturesR>();

                if (entireSyncJson.getAsJsonObject("data").has("JobPhotoModIds")) {
                    JsonArray photoModsArray = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobPhotoModIds");
                    for (int i = 0; i < photoModsArray.size(); i++) {
                        JsonObject jPhotoModObject = photoModsArray.get(i).getAsJsonObject();
                        // A photo group without JobNo is skipped together with its photos, and a
                        // group without Photos adds nothing.
                        if (jPhotoModObject.has("JobNo")) {
                            final String jobNo = jPhotoModObject.get("JobNo").getAsString();
                            if (jPhotoModObject.has("Photos")) {
                                JsonArray photosArray = jPhotoModObject.getAsJsonArray("Photos");
                                jPhotos.addAll(utils.setupPhotos(photosArray, realm, jobNo, isPreviousJob));
                            }
                        }
                    }
                }
                // Prune Photos
                //removal of old files being detached from relation

                for (PicturesR pictures : realm.where(PicturesR.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                    // Photos are pruned the same way as files: stored current-job pictures that
                    // setupPhotos did not return are queued for deletion.
                    if(!jPhotos.contains(pictures)) {
                        clearList.add(pictures);
                    }
                }

            } // End of photos

            if (!jobIds.isEmpty()) {
                GetDamageReport getDamageReport = new GetDamageReport(activity);
                // counts only the reports received so far
                long c = 0;
                // Reports are gathered here and written afterwards in a single transaction, so
                // none is stored until every job has been requested.
                ArrayList<DamageReport> damageReports = new ArrayList<>();
                for (String jobNo : jobIds) {
                    Log.d(TAG, "===================================================");
                    // The progress number is the count of successful replies plus one, not the
                    // job's position. For jobs A, B and C where A fails, A and B both show 1 and C
                    // shows 2.
                    long next = c + 1;
                    sendSyncBroadcast(activity, "Downloading Damage Report " + next);
                    Log.d(TAG, "==> request damage reports " + jobNo + ":" + new Date().toString());
                    Log.d("DAMAGE_REPORT", "GETTING damage report for jobNo " + jobNo);
                    // Each request runs synchronously with the hashed password. A false first
                    // value skips that job, so one failed report does not stop the others.
                    Pair<Boolean, GetDamageReportResponse> res = getDamageReport.run(jobNo, username, password);
                    Log.d(TAG, "<== respond damage reports " + jobNo + ":" + new Date().toString());
                    Log.d(TAG, "===================================================");
                    if (res.first) {
                        damageReports.add(utils.setupDamageReports(res.second, realm, false));
                        c = next;
                    }
                }

                if (damageReports.size() > 0) {
                    realm.beginTransaction();
                    for (DamageReport damageReport : damageReports) {
                        // copyToRealmOrUpdate inserts or overwrites by primary key, which Realm
                        // accepts only for a class that has one, so a re-downloaded report
                        // replaces the stored one. Damage reports never enter clearList, so
                        // reports for jobs no longer sent stay stored.
                        realm.copyToRealmOrUpdate(damageReport);
                    }
                    realm.commitTransaction();
                }
            }

            // ==================================================================

            if (!jobIds.isEmpty()) {
                Log.d(MAIN_TAG, "==== Load " + jobIds.size() + " jobs");

                for (LabourSchedulingBooking booking : realm.where(LabourSchedulingBooking.class)
                        .equalTo("isPreviousJob", isPreviousJob)
                        .findAll()) {
                    // Old scheduling bookings are snapshotted before any task is started. Rows the
                    // tasks write afterwards are not in clearList and survive the final delete.
                    clearList.add(booking);
                }

                for (String jobNo : jobIds) {
                    Log.d(MAIN_TAG, "===================================================");
                    Log.d(MAIN_TAG, "==> request scheduling labour " + jobNo + ":" + new Date().toString());
                    (new GetLabourSchedulingBookingTask(activity, jobNo, isPreviousJob)).execute();
                    // Nothing here waits on the task's result, so these request and respond log
                    // lines are not tied to a reply. The one-second sleep per job spaces the task
                    // starts, adding about ten seconds for ten jobs.
                    Log.d(MAIN_TAG, "<== respond scheduling labour " + jobNo + ":" + new Date().toString());
                    sendSyncBroadcast(activity, "Downloading Scheduled Labour");

                    Log.d("Scheduled Labours", "GETTING Scheduled labours for jobNo " + jobNo);

                    Log.d(MAIN_TAG, "===================================================");

                    try {
                        // An interrupt only prints the stack trace, and the loop moves on to the
                        // next job.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (!jobIds.isEmpty()) {
                Log.d(MAIN_TAG, "==== Load " + jobIds.size() + " ResourceSchedulingBooking");
                for(ResourceSchedulingBooking booking : realm.where(ResourceSchedulingBooking.class)
                        .equalTo("isPreviousJob", isPreviousJob).findAll()) {
                    clearList.add(booking);
                }

                for (String jobNo : jobIds) {
                    Log.d(MAIN_TAG, "===================================================");
                    Log.d(MAIN_TAG, "==> request scheduling resource " + jobNo + ":" + new Date().toString());
                    (new GetResourceBookingTask(activity, jobNo, isPreviousJob)).execute();
                    Log.d(MAIN_TAG, "<== respond scheduling resource " + jobNo + ":" + new Date().toString());
                    sendSyncBroadcast(activity, "Downloading Scheduled Resources");

                    Log.d(MAIN_TAG, "GETTING Scheduled Resources for jobNo " + jobNo);

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } 

            if (!jobIds.isEmpty()) {
                Log.d(MAIN_TAG, "==== Load " + jobIds.size() + "job urls");
                for(JobUrl jobUrl : realm.where(JobUrl.class)
                        .equalTo("isPreviousJob", isPreviousJob).findAll()) {
                    clearList.add(jobUrl);
                }

                // Unlike the two scheduling loops, this loop starts the URL tasks with no pause
                // between jobs, after snapshotting the old current-job URLs.
                for (String jobNo : jobIds) {
                    Log.d(MAIN_TAG, "===================================================");
                    Log.d(MAIN_TAG, "==> request job urls " + jobNo + ":" + new Date().toString());
                    (new GetJobUrlsTask(activity, jobNo, isPreviousJob)).execute();
                    Log.d(MAIN_TAG, "<== respond job urls " + jobNo + ":" + new Date().toString());
                    sendSyncBroadcast(activity, "Downloading Job Urls");

                    Log.d(MAIN_TAG, "GETTING job urls for jobNo " + jobNo);

                }
            }

            sendSyncBroadcast(activity, "Saving Checklists");

            // ===========================================================================
            // Job Checklist Info
            for (JobChecklistInfo jobChecklistInfo : realm.where(JobChecklistInfo.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(jobChecklistInfo);
            }

            if (entireSyncJson.getAsJsonObject("data").has("JobCheckListInfo")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobCheckListInfo").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobCheckListInfo").get(i).getAsJsonObject();
                    utils.setupJobChecklistInfo(jsonObject, realm, isPreviousJob);

                }
            }

            // ===========================================================================
            // Safety Checklists
            for (uk.co.dordelor.smartsite.realmObjects.SafetyChecklist safetyChecklist : realm.where(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class).findAll()) {
                clearList.add(safetyChecklist);
            }
            // SafetyChecklist rows are snapshotted without the isPreviousJob filter, so every
            // stored one is replaced by the response's entries.
            if (entireSyncJson.getAsJsonObject("data").has("SafetyChecklist")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("SafetyChecklist").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("SafetyChecklist").get(i).getAsJsonObject();

                    realm.beginTransaction();
                    uk.co.dordelor.smartsite.realmObjects.SafetyChecklist checklist = realm.createObject(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class);
                    checklist.setId(utils.getSafeString(jsonObject, "Id", ""));
                    checklist.setDesc(utils.getSafeString(jsonObject, "Desc", ""));
                    realm.commitTransaction();
                }
            }

            // Safety Checklist Items
            for (SafetyChecklistItems safetyChecklistItems : realm.where(SafetyChecklistItems.class).findAll()) {
                clearList.add(safetyChecklistItems);
            }
            for (SafetyChecklistOptions safetyChecklistOptions : realm.where(SafetyChecklistOptions.class).findAll()) {
                clearList.add(safetyChecklistOptions);
            }
            if (entireSyncJson.getAsJsonObject("data").has("SafetyChecklistItems")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("SafetyChecklistItems").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("SafetyChecklistItems").get(i).getAsJsonObject();

                    realm.beginTransaction();
                    SafetyChecklistItems safetyChecklistItems = realm.createObject(SafetyChecklistItems.class);
                    safetyChecklistItems.setId(utils.getSafeString(jsonObject, "Id", ""));
                    safetyChecklistItems.setChecklistId(utils.getSafeString(jsonObject, "ChecklistId", ""));
                    safetyChecklistItems.setDesc(utils.getSafeString(jsonObject, "Desc", ""));
                    // ListPos is parsed as an int, with "0" used when the member is absent. A
                    // non-numeric value throws NumberFormatException while this item's transaction
                    // is open.
                    safetyChecklistItems.setListPos(Integer.parseInt(utils.getSafeString(jsonObject, "ListPos", "0")));
                    safetyChecklistItems.setMandatory(utils.getBoolean(jsonObject, "Mandatory"));
                    realm.commitTransaction();
                    if(jsonObject.has("Values")) {
                        if(jsonObject.get("Values").getAsJsonArray().size() > 0) {
                            for (int a = 0; a < jsonObject.getAsJsonArray("Values").size(); a++) {
                                JsonObject serialObject = jsonObject.getAsJsonArray("Values").get(a).getAsJsonObject();
                                realm.beginTransaction();
                                SafetyChecklistOptions safetyChecklistOptions = realm.createObject(SafetyChecklistOptions.class);
                                safetyChecklistOptions.setValueId(utils.getSafeString(serialObject, "ValueId", ""));
                                safetyChecklistOptions.setValueDesc(utils.getSafeString(serialObject, "ValueDesc", ""));
                                // Each option is tied to its item by the item's Id, read from the
                                // outer jsonObject. Values must be an array of objects.
                                safetyChecklistOptions.setSafetyChecklistId(utils.getSafeString(jsonObject, "Id", ""));
                                realm.commitTransaction();
                            }
                        }
                    }
                }
            }

            // Job Safety Checklist Items
            for (JobSafetyChecklistItems jobSafetyChecklistItems : realm.where(JobSafetyChecklistItems.class).equalTo("isPreviousJob", isPreviousJob).findAll()) {
                clearList.add(jobSafetyChecklistItems);
            }
            // Uses the same two-pass selection as the job checklist items.
            // setupHashMapSafetyChecklistKey builds the map from all entries,
            // getJobSafetyChecklistId derives the Ids to keep, and only entries with a listed Id
            // reach setupJobSafetyChecklist.
            Map<String, ArrayList<String>> hashMap = new HashMap<>();
            if (entireSyncJson.getAsJsonObject("data").has("JobSafetyChecklistItems")) {
                for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobSafetyChecklistItems").size(); i++) {
                    JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobSafetyChecklistItems").get(i).getAsJsonObject();
                    hashMap = utils.setupHashMapSafetyChecklistKey(jsonObject, hashMap);
                }

                List<String> retrieveData = new ArrayList<String>();
                retrieveData = utils.getJobSafetyChecklistId(hashMap);

                if (entireSyncJson.getAsJsonObject("data").has("JobSafetyChecklistItems")) {
                    for (int i = 0; i < entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobSafetyChecklistItems").size(); i++) {
                        JsonObject jsonObject = entireSyncJson.getAsJsonObject("data").getAsJsonArray("JobSafetyChecklistItems").get(i).getAsJsonObject();

                        if (retrieveData.contains(utils.getSafeString(jsonObject, "Id", ""))) {
                            utils.setupJobSafetyChecklist(jsonObject, realm, isPreviousJob);
                        }
                    }
                }
            }

            // ============= Finish Process Data ============================


            utils.recordSync(realm, username);

            // recordSync has already run by this point. All snapshotted rows are then removed in
            // one transaction, so they disappear together or, if the commit is not reached, not at
            // all.
            realm.beginTransaction();
            for (Object obj : clearList) {
                ((RealmObject) obj).deleteFromRealm(); // Get rid of the rubbish
            }
            realm.commitTransaction();

            // Runs after the delete commit, so it sees only the rows from this sync plus those
            // kept by the isPreviousJob filters, the skipped file and photo steps, and the damage
            // reports.
            utils.processCompletedServiceChecklistItems(realm, false);

        } catch (JsonIOException e) {
            return new ResultHolder(ResultHolder.ErrorType.NONE, false, 0, "");
        } catch (IOException e) {
            e.printStackTrace();
            return new ResultHolder(ResultHolder.ErrorType.API, true, 0, "Server returned an unreadable response. " + e.getMessage());
        } finally {
            // The realm is closed and the connection released on every exit, including the early
            // returns, so the realm field must not be used after doInBackground ends.
            if (realm != null) {
                realm.close();
            }
            if (client != null) {
                client.disconnect();
            }
        }

        // Reached only when every section was processed and the old rows were deleted.
        return new ResultHolder(ResultHolder.ErrorType.NONE, false, 0, "");
    }
    /**
     * Sends the progress text under the extra SYNC_INFO on the syncinfo action.
     * LocalBroadcastManager delivers it only to receivers registered in this process and accepts
     * calls from this background thread.
     */
    private void sendSyncBroadcast(Activity activity, String message) {
        Intent intent = new Intent("uk.co.dordelor.smartsite.syncinfo");
        intent.putExtra("SYNC_INFO", message);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

    }

    /**
     * Fetches bookings with the stored username and hashed password. When the call reports no
     * error, each response entry is converted and all are inserted in one transaction. The call's
     * own ResultHolder is returned unchanged, so a failed call writes nothing.
     */
    private ResultHolder getJobBookings(Realm r) {
        Pair<ResultHolder, GetJobBookingsResponse> res = (new GetJobBookings(MyApplication.getAppContext())).run(username, password);

        if (!res.first.error) {
            // Transform it
            List<JobBooking> jobBookings = new ArrayList<>();
            // res.second.data is iterated with no null check, so it must be present whenever
            // res.first reports no error.
            for (JobBookingResponse jbr : res.second.data) {
                jobBookings.add(getBookingFromResponse(jbr));
            }

            if (!jobBookings.isEmpty()) {
                // An empty list skips the transaction. The list holds unmanaged objects, and
                // copyToRealm stores managed copies of them.
                r.beginTransaction();
                r.copyToRealm(jobBookings);
                r.commitTransaction();
            }
        }

        return res.first;
    }

    /**
     * Builds an unmanaged JobBooking by copying fields one by one. Some names differ: date goes to
     * dueDate, desc and descLabel to custDesc and custDescLabel, isComplete to complete, and
     * isSSStatus to SSStatus.
     */
    private JobBooking getBookingFromResponse(JobBookingResponse jbr) {
        JobBooking jobBooking = new JobBooking();
        jobBooking.setJobNo(jbr.jobNo);
        jobBooking.setCustCode(jbr.custCode);
        jobBooking.setCustName(jbr.custName);
        jobBooking.setServSite(jbr.servSite);
        jobBooking.setPostcode(jbr.postcode);
        jobBooking.setAddress1(jbr.address1);
        jobBooking.setDueDate(jbr.date);
        jobBooking.setStartTime(jbr.startTime);
        jobBooking.setEndTime(jbr.endTime);
        jobBooking.setComplete(jbr.isComplete);
        jobBooking.setSSStatus(jbr.isSSStatus);
        jobBooking.setCustDesc(jbr.desc);
        jobBooking.setCustDescLabel(jbr.descLabel);
        jobBooking.setLeadEngineer(jbr.leadEngineer);

        return jobBooking;
    }
}
