package uk.co.dordelor.smartsite.labour.active

import android.app.Activity
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

import java.util.UUID

import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.api.RetrofitInstance
import uk.co.dordelor.smartsite.api.json.EngLabourResponse
import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot
import uk.co.dordelor.smartsite.realmObjects.JobDetails
import uk.co.dordelor.smartsite.realmObjects.JobEngineers
import uk.co.dordelor.smartsite.realmObjects.TimeSlot

/**
 * Syncs ActiveLabourByTimeSlot rows between the default Realm and the labour API. Every network
 * call uses execute(), which blocks, so these methods must run off the main thread.
 */
class ActiveLabourRepository(val activity: Activity) {

    var utils: Util = Util ()
    var service: ActiveLabourService = RetrofitInstance.getInstance(activity).retrofit.create(ActiveLabourService::class.java)

    fun getEngLabourForPreviousJob(jobs: List<String>) {
        // Use default instance and retrieve user credentials.
        val realm = Realm.getDefaultInstance()
        val username = utils.getUser(realm)
        val password = utils.getPass(realm)

        // Iterate over each jobNo in the list.
        for (jobNo in jobs) {
            // Clear any cached labour data for the given job.
            clearLabourByJob(jobNo)
            realm.refresh()
            try {
                // Build the API call.
                val call = service.getLabour(jobNo, username!!, password!!)
                // Execute the API call synchronously.
                val response = call?.execute()
                if (response?.isSuccessful == true) {
                    // A failed call, a false apiResult or empty data leaves this job with no
                    // cached labour until the next successful fetch.
                    if (response.body()?.apiResult == true && !response.body()?.data.isNullOrEmpty()) {
                        val labourResponses = processLabourData(response.body()?.data)
                        for (labourResponse in labourResponses) {
                            val timeSlot = convertEngResponseToLabourTimeSlot(labourResponse)
                            saveLabourTimeSlot(timeSlot)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("error", e.localizedMessage ?: "")
            }
        }
        realm.close()
    }

    /**
     * Makes one request per engineer from anotherEngineerList and splits the rows by isNonProd
     * into the active or the non-productive table.
     */
    fun getAnotherEngLabour() {
        val realm = Realm.getDefaultInstance()
        val username = utils.getUser(realm)
        val password = utils.getPass(realm)

        val engineers = anotherEngineerList()
        for (engineer in engineers) {
            // Clear any existing labour info for the engineer.
            clearAnotherLabourInfo(engineer)
            realm.refresh()

            try {
                val call = service.getAnotherLabour(engineer, username!!, password!!)
                val response = call?.execute()
                if (response?.isSuccessful == true) {
                    if (response.body()?.apiResult == true && !response.body()?.data.isNullOrEmpty()) {
                        // Parse the response data.
                        val labourResponses = processLabourData(response.body()?.data)
                        for (labourResponse in labourResponses) {
                            // If the response is marked as non-productive, convert accordingly.
                            if (labourResponse.isNonProd == true) {
                                val nonProdLabour = convertEngResponseToNonProductiveLabourTimeSlot(labourResponse)
                                saveLabourTimeSlot(nonProdLabour)
                            } else {
                                val timeSlot = convertEngResponseToLabourTimeSlot(labourResponse)
                                saveLabourTimeSlot(timeSlot)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("error", e.localizedMessage ?: "")
            }
        }
        realm.close()
    }

    fun uploadLabourByTimeSlotAPI() {
        // Use a default Realm instance
        val realm = Realm.getDefaultInstance()
        val userName = utils.getUser(realm)
        val password = utils.getPass(realm)

        val localLabours: RealmResults<ActiveLabourByTimeSlot> = realm
            .where(ActiveLabourByTimeSlot::class.java)
            .equalTo("shouldUpload", true)
            .findAll()

        val successfullyPushedLabourData = ArrayList<ActiveLabourByTimeSlot>()

        // One try wraps the whole loop, so an exception on one record stops the remaining ones.
        // Records already committed stay updated and still count in the summary below.
        try {
            // Iterate over each local labour record
            localLabours.forEach { realmLabYTimeSlot ->
                // Convert the Realm object to its JSON representation.
                val labourJSONArray = JsonArray()
                // Each record is sent in its own request with a one-element Data array.
                val jsonObject = convertToJSONObject(realmLabYTimeSlot)
                labourJSONArray.add(jsonObject)

                // Prepare the payload containing username, password, and data array.
                val jsonPayload = JsonObject().apply {
                    addProperty("UserName", userName)
                    addProperty("Password", password)
                    add("Data", labourJSONArray)
                }

                // Call the network endpoint.
                val call = service.uploadLabourByTimeSlot(jsonPayload)
                // Execute synchronously.
                val response = call?.execute()

                if (response?.isSuccessful == true) {
                    // Success needs apiResult true and non-empty data. Any other result leaves
                    // shouldUpload true, so the record is sent again on the next call.
                    if (response.body()?.apiResult == true && !response.body()?.data.isNullOrEmpty()) {
                        successfullyPushedLabourData.add(realmLabYTimeSlot)
                        realm.beginTransaction()
                        realmLabYTimeSlot.shouldUpload = false
                        // Assuming the first data item has the server-generated id.
                        realmLabYTimeSlot.id = response.body()?.data?.first()?.id ?: "0"
                        realm.commitTransaction()
                    }
                }
            }
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            Log.d("error", e.localizedMessage)
        }

        // Group successfully pushed labour entries by jobNo for logging.
        val jobSummary = successfullyPushedLabourData.groupBy { it.jobNo }
        jobSummary.forEach { (jobNo, labourList) ->
            val summarizeMessage = "Uploaded ${labourList.size} active labour by time slot"
            utils.logSyncEvent(summarizeMessage, jobNo)
        }
        realm.close()
    }

    fun deleteLabourAPI() {
        // Use a default Realm instance.
        val realm = Realm.getDefaultInstance()
        val userName = utils.getUser(realm)
        val password = utils.getPass(realm)

        // Retrieve records marked for deletion.
        val realmLabours = realm
            .where(ActiveLabourByTimeSlot::class.java)
            .equalTo("isDeleted", true)
            .findAll()

        // Each record has its own try, so a failure on one record does not stop the others.
        realmLabours.forEach { realmLabByTimeSlot ->
            val nonProdLabLocalId = realmLabByTimeSlot.localId
            val labShouldUpload = realmLabByTimeSlot.shouldUpload
            val labIsDeleted = realmLabByTimeSlot.isDeleted
            val labId = realmLabByTimeSlot.id

            // If the record is pending upload, marked as deleted and still has the default id,
            // it never reached the server, so remove the record locally.
            if (labShouldUpload && labIsDeleted && labId == "0") {
                clearLabourByTimeSlot(nonProdLabLocalId)
            } else {
                try {
                    // Prepare the payload for deletion.
                    val jsonPayload = JsonObject().apply {
                        addProperty("UserName", userName)
                        addProperty("Password", password)
                        val dataArray = JsonArray().apply {
                            add(convertToJSONObject(realmLabByTimeSlot))
                        }
                        add("Data", dataArray)
                    }

                    // Call the network endpoint.
                    val call = service.deleteLabourByTimeSlot(jsonPayload)
                    val response = call?.execute()

                    // The local row is removed when the server confirms the delete, or when it
                    // reports the record as "not found" (any case). For any other reply the row
                    // keeps isDeleted and is tried again next time.
                    if (response?.body()?.apiResult == true) {
                        clearLabourByTimeSlot(nonProdLabLocalId)
                    } else if (response?.body()?.apiResult == false &&
                        response.body()?.apiResultInfo?.lowercase()?.contains("not found")
                           == true
                    ) {
                        clearLabourByTimeSlot(nonProdLabLocalId)
                    }
                } catch (e: Exception) {
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    Log.d("error", e.localizedMessage)
                }
            }
        }
        realm.close()
    }

    private fun convertToJSONObject(realmLabYTimeSlot: ActiveLabourByTimeSlot): JsonObject {
        val json = JsonObject().apply {
            // Always false, because only active (productive) labour is sent from this table.
            addProperty("IsNonProd",  false)
            addProperty("Id", realmLabYTimeSlot.id)
            addProperty("JobNo", realmLabYTimeSlot.jobNo)
            addProperty("Who", realmLabYTimeSlot.engineer)
            addProperty("Item", realmLabYTimeSlot.item)
            addProperty("When", realmLabYTimeSlot.date)
            // Falls back to the current date when no original date was stored.
            addProperty("OrigWhen", realmLabYTimeSlot.originalDate ?: realmLabYTimeSlot.date)
            addProperty("WDC", realmLabYTimeSlot.wdc)

            // Map the time slot values using a safe indexing function
            val timeSlotValues = listOf(
                realmLabYTimeSlot.timeSlot.getOrNull(0)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(1)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(2)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(3)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(4)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(5)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(6)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(7)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(8)?.value ?: 0.0,
                realmLabYTimeSlot.timeSlot.getOrNull(9)?.value ?: 0.0,
            )

            // Add each slot
            addProperty("T1", timeSlotValues[0])
            addProperty("T2", timeSlotValues[1])
            addProperty("T3", timeSlotValues[2])
            addProperty("T4", timeSlotValues[3])
            addProperty("T5", timeSlotValues[4])
            addProperty("T6", timeSlotValues[5])
            addProperty("T7", timeSlotValues[6])
            addProperty("T8", timeSlotValues[7])
            addProperty("T9", timeSlotValues[8])
            addProperty("T10", timeSlotValues[9])
        }

        return json
    }

    /**
     * Removes only synced rows. Records still waiting to upload or to be deleted stay.
     */
    fun clearAllActiveLaboursByTimeSlot() {
        // Use a default Realm instance for this write operation.
        val realm: Realm = Realm.getDefaultInstance()

        // Query the records that should not be uploaded and are not marked as deleted.
        val realmLabYTimeSlot: RealmResults<ActiveLabourByTimeSlot> = realm
            .where(ActiveLabourByTimeSlot::class.java)
            .equalTo("shouldUpload", false)
            .equalTo("isDeleted", false)
            .findAll()

        // Begin a write transaction, delete the records, and commit the transaction.
        realm.beginTransaction()
        realmLabYTimeSlot.forEach { it.deleteFromRealm() }
        realm.commitTransaction()
        realm.close()
    }

    fun clearLabourByTimeSlot(localId: String) {
        // Use a default Realm instance for the write transaction.
        val realm: Realm = Realm.getDefaultInstance()
        val nonProdLab: RealmResults<ActiveLabourByTimeSlot> = realm
            .where(ActiveLabourByTimeSlot::class.java)
            .equalTo("localId", localId)
            .findAll()

        realm.beginTransaction()
        nonProdLab.forEach { it.deleteFromRealm() }
        realm.commitTransaction()
        realm.close()
    }

    private fun processLabourData(data: ArrayList<EngLabourResponse>?): List<EngLabourResponse> {
        // Null data gives an empty list. Entries that fail to decode are dropped, and the rest are
        // kept.
        return data?.mapNotNull { decodeLabourData(it) } ?: emptyList()
    }

    /**
     * Round-trips the entry through Gson to get a separate object. Only JsonSyntaxException is
     * caught here, so other exceptions reach the caller's catch.
     */
    private fun decodeLabourData(labourData: EngLabourResponse): EngLabourResponse? {
        return try {
            val gson = Gson()
            // Convert the EngLabourResponse object to its JSON representation
            val jsonString = gson.toJson(labourData)
            // Parse the JSON string back into an EngLabourResponse object
            gson.fromJson(jsonString, EngLabourResponse::class.java)
        } catch (e: JsonSyntaxException) {
            println("Error decoding labour data: ${e.localizedMessage}")
            null
        }
    }


    private fun convertEngResponseToLabourTimeSlot(engLabourResponse: EngLabourResponse): ActiveLabourByTimeSlot {
        // One fresh localId per row. It is also stored on each slot's localLabourId, which links
        // the slots to their row.
        val localId = UUID.randomUUID().toString()
        val timeSlotList = RealmList<TimeSlot>().apply {
            addAll(
                listOf(
                    createTimeSlot("T1", engLabourResponse.t1 ?: 0.0, localId),
                    createTimeSlot("T2", engLabourResponse.t2 ?: 0.0, localId),
                    createTimeSlot("T3", engLabourResponse.t3 ?: 0.0, localId),
                    createTimeSlot("T4", engLabourResponse.t4 ?: 0.0, localId),
                    createTimeSlot("T5", engLabourResponse.t5 ?: 0.0, localId),
                    createTimeSlot("T6", engLabourResponse.t6 ?: 0.0, localId),
                    createTimeSlot("T7", engLabourResponse.t7 ?: 0.0, localId),
                    createTimeSlot("T8", engLabourResponse.t8 ?: 0.0, localId),
                )
            )
        }

        // Missing text fields become empty strings. originalDate alone keeps null, which
        // convertToJSONObject later replaces with date.
        return ActiveLabourByTimeSlot(
            id = engLabourResponse.id ?: "",
            jobNo = engLabourResponse.jobNo ?: "",
            engineer = engLabourResponse.who ?: "",
            date = engLabourResponse.whenDate ?: "",
            originalDate = engLabourResponse.whenDate,
            timeSlot = timeSlotList,
            item = engLabourResponse.item ?: "",
            wdc = engLabourResponse.wdc ?: "",
            localId = localId,
            isDeleted = false
        )
    }

    private fun convertEngResponseToNonProductiveLabourTimeSlot(engLabourResponse: EngLabourResponse): NonProductiveLabour {
        val localId = UUID.randomUUID().toString()
        val timeSlotList = RealmList<TimeSlot>().apply {
            addAll(
                listOf(
                    createTimeSlot("T1", engLabourResponse.t1 ?: 0.0, localId),
                    createTimeSlot("T2", engLabourResponse.t2 ?: 0.0, localId),
                    createTimeSlot("T3", engLabourResponse.t3 ?: 0.0, localId),
                    createTimeSlot("T4", engLabourResponse.t4 ?: 0.0, localId),
                    createTimeSlot("T5", engLabourResponse.t5 ?: 0.0, localId),
                    createTimeSlot("T6", engLabourResponse.t6 ?: 0.0, localId),
                    createTimeSlot("T7", engLabourResponse.t7 ?: 0.0, localId),
                    createTimeSlot("T8", engLabourResponse.t8 ?: 0.0, localId),
                )
            )
        }
        return NonProductiveLabour(
            id = engLabourResponse.id ?: "",
            engineer = engLabourResponse.who ?: "",
            date = engLabourResponse.whenDate ?: "",
            originalDate = engLabourResponse.whenDate,
            timeSlot = timeSlotList,
            item = engLabourResponse.item ?: "",
            wdc = engLabourResponse.wdc ?: "",
            localId = localId
        )
    }

    /**
     * key holds the slot name, "T1" to "T8".
     */
    private fun createTimeSlot(key: String, value: Double, localLabourId: String): TimeSlot {
        val timeSlot = TimeSlot()
        timeSlot.key = key
        timeSlot.value = value
        timeSlot.localLabourId = localLabourId
        return timeSlot
    }

    private fun saveLabourTimeSlot(labourTimeSlot: ActiveLabourByTimeSlot) {
        val realm: Realm = Realm.getDefaultInstance()
        try {
            // executeTransaction rolls back and rethrows on failure. The exception is printed,
            // only this row is lost, and the caller's loop carries on.
            realm.executeTransaction { transactionRealm ->
                transactionRealm.insertOrUpdate(labourTimeSlot)
            }
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }

    private fun saveLabourTimeSlot(nonProductiveLabourByTimeSlot: NonProductiveLabour) {
        // Open a default Realm instance to perform the write operation.
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                // Insert or update the NonProductiveLabour object using Realm's insertOrUpdate
                transactionRealm.insertOrUpdate(nonProductiveLabourByTimeSlot)
            }
        } catch (e: Exception) {
            // Cancel the transaction if one is still open.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }


    private fun clearLabourByJob(jobNo: String) {
        // Use a default instance to perform the write operation.
        val realm = Realm.getDefaultInstance()

        // Query for ActiveLabourByTimeSlot records that:
        // - Have `shouldUpload` == false
        // - Have `isDeleted` == false
        // - Match the provided jobNo
        val nonProdLab: RealmResults<ActiveLabourByTimeSlot> = realm.where(ActiveLabourByTimeSlot::class.java)
            .equalTo("shouldUpload", false)
            .equalTo("isDeleted", false)
            .equalTo("jobNo", jobNo)
            .findAll()

        // Perform the deletion in a write transaction.
        realm.beginTransaction()
        nonProdLab.forEach { it.deleteFromRealm() }
        realm.commitTransaction()
        realm.close()
    }


    /**
     * Used before reloading another engineer's labour, so synced rows that are no longer on the
     * server do not linger.
     */
    private fun clearAnotherLabourInfo(engineer: String) {
        // Use a default Realm instance to perform a write transaction.
        val realm = Realm.getDefaultInstance()

        // Query for ActiveLabourByTimeSlot records that have been marked neither for upload nor deletion
        // and which belong to the given engineer.
        val nonProdLab: RealmResults<ActiveLabourByTimeSlot> = realm
            .where(ActiveLabourByTimeSlot::class.java)
            .equalTo("shouldUpload", false)
            .equalTo("isDeleted", false)
            .equalTo("engineer", engineer)
            .findAll()

        // Begin a write transaction, delete the retrieved records, and then commit the changes.
        realm.beginTransaction()
        nonProdLab.forEach { it.deleteFromRealm() }
        realm.commitTransaction()
        realm.close()
    }

    /**
     * Lists the engineers, other than the current user, on any job stored locally. Names are
     * de-duplicated in first-seen order. For example, job A with [me, X, Y] and job B with [Y, Z]
     * give [X, Y, Z].
     */
    fun anotherEngineerList(): List<String> {
        // Initialize a Realm instance to perform read operations.
        val realm = Realm.getDefaultInstance()

        // This will hold engineers from all jobs before filtering.
        val engineers = mutableListOf<String>()

        // Get the current user's name.
        val who = utils.getUser(realm)

        // Query all job details.
        val jobDetailsList = realm.where(JobDetails::class.java).findAll()
        // Runs one query per stored job, so the cost grows with the number of jobs.
        for (jobDetails in jobDetailsList) {
            // For each job, query associated engineers where the engineer's 'who' is not the current user
            // and the 'jobNo' equals the job's number.
            val jobEngineers = realm.where(JobEngineers::class.java)
                .notEqualTo("who", who)
                .equalTo("jobNo", jobDetails.jobNo)
                .findAll()

            // Map each JobEngineers record to its 'who' attribute and add these values to our list.
            val engineersToAdd = jobEngineers.map { it.who }
            engineers.addAll(engineersToAdd)
        }
        realm.close()

        // Remove any duplicate engineer names.
        val uniqueEngineers = engineers.distinct()

        // Filter out the current user from the list of unique engineers.
        return uniqueEngineers.filter { it != who }
    }



}
