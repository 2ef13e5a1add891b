/*
 * Uploads the device's locally stored job data to the server as one JSON sync request, running as
 * an AsyncTask off the UI thread. doInBackground stops at once when a sync token is already
 * stored. Otherwise it backs up the Realm database and appends each table's records to a syncTemp
 * file section by section, calling separate upload APIs for checklists, photos and damage reports
 * along the way. The finished file is streamed as a POST body. A validated login response stores
 * the returned token, then asset faults and labour records are sent and a Syncs row is written,
 * with progress text sent out as local broadcasts throughout.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.dordelor.smartsite.api.DeletePicture;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.UpdateFaultAsset;
import uk.co.dordelor.smartsite.api.UploadDamageReport;
import uk.co.dordelor.smartsite.api.UploadNewJobServiceChecklist;
import uk.co.dordelor.smartsite.api.UploadPicture;
import uk.co.dordelor.smartsite.api.json.JobServiceChecklistResponse;
import uk.co.dordelor.smartsite.api.json.UploadNewJobServiceChecklistResponse;
import uk.co.dordelor.smartsite.labour.active.ActiveLabourRepository;
import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveRepository;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.CompleteJob;
import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;
import uk.co.dordelor.smartsite.realmObjects.DamageReport;
import uk.co.dordelor.smartsite.realmObjects.Expenses;
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.JobWorkNotes;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.realmObjects.StockPart;
import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;
import uk.co.dordelor.smartsite.realmObjects.Syncs;

/**
 * The result is a ResultHolder carrying an error type, a flag, an HTTP status code (0 where none
 * applies) and a message. A completed sync returns ErrorType.NONE with false and an empty message.
 * The realm field is opened inside doInBackground, so the private helpers that read it only work
 * while doInBackground is running.
 */
public class Sync extends AsyncTask<String, String, ResultHolder> {

    private static final boolean DEBUG_DISABLE_DATA_UPLOAD = false;
    private static final boolean DEBUG_CREATE_RECEIVED_FILE = false;

    public ArrayList<Object> clearList;
    public String username;
    public String password;
    public String login;
    /**
     * Sent as the "reg" value of the user object in the request body and passed to saveUser after
     * a validated login; the constructor fixes its value.
     */
    public String reg;
    public String syncID;
    public Activity activity;
    public Util utils;
    public String reason;
    /**
     * When true, doInBackground uploads new photos, deletes photos flagged as deleted and prunes
     * empty photo records. It starts as false, so a caller wanting photos handled must set it
     * before execute.
     */
    public boolean pictures;
    public boolean syncFiles;

    /**
     * Background-thread Realm opened at the start of doInBackground and shared with
     * uploadNewPictures, deletePictures and uploadOrDeleteLabours; onPostExecute closes it.
     */
    private Realm realm;
    private SharedPreferences sharedPreferences;

    /**
     * Extra key under which each progress message string is stored in the broadcast intent.
     */
    public static final String SYNC_INFO = "SYNC_INFO";
    /**
     * Intent action used for progress broadcasts; a receiver must register for this exact action
     * to get the messages.
     */
    public static final String SYNC_BROADCAST = "uk.co.dordelor.smartsite.syncinfo";

    /**
     * Sends a local (in-process) broadcast carrying one progress message, such as "Uploading Photo
     * 2/5", so a screen can show how far the sync has got.
     */
    private void sendSyncBroadcast(String msg){
        Intent intent = new Intent(SYNC_BROADCAST);
        intent.putExtra(SYNC_INFO, msg);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * Reads the credentials from the default Realm on the thread that constructs the task, so they
     * are fixed before doInBackground runs on its worker thread.
     */
    public Sync(Activity activity) {
        this.activity = activity;
        this.reg = "HAR";
        this.syncID = "";
        this.utils = new Util();

        // A local Realm distinct from the field; the finally block closes it even if getUser or
        // getPass throws, so this short read leaves no instance open.
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            username = utils.getUser(realm);
            // The password field holds the result of Util.md5 applied to the stored password. This
            // derived string is what goes into the request and is later handed back to saveUser.
            password = Util.md5(utils.getPass(realm));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        pictures = false;
        syncFiles = false;
        clearList = new ArrayList<>();
        // Default preferences supply the doOldDataSync switch, which controls whether checklist
        // ids are included in the JSON sections built later.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());
        Log.d("SYNC", "old data sync? "+sharedPreferences.getBoolean("doOldDataSync", false));
    }



    /**
     * Appends one piece of the request body to filesDir/syncTemp. The body is built by many such
     * calls, so their order and text must together form valid JSON. An IOException is only logged,
     * and the sync carries on without that piece.
     */
    private void writeToFile(String mes) {
        Log.d("Log", "Inside writeToFile");
        try {
            File fileDir = new File(this.activity.getFilesDir(), "syncTemp");
            // The second argument opens the file in append mode, which is why doInBackground
            // deletes syncTemp before its first write; otherwise this run's body would follow the
            // previous run's.
            FileWriter authWriter = new FileWriter(fileDir, true);
            System.out.println(this.activity.getFilesDir());
            authWriter.write(mes);
            authWriter.flush();
            authWriter.close();
        } catch (IOException e) {
            Log.e("CATCHED EXCEPTION", "FILLE WRITE ERROR" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Closes the Realm that doInBackground opened. It runs for early returns too, since every path
     * out of doInBackground returns a ResultHolder.
     */
    @Override
    protected void onPostExecute(ResultHolder result) {
        super.onPostExecute(result);
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    protected ResultHolder doInBackground(String... strings) {

        // refresh brings this instance up to the latest committed data, so records saved just
        // before the sync started are included.
        realm = Realm.getDefaultInstance();
        realm.refresh();

        // A stored token means an earlier sync already completed for this user, so the task
        // returns GET_SYNC_NEEDED without uploading anything. The token is saved near the end of a
        // validated sync.
        String tk = utils.getUserSyncToken(activity);
        if(tk != null && !tk.isEmpty()) {
            Log.d("TOKEN_RESET", "ABORT SYNC Token Exists for user " + username);
            return new ResultHolder(ResultHolder.ErrorType.GET_SYNC_NEEDED, false, 0, "");
        } else {
            Log.d("TOKEN_RESET", "doing sync to get token:");
        }
        //Backup Realm database
        Log.d("Sync", "About to copy realm");
        // Backup step: the whole database is copied into filesDir/backup, then the copy is
        // reopened and its photos removed. Any exception here is printed and ignored, so a failed
        // backup never stops the upload.
        try {
            Realm realm1 = Realm.getDefaultInstance();
            long now = System.currentTimeMillis();
            File exportRealmFileDirectory = new File(activity.getFilesDir() + "/backup");
            exportRealmFileDirectory.setReadable(true);
            exportRealmFileDirectory.setWritable(true);
            exportRealmFileDirectory.setExecutable(true);
            if (!exportRealmFileDirectory.exists())
            {
                Log.d("Sync", "Copy realm - making new directory");
                exportRealmFileDirectory.mkdir();
            }
            // Old backups are pruned before the new copy is written, so the count that
            // removeFolderBackup checks does not include this run's file.
            removeFolderBackup(exportRealmFileDirectory.listFiles());

            // The file name contains the current time in milliseconds, so each run writes a new
            // file instead of overwriting an earlier backup.
            String exportRealmPath = "database_" + now + ".realm";
            File fileDir = new File(activity.getFilesDir() + "/backup", exportRealmPath);
            fileDir.setReadable(true);
            fileDir.setWritable(true);
            fileDir.setExecutable(true);
            realm1.writeCopyTo(fileDir);
            Log.d("Sync", "Copy realm to file successful");
            realm1.close();

            // Opens the copy as its own Realm, using the copy's name and directory and the app's
            // current schema version, so its objects can be edited apart from the live database.
            Realm realm2 = Realm.getInstance(new RealmConfiguration.Builder()
                    .name(exportRealmPath)
                    .directory(fileDir.getParentFile())
                    .schemaVersion(Migration.REALM_VERSION)
                    .build());
            realm2.beginTransaction();
            // Photo rows hold image bytes, so clearing them keeps each backup small; the live
            // database still keeps its photos.
            realm2.delete(PicturesR.class);
            realm2.commitTransaction();

            // The copy on disk is deleted while realm2 is still open, then realm2 writes itself
            // back to the same path. The file left in backup is therefore a fresh copy taken after
            // the photos were removed.
            fileDir.delete();

            File fileDir4 = new File(activity.getFilesDir() + "/backup", exportRealmPath);
            fileDir4.setReadable(true);
            fileDir4.setWritable(true);
            fileDir4.setExecutable(true);
            realm2.writeCopyTo(fileDir4);

            realm2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        File path = this.activity.getFilesDir();
        File file = new File(path, "syncTemp");
        file.setReadable(true);
        file.setWritable(true);
        file.setExecutable(true);


        // Clears the previous request body so that the append-mode writes below start from an
        // empty file.
        if (file.delete()) {
            Log.v("DELETED", "DELETED");
        } else {
            Log.v("DELETED", "NOT DELETED");
        }

        //put user data into object to add it to post
        JSONObject user = null;
        try {
            user = new JSONObject();
            user.put("username", username);
            user.put("password", password);
            user.put("reg", reg);
            // The body takes the shape
            // {"user":{...},"data":{"Expenses":[...],...,"StockPart":[...]}}. Each section below
            // writes its key, its array and a trailing comma; for example, an empty expenses table
            // writes "Expenses":[], .
            writeToFile("{\"user\":" + user.toString() + ",");
            writeToFile("\"data\":{");

            RealmResults<Expenses> exps;
            JSONObject jj = new JSONObject();
            JSONArray jobDetailsDetails = new JSONArray();

            // Only records of current jobs (isPreviousJob false) are sent; the next two queries
            // are used only for the per-job log counts.
            exps = realm.where(Expenses.class).equalTo("isPreviousJob", false).findAll();

            RealmResults<Expenses> uploadedExpenses = realm.where(Expenses.class).equalTo("id", "0").findAll();
            RealmResults<JobDetails> newjobs = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();
            // For each current job, counts how many expenses with id "0" belong to it and logs
            // "Uploaded n expenses". The same two-pass pattern, id "0" versus any other id,
            // repeats for most sections below and feeds only the sync event log, not the request.
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < uploadedExpenses.size(); j++) {
                    String exJobNo = uploadedExpenses.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Uploaded " + num + " expenses", jobNo);
                }
            }
            RealmResults<Expenses> existingExpenses = realm.where(Expenses.class).equalTo("isPreviousJob", false).notEqualTo("id", "0").findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < existingExpenses.size(); j++) {
                    String exJobNo = existingExpenses.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Synced " + num + " existing expenses", jobNo);
                }
            }

            // Each expense becomes one JSON object. A "Deleted" key is added only when
            // utils.isDeleted accepts the stored flag, so the server can tell removals from edits.
            for (Expenses exp : exps) {
                jj = new JSONObject();
                jj.put("Id", exp.getId());
                jj.put("JobNo", exp.getJobNo());
                jj.put("Who", exp.getWho());
                jj.put("Item", exp.getItem());
                jj.put("When", exp.getWhen());
                jj.put("ExpId", exp.getExpId());
                jj.put("Qty", exp.getQty());
                jj.put("ExpValue", exp.getExpValue());
                if (utils.isDeleted(exp.getDeleted())) {
                    jj.put("Deleted", "true");
                }
                jobDetailsDetails.put(jj);
            }

            writeToFile("\"Expenses\":" + jobDetailsDetails.toString() + ",");

            JobChecklistInfo checklistInfo;
            UploadNewJobServiceChecklist uploadNewJobServiceChecklist = new UploadNewJobServiceChecklist(activity);
            UploadNewJobServiceChecklistResponse uploadNewJobServiceChecklistResponse;

            List<JobChecklistInfo> checklistInfos = new ArrayList<>();
            // Checklist infos with id "0" are sent through their own API before the JSON is built,
            // because the server's reply supplies the real id that the JobCheckListInfo section
            // must carry.
            RealmResults<JobChecklistInfo> checklistInfoRealmResults = realm.where(JobChecklistInfo.class).equalTo("isPreviousJob", false).equalTo("id", "0").findAll();
            checklistInfos.addAll(checklistInfoRealmResults);
            if (checklistInfos.size() > 0) {
                for (JobChecklistInfo ci : checklistInfos) {
                    Pair<UploadNewJobServiceChecklistResponse, Boolean> response = uploadNewJobServiceChecklist.run(ci.getJobNo(), ci.getChecklistId(), username, password);
                    // A failed or empty reply for any single checklist ends the whole sync with a
                    // JSON error. Nothing has been posted at that point, but checklists uploaded
                    // earlier in this loop have already been renamed with server ids.
                    if (response.second && response.first != null) {
                        uploadNewJobServiceChecklistResponse = response.first;
                    } else {
                        return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0, "Unable to upload checklists");
                    }

                    // The reply may hold several checklists. Each one is matched back to the local
                    // row that still has id "0" and the same job number and checklist id, and that
                    // row gets the server's id and details in its own transaction.
                    if (uploadNewJobServiceChecklistResponse.jobServiceChecklists != null) {
                        Log.d("Sync", "JobNo is " + uploadNewJobServiceChecklistResponse.jobServiceChecklists.get(0).jobNo);
                        utils.logSyncEvent("Uploaded checklist: " + uploadNewJobServiceChecklistResponse.jobServiceChecklists.get(0).name, uploadNewJobServiceChecklistResponse.jobServiceChecklists.get(0).jobNo);
                        for (JobServiceChecklistResponse jsc : uploadNewJobServiceChecklistResponse.jobServiceChecklists) {
                            checklistInfo = realm.where(JobChecklistInfo.class).equalTo("id", "0").equalTo("jobNo", jsc.jobNo).equalTo("checklistId", jsc.checklistId).findFirst();
                            if (checklistInfo != null) {
                                realm.beginTransaction();
                                checklistInfo.setId(jsc.jobChecklistInfoId);
                                checklistInfo.setChecklistName(jsc.name);
                                checklistInfo.setCheckDate(jsc.checkDate);
                                checklistInfo.setAddWork(jsc.addWork);
                                checklistInfo.setChgWork(jsc.chgWork);
                                checklistInfo.setOrdNo(jsc.ordNo);
                                realm.commitTransaction();
                            }
                        }
                    }
                }
            }

            JSONObject jobChecklistInfoObject = new JSONObject();
            JSONArray jobChecklistInfoArray = new JSONArray();
            // Queried after the upload loop, so rows that were just uploaded now appear with their
            // server ids.
            RealmResults<JobChecklistInfo> checklistInfosForSync = realm.where(JobChecklistInfo.class).equalTo("isPreviousJob", false).findAll();

            RealmResults<JobChecklistInfo> uploadChecklistInfos = realm.where(JobChecklistInfo.class).equalTo("isPreviousJob", false).equalTo("id", "0").findAll();
            newjobs = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < uploadChecklistInfos.size(); j++) {
                    String exJobNo = uploadChecklistInfos.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Uploaded " + num + " checklist info", jobNo);
                }
            }
            RealmResults<JobChecklistInfo> existingChecklistInfos = realm.where(JobChecklistInfo.class).equalTo("isPreviousJob", false).notEqualTo("id", "0").findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < existingChecklistInfos.size(); j++) {
                    String exJobNo = existingChecklistInfos.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Synced " + num + " existing job checklist info", jobNo);
                }
            }

            for (JobChecklistInfo ci : checklistInfosForSync) {
                jobChecklistInfoObject = new JSONObject();
                // With doOldDataSync true, the Id, CheckListId and CheckListName keys are left
                // out, and the object carries only the fields shared by both formats.
                if (!sharedPreferences.getBoolean("doOldDataSync", false)){
                    jobChecklistInfoObject.put("Id", ci.getId());
                    jobChecklistInfoObject.put("CheckListId", ci.getChecklistId());
                    jobChecklistInfoObject.put("CheckListName", ci.getChecklistName());
                }

                jobChecklistInfoObject.put("JobNo", ci.getJobNo());
                jobChecklistInfoObject.put("CheckDate", ci.getCheckDate());
                jobChecklistInfoObject.put("AddWork", ci.getAddWork());
                jobChecklistInfoObject.put("ChgWork", ci.getChgWork());
                jobChecklistInfoObject.put("OrdNo", ci.getOrdNo());
                jobChecklistInfoObject.put("SafeToUse", ci.getSafeToUse());
                jobChecklistInfoArray.put(jobChecklistInfoObject);
            }

            writeToFile("\"JobCheckListInfo\":" + jobChecklistInfoArray.toString() + ",");

            JSONArray jobChecklistItemArray = new JSONArray();
            RealmResults<JobChecklistItem> checklistItemsForSync = realm.where(JobChecklistItem.class).equalTo("isPreviousJob", false).findAll();

            RealmResults<JobChecklistItem> uploadJobChecklistItems = realm.where(JobChecklistItem.class).equalTo("isPreviousJob", false).equalTo("id", "0").findAll();
            newjobs = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < uploadJobChecklistItems.size(); j++) {
                    String exJobNo = uploadJobChecklistItems.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Uploaded " + num + " checklist items", jobNo);
                }
            }
            RealmResults<JobChecklistItem> existingJobChecklistItems = realm.where(JobChecklistItem.class).equalTo("isPreviousJob", false).notEqualTo("id", "0").findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < existingJobChecklistItems.size(); j++) {
                    String exJobNo = existingJobChecklistItems.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Synced " + num + " existing job checklist items", jobNo);
                }
            }

            for (JobChecklistItem ci : checklistItemsForSync) {
                jobChecklistInfoObject = new JSONObject();
                if (!sharedPreferences.getBoolean("doOldDataSync", false)){
                    // The link to the parent checklist info is sent only when doOldDataSync is
                    // false, matching the id handling in the section above.
                    jobChecklistInfoObject.put("JobCheckId", ci.getJobChecklistInfoId());
                }

                jobChecklistInfoObject.put("JobNo", ci.getJobNo());
                jobChecklistInfoObject.put("Id", ci.getId());
                jobChecklistInfoObject.put("CheckListItemId", ci.getChecklistItemId());
                jobChecklistInfoObject.put("Outcome", ci.getOutcome());
                jobChecklistInfoObject.put("Desc", ci.getDesc());
                jobChecklistInfoObject.put("Comment", ci.getComment());
                // The free-text comment is sent as Base64 of its UTF-8 bytes. NO_WRAP keeps the
                // encoding on one line, so non-ASCII text and line breaks cannot disturb the JSON
                // string.
                jobChecklistInfoObject.put("CommText", Base64.encodeToString(ci.getCommentText().getBytes("UTF-8"), Base64.NO_WRAP));
                jobChecklistItemArray.put(jobChecklistInfoObject);
            }

            writeToFile("\"JobCheckListItem\":" + jobChecklistItemArray.toString() + ",");

            JSONObject completeJobObject = new JSONObject();
            JSONArray completeJobItemArray = new JSONArray();
            // Every CompleteJob row is sent, with no isPreviousJob filter, and a single summary
            // count is logged without a job number.
            RealmResults<CompleteJob> completeJobs = realm.where(CompleteJob.class).findAll();
            if(completeJobs.size() > 0) {
                utils.logSyncEvent("Uploaded " + completeJobs.size() + " complete jobs", null);
            }
            for (CompleteJob cje : completeJobs) {
                completeJobObject = new JSONObject();
                completeJobObject.put("JobNo", cje.getJobNo());
                completeJobObject.put("Working", cje.getWorking());

                completeJobItemArray.put(completeJobObject);
            }

            writeToFile("\"CompleteJob\":" + completeJobItemArray.toString() + ",");

            JSONObject safetyItemObject = new JSONObject();
            JSONArray safetyItemArray = new JSONArray();
            RealmResults<JobSafetyChecklistItems> safetyItems = realm.where(JobSafetyChecklistItems.class).equalTo("isPreviousJob", false).findAll();

            RealmResults<JobSafetyChecklistItems> uploadSafetyItems = realm.where(JobSafetyChecklistItems.class).equalTo("isPreviousJob", false).equalTo("id", "0").findAll();
            newjobs = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < uploadSafetyItems.size(); j++) {
                    String exJobNo = uploadSafetyItems.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Uploaded " + num + " safety checklist items", jobNo);
                }
            }
            RealmResults<JobSafetyChecklistItems> existingSafetyItems = realm.where(JobSafetyChecklistItems.class).notEqualTo("id", "0").findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < existingSafetyItems.size(); j++) {
                    String exJobNo = existingSafetyItems.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Synced " + num + " existing safety checklist items", jobNo);
                }
            }

            for (JobSafetyChecklistItems cje : safetyItems) {
                safetyItemObject = new JSONObject();
                safetyItemObject.put("JobNo", cje.getJobNo());
                safetyItemObject.put("Id", cje.getId());
                safetyItemObject.put("ChecklistId", cje.getChecklistId());
                safetyItemObject.put("ItemId", cje.getItemId());
                safetyItemObject.put("ValueId", cje.getValueId());
                safetyItemObject.put("Comment", cje.getComment());
                // The list position is sent as a string, and the save date and time go out under
                // the CheckDate and CheckTime keys.
                safetyItemObject.put("ListPos", String.valueOf(cje.getListPos()));
                safetyItemObject.put("CheckDate", cje.getSaveDate());
                safetyItemObject.put("CheckTime", cje.getSaveTime());

                safetyItemArray.put(safetyItemObject);
            }

            writeToFile("\"JobSafetyChecklistItems\":" + safetyItemArray.toString() + ",");

            JSONObject workDoneTxtObject = new JSONObject();
            JSONArray workDoneTxtArray = new JSONArray();
            RealmResults<JobWorkNotes> workDoneTxt = realm.where(JobWorkNotes.class).equalTo("isPreviousJob", false).findAll();
            // One work-done text per record. The log line says "Uploaded" or "Synced existing"
            // depending on the record's isSynced flag, but both kinds are sent the same way.
            for (JobWorkNotes wdt : workDoneTxt) {
                workDoneTxtObject = new JSONObject();
                if(!wdt.isSynced()) {
                    utils.logSyncEvent("Uploaded job work done text", wdt.getJobNo());
                } else {
                    utils.logSyncEvent("Synced existing job work done text", wdt.getJobNo());
                }
                workDoneTxtObject.put("JobNo", wdt.getJobNo());
                // The notes are Base64 encoded from UTF-8 with NO_WRAP, as for checklist comments,
                // so the server must decode the WorkDone field.
                byte[] dataToEncode = wdt.getNotes().getBytes("UTF-8");
                String encodedStr = Base64.encodeToString(dataToEncode, Base64.NO_WRAP);
                workDoneTxtObject.put("WorkDone", encodedStr);
                workDoneTxtArray.put(workDoneTxtObject);
            }

            writeToFile("\"WorkDoneText\":" + workDoneTxtArray.toString() + ",");

            JSONObject workDoneObject = new JSONObject();
            JSONArray workDoneArray = new JSONArray();

            RealmResults<JobWorkDone> workDone = realm.where(JobWorkDone.class).equalTo("isPreviousJob", false).findAll();

            RealmResults<JobWorkDone> uploadJobWorkDone = realm.where(JobWorkDone.class).equalTo("isPreviousJob", false).equalTo("isSynced", false).notEqualTo("deleted", "false").findAll();
            newjobs = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();
            for(int i=0; i < newjobs.size(); i++) {

                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < uploadJobWorkDone.size(); j++) {
                    String exJobNo = uploadJobWorkDone.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Uploaded " + num + " job work done", jobNo);
                }
            }
            RealmResults<JobWorkDone> existingJobWorkDone = realm.where(JobWorkDone.class).equalTo("isPreviousJob", false).notEqualTo("isSynced", false).findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < existingJobWorkDone.size(); j++) {
                    String exJobNo = existingJobWorkDone.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Synced " + num + " existing job work done", jobNo);
                }
            }

            // All current-job work-done lines are sent, deleted ones included, each carrying
            // "Deleted":"true" so the server can remove them.
            for (JobWorkDone wd : workDone) {
                workDoneObject = new JSONObject();
                workDoneObject.put("JobNo", wd.getJobNo());
                workDoneObject.put("Code", wd.getCode());
                workDoneObject.put("Desc", wd.getDesc());
                workDoneObject.put("Line", wd.getLine());
                Log.d("Sync", "Job: " + wd.getJobNo() +" Uploading work done: "+ wd.getDesc() + " with line: "+wd.getLine()+" and line number: " + wd.getLineNumber());
                if (utils.isDeleted(wd.getDeleted())) {
                    workDoneObject.put("Deleted", "true");
                }
                workDoneArray.put(workDoneObject);
                Log.v("JOBWORKDONE", workDoneObject.toString());
            }

            writeToFile("\"JobWorkDone\":" + workDoneArray.toString() + ",");


            /**
             * Job Notes
             */
            JSONArray jobNotesArray = new JSONArray();
            JSONObject jobNotesDirectObject = null;
            RealmResults<JobNotes> jobNotesResultsDirect = realm.where(JobNotes.class).equalTo("isPreviousJob", false).findAll();

            RealmResults<JobNotes> uploadJobNotes = realm.where(JobNotes.class).equalTo("isPreviousJob", false).equalTo("id", "0").findAll();
            newjobs = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < uploadJobNotes.size(); j++) {
                    String exJobNo = uploadJobNotes.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Uploaded " + num + " job notes", jobNo);
                }
            }

            RealmResults<JobNotes> existingJobNotes = realm.where(JobNotes.class).equalTo("isPreviousJob", false).notEqualTo("id", "0").findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < existingJobNotes.size(); j++) {
                    String exJobNo = existingJobNotes.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Synced " + num + " existing job notes", jobNo);
                }
            }

            // Notes are sent as plain strings, unlike the Base64 work-done text, with the same
            // optional Deleted marker.
            for (JobNotes jdetails : jobNotesResultsDirect) {
                jobNotesDirectObject = new JSONObject();
                jobNotesDirectObject.put("Id", jdetails.getId());
                jobNotesDirectObject.put("JobNo", jdetails.getJobNo());
                jobNotesDirectObject.put("Who", jdetails.getWho());
                jobNotesDirectObject.put("When", jdetails.getWhen());
                jobNotesDirectObject.put("Time", jdetails.getTime());
                jobNotesDirectObject.put("Notes", jdetails.getNotes());
                if (utils.isDeleted(jdetails.getDeleted())) {
                    jobNotesDirectObject.put("Deleted", "true");
                }
                jobNotesArray.put(jobNotesDirectObject);
            }

            writeToFile("\"JobNotes\":" + jobNotesArray.toString() + ",");

            JSONArray customerSignatureArray = new JSONArray();
            JSONObject customerSignatureJSONDirectObject = null;
            // Signatures are streamed to the file one object at a time rather than as a single
            // array string: the opening bracket is written here, and commas and the closing "],"
            // are added inside the loop.
            writeToFile("\"CustomerSignature\":[");

            RealmResults<CustomerSignature> customerSignatureResults = realm.where(CustomerSignature.class).equalTo("isPreviousJob", false).findAll();

            RealmResults<CustomerSignature> uploadSignatures = realm.where(CustomerSignature.class).equalTo("isPreviousJob", false).equalTo("id", "0").findAll();
            for(int i=0; i < uploadSignatures.size(); i++) {
                utils.logSyncEvent("Uploaded 1 signature", uploadSignatures.get(i).getJobNo());
            }
            // Existing signatures are counted by subtraction, for example 5 current signatures
            // with 2 still at id "0" logs 3 existing.
            int size = customerSignatureResults.size() - uploadSignatures.size();
            if(size > 0) {
                utils.logSyncEvent("Synced" + size + " existing signatures", null);
            }
            int cnt = 0;
            for (CustomerSignature signatures : customerSignatureResults) {
                cnt++;
                customerSignatureJSONDirectObject = new JSONObject();
                customerSignatureJSONDirectObject.put("Id", signatures.getId());
                customerSignatureJSONDirectObject.put("JobNo", signatures.getJobNo());
                customerSignatureJSONDirectObject.put("Printed", signatures.getPrinted());
                customerSignatureJSONDirectObject.put("SigPng", signatures.getSigPng());
                // The last object is written without a comma and followed by "],", and every other
                // object gets a trailing comma. With 3 signatures this writes obj1, obj2, then
                // obj3 and "],".
                if (cnt == customerSignatureResults.size()) {
                    writeToFile(customerSignatureJSONDirectObject.toString());
                    writeToFile("],");
                } else
                    writeToFile(customerSignatureJSONDirectObject.toString() + ",");
                customerSignatureArray.put(customerSignatureJSONDirectObject);
            }
            // With no signatures the loop never writes the closing bracket, so it is written here,
            // and the section becomes "CustomerSignature":[],.
            if (customerSignatureResults.size() == 0) {
                writeToFile("],");
            }

            // Photo work uses separate APIs and adds nothing to the JSON body. Uploads run before
            // deletes, and both run before the request is posted.
            if (pictures) {
                uploadNewPictures();
                deletePictures();

                //Remove pictures that have no image data and are not marked as deleted
                List<PicturesR> badPhotoList = new ArrayList<>();
                // The query matches new photos (id "0") or deleted ones. Because deleted photos
                // are excluded in the test, only new photos with no image bytes are collected.
                for (PicturesR item : realm.where(PicturesR.class).equalTo("id", "0").or().equalTo("deleted", "true").findAll()) {
                    if ((item.getImgData().length <= 0) && (!utils.isDeleted(item.getDeleted()))) {
                        badPhotoList.add(item);
                    }
                }
                // Rows are collected first and then deleted outside the query loop, each in its
                // own short transaction.
                for (PicturesR item : badPhotoList) {
                    realm.beginTransaction();
                    item.deleteFromRealm();
                    realm.commitTransaction();
                }
            }

            //DamageReport
            RealmResults<DamageReport> damageReports;
            // Damage reports flagged as updated are posted one by one through their own API, with
            // a progress broadcast for each report.
            RealmQuery updateQuery =  realm.where(DamageReport.class).equalTo("updated", true);
            if (updateQuery != null) {
                damageReports = updateQuery.findAll();
                if (damageReports.size() >0) {
                final List<DamageReport> damageReportDeleteList = new ArrayList<>();

                UploadDamageReport uploadDamageReport = new UploadDamageReport(activity);
                long cnt3 = 0;
                for (final DamageReport item : damageReports) {
                    cnt3++;
                    sendSyncBroadcast("Uploading Damage Report " + cnt3 + "/" + damageReports.size());
                    String result = uploadDamageReport.run(item.getJobNo(), item.getId(), item.getReport(), username, password);
                    // A null result means success. Only those reports are queued for removal;
                    // failed ones keep their updated flag and are retried on the next sync.
                    if (result == null) {
                        damageReportDeleteList.add(item);
                        utils.logSyncEvent("Uploaded damage report", item.getJobNo());
                    } else {
                        utils.logSyncEvent("Error uploading damage report " + result, item.getJobNo());
                    }
                }
                // The uploaded reports are removed from Realm in one transaction after the loop,
                // so the live results being iterated are not changed during the uploads.
                realm.beginTransaction();
                for (DamageReport report : damageReportDeleteList) {
                    report.deleteFromRealm();
                }
                realm.commitTransaction();
              }
            }

            JSONArray jobLabourArray = new JSONArray();
            JSONObject jobLabourObject = null;

            // Labour records of current jobs are sent with their times, hours, end date and
            // work-done code, plus the usual optional Deleted marker.
            RealmResults<LabourRecs> jobLabours = realm.where(LabourRecs.class).equalTo("isPreviousJob", false).findAll();

            RealmResults<LabourRecs> uploadLabours = realm.where(LabourRecs.class).equalTo("isPreviousJob", false).equalTo("id", "0").findAll();
            newjobs = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < uploadLabours.size(); j++) {
                    String exJobNo = uploadLabours.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Uploaded " + num + " labour recs", jobNo);
                }
            }
            RealmResults<LabourRecs> existingLabours = realm.where(LabourRecs.class).equalTo("isPreviousJob", false).notEqualTo("id", "0").findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < existingLabours.size(); j++) {
                    String exJobNo = existingLabours.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Synced " + num + " existing labour recs", jobNo);
                }
            }

            for (LabourRecs jobLabour : jobLabours) {
                jobLabourObject = new JSONObject();
                jobLabourObject.put("JobNo", jobLabour.getJobNo());
                jobLabourObject.put("Id", jobLabour.getId());
                jobLabourObject.put("Who", jobLabour.getWho());
                jobLabourObject.put("Item", jobLabour.getItem());
                jobLabourObject.put("When", jobLabour.getWhen());
                jobLabourObject.put("StartTime", jobLabour.getStartTime());
                jobLabourObject.put("EndTime", jobLabour.getEndTime());
                jobLabourObject.put("TimeRef", jobLabour.getTimeRef());
                jobLabourObject.put("Hours", jobLabour.getHours());
                jobLabourObject.put("EndDate", jobLabour.getEndDate());
                jobLabourObject.put("WDC", jobLabour.getWdc());
                if (utils.isDeleted(jobLabour.getDeleted())) {
                    jobLabourObject.put("Deleted", "true");
                }
                jobLabourArray.put(jobLabourObject);
            }

            writeToFile("\"LabourRecs\":" + jobLabourArray.toString() + ",");

            JSONObject sparesUsedObject = new JSONObject();
            JSONArray sparesUsedArray = new JSONArray();
            JSONObject sparesUsedSerialsObject;
            JSONArray sparesUsedSerialsArray;
            RealmResults<SparesUsed> spares = realm.where(SparesUsed.class).equalTo("isPreviousJob", false).findAll();

            // Spares whose item field is "0" are counted as uploaded and all others as existing.
            // Unlike the sent list, these counts are not limited to current jobs.
            RealmResults<SparesUsed> uploadSpares = realm.where(SparesUsed.class).equalTo("item", "0").findAll();
            newjobs = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();
            for(int i=0; i < newjobs.size(); i++) {
                Log.d("Sync", "JobNo is " + newjobs.get(i).getJobNo());
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < uploadSpares.size(); j++) {
                    String exJobNo = uploadSpares.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Uploaded " + num + " spares used", jobNo);
                }
            }

            RealmResults<SparesUsed> existingSpares = realm.where(SparesUsed.class).notEqualTo("item", "0").findAll();
            for(int i=0; i < newjobs.size(); i++) {
                String jobNo = newjobs.get(i).getJobNo();
                int num = 0;
                for(int j=0; j < existingSpares.size(); j++) {
                    String exJobNo = existingSpares.get(j).getJobNo();
                    if(exJobNo.equals(jobNo)) {
                        num++;
                    }
                }
                if(num > 0) {
                    utils.logSyncEvent("Synced " + num + " existing spares used", jobNo);
                }
            }


            for (SparesUsed sparesUsed : spares) {
                sparesUsedObject = new JSONObject();
                sparesUsedObject.put("JobNo", sparesUsed.getJobNo());
                sparesUsedObject.put("Part", sparesUsed.getPart());
                sparesUsedObject.put("Who", sparesUsed.getWho());
                sparesUsedObject.put("Item", sparesUsed.getItem());
                sparesUsedObject.put("When", sparesUsed.getWhen());
                // A null description is sent as an empty string and a null cost as "0.00", so the
                // server always receives both keys.
                if(sparesUsed.getDesc() != null) {
                    sparesUsedObject.put("Desc", sparesUsed.getDesc());
                } else {
                    sparesUsedObject.put("Desc", "");
                }
                sparesUsedObject.put("Qty", sparesUsed.getQty());
                sparesUsedObject.put("Bin", sparesUsed.getBin());
                if(sparesUsed.getCostEach() != null){
                    sparesUsedObject.put("CostEach", sparesUsed.getCostEach());
                } else {
                    sparesUsedObject.put("CostEach", "0.00");
                }
                if (utils.isDeleted(sparesUsed.getDeleted())) {
                    sparesUsedObject.put("Deleted", "true");
                }
                //Add any existing serials
                sparesUsedSerialsArray = new JSONArray();
                // Serials are matched to a spare by both job number and part, so the same part
                // used on two jobs sends separate serial lists.
                RealmQuery<SparesUsedSerials> query = realm.where(SparesUsedSerials.class);
                query.equalTo("jobNo", sparesUsed.getJobNo());
                query.equalTo("part", sparesUsed.getPart());
                RealmResults<SparesUsedSerials> serials = query.findAll();
                for (SparesUsedSerials serial : serials) {
                    sparesUsedSerialsObject = new JSONObject();
                    sparesUsedSerialsObject.put("Serial", serial.getSerial());
                    sparesUsedSerialsObject.put("Comment", serial.getComment());
                    sparesUsedSerialsArray.put(sparesUsedSerialsObject);
                }
                sparesUsedObject.put("Serials", sparesUsedSerialsArray);
                Log.v("SPARES USED SERIALS", sparesUsedSerialsArray.toString());
                sparesUsedArray.put(sparesUsedObject);
            }

            Log.v("SPARES USED ", sparesUsedArray.toString());
            writeToFile("\"SparesUsed\":" + sparesUsedArray.toString() + ",");

            JSONObject stockPartObject;
            JSONArray stockPartArray = new JSONArray();
            JSONObject serialObject;
            JSONArray serialArray;
            // Every stock part in the database is sent, with no job filter.
            RealmResults<StockPart> stockParts = realm.where(StockPart.class).findAll();
            for (StockPart part : stockParts) {
                stockPartObject = new JSONObject();
                stockPartObject.put("HasSerials", part.getHasSerials());
                stockPartObject.put("Part", part.getPart());
                stockPartObject.put("BinStock", part.getBinStock());
                stockPartObject.put("Desc", part.getDesc());
                stockPartObject.put("Bin", part.getBin());
                stockPartObject.put("Cost", part.getCostEach());
                serialObject = new JSONObject();
                RealmQuery<StockPartSerials> query = realm.where(StockPartSerials.class);
                query.equalTo("part", part.getPart());
                RealmResults<StockPartSerials> serials = query.findAll();
                serialArray = new JSONArray();
                for (StockPartSerials serial : serials) {
                    JSONObject serialItemObject = new JSONObject();
                    serialItemObject.put("Serial", serial.getSerial());
                    serialItemObject.put("Comment", serial.getComment());
                    serialArray.put(serialItemObject);
                }
                // "Serials" is sent as an empty object; the collected serial array is not included
                stockPartObject.put("Serials", serialObject);
                stockPartArray.put(stockPartObject);
            }

            // StockPart is the last section, so it ends with "}}" instead of a comma, closing
            // "data" and then the root object. A new section added after it needs those braces
            // moved and a comma added.
            writeToFile("\"StockPart\":" + stockPartArray.toString() + "}}");

            Log.v("ENPOINT GOING UP", utils.getEndPoint(this.activity));
            // The request goes to the configured endpoint with /syncrequest appended, as a JSON
            // POST whose body is the syncTemp file.
            URL url = new URL(utils.getEndPoint(this.activity) + "/syncrequest");

            HttpURLConnection httpCon = (HttpURLConnection) url.openConnection();
            httpCon.setDefaultUseCaches(false);

            // Allow Inputs
            httpCon.setDoInput(true);

            // Allow Outputs
            httpCon.setDoOutput(true);
            httpCon.setRequestMethod("POST");

            httpCon.setRequestProperty("Accept", "application/json; charset=utf-8");
            httpCon.setRequestProperty("Content-type", "application/json; charset=utf-8");

            OutputStream out = httpCon.getOutputStream();

            DataOutputStream os = new DataOutputStream(out);
            try {
                path = this.activity.getFilesDir();
                file = new File(path, "syncTemp");
                Log.d("UPLOAD", "upload file location: " + file.getAbsolutePath());
                // The file is copied to the connection stream in chunks, so a large body is never
                // held in memory as a single string.
                try (FileInputStream is = new FileInputStream(file)) {
                    IOUtils.copy(is, os);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // getResponseCode completes the request and waits for the server's reply.
            int statusCode = httpCon.getResponseCode();
            Log.v("STATUS", "" + statusCode);

            String statusMessage = httpCon.getResponseMessage();

            // Checked before the status code, so a reason phrase containing "locked" in any letter
            // case gives JOB_LOCKED even when the code is 300 or higher.
            if (statusMessage.toLowerCase().contains("locked".toLowerCase())) {
                httpCon.disconnect();
                return new ResultHolder(ResultHolder.ErrorType.JOB_LOCKED, true, statusCode, statusMessage);
            }

            // Any status of 300 or above is reported as an API error with the code and reason
            // phrase, for example "Server error. Code: 500. Message: Internal Server Error".
            if (statusCode >= 300) {
                httpCon.disconnect();
                return new ResultHolder(ResultHolder.ErrorType.API, true, statusCode, "Server error. Code: " + statusCode + ". Message: " + statusMessage);
            }

            String resp;
            // The body is read only after a status below 300. The connection is disconnected
            // whether or not reading succeeds.
            try (InputStream in = httpCon.getInputStream()) {
                resp = IOUtils.toString(in, StandardCharsets.UTF_8);
            } finally {
                httpCon.disconnect();
            }
            Log.d("TAG", "GOT RESPONSE FROM API");

            JsonReader reader = new JsonReader(new StringReader(resp));
            JsonObject responseBody = null;
            try {
                // Gson parses the reply into a tree. An empty tree, a non-object root or a syntax
                // or I/O error each return a JSON error with a message naming the case.
                JsonParser jp = new JsonParser();
                JsonElement rootNode = jp.parse(reader);
                if (rootNode == null) {
                    return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0, "Server returned an unreadable response (EMPTY JSON).");
                }

                if (!rootNode.isJsonObject()) {
                    Log.d("TAG", "Reader = " + reader.toString());
                    return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0, "Server returned an unreadable response (JSON NOT OBJECT).");
                } else {
                    responseBody = rootNode.getAsJsonObject();
                }
            } catch (JsonSyntaxException ex) {
                Log.v("JSON ERROR", ex.getLocalizedMessage());
                return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0, "Server returned an unreadable response (JsonSyntaxException).");
            } catch (JsonIOException ex) {
                Log.v("JSON ERROR", ex.getLocalizedMessage());
                return new ResultHolder(ResultHolder.ErrorType.JSON, true, 0, "Server returned an unreadable response (JsonIOException).");
            }

            // The sync counts as accepted only when the reply has a Login value equal to the
            // string "true". A missing key or any other value returns a LOGIN error, and the token
            // step is skipped.
            if (!responseBody.has("Login") || !utils.getSafeString(responseBody, "Login", "").equals("true")) {
                return new ResultHolder(ResultHolder.ErrorType.LOGIN, true, 0, "Your credentials were not validated by the online server. Please check and try again");
            }
            else
            {
                if (responseBody.has("token"))
                {
                    String token = utils.getSafeString(responseBody, "token", "");
                    Log.d("SYNC", "**** Token received");
                    // Storing the token is what makes the check at the start of doInBackground
                    // turn away the next sync for this user.
                    utils.setUserSyncToken(activity, username, token);
                }
                else
                {
                    Log.d("SYNC", "No Token Received " + responseBody);
                }
            }

            // Runs only after a validated login. Faults that fail to upload keep their
            // shouldUpload flag for the next sync.
            uploadJobAssetFaultList(realm);

            // The username is stored upper-cased and trimmed; for example, " jsmith " is saved as
            // "JSMITH".
            utils.saveUser(activity, realm, username.toUpperCase().trim(), password, reg);

            // Records when this sync completed and who ran it.
            realm.beginTransaction();
            Syncs syncs = realm.createObject(Syncs.class);
            syncs.setDate(Calendar.getInstance().getTimeInMillis());
            syncs.setWho(username);
            realm.commitTransaction();

            // Labour uploads come last, after the main sync and the Syncs record, so a failure
            // there does not change the result returned below.
            uploadOrDeleteLabours();

            return new ResultHolder(ResultHolder.ErrorType.NONE, false, 0, "");

        } catch (JSONException | JsonIOException e) {
            return new ResultHolder(ResultHolder.ErrorType.NONE, false, 0, "");
        } catch (IOException e) {
            e.printStackTrace();
            return new ResultHolder(ResultHolder.ErrorType.API, true, 0, "Server returned an unreadable response. " + e.getMessage());
        }
    }

    /**
     * Posts each new or re-flagged photo through the picture API, retrying each photo up to
     * maxAttempts times, and writes a sync event for every attempt.
     */
    private void uploadNewPictures() {
        UploadPicture uploadPicture = new UploadPicture(activity);

        // A photo is picked when it has never had a server id ("0") or is flagged needsUpload.
        RealmResults<PicturesR> pictures = realm.where(PicturesR.class).equalTo("id", "0").or()
                .equalTo("needsUpload", true).findAll();

        // The live results are copied into a plain list, so the indexes and size used for progress
        // messages stay fixed while photos upload.
        final List<PicturesR> uploadedList = new RealmList<>();
        uploadedList.addAll(pictures.subList(0, pictures.size()));
        String picResult = null;

        //Try up to 10 times for each picture
        int maxAttempts = 10;

        for(int i = 0; i < uploadedList.size(); i++) {
            int attempt = 1;
            // A null result means success and ends the retries for that photo. For example, two
            // failures and then a success log "Attempt 1" and "Attempt 2" errors followed by
            // "Uploaded photo". After 10 failures the loop moves on to the next photo.
            while(attempt <= maxAttempts) {
                PicturesR item = uploadedList.get(i);
                int index = i + 1;
                sendSyncBroadcast("Uploading Photo " + index + "/" + uploadedList.size());
                picResult = uploadPicture.run(item, username, password);
                if (picResult != null) {
                    attempt++;

                    if (item.getTitle() != null) {
                        utils.logSyncEvent("Attempt " + (attempt - 1) + " : Error uploading photo " + item.getTitle() + " " + picResult, item.getJobNo());
                    } else {
                        utils.logSyncEvent("Attempt " + (attempt - 1) + " : Error uploading unnamed photo " + picResult, item.getJobNo());
                    }
                } else {
                    if (item.getTitle() != null) {
                        utils.logSyncEvent("Uploaded photo " + item.getTitle(), item.getJobNo());
                    } else {
                        utils.logSyncEvent("Uploaded unnamed photo",  item.getJobNo());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Asks the server to delete each photo flagged deleted, one call per photo, and logs each
     * outcome. This method does not remove the local rows.
     */
    private void deletePictures() {
        DeletePicture deletePicture = new DeletePicture(activity);
        long cnt2 = 0;
        RealmResults<PicturesR> deletePictures = realm.where(PicturesR.class).equalTo("deleted", "true").findAll();

        for (PicturesR item : deletePictures) {
            cnt2++;
            sendSyncBroadcast("Deleting Photo " + cnt2 + "/" + deletePictures.size());
            String delResult = deletePicture.run(item.getId(), username, password);
            if(delResult == null) {
                if(item.getTitle() != null) {
                    utils.logSyncEvent("Deleted photo " + item.getTitle(), item.getJobNo());
                } else {
                    utils.logSyncEvent("Deleted unnamed photo", item.getJobNo());
                }
            } else {
                if(item.getTitle() != null) {
                    utils.logSyncEvent("Error deleting photo " + item.getTitle() + " " + delResult, item.getJobNo());
                } else {
                    utils.logSyncEvent("Error deleting unnamed photo " + delResult, item.getJobNo());
                }
            }
        }

    }

    /**
     * Counts only directory entries whose name contains ".realm"; plain files in the backup folder
     * are not counted.
     */
    int backupFilesSize( File[] filesList){
        int n = 0;
        for(File file:filesList){
            if (file.isDirectory() && file.getName().contains(".realm") ) n++;
        }
        return  n;
    }

    /**
     * Keeps at most 50 ".realm" directories in the backup folder by removing the oldest extra
     * ones, then deletes the loose files whose names contain the name part before ".management".
     */
    void removeFolderBackup(File[] filesList){
        int fileSize = backupFilesSize(filesList);
        Log.d("Delete File", "Check file before remove "+new File(activity.getFilesDir() + "/backup").listFiles().length );
        // Number of directories over the limit. For example, 53 matching directories gives 3, so
        // the three least recently modified are removed; at 50 or fewer nothing happens.
        int i = fileSize - 50;
        ArrayList<File> directories = new ArrayList<>();
        if (i > 0){
            for(File file: filesList){
                if (file.isDirectory() && file.getName().contains(".realm")) {
                    directories.add(file);
                    Log.d("File", file.getName()+" "+file.lastModified());
                }
            }
            //sort by last modified
            Collections.sort(directories, new Comparator<File>() {
                @Override
                public int compare(File lhs, File rhs) {
                    return Long.compare(lhs.lastModified(), rhs.lastModified());
                }
            });

            List<File> toBeDeleted = directories.subList(0, i);

            for (File file: toBeDeleted){
                removeOldBackupDirectory(file);
            }

            // Loose files from the same listing are deleted when their name contains a deleted
            // directory's base name, so the data files next to that directory go with it.
            for(File file : filesList){
                for (File dir : toBeDeleted){
                    String[] arr = dir.getName().split(".management");
                    if (arr.length == 0) continue;
                    String name = arr[0];
                    if (!file.isDirectory() && file.getName().contains(name)) {
                            file.delete();
                    }
                }
            }
            Log.d("Delete File", "Check file after removed "+new File(activity.getFilesDir() + "/backup").listFiles().length );
        }
    }

    /**
     * Deletes only the directory's direct children and then the directory itself. File.delete
     * removes a directory only once it is empty.
     */
    void removeOldBackupDirectory(File file){
        for (File f : file.listFiles()){
            f.delete();
        }
        file.delete();
    }

    /**
     * Sends each fault flagged shouldUpload in its own one-item request. The shared list is
     * cleared and refilled each time, so only the current fault is sent.
     */
    private void uploadJobAssetFaultList(Realm realm) {
        List<JobAssetFault> faults = realm.where(JobAssetFault.class).equalTo("shouldUpload", true).findAll();
        ArrayList<JobAssetFault> faultsArr = new ArrayList<>() ;
        for (JobAssetFault item : faults) {
            sendSyncBroadcast("Update job asset fault at asset " + item.getAssetId());
            UpdateFaultAsset updateFaultAsset = new UpdateFaultAsset(activity);
            faultsArr.clear();
            faultsArr.add(item);
            // Only a successful reply clears shouldUpload. The transaction is committed either
            // way, and a failed fault stays flagged for the next sync.
            Pair<Boolean, String> job = updateFaultAsset.run(faultsArr, username, password);
            realm.beginTransaction();
            if (job.first) {
                item.setShouldUpload(false);
            }
            realm.commitTransaction();
        }
    }

    /**
     * Hands labour uploads to the two repositories, using the first AppConfig row's time-slot
     * setting to decide which API calls to make.
     */
    private void uploadOrDeleteLabours() {
        ActiveLabourRepository activeLabourRepository = new ActiveLabourRepository(activity);
        AppConfig appConfig = realm.where(AppConfig.class).findFirst();
        sendSyncBroadcast("Upload Labours");
        // Active labour is uploaded and deleted on the server only when time slots are enabled
        // (the setting equals "true" in any letter case).
        if ("true".equalsIgnoreCase(appConfig.getLabourTimeSlotEnable())) {
            activeLabourRepository.uploadLabourByTimeSlotAPI();
            activeLabourRepository.deleteLabourAPI();
        }
        // The local active labour time slots are cleared whether or not they were uploaded above.
        activeLabourRepository.clearAllActiveLaboursByTimeSlot();

        //the following is the code for non-productive
        NonProductiveRepository nonProductiveRepository = new NonProductiveRepository(activity);
        // The non-productive upload uses the time-slot API or the plain API depending on the same
        // setting, and the delete call is told which mode applies.
        boolean labourTimeSlotEnable = "true".equalsIgnoreCase(appConfig.getLabourTimeSlotEnable()) ? true : false;
        if (labourTimeSlotEnable) {
            nonProductiveRepository.uploadNonProductiveLabourByTimeSlotAPI();
            sendSyncBroadcast("Upload Non-Productive Labour");
        } else {
            nonProductiveRepository.uploadNonProductiveLabourAPI();
            sendSyncBroadcast("Upload Non-Productive Labour");
        }
        nonProductiveRepository.deleteNonProductiveLabourAPI(labourTimeSlotEnable);
        sendSyncBroadcast("Delete Non-Productive Labour");
        // Local non-productive labour is cleared after the upload and delete calls.
        nonProductiveRepository.clearAllNonProductiveLabours();
    }
}
