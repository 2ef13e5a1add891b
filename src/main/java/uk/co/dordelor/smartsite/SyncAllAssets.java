/*
 * Refreshes the local Realm copy of assets and of the earlier jobs linked to them, as a
 * BackgroundTask with separate preparation, background and completion steps. onPreExecute deletes
 * the cached assets, previous-job rows, fault assets and the job-asset faults that have nothing to
 * upload. doInBackground then downloads the fault list and the assets of every current job. For
 * each distinct asset it also downloads the related jobs with their labour, engineers, spares,
 * expenses, work done, notes, checklists, signatures, photos and files. Superseded rows go into
 * the shared clearList, and all of them are deleted in one transaction near the end, after damage
 * reports, scheduled labour, scheduled resources and job URLs for previous jobs have been
 * requested.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.dordelor.smartsite.api.GetDamageReport;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.AssetResponse;
import uk.co.dordelor.smartsite.api.json.FaultAssetResponse;
import uk.co.dordelor.smartsite.api.json.GetAssetResponse;
import uk.co.dordelor.smartsite.api.json.GetDamageReportResponse;
import uk.co.dordelor.smartsite.api.json.GetFaultAssetResponse;
import uk.co.dordelor.smartsite.api.json.GetJobAssetFaultResponse;
import uk.co.dordelor.smartsite.api.json.GetJobsFromAssetResponse;
import uk.co.dordelor.smartsite.labour.active.ActiveLabourRepository;
import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;
import uk.co.dordelor.smartsite.realmObjects.DamageReport;
import uk.co.dordelor.smartsite.realmObjects.Expenses;
import uk.co.dordelor.smartsite.realmObjects.FaultAsset;
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;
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
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.task.BackgroundTask;
import uk.co.dordelor.smartsite.task.GetLabourSchedulingBookingTask;
import uk.co.dordelor.smartsite.task.GetResourceBookingTask;

/**
 * Keeps only the credentials, a Util helper and the deletion queue between steps. Each step opens
 * and closes its own Realm instance, because a Realm instance may only be used on the thread that
 * opened it.
 */
public class SyncAllAssets extends BackgroundTask {

    /**
     * Used as the context for every API call, scheduling task and local broadcast made during the
     * sync.
     */
    public Activity activity;
    /**
     * Always true. It is passed as the last argument to every scheduling-booking and job-URL task
     * started in doInBackground.
     */
    public final boolean isPreviousJob = true;
    /**
     * Read once in the constructor and then sent with every API call, together with password, so a
     * change to the stored user during the sync is not picked up.
     */
    public String username;
    public String password;
    public Util utils;
    public String login;
    /**
     * Queue of Realm objects waiting to be deleted. onPreExecute fills it and empties it again.
     * doInBackground refills it while downloading and deletes its contents in one transaction at
     * the end, so the old rows stay in Realm until the replacements have been written.
     */
    public ArrayList<Object> clearList;
    static String TAG="SYNC_ASSET:";

    /**
     * Reads the stored user and password through a short-lived Realm instance. The finally block
     * closes it even if getUser or getPass throws.
     */
    public SyncAllAssets(Activity activity) {
        super(activity);
        this.activity = activity;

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
        clearList = new ArrayList<>();
    }

    /**
     * Empties the cached tables that doInBackground rebuilds, so the downloads start from empty
     * Asset and FaultAsset tables and no previous-job rows.
     */
    @Override
    public void onPreExecute(ResultHolder holder) {
        super.onPreExecute(holder);

        // Opened on the thread that runs this method and closed at the end through closeRealm.
        // doInBackground opens a separate instance for its own thread.
        Realm pre = Realm.getDefaultInstance();

        // Each refresh brings this instance up to the latest committed state, so the queries below
        // also find rows committed by other threads.
        pre.refresh();
        RealmResults<Asset> assets = pre.where(Asset.class).findAll();
        for (Asset asset:assets){
            clearList.add(asset);
        }

        pre.refresh();
        // Only previous jobs are queued here. Current jobs (isPreviousJob false) are kept because
        // doInBackground reads them to decide which assets to download.
        RealmResults<JobDetails> prevJobs = pre.where(JobDetails.class).equalTo("isPreviousJob", true).findAll();
        for (JobDetails job:prevJobs){
            clearList.add(job);
        }

        pre.refresh();
        RealmResults<FaultAsset> faultAssets = pre.where(FaultAsset.class).findAll();
        for (FaultAsset faultAsset:faultAssets){
            clearList.add(faultAsset);
        }

        Log.d("==> faultAssets 1",String.valueOf(faultAssets.size()));

        RealmResults<JobAssetFault> jobAssetFaults = pre.where(JobAssetFault.class).findAll();
        for (JobAssetFault jobAssetFault : jobAssetFaults) {
            // This object was not created locally, so it is deleted
            // and downloaded again from the server.
            if (!jobAssetFault.shouldUpload()) {
                // Rows whose shouldUpload returns true are kept, so local changes that have not
                // been sent yet survive the refresh.
                clearList.add(jobAssetFault);
            }
        }

        // Everything is deleted in a single transaction. The isValid check skips objects that were
        // already deleted, because deleteFromRealm on an invalid object throws.
        pre.beginTransaction();
        for (Object toClear:clearList){
            RealmObject temp = (RealmObject) toClear;
            if (temp.isValid()) {
                temp.deleteFromRealm();
            }
        }
        pre.commitTransaction();

        // Emptied so that doInBackground starts with an empty queue. The deleted objects are
        // invalid by now anyway.
        clearList.clear();
        closeRealm(pre);

    }

    /*
    Run the background task to refresh the assets
   */
    @Override
    public ResultHolder doInBackground() {
        // Open Realm
        Realm realm = Realm.getDefaultInstance();
        // Refresh first so that this background instance sees the deletions committed in
        // onPreExecute.
        realm.refresh();
        // Getting details on what jobs we need to find assets for...
        RealmResults<JobDetails> jobList = realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll();

        // Opens the log entry for this run. It is matched by updateLogFolder("Success") after the
        // Realm is closed at the end of this method.
        utils.createLogFolder("Asset sync","",username,true,true);

        // Logs the FaultAsset count before downloadFaultList adds any rows, which shows whether
        // the clearing in onPreExecute took effect.
        Log.d("==> faultAssets clear",String.valueOf(realm.where(FaultAsset.class).findAll().size()));

        // Runs before the job-count check, so the fault list is downloaded even when there are no
        // current jobs.
        downloadFaultList(realm);


            // We need at least one job to find assets for
            if (jobList.size() > 0) {

                // When there are no current jobs, everything up to
                // processCompletedServiceChecklistItems is skipped. The method still closes the
                // Realm, logs success and returns a result with no error.
                for (JobDetails job : jobList) {

                    // RealmResults are live, so a job removed from Realm after the query shows up
                    // here as invalid and is skipped.
                    if(job.isValid()) {
                        // Getting the assets for this job
                        Pair result = new GetAssets(this.activity).run(job.getJobNo(), username, password);

                        RealmList<String> relatedJobNosForAsset = new RealmList<>();

                        // A failed call and a response with null data both skip the job without
                        // any error. Because onPreExecute already deleted the old assets, that job
                        // then has no assets until the next sync.
                        if (((Boolean) result.first)) {
                            if(((GetAssetResponse)result.second).data!=null) {
                                // One transaction per job. createObject adds a new row every time,
                                // so an asset returned for two jobs is stored twice, each copy
                                // carrying its own job number.
                                realm.beginTransaction();
                                for (AssetResponse resAsset : ((GetAssetResponse) result.second).data) {
                                    Asset asset = realm.createObject(Asset.class);
                                    asset.setAssetId(resAsset.assetId);
                                    asset.setManufacturer(resAsset.manufacturer);
                                    asset.setType(resAsset.type);
                                    asset.setCustRef(resAsset.custRef);
                                    asset.setCustRefLabel(resAsset.custRefLabel);
                                    asset.setTagNo(resAsset.tagNumber);
                                    asset.setSerial(resAsset.serial);
                                    asset.setService(resAsset.service);
                                    asset.setJobNo(job.getJobNo());
                                    asset.setLocation(resAsset.location);
                                    asset.setAssetType(resAsset.assetType);
                                    relatedJobNosForAsset.add(resAsset.assetId);
                                }

                                realm.commitTransaction();
                                // The progress message is sent only after that job's assets have
                                // been committed.
                                sendSyncBroadcast(this.activity, "Downloading assets for jobNo "+job.getJobNo());
                                Log.d("Assets", "GETTING assets for jobNo " + job.getJobNo());
                            }

                        }
                    }
                }

                // Refresh so the assets created above are visible
                realm.refresh();
                // The Asset table was emptied in onPreExecute, so this returns the rows written in
                // the loop above.
                RealmResults<Asset> assets = realm.where(Asset.class).findAll();
                // Asset ids whose related jobs have already been downloaded. Example: if asset A1
                // is stored under J1 and J2, the J2 copy skips the related-jobs download but still
                // reaches downloadJobAssetFaultList with J2.
                ArrayList<String> jobAssetsUrl = new ArrayList<>();
                    if (assets.size() > 0) {
                        for (Asset asset : assets) {
                            if(asset.isValid()) {
                                if (!jobAssetsUrl.contains(asset.getAssetId())){
                                    //GetJobFromAsset (Related Jobs)
                                    Pair result = new GetJobsFromAsset(this.activity).run(asset.getAssetId(), username, password);

                                    Util util = new Util();

                                    RealmList<String> relatedJobNosForAsset = new RealmList<>();

                                    // Skip assets without related job details
                                    if (!((Boolean) result.first) || result.second == null
                                            || !((GetJobsFromAssetResponse) result.second).data.has("JobDetails")) {
                                        // continue skips both the id bookkeeping at the end of the
                                        // block and downloadJobAssetFaultList. An id whose call
                                        // failed is therefore retried if another row carries the
                                        // same id.
                                        continue;
                                    }

                                    //saving JobDetails of the related jobs
                                    for (JsonElement jobToData : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobDetails")) {
                                        //Reload jobTo
                                        String jobNo = util.setupJobDetail(jobToData.getAsJsonObject(),realm,true);
                                        // setupJobDetail returns the saved job number, or null
                                        // when nothing usable was saved. Null and repeated numbers
                                        // are dropped, so each related job is handled once for
                                        // this asset.
                                        if(jobNo!=null) {
                                            if(!relatedJobNosForAsset.contains(jobNo)) {
                                                relatedJobNosForAsset.add(jobNo);
                                            }
                                        }
                                    }

                                    // Fetch the labour for related jobs
                                    new ActiveLabourRepository(this.activity).getEngLabourForPreviousJob(relatedJobNosForAsset);
                                    // Joins the numbers with commas and no trailing comma. For
                                    // example ["J1","J2","J3"] gives "J1,J2,J3", one number gives
                                    // "J1", and an empty list gives "", which still overwrites the
                                    // asset's previous value.
                                    StringBuilder relatedJobNo = new StringBuilder();
                                    int index=0;
                                    for (String jobNo : relatedJobNosForAsset) {
                                        if (index == relatedJobNosForAsset.size()-1) {
                                            relatedJobNo.append(jobNo);
                                        } else {
                                            relatedJobNo.append(jobNo);
                                            relatedJobNo.append(",");
                                        }
                                        index++;
                                    }

                                    // Written in its own transaction. If the asset row is no
                                    // longer valid, the commit simply writes nothing.
                                    realm.beginTransaction();
                                    if (asset.isValid()) {
                                        asset.setRelatedJobNumbers(relatedJobNo.toString());
                                    }
                                    realm.commitTransaction();
                                    //Data for Labour Recs
                                    //Removing Old Data for LabourRecs for jobs
                                    for(String jobNo : relatedJobNosForAsset) {
                                        // Old LabourRecs for each related job are only queued
                                        // here. They stay in Realm until the final delete, so the
                                        // rows written by setupLabourRect exist alongside them for
                                        // a while. Most sections below follow the same order:
                                        // queue the old rows, then write the new ones.
                                        final RealmResults<LabourRecs> labourRecsResults = realm.where(LabourRecs.class).equalTo("jobNo", jobNo).findAll();
                                        for(LabourRecs labourRecs:labourRecsResults){
                                            clearList.add(labourRecs);
                                        }
                                    }

                                    // Each array in the response is optional. If a key is missing,
                                    // no new rows are written for that section, but the old rows
                                    // queued above are still deleted at the end.
                                    if(((GetJobsFromAssetResponse)result.second).data.has("LabourRecs")) {
                                        for (JsonElement resLabourRecs : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("LabourRecs")) {
                                            //Reload labourRecs
                                            utils.setupLabourRect(resLabourRecs.getAsJsonObject(),realm,true);
                                        }
                                    }

                                    // Data for JobEngineer
                                    //Removing Old Data for  jobNo
                                    for(String jobNo : relatedJobNosForAsset) {
                                        // The same rows can be queued more than once when a job is
                                        // related to several assets. The isValid check in the
                                        // final delete skips the copies that are already gone.
                                        final RealmResults<JobEngineers> jobEngineersResults = realm.where(JobEngineers.class).equalTo("jobNo", jobNo).findAll();
                                        for (JobEngineers jobEngineers:jobEngineersResults){
                                            clearList.add(jobEngineers);
                                        }
                                    }

                                    if(((GetJobsFromAssetResponse)result.second).data.has("JobEngList")) {
                                        for (JsonElement resJobEngineer : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobEngList")) {
                                            // Each JobEngList entry carries a JobNo and an
                                            // Engineers array of plain strings. There is one
                                            // setupJobEngineer call per engineer, with "" passed
                                            // as the fallback job number.
                                            String currJobNo = utils.getSafeString(resJobEngineer.getAsJsonObject(), "JobNo", "");
                                            for (JsonElement resEng : resJobEngineer.getAsJsonObject().getAsJsonArray("Engineers")) {
                                                //Reload engineer
                                                util.setupJobEngineer(realm,currJobNo,resEng.getAsString(),true);
                                            }
                                        }
                                    }


                                    // Getting Job Details and Setup Data Spare Parts (SparesUsed)
                                    for(String jobNo : relatedJobNosForAsset) {
                                        //Removing Spare Parts
                                        final RealmResults<SparesUsed> sparesUsedResults = realm.where(SparesUsed.class).equalTo("jobNo", jobNo).findAll();
                                        // Spares and their serials are queued together for each
                                        // job, because the serials come back nested inside the
                                        // spare objects of the same response.
                                        for (SparesUsed sparesUsed:sparesUsedResults){
                                            clearList.add(sparesUsed);
                                        }
                                        //Removing Spare Parts
                                        final RealmResults<SparesUsedSerials> sparesUsedSerialsResults = realm.where(SparesUsedSerials.class).equalTo("jobNo", jobNo).findAll();
                                        for (SparesUsedSerials sparesUsedSerial:sparesUsedSerialsResults){
                                            clearList.add(sparesUsedSerial);
                                        }
                                    }

                                    // Each spare is saved before its own serials. A spare with a
                                    // missing or empty "serials" array adds no serial rows.
                                    if(((GetJobsFromAssetResponse)result.second).data.has("SparesUsed")) {
                                        for (JsonElement resSparesUsed : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("SparesUsed")) {
                                            JsonObject resSparesUsedObject= resSparesUsed.getAsJsonObject();
                                            //Reload SparesUsed
                                            utils.setupSparesUsed(resSparesUsedObject,realm,true);
                                            //Getting Data for SparesUsedSerials (SparesUsedSerials)

                                            if (resSparesUsedObject.has("serials")&&resSparesUsedObject.getAsJsonArray("serials").size()>0) {
                                                // Serials are read by index from the spare's array
                                                // and saved one by one.
                                                for (int i = 0; i < resSparesUsedObject.getAsJsonArray("serials").size(); i++) {
                                                    JsonObject resSerialObject = resSparesUsedObject.getAsJsonArray("serials").get(i).getAsJsonObject();
                                                    //Reload SparesUsedSerials
                                                    utils.setupSparesUsedSerials(resSerialObject, realm, true);
                                                }
                                            }
                                        }
                                    }

                                    //Expenses
                                    //Removing Old Data for Expenses for jobs
                                    for(String jobNo : relatedJobNosForAsset) {
                                        // Expenses for every related job are queued whatever the
                                        // response contains, and are replaced only by entries in
                                        // its "Expenses" array.
                                        final RealmResults<Expenses> expensesResults = realm.where(Expenses.class).equalTo("jobNo", jobNo).findAll();
                                        for(Expenses expense:expensesResults){
                                            clearList.add(expense);
                                        }
                                    }
                                    if(((GetJobsFromAssetResponse)result.second).data.has("Expenses")) {
                                        for (JsonElement resExpenses : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("Expenses")) {
                                            JsonObject resExpensesObject = resExpenses.getAsJsonObject();
                                            //Reload Expenses
                                            utils.setupExpense(resExpensesObject,realm,true);
                                        }
                                    }

                                    //WorkDone
                                    //Removing Old Data for JobWorkDone for jobs
                                    for(String jobNo : relatedJobNosForAsset) {
                                        final RealmResults<JobWorkDone> jobWorkDoneResults = realm.where(JobWorkDone.class).equalTo("jobNo", jobNo).findAll();
                                        for(JobWorkDone jobWorkDone:jobWorkDoneResults){
                                            clearList.add(jobWorkDone);
                                        }
                                    }
                                    // The "JobWorkDone" array fills JobWorkDone, while the
                                    // "WorkDoneText" array below fills JobWorkNotes.
                                    if(((GetJobsFromAssetResponse)result.second).data.has("JobWorkDone")) {
                                        for (JsonElement resWorkDone : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobWorkDone")) {
                                            JsonObject resWorkDoneObject = resWorkDone.getAsJsonObject();
                                            //Reload WorkDone
                                            utils.setupJobWorkDone(resWorkDoneObject,realm,true);
                                        }
                                    }

                                    //WorkNotes
                                    //Removing Old Data for JobWorkNotes for jobs
                                    for(String jobNo : relatedJobNosForAsset) {
                                        final RealmResults<JobWorkNotes> jobWorkNotesResults = realm.where(JobWorkNotes.class).equalTo("jobNo", jobNo).findAll();
                                        for(JobWorkNotes jobWorkNotes:jobWorkNotesResults){
                                            clearList.add(jobWorkNotes);
                                        }
                                    }
                                    // Work notes come from the "WorkDoneText" key, not from a key
                                    // named after JobWorkNotes.
                                    if(((GetJobsFromAssetResponse)result.second).data.has("WorkDoneText")) {
                                        for (JsonElement resWorkNotes : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("WorkDoneText")) {
                                            JsonObject resWorkNotesObject = resWorkNotes.getAsJsonObject();
                                            //Reload WorkNotes
                                            utils.setupJobWorkNote(resWorkNotesObject,realm,true);
                                        }
                                    }

                                    // Sent partway through handling the asset, after the work
                                    // notes and before notes, checklists, signatures, photos and
                                    // files.
                                    sendSyncBroadcast(this.activity, "Downloading jobs for asset "+asset.getAssetId());
                                    Log.d("Assets", "GETTING jobs for asset " + asset.getAssetId() );

                                    //Removing Old Data for Job Notes
                                    for(String jobNo : relatedJobNosForAsset) {
                                        final RealmResults<JobNotes> jobNotesResults = realm.where(JobNotes.class).equalTo("jobNo", jobNo).findAll();
                                        for (JobNotes jobNotes:jobNotesResults){
                                            clearList.add(jobNotes);
                                        }
                                    }

                                    if(((GetJobsFromAssetResponse)result.second).data.has("JobNotes")) {
                                        for (JsonElement resJobNote : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobNotes")) {
                                            //Reload job Notes
                                            JsonObject resJobNoteObject = resJobNote.getAsJsonObject();
                                            utils.setupJobNote(resJobNoteObject, realm, true);
                                        }
                                    }

                                    //Removing Old Data for Job Checklist Items
                                    for(String jobNo : relatedJobNosForAsset) {
                                        // Checklist items for every related job are queued even if
                                        // the response has no "JobCheckListItem" array.
                                        final RealmResults<JobChecklistItem> jobCheckListItemResults = realm.where(JobChecklistItem.class).equalTo("jobNo", jobNo).findAll();
                                        for (JobChecklistItem jobChecklistItem:jobCheckListItemResults){
                                            clearList.add(jobChecklistItem);
                                        }
                                    }

                                    //Find that the checklist is available for specific section
                                    Map<String, ArrayList<String>> hashMapChecklist = new HashMap<String, ArrayList<String>>();
                                    // The items are read in two passes. The first pass builds a
                                    // map with setupHashMapChecklistKey, getChecklistId picks the
                                    // wanted Ids from that map, and the second pass saves only the
                                    // items whose "Id" is in that list. An item without an Id is
                                    // looked up as "".
                                    if(((GetJobsFromAssetResponse)result.second).data.has("JobCheckListItem")) {
                                        for (JsonElement resJobCheckListItem : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobCheckListItem")) {
                                            //Reload checkListItem
                                            JsonObject resJobCheckListItemObject = resJobCheckListItem.getAsJsonObject();
                                            hashMapChecklist = utils.setupHashMapChecklistKey(resJobCheckListItemObject, hashMapChecklist);
                                        }

                                        // The empty list created here is replaced straight away by
                                        // the result of getChecklistId.
                                        ArrayList<String> checklistId = new ArrayList<>();
                                        checklistId = utils.getChecklistId(hashMapChecklist);
                                        //Get Checklist
                                        if (result.second != null) {
                                            if (((GetJobsFromAssetResponse) result.second).data.has("JobCheckListItem")) {
                                                for (JsonElement resJobCheckListItem : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobCheckListItem")) {
                                                    JsonObject resJobCheckListItemObject = resJobCheckListItem.getAsJsonObject();
                                                    if (checklistId.contains(utils.getSafeString(resJobCheckListItemObject, "Id", ""))) {
                                                        utils.setupChecklist(resJobCheckListItemObject, realm, true);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    //Getting Checklist Info
                                    //Removing Old Data for checklist_info
                                    for(String jobNo : relatedJobNosForAsset) {
                                        final RealmResults<JobChecklistInfo> jobCheckListInfoResults = realm.where(JobChecklistInfo.class).equalTo("jobNo", jobNo).findAll();
                                        for (JobChecklistInfo jobChecklistInfo:jobCheckListInfoResults) {
                                            clearList.add(jobChecklistInfo);
                                        }
                                    }
                                    // Checklist info is written for every entry in the response,
                                    // with no Id filtering, unlike the items above.
                                    if(((GetJobsFromAssetResponse)result.second).data.has("JobCheckListInfo")) {
                                        for (JsonElement resJobCheckListInfo : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobCheckListInfo")) {
                                            //Reload CheckListInfo
                                            JsonObject resJobCheckListInfoObject = resJobCheckListInfo.getAsJsonObject();
                                            utils.setupJobChecklistInfo(resJobCheckListInfoObject, realm, true);
                                        }
                                    }

                                    //JobSafetyChecklistItems
                                    for(String jobNo : relatedJobNosForAsset) {
                                        final RealmResults<JobSafetyChecklistItems> jobSafetyChecklistItemsResults = realm.where(JobSafetyChecklistItems.class).equalTo("jobNo", jobNo).findAll();
                                        for (JobSafetyChecklistItems jobSafetyChecklistItems:jobSafetyChecklistItemsResults){
                                            clearList.add(jobSafetyChecklistItems);
                                        }
                                    }
                                    Map<String, ArrayList<String>> hashMapSafetyChecklist = new HashMap<String, ArrayList<String>>();
                                    // Safety checklist items use the same two-pass selection:
                                    // setupHashMapSafetyChecklistKey builds the map and
                                    // getJobSafetyChecklistId picks which Ids are saved.
                                    if(((GetJobsFromAssetResponse)result.second).data.has("JobSafetyChecklistItems")) {
                                        for (JsonElement resJobSafetyChecklistItems : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobSafetyChecklistItems")) {
                                            JsonObject resJobSafetyChecklistItemsObject = resJobSafetyChecklistItems.getAsJsonObject();
                                            hashMapSafetyChecklist = utils.setupHashMapSafetyChecklistKey(resJobSafetyChecklistItemsObject, hashMapSafetyChecklist);
                                        }

                                        List<String> safetychecklistId = new ArrayList<>();
                                        safetychecklistId = utils.getJobSafetyChecklistId(hashMapSafetyChecklist);
                                        //Get Safety Checklist
                                        if (((GetJobsFromAssetResponse) result.second).data.has("JobSafetyChecklistItems")) {
                                            for (JsonElement resJobSafetyChecklistItems : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobSafetyChecklistItems")) {
                                                JsonObject resJobSafetyChecklistItemsObject = resJobSafetyChecklistItems.getAsJsonObject();
                                                if (safetychecklistId.contains(utils.getSafeString(resJobSafetyChecklistItemsObject, "Id", ""))) {
                                                    utils.setupJobSafetyChecklist(resJobSafetyChecklistItemsObject, realm, true);
                                                }
                                            }
                                        }
                                    }

                                    //CustomerSignature
                                    for(String jobNo : relatedJobNosForAsset) {
                                        // Signatures are queued and replaced in the same way as
                                        // notes: every old row of a related job is deleted at the
                                        // end.
                                        final RealmResults<CustomerSignature> customerSignatureResults = realm.where(CustomerSignature.class).equalTo("jobNo", jobNo).findAll();
                                        for(CustomerSignature customerSignature:customerSignatureResults){
                                            clearList.add(customerSignature);
                                        }
                                    }

                                    if(((GetJobsFromAssetResponse)result.second).data.has("CustomerSignature")) {
                                        for (JsonElement resCustomerSignature : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("CustomerSignature")) {
                                            //Reload CustomerSignature
                                            JsonObject resCustomerSignatureObject = resCustomerSignature.getAsJsonObject();
                                            utils.setupCustomerSignature(resCustomerSignatureObject, realm, true);
                                        }
                                    }

                                    // Collects the PicturesR objects returned by setupPhotos so
                                    // the sweep below can keep them.
                                    ArrayList<PicturesR> picturesR = new ArrayList<PicturesR>();
                                    if (((GetJobsFromAssetResponse) result.second).data.has("JobPhotoModIds")) {
                                        JsonArray resJobPhotoModsArray = ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobPhotoModIds");
                                        for (int i = 0; i < resJobPhotoModsArray.size(); i++) {
                                            JsonObject resJobPhotoModObject = resJobPhotoModsArray.get(i).getAsJsonObject();
                                            String jobNo = "";
                                            // An entry without "JobNo", or one with a JobNo but no
                                            // "Photos" array, adds nothing.
                                            if (resJobPhotoModObject.has("JobNo")) {
                                                jobNo = resJobPhotoModObject.get("JobNo").getAsString();
                                                if (resJobPhotoModObject.has("Photos")) {
                                                    JsonArray resJarray = resJobPhotoModObject.getAsJsonArray("Photos");
                                                    picturesR.addAll(utils.setupPhotos(resJarray, realm, jobNo, true));
                                                }
                                            }
                                        }
                                    }

                                    // The order here is the reverse of the earlier sections.
                                    // Photos are saved first, then every stored photo of a related
                                    // job that is not among those just returned is queued. The
                                    // contains check uses the Realm objects' equals, so the rows
                                    // setupPhotos returned survive the final delete.
                                    for(String jobNo : relatedJobNosForAsset) {
                                        final RealmResults<PicturesR> picturesRResults = realm.where(PicturesR.class).equalTo("jobNo", jobNo).findAll();
                                        for(PicturesR picturesRItem:picturesRResults){
                                            if (!picturesR.contains(picturesRItem)){
                                                clearList.add(picturesRItem);
                                            }
                                        }
                                    }

                                    // Holds the JobFiles objects returned by setupDoc, so the
                                    // sweep after this block can leave them in place.
                                    ArrayList<JobFiles> jobFilesArray = new ArrayList<>();
                                    //Get JobFiles
                                    if(((GetJobsFromAssetResponse)result.second).data.has("JobFileIds")) {
                                        for (JsonElement resJobFiles : ((GetJobsFromAssetResponse) result.second).data.getAsJsonArray("JobFileIds")) {
                                            //Reload JobFiles
                                            JsonObject resJobFileObject = resJobFiles.getAsJsonObject();
                                            jobFilesArray.add(utils.setupDoc(resJobFileObject, realm, true));
                                            Log.d("doc_download","Assets: "+"saved JobFiles "+utils.getSafeString(resJobFileObject,"Filename","")+" for job "+utils.getSafeString(resJobFileObject,"JobNo",""));
                                        }
                                    }

                                    // Same sweep as for photos. A file row of a related job that
                                    // was not in this response's "JobFileIds" is queued for
                                    // deletion.
                                    for(String jobNo : relatedJobNosForAsset) {
                                        final RealmResults<JobFiles> jobFilesResults = realm.where(JobFiles.class).equalTo("jobNo", jobNo).findAll();
                                        for(JobFiles jobFiles:jobFilesResults){
                                            if (!jobFilesArray.contains(jobFiles)) {
                                                clearList.add(jobFiles);
                                            }
                                        }
                                    }


                                    // Mark the asset as already refreshed
                                    jobAssetsUrl.add(asset.getAssetId());
                                }
                                // Sits outside the dedup block, so it runs for every valid asset
                                // row, including repeated ids, each time with that row's own job
                                // number.
                                downloadJobAssetFaultList(realm, asset.getAssetId(), asset.getJobNo());
                            }
                        }
                    }

                // Refresh so the previous-job rows written by setupJobDetail are found by the
                // query below.
                realm.refresh();

                //Download Damage Report Data
                RealmResults<JobDetails> jobsScheduledList = realm.where(JobDetails.class).equalTo("isPreviousJob", true).findAll();
                // Job numbers of the valid previous jobs. The scheduled-labour, scheduled-resource
                // and job-URL loops all iterate over this list.
                ArrayList<String> jobScheduledListData = new ArrayList<>();
                for(JobDetails scheduledJob:jobsScheduledList) {
                    if(scheduledJob.isValid()) {
                        jobScheduledListData.add(scheduledJob.getJobNo());
                    }
                }

                if (jobsScheduledList.size() > 0) {
                    //Get Damage Report
                    GetDamageReport getDamageReport = new GetDamageReport(this.activity);
                    ArrayList<DamageReport> damageReportArray = new ArrayList<>();
                    // Counts downloaded reports. Example: the first two downloads succeed and show
                    // "1" and "2". The third fails and shows "3" while index stays 2, so the next
                    // attempt shows "3" again.
                    long index = 0L;
                    for (JobDetails scheduledJob : jobsScheduledList) {
                        if(scheduledJob.isValid()) {
                            boolean isValidJob = true;
                            // A job whose number already matches a report in damageReportArray is
                            // skipped, so two previous-job rows with the same number trigger only
                            // one download.
                            for(DamageReport damageReportData : damageReportArray){
                                if(damageReportData.getJobNo().equals(scheduledJob.getJobNo())) {
                                    isValidJob = false;
                                    break;
                                }
                            }

                            if(isValidJob) {
                                // The counter only advances once a report was downloaded
                                long nextIndex = index + 1;
                                sendSyncBroadcast(this.activity, "Downloading Damage Report " + nextIndex);
                                Log.d("DAMAGE_REPORT", "GETTING damage report for jobNo " + scheduledJob.getJobNo());
                                Pair result = getDamageReport.run(scheduledJob.getJobNo(), username, password);
                                // Only successful responses are turned into DamageReport objects
                                // through setupDamageReports. A failed job is left out without an
                                // error.
                                if ((boolean) result.first) {
                                    damageReportArray.add(utils.setupDamageReports((GetDamageReportResponse) result.second, realm, true));
                                    index = nextIndex;
                                }
                            }
                        }
                    }

                    // The reports are stored in one transaction. copyToRealmOrUpdate inserts each
                    // one or overwrites the row with the same primary key.
                    if(damageReportArray.size() > 0) {
                        realm.beginTransaction();
                            for(DamageReport damageReport : damageReportArray) {
                                realm.copyToRealmOrUpdate(damageReport);
                            }
                        realm.commitTransaction();
                    }
                }

                if(jobScheduledListData.size() > 0) {
                    Log.d(TAG,"==== Load " + jobScheduledListData.size() +" jobs");

                    // All previous-job labour bookings are queued before new ones are requested,
                    // so the old rows stay readable until the final delete.
                    RealmResults<LabourSchedulingBooking> labourSchedulingBookings = realm.where(LabourSchedulingBooking.class).equalTo("isPreviousJob", true).findAll();
                    for(LabourSchedulingBooking sched:labourSchedulingBookings){
                        clearList.add(sched);
                    }
                    for (String jobNumber : jobScheduledListData) {
                        Log.d(TAG,"===================================================");
                        Log.d(TAG,"==> request scheduling labour "+ jobNumber+":"+new Date().toString());
                        // One GetLabourSchedulingBookingTask per previous job, each started with
                        // execute and isPreviousJob set to true.
                        GetLabourSchedulingBookingTask getScheduledLabourBackground = new GetLabourSchedulingBookingTask(this.activity, jobNumber, isPreviousJob);
                        getScheduledLabourBackground.execute();
                        Log.d(TAG,"<== respond scheduling labour "+ jobNumber+":"+new Date().toString());
                        sendSyncBroadcast(this.activity, "Downloading Scheduled Labour");
                        Log.d("Scheduled Labours", "GETTING Scheduled labours for jobNo " + jobNumber);
                        Log.d(TAG,"===================================================");
                        try {
                            // Pauses this background thread for one second after each request, so
                            // ten previous jobs add at least ten seconds. An interrupt is only
                            // printed, and the loop carries on.
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if(jobScheduledListData.size() > 0) {
                    Log.d(TAG,"==== Load " + jobScheduledListData.size() +" ResourceSchedulingBooking");

                    // Previous-job resource bookings are queued in the same way before one
                    // GetResourceBookingTask is started per job.
                    RealmResults<ResourceSchedulingBooking> resourceSchedulingBookings = realm.where(ResourceSchedulingBooking.class).equalTo("isPreviousJob", true).findAll();
                    for(ResourceSchedulingBooking sched:resourceSchedulingBookings){
                        clearList.add(sched);
                    }
                    for (String jobNumber : jobScheduledListData) {
                        Log.d(TAG,"===================================================");
                        Log.d(TAG,"==> request scheduling resource "+jobNumber+":"+new Date().toString());
                        GetResourceBookingTask getResourceBackground = new GetResourceBookingTask(this.activity, jobNumber, isPreviousJob);
                        getResourceBackground.execute();
                        Log.d(TAG,"<== respond scheduling resource "+jobNumber+":"+new Date().toString());
                        sendSyncBroadcast(this.activity, "Downloading Scheduled Resources");
                        Log.d(TAG, "GETTING Scheduled Resources for jobNo " + jobScheduledListData);
                        try {
                            // Same one-second pause as in the labour loop, again continuing after
                            // an interrupt.
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if(jobScheduledListData.size() > 0) {
                    Log.d(TAG,"==== Load " + jobScheduledListData.size() +"job urls");
                    // Previous-job URLs are queued and one GetJobUrlsTask is started per job.
                    // Unlike the two loops above, there is no pause between the launches.
                    RealmResults<JobUrl> jobUrlResults = realm.where(JobUrl.class).equalTo("isPreviousJob", true).findAll();
                    for(JobUrl url:jobUrlResults){
                        clearList.add(url);
                    }
                    for (String jobNumber : jobScheduledListData) {
                        Log.d(TAG,"===================================================");
                        Log.d(TAG,"==> request job urls "+jobNumber+":"+new Date().toString());
                        GetJobUrlsTask getJobUrlsBackground = new GetJobUrlsTask(this.activity, jobNumber, isPreviousJob);
                        getJobUrlsBackground.execute();
                        Log.d(TAG,"<== respond job urls "+jobNumber+":"+new Date().toString());
                        sendSyncBroadcast(this.activity, "Downloading Job Urls");
                        Log.d(TAG, "GETTING job urls for jobNo " + jobNumber);
                    }
                }
                // Record the sync
                utils.recordSync(realm, username);

                // Final flush of everything queued during the downloads, done after recordSync in
                // a single transaction. isValid skips objects that were queued more than once or
                // are already gone.
                realm.beginTransaction();
                    for (Object toRemove:clearList){
                        RealmObject temp = (RealmObject) toRemove;
                        if (temp.isValid()) {
                            temp.deleteFromRealm();
                        }
                    }
                realm.commitTransaction();
                // Process the completed service checklist items
                utils.processCompletedServiceChecklistItems(realm, true);
            }

        // Reached whether or not there were current jobs. closeRealm tolerates a null instance.
        closeRealm(realm);
        // Failed API calls along the way are skipped rather than reported, so the log entry is
        // always marked "Success" once this point is reached.
        utils.updateLogFolder("Success");

        // Always returns ErrorType.NONE with empty details, whatever the individual downloads
        // returned.
        return new ResultHolder(ResultHolder.ErrorType.NONE, false, 0,"");
    }

    /**
     * Empty override that does not call super, so this class does nothing after doInBackground
     * returns.
     */
    @Override
    public void onPostExecute(ResultHolder holder) {

    }

    /**
     * Downloads the fault list and appends one FaultAsset row per entry, all in one transaction.
     */
    private void downloadFaultList(Realm realm){
        Pair result = new GetFaultAssets(this.activity).run(username,password);

        // Because of &&, the data field is read only when the call succeeded.
        if((Boolean) result.first && ((GetFaultAssetResponse)result.second).data!=null) {

            realm.beginTransaction();
            for (FaultAssetResponse faultToData : ((GetFaultAssetResponse) result.second).data) {
                // createObject adds rows and never replaces existing ones. This relies on
                // onPreExecute having removed the older FaultAsset rows; after a failed call the
                // table stays empty until the next sync.
                FaultAsset fault = realm.createObject(FaultAsset.class);
                fault.setFaultId(faultToData.faultId);
                fault.setFaultDescription(faultToData.faultDescription);
            }
            realm.commitTransaction();
        }
    }

    /**
     * Downloads the faults for one asset on one job and hands the whole response to
     * setupJobAssetFault.
     */
    private void downloadJobAssetFaultList(Realm realm, final String assetId, final String jobNo) {
        Pair result;
        // Refreshes before the call, so setupJobAssetFault works on the latest committed state,
        // including rows written earlier in this sync.
        realm.refresh();
        result = new GetJobAssetFault(this.activity).run(username, password, assetId, jobNo);
        // Success is judged by the response's apiResult field; result.first is not consulted here.
        if (((GetJobAssetFaultResponse) result.second).apiResult) {
            //Reload JobAssetFaults
            utils.setupJobAssetFault(realm, (GetJobAssetFaultResponse) result.second);
        }
    }

    /*
    Sync Info broadcast
    Sends the sync progress text as a local broadcast
     */
    private void sendSyncBroadcast(Activity activity, String info) {
        // Receivers registered with LocalBroadcastManager for this action read the progress text
        // from the SYNC_INFO extra. The broadcast is delivered only within this app's process.
        Intent intent = new Intent("uk.co.dordelor.smartsite.syncinfo");
        intent.putExtra("SYNC_INFO", info);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /*
    Close the realm db
     */
    void closeRealm(Realm realm) {
        // Accepts null, so callers can pass an instance that was never opened.
        if (realm != null)
            realm.close();
    }

}
