/*
 * Downloads job data for a list of assets into Realm and then refreshes the local records for
 * every job linked to each asset. For each valid asset it calls GetJobsFromAsset and passes each
 * job JSON to Util.setupJobDetail. It joins the returned job numbers into a comma-separated string
 * and saves that on both the asset and the Asset row filed under mainJobNo. It then fetches the
 * same asset again and rebuilds each child table for those jobs. Old rows are gathered in a shared
 * deleteList while the new rows are written, and they are deleted in a single transaction at the
 * end of that asset's pass.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

import uk.co.dordelor.smartsite.GetJobsFromAsset
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.labour.active.ActiveLabourRepository
import uk.co.dordelor.smartsite.realmObjects.Asset
import uk.co.dordelor.smartsite.realmObjects.CustomerSignature
import uk.co.dordelor.smartsite.realmObjects.Expenses
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem
import uk.co.dordelor.smartsite.realmObjects.JobEngineers
import uk.co.dordelor.smartsite.realmObjects.JobFiles
import uk.co.dordelor.smartsite.realmObjects.JobNotes
import uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone
import uk.co.dordelor.smartsite.realmObjects.JobWorkNotes
import uk.co.dordelor.smartsite.realmObjects.LabourRecs
import uk.co.dordelor.smartsite.realmObjects.PicturesR
import uk.co.dordelor.smartsite.realmObjects.SparesUsed
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials

/**
 * Runs on the thread that owns realm, because every query and write goes through that instance. It
 * must not be called while a transaction is already open on realm, because it calls
 * executeTransaction itself. username and password are passed unchanged to each GetJobsFromAsset
 * request.
 */
internal suspend fun setupJobAssetInfo(
    assets: List<Asset>,
    activity: Activity,
    username: String,
    password: String,
    realm: Realm,
    isPreviousJob: Boolean,
    mainJobNo: String
) {
    // Old child records queued for deletion. The list is declared outside the asset loop, so
    // entries gathered for one asset stay in it while later assets are processed.
    val deleteList = mutableListOf<RealmObject>()
    // Asset ids whose second full download has already completed in this call. A repeated assetId
    // in assets skips the child-table refresh.
    val jobDownloadAssetIds = mutableSetOf<String>()
    // One Util instance serves the first job-detail pass and every child-table setup call below.
    val setupUtil = Util()
    for (asset in assets) {
        // Assets that have been deleted or whose Realm is closed are skipped. Reading assetId from
        // an invalid managed object would throw.
        if (asset.isValid) {
            SyncAssetsManager.sendSyncBroadcast(activity, "Downloading jobs for asset ${asset.assetId}")
            Log.d("Assets", "GETTING jobs for asset ${asset.assetId}")
            // Blocking network fetch of the jobs for one asset. The result is a success flag
            // paired with a response whose data is a JSON object.
            val pair = GetJobsFromAsset(activity).run(asset.assetId, username, password)!!
            val success = pair.first
            val response = pair.second
            // Only a successful response that contains a JobDetails array updates the asset. Any
            // other outcome falls through to the next asset with no writes.
            if (success && response != null && response.data != null && response.data.has("JobDetails")) {
                val relatedJobs = RealmList<String>()
                val jsonArray = response.data.getAsJsonArray("JobDetails")
                for (jobJson in jsonArray) {
                    val jsonObject = jobJson.asJsonObject
                    // setupJobDetail stores the job using the caller's isPreviousJob flag and
                    // returns its job number, or null when nothing is returned.
                    val jobNo = setupUtil.setupJobDetail(jsonObject, realm, isPreviousJob)
                    // Duplicate job numbers are dropped. For example, JobDetails entries for J1,
                    // J2, J1 leave relatedJobs as [J1, J2].
                    if (jobNo != null && !relatedJobs.contains(jobNo)) {
                        relatedJobs.add(jobNo)
                    }
                }
                // Continuing the example, [J1, J2] becomes "J1,J2". An empty JobDetails array
                // gives an empty string.
                val relatedJobNumbers = relatedJobs.joinToString(",")

                // This looks up the copy of the same asset that is filed under the main job, which
                // can be a different row from asset. When no such row exists the result is null,
                // and the safe call below skips it.
                val assetToUpdate = realm.where(Asset::class.java)
                    .equalTo("jobNo", mainJobNo)
                    .equalTo("assetId", asset.assetId)
                    .findFirst()

                realm.executeTransaction {
                    // Validity is checked again inside the transaction because the setup calls
                    // above write to the same Realm. Setting a field on an invalid object would
                    // throw.
                    if (asset.isValid) {
                        asset.relatedJobNumbers = relatedJobNumbers
                        assetToUpdate?.relatedJobNumbers = relatedJobNumbers
                    }
                }

                Log.d("==>", "$relatedJobNumbers assetId: ${assetToUpdate?.assetId} ${assetToUpdate?.relatedJobNumbers}")
                // Loads engineer labour for the deduplicated job numbers gathered in the first
                // pass.
                ActiveLabourRepository(activity).getEngLabourForPreviousJob(relatedJobs)
                if (asset.isValid) {
                    // Everything below runs only the first time an assetId is seen in this call.
                    if (!jobDownloadAssetIds.contains(asset.assetId)) {
                        // The same asset is fetched again. This response supplies the child tables
                        // (LabourRecs, JobEngList, SparesUsed and the rest) that are read below.
                        val jobsPair = GetJobsFromAsset(activity).run(asset.assetId, username, password)
                        val previousJobUtil = Util()
                        // This relatedJobs shadows the outer one. It holds only the job numbers
                        // from this second response, and every delete query below uses it.
                        val relatedJobs = RealmList<String>()
                        val success = jobsPair.first
                        val response = jobsPair.second
                        if (success && response != null && response.data.has("JobDetails")) {
                            val jsonArray = response.data.getAsJsonArray("JobDetails")
                            for (jobJson in jsonArray) {
                                val jsonObject = jobJson.asJsonObject
                                // Here true is passed as isPreviousJob no matter what the caller
                                // supplied. The child-table setups further down do use the
                                // caller's flag.
                                val jobNo = previousJobUtil.setupJobDetail(jsonObject, realm, true)
                                if (jobNo != null && !relatedJobs.contains(jobNo)) {
                                    relatedJobs.add(jobNo)
                                }
                            }
                            // Labour is requested again for the job numbers from the second
                            // response.
                            ActiveLabourRepository(activity).getEngLabourForPreviousJob(relatedJobs)

                            // Labour Rec
                            for (jobNum in relatedJobs) {
                                // Each section follows the same pattern. Existing rows for every
                                // related job are queued before the new rows are written from the
                                // response, and the queued rows are removed only in the
                                // transaction at the end of this asset's pass.
                                val deleteLabRecsList = realm.where(LabourRecs::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteLabRecsList) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("LabourRecs")) {
                                val labourRecsJson = response.data.getAsJsonArray("LabourRecs")
                                for (labRecJson in labourRecsJson) {
                                    val labRecJsonObject = labRecJson.asJsonObject
                                    // Each LabourRecs entry is stored through setupLabourRect.
                                    setupUtil.setupLabourRect(labRecJsonObject, realm, isPreviousJob)
                                }
                            }

                            // Job Engineers
                            for (jobNum in relatedJobs) {
                                // Existing JobEngineers rows for every related job are queued for
                                // deletion.
                                val deleteJobEngList = realm.where(JobEngineers::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteJobEngList) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("JobEngList")) {
                                val jobEngListJsonArray = response.data.getAsJsonArray("JobEngList")
                                for (jobEngListItem in jobEngListJsonArray) {
                                    val jobEngListJsonObj = jobEngListItem.asJsonObject
                                    // A JobEngList entry without JobNo is stored with an empty job
                                    // number.
                                    val jobNo = setupUtil.getSafeString(jobEngListJsonObj, "JobNo", "")
                                    // Each JobEngList entry must carry an Engineers array of plain
                                    // strings; each string is passed as one engineer's username.
                                    val enginJsonArray = jobEngListJsonObj.getAsJsonArray("Engineers")
                                    for (engJson in enginJsonArray) {
                                        val engUserName = engJson.asString
                                        previousJobUtil.setupJobEngineer(realm, jobNo, engUserName, isPreviousJob)
                                    }
                                }
                            }

                            // Spares
                            for (jobNum in relatedJobs) {
                                // Both SparesUsed and SparesUsedSerials rows are queued for each
                                // job, because serials are rebuilt alongside their spares.
                                val deleteSparesUsedList = realm.where(SparesUsed::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteSparesUsedList) {
                                    deleteList.add(r)
                                }
                                val deleteSparesUsedSerialsList = realm.where(SparesUsedSerials::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteSparesUsedSerialsList) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("SparesUsed")) {
                                val jobUsedJsonArray = response.data.getAsJsonArray("SparesUsed")
                                for (jobUsedItem in jobUsedJsonArray) {
                                    val jobUsedJsonObject = jobUsedItem.asJsonObject
                                    setupUtil.setupSparesUsed(jobUsedJsonObject, realm, isPreviousJob)

                                    // Serials are processed only when the spare carries a
                                    // non-empty serials array. Each element of that array must be
                                    // a JSON object.
                                    if (jobUsedJsonObject.has("serials") && jobUsedJsonObject.getAsJsonArray("serials").size() > 0) {
                                        val sparesUsedSerials = jobUsedJsonObject.getAsJsonArray("serials")
                                        val serialCount = sparesUsedSerials.size()
                                        for (serialIndex in 0 until serialCount) {
                                            setupUtil.setupSparesUsedSerials(sparesUsedSerials.get(serialIndex).asJsonObject, realm, isPreviousJob)
                                        }
                                    }
                                }
                            }

                            // Expenses
                            for (jobNum in relatedJobs) {
                                // Existing Expenses rows for every related job are queued for
                                // deletion.
                                val deleteExpensesList = realm.where(Expenses::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteExpensesList) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("Expenses")) {
                                val expensesJsonArray = response.data.getAsJsonArray("Expenses")
                                for (expensesJsonItem in expensesJsonArray) {
                                    val expensesJsonObject = expensesJsonItem.asJsonObject
                                    setupUtil.setupExpense(expensesJsonObject, realm, isPreviousJob)
                                }
                            }

                            // JobWorkDone
                            for (jobNum in relatedJobs) {
                                // Existing JobWorkDone rows for every related job are queued for
                                // deletion.
                                val deleteJobWorkDoneList = realm.where(JobWorkDone::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteJobWorkDoneList) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("JobWorkDone")) {
                                val jobWorkDoneJsonArray = response.data.getAsJsonArray("JobWorkDone")
                                for (jobWorkDoneItem in jobWorkDoneJsonArray) {
                                    setupUtil.setupJobWorkDone(jobWorkDoneItem.asJsonObject, realm, isPreviousJob)
                                }
                            }

                            // JobWorkNotes
                            for (jobNum in relatedJobs) {
                                // Existing JobWorkNotes rows are queued here. Their replacements
                                // come from the WorkDoneText array, not from an array named after
                                // the table.
                                val deleteJobWorkDoneNoteList = realm.where(JobWorkNotes::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteJobWorkDoneNoteList) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("WorkDoneText")) {
                                val jobWorkDoneNoteJsonArray = response.data.getAsJsonArray("WorkDoneText")
                                for (jobWorkDoneNoteItem in jobWorkDoneNoteJsonArray) {
                                    setupUtil.setupJobWorkNote(jobWorkDoneNoteItem.asJsonObject, realm, isPreviousJob)
                                }
                            }

                            // The same progress broadcast is sent again partway through the
                            // child-table refresh.
                            SyncAssetsManager.sendSyncBroadcast(activity, "Downloading jobs for asset ${asset.assetId}")
                            Log.d("Assets", "GETTING jobs for asset ${asset.assetId}")

                            // JobNotes
                            for (jobNum in relatedJobs) {
                                // Existing JobNotes rows for every related job are queued for
                                // deletion.
                                val deleteJobNoteList = realm.where(JobNotes::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteJobNoteList) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("JobNotes")) {
                                val jobNotesJsonArray = response.data.getAsJsonArray("JobNotes")
                                for (jobNoteItem in jobNotesJsonArray) {
                                    setupUtil.setupJobNote(jobNoteItem.asJsonObject, realm, isPreviousJob)
                                }
                            }

                            // junc tables
                            for (jobNum in relatedJobs) {
                                // Existing JobChecklistItem rows for every related job are queued
                                // for deletion.
                                val deleteChecklistList = realm.where(JobChecklistItem::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteChecklistList) {
                                    deleteList.add(r)
                                }
                            }
                            // The checklist items are read in two passes. The first pass folds
                            // every item into a map keyed by setupHashMapChecklistKey, replacing
                            // the map with each returned value. getChecklistId then reduces the
                            // map to a set of ids, and the second pass stores only the items whose
                            // Id is in that set.
                            var hashMap: MutableMap<String, ArrayList<String>> = hashMapOf()
                            if (response.data.has("JobCheckListItem")) {
                                val jobCheckListArr = response.data.getAsJsonArray("JobCheckListItem")
                                for (jobCheckListItem in jobCheckListArr) {
                                    val jobCheckListItemObj = jobCheckListItem.asJsonObject
                                    hashMap = setupUtil.setupHashMapChecklistKey(jobCheckListItemObj, hashMap)
                                }
                                // The ids returned here act as the filter for the second pass over
                                // the same array.
                                val ids = setupUtil.getChecklistId(hashMap)
                                if (response != null) {
                                    if (response.data.has("JobCheckListItem")) {
                                        val jobCheckListArr = response.data.getAsJsonArray("JobCheckListItem")
                                        for (jobCheckListItem in jobCheckListArr) {
                                            val jobCheckListItemObj = jobCheckListItem.asJsonObject
                                            // An item without an Id is tested as an empty string,
                                            // so it is stored only if the id set contains an empty
                                            // string.
                                            val itemId = setupUtil.getSafeString(jobCheckListItemObj, "Id", "")
                                            if (ids.contains(itemId)) {
                                                setupUtil.setupChecklist(jobCheckListItemObj, realm, isPreviousJob)
                                            }
                                        }
                                    }
                                }
                            }
                            for (jobNum in relatedJobs) {
                                // Existing JobChecklistInfo rows for every related job are queued
                                // for deletion.
                                val deleteChecklistInfoList = realm.where(JobChecklistInfo::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in deleteChecklistInfoList) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("JobCheckListInfo")) {
                                val jobCheckListInfoArr = response.data.getAsJsonArray("JobCheckListInfo")
                                for (jobChecklistInfo in jobCheckListInfoArr) {
                                    val jobChecklistInfoObj = jobChecklistInfo.asJsonObject
                                    // Every JobCheckListInfo entry is stored, with no filtering.
                                    setupUtil.setupJobChecklistInfo(jobChecklistInfoObj, realm, isPreviousJob)
                                }
                            }

                            for (jobNum in relatedJobs) {
                                // Existing JobSafetyChecklistItems rows for every related job are
                                // queued for deletion.
                                val oldJobSafetyChecklistItems = realm.where(JobSafetyChecklistItems::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in oldJobSafetyChecklistItems) {
                                    deleteList.add(r)
                                }
                            }
                            // Safety checklist items go through the same two-pass filter as the
                            // checklist above, using the safety-specific key and id helpers.
                            var hashMapSafety: MutableMap<String, ArrayList<String>> = hashMapOf()
                            if (response.data.has("JobSafetyChecklistItems")) {
                                val jobCheckListArr = response.data.getAsJsonArray("JobSafetyChecklistItems")
                                for (jobCheckListItem in jobCheckListArr) {
                                    val jobCheckListItemObj = jobCheckListItem.asJsonObject
                                    hashMapSafety = setupUtil.setupHashMapSafetyChecklistKey(jobCheckListItemObj, hashMapSafety)
                                }
                                val ids = setupUtil.getJobSafetyChecklistId(hashMapSafety)
                                if (response != null) {
                                    if (response.data.has("JobSafetyChecklistItems")) {
                                        val jobCheckListArr = response.data.getAsJsonArray("JobSafetyChecklistItems")
                                        for (jobCheckListItem in jobCheckListArr) {
                                            val jobCheckListItemObj = jobCheckListItem.asJsonObject
                                            val itemId = setupUtil.getSafeString(jobCheckListItemObj, "Id", "")
                                            if (ids.contains(itemId)) {
                                                setupUtil.setupJobSafetyChecklist(jobCheckListItemObj, realm, isPreviousJob)
                                            }
                                        }
                                    }
                                }
                            }

                            for (jobNum in relatedJobs) {
                                // Existing CustomerSignature rows for every related job are queued
                                // for deletion.
                                val oldCustomerSignature = realm.where(CustomerSignature::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in oldCustomerSignature) {
                                    deleteList.add(r)
                                }
                            }
                            if (response.data.has("CustomerSignature")) {
                                val customerSignature = response.data.getAsJsonArray("CustomerSignature")
                                for (jobChecklistInfo in customerSignature) {
                                    val jobChecklistInfoObj = jobChecklistInfo.asJsonObject
                                    setupUtil.setupCustomerSignature(jobChecklistInfoObj, realm, isPreviousJob)
                                }
                            }

                            // Photos
                            val newJobIds: MutableList<Any?> = mutableListOf()
                            // Photos are reconciled the other way round from the tables above. The
                            // new photos are stored first, the objects returned by setupPhotos are
                            // collected in newJobIds, and only existing pictures missing from that
                            // list are queued for deletion.
                            if (response.data.has("JobPhotoModIds")) {
                                val jobPhotoModIds = response.data.getAsJsonArray("JobPhotoModIds")
                                for (i in 0 until jobPhotoModIds.size()) {
                                    val element = jobPhotoModIds[i].asJsonObject
                                    // A JobPhotoModIds entry needs both JobNo and Photos to be
                                    // stored; an entry missing either is skipped.
                                    if (element.has("JobNo")) {
                                        val jobNo = element["JobNo"].asString
                                        if (element.has("Photos")) {
                                            // setupPhotos is always called with true here,
                                            // whatever the caller's isPreviousJob.
                                            newJobIds.addAll(setupUtil.setupPhotos(element.getAsJsonArray("Photos"), realm, jobNo, true))
                                        }
                                    }
                                }
                            }
                            for (jobNum in relatedJobs) {
                                val photos = realm.where(PicturesR::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in photos) {
                                    // A picture of a related job that setupPhotos did not return
                                    // is queued for deletion.
                                    if (!newJobIds.contains(r)) {
                                        deleteList.add(r)
                                    }
                                }
                            }

                            // Docs
                            val newJobFiles: MutableList<JobFiles?> = mutableListOf()
                            // Documents follow the same keep-or-delete scheme as the photos. Every
                            // object returned by setupDoc is remembered, including a null.
                            if (response.data.has("JobFileIds")) {
                                val jobFileIds = response.data.getAsJsonArray("JobFileIds")
                                for (jobFile in jobFileIds) {
                                    val jobFileObj = jobFile.asJsonObject
                                    // setupDoc is always called with true here, whatever the
                                    // caller's isPreviousJob.
                                    val jobFileDoc = setupUtil.setupDoc(jobFileObj, realm, true)
                                    newJobFiles.add(jobFileDoc)
                                    Log.d("doc_download", "Assets: saved JobFiles ${setupUtil.getSafeString(jobFileObj, "Filename", "")} for job ${setupUtil.getSafeString(jobFileObj, "JobNo", "")}")
                                }
                            }

                            for (jobNum in relatedJobs) {
                                val jobFiles = realm.where(JobFiles::class.java).equalTo("jobNo", jobNum).findAll()
                                for (r in jobFiles) {
                                    // A stored JobFiles row of a related job that is not among the
                                    // files just returned is queued for deletion.
                                    if (!newJobFiles.contains(r)) {
                                        deleteList.add(r)
                                    }
                                }
                            }

                            // The asset is marked as done only after every child table has been
                            // refreshed.
                            jobDownloadAssetIds.add(asset.assetId)
                        } else {
                            // When the second response fails or lacks JobDetails, the loop moves
                            // to the next asset without running the delete transaction below.
                            continue
                        }
                    }
                    // Every queued row is deleted in one transaction. deleteList is never cleared,
                    // so a later asset revisits rows that were already deleted.
                    if (deleteList.isNotEmpty()) {
                        realm.executeTransaction {
                            for (r in deleteList) {
                                // The validity check skips rows that an earlier pass already
                                // deleted or that are otherwise no longer valid. Calling
                                // deleteFromRealm on such a row would throw.
                                if (r.isValid) {
                                    r.deleteFromRealm()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
