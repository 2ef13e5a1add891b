/*
 * Keeps non-productive labour in step between the local Realm database and a remote labour service
 * reached through Retrofit. Downloads split engineer labour rows into non-productive records and
 * active-by-time-slot records, each given a fresh local id and eight time slots, and store them
 * along with the list of non-productive codes. Uploads pick records flagged shouldUpload, send
 * each one alone with the stored user name and password, and on success clear the flag and keep
 * the id the server returns. Deletion walks records flagged isDeleted, dropping local-only ones at
 * once and the rest after the server confirms. Each public method opens and closes its own default
 * Realm instance and makes blocking execute() calls, so callers run them off the main thread.
 */
package uk.co.dordelor.smartsite.labour.nonproductive

import android.app.Activity
import android.util.Log
import android.util.Pair
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import io.realm.Realm
import io.realm.RealmList
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.api.RetrofitInstance
import uk.co.dordelor.smartsite.api.json.EngLabourResponse
import uk.co.dordelor.smartsite.api.json.GetEngLabourResponse
import uk.co.dordelor.smartsite.api.json.GetNonProductiveCodeResponse
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot
import uk.co.dordelor.smartsite.realmObjects.TimeSlot

/**
 * Holds one Retrofit service for its lifetime; the activity is only used to obtain the shared
 * Retrofit instance.
 */
class NonProductiveRepository(
        val activity: Activity
) {
    var utils = Util()
    var service: NonProductiveLabourService
    init {
        val retrofit = RetrofitInstance.getInstance(activity)
        service = retrofit.retrofit.create(NonProductiveLabourService::class.java)
    }

    /**
     * Returns (true, body) after a successful HTTP call and (false, error body) otherwise, and
     * stores the downloaded rows as a side effect.
     */
    fun getEngLabour(): Pair<Boolean, GetEngLabourResponse?> {
        val myRealm = Realm.getDefaultInstance()
        val un = utils.getUser(myRealm)
        val pw = utils.getPass(myRealm)
        var labourResponse: Pair<Boolean, GetEngLabourResponse?>? = null
        try {
            // A missing stored user or password throws here and is handled by the catch, giving
            // the failure pair.
            val response = service.getEngLabour(un!!, pw!!).execute()
            if (response.isSuccessful) {
                labourResponse = Pair(true, response.body())
            }

            // Any exception while processing or saving is also caught below, which replaces an
            // earlier (true, body) with the failure pair.
            val labourData = response.body()?.data
            if (labourData != null) {
                val processedData = processLabourData(labourData)
                val nonProductiveData = processedData.first
                val activeLabourData = processedData.second
                // processLabourData never returns null lists, so these assertions cannot fail.
                saveActiveLabourInDB(activeLabourData!!)
                saveNonProductiveLabourInDB(nonProductiveData!!)
            }

        } catch (e: Exception) {
            val errorResponse = GetEngLabourResponse()
            errorResponse.apiResult = false
            errorResponse.failureReason = "Error cannot get eng labours"
            labourResponse = Pair(false, errorResponse)
        }
        // An unsuccessful HTTP status with no exception leaves labourResponse null, so a failure
        // pair is built here.
        if (labourResponse == null) {
            val errorResponse = GetEngLabourResponse()
            errorResponse.failureReason = "Error cannot get eng labours"
            labourResponse = Pair(false, errorResponse)
        }
        myRealm.close()
        return labourResponse
    }

    /**
     * Returns null when the HTTP status is unsuccessful but nothing was thrown, (false, body with
     * apiResult false) on an exception, and (true, body) on success.
     */
    fun getNonProductiveCodes(): Pair<Boolean, GetNonProductiveCodeResponse?>? {
        val myRealm = Realm.getDefaultInstance()
        val un = utils.getUser(myRealm)
        val pw = utils.getPass(myRealm)
        try {
            val response = service.getNonProductiveCodes(un!!, pw!!).execute()
            var labourResponse: Pair<Boolean, GetNonProductiveCodeResponse?>? = null
            if (response.isSuccessful) {
                labourResponse = Pair(true, response.body())
            }
            val nonProductiveCode = response.body()?.data
            if(nonProductiveCode != null){
                val listOfCodes = mutableListOf<NonProductiveCode>()
                // Each code from the response is copied into a Realm NonProductiveCode before it
                // is stored.
                nonProductiveCode.forEach { code ->
                    val insertCode = NonProductiveCode(
                        code = code.code,
                        desc = code.desc
                    )
                    listOfCodes.add(insertCode)
                }
                saveNonProductiveCodesInDB(listOfCodes)
            }
            return labourResponse
        } catch (e: Exception) {
            val errorResponse = GetNonProductiveCodeResponse()
            errorResponse.apiResult = false
            return Pair(false, errorResponse)
        } finally {
            // Runs on every path, including the early returns above.
            myRealm.close()
        }
    }

    fun uploadNonProductiveLabourByTimeSlotAPI() {
        val myRealm = Realm.getDefaultInstance()
        var count = 0
        val un = utils.getUser(myRealm)
        val pw = utils.getPass(myRealm)
        // Unlike uploadNonProductiveLabourAPI, records without a startTime are included, because
        // this payload carries time slots instead of start and end times.
        val labours = myRealm.where(NonProductiveLabour::class.java).equalTo("shouldUpload", true).findAll()
        // A failure stops the remaining uploads
        try {
            for (labour in labours){
                // Each request carries exactly one record in its Data array, alongside the
                // credentials.
                val jsonObjStr = JsonArray()
                jsonObjStr.add(convertToJSONObject(labour, true))
                val data = JsonObject()
                data.addProperty("UserName", un)
                data.addProperty("Password", pw)
                data.add("Data", jsonObjStr)

                val response = service.uploadNonProductiveLabourByTimeSlot(data)?.execute()

                // shouldUpload is cleared only when the HTTP call and apiResult succeed and data is
                // not empty. Otherwise the record is picked up again next time.
                if (response?.isSuccessful == true) {
                    if (response.body()?.apiResult == true && !response.body()?.data.isNullOrEmpty()) {
                        count++
                        myRealm.beginTransaction()
                        labour.shouldUpload = false
                        // For example a reply whose data is [{id: "512"}] stores "512", so later
                        // payloads for this record carry Id 512 and OrigWhen. A null id stores
                        // "0".
                        val result = response.body()?.data?.first()?.id ?: "0"
                        labour.id = result
                        myRealm.commitTransaction()
                    }
                }
            }
        } catch (e: Exception) {
            // An exception between beginTransaction and commitTransaction would otherwise leave
            // the transaction open before the instance is closed.
            if (myRealm.isInTransaction) {
                myRealm.cancelTransaction()
            }
            Log.d("error", e.localizedMessage)
        }
        // A sync event is logged only when at least one record was accepted.
        if (count > 0) {
            utils.logSyncEvent("Uploaded $count non-productive labour by time slot", null)
        }
        myRealm.close()

    }

    /**
     * Sends records in start and end time form and only those with a startTime set.
     */
    fun uploadNonProductiveLabourAPI() {
        val realm = Realm.getDefaultInstance()
        var count = 0
        val un = utils.getUser(realm)
        val pw = utils.getPass(realm)
        val labours = realm.where(NonProductiveLabour::class.java)
                .isNotNull("startTime")
                .equalTo("shouldUpload", true)
                .findAll()

        for (labour in labours){
            // The try is inside the loop, so a failing record is skipped and the rest are still
            // attempted.
            try {
                val jsonObjStr = JsonArray()
                jsonObjStr.add(convertToJSONObject(labour, false))
                val data = JsonObject()
                data.addProperty("UserName", un)
                data.addProperty("Password", pw)
                data.add("Data", jsonObjStr)

                val response = service.uploadNonProductiveLabour(data)?.execute()

                if (response?.isSuccessful == true) {
                    if (response.body()?.apiResult == true && !response.body()?.data.isNullOrEmpty()) {
                        count++
                        realm.beginTransaction()
                        labour.shouldUpload = false
                        val result = response.body()?.data?.first()?.id ?: "0"
                        labour.id = result
                        realm.commitTransaction()

                    }
                }
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                Log.d("error", e.localizedMessage)
            }
        }

        if (count > 0) {
            utils.logSyncEvent("Uploaded $count non-productive labour", null)
        }
        realm.close()
    }

    /**
     * isTimeSlot selects the payload shape used for every deleted record in this run.
     */
    fun deleteNonProductiveLabourAPI(isTimeSlot: Boolean) {
        val realm = Realm.getDefaultInstance()
        val un = utils.getUser(realm)
        val pw = utils.getPass(realm)
        val labours = realm.where(NonProductiveLabour::class.java)
                .equalTo("isDeleted", true)
                .findAll()

        for (labour in labours){

            // Fields are read first because clearNonProductiveLabour deletes the object, after
            // which it can no longer be read.
            val localId = labour.localId
            val shouldUpload = labour.shouldUpload
            val isDeleted = labour.isDeleted
            val id = labour.id
            // Never reached the server, so only the local copy needs removing
            if (shouldUpload && isDeleted && id == "0") {
                clearNonProductiveLabour(localId)
                continue
            }

            try {

                val jsonObjStr = JsonArray()
                jsonObjStr.add(convertToJSONObject(labour, isTimeSlot))
                val data = JsonObject()
                data.addProperty("UserName", un)
                data.addProperty("Password", pw)
                data.add("Data", jsonObjStr)

                val response = service.deleteNonProductiveLabour(data)?.execute()

                // The local record is removed only when the server confirms; otherwise it stays
                // flagged and is retried next run.
                if (response != null && response.body()?.apiResult == true) {
                    clearNonProductiveLabour(localId)
                } else {
                    if (response?.body()?.apiResult == false) {
                        // Matching is case-insensitive, so a reply such as "no labour found for id
                        // 512" also removes the local copy, since the server holds nothing to
                        // delete.
                        if (response.body()?.apiResultInfo?.lowercase()?.contains("No labour found".lowercase()) == true) {
                            clearNonProductiveLabour(localId)
                        }
                    }
                }

            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                Log.d("error", e.localizedMessage)
            }
        }
        realm.close()
    }

    /**
     * Rows whose isNonProd is true become non-productive records; false or null go to the
     * active-labour list. Rows that fail decoding are dropped.
     */
    private fun processLabourData(labourData: ArrayList<EngLabourResponse>): Pair<List<NonProductiveLabour>, List<ActiveLabourByTimeSlot>> {
        val nonProductiveDataList = ArrayList<NonProductiveLabour>()
        val activeLabourData = ArrayList<ActiveLabourByTimeSlot>()

        labourData.forEach { response ->
            val decodedData = decodeLabourData(response)
            if (decodedData != null) {
                if (decodedData.isNonProd == true) {
                    nonProductiveDataList.add(createNonProductiveLabour(decodedData))
                } else {
                    activeLabourData.add(createActiveLabourByTimeSlot(decodedData))
                }
            }
        }
        return Pair(nonProductiveDataList, activeLabourData)
    }

    /**
     * Serialising and parsing back yields a new EngLabourResponse object; a JsonSyntaxException
     * returns null so the caller skips that row.
     */
    private fun decodeLabourData(labourData: EngLabourResponse): EngLabourResponse? {
        return try {
            val gson = Gson()
            val json = gson.toJson(labourData)
            gson.fromJson(json, EngLabourResponse::class.java)
        } catch (e: JsonSyntaxException) {
            println("Error decoding labour data: ${e.localizedMessage}")
            null
        }
    }

    private fun createNonProductiveLabour(response: EngLabourResponse): NonProductiveLabour {
        // The same localId is stamped on each of the record's time slots, linking them to it.
        val localLabourId = UUID.randomUUID().toString()
        // A null server id becomes "", which convertToJSONObject later sends as Id 0.
        val md = NonProductiveLabour(
            id = response.id ?: "",
            code = response.jobNo ?: "",
            engineer = response.who ?: "",
            date = response.whenDate,
            originalDate = response.whenDate,
            timeSlot = createTimeSlots(response, localLabourId),
            item = response.item ?: "",
            wdc = response.wdc ?: "",
            localId = localLabourId,
            startDate = response.whenDate,
            endDate = response.endDate,
            startTime = response.startTime,
            endTime = response.endTime
        )

        return md
    }

    private fun createActiveLabourByTimeSlot(response: EngLabourResponse): ActiveLabourByTimeSlot {
        val localLabourId = UUID.randomUUID().toString()
        return ActiveLabourByTimeSlot(
            id = response.id ?: "",
            jobNo = response.jobNo ?: "",
            engineer = response.who ?: "",
            date = response.whenDate,
            originalDate = response.whenDate,
            timeSlot = createTimeSlots(response, localLabourId),
            item = response.item ?: "",
            wdc = response.wdc ?: "",
            localId = localLabourId
        )
    }


    /**
     * Always builds eight slots, T1 to T8 in order; a missing value becomes 0.0, so t3 = null
     * yields slot T3 with value 0.0.
     */
    private fun createTimeSlots(response: EngLabourResponse, localLabourId: String): RealmList<TimeSlot> {
        val list = RealmList<TimeSlot>()

        var timeSlots: Array<TimeSlot> =arrayOf(
                createTimeSlot(key = "T1", value = response.t1 ?: 0.0, localLabourId = localLabourId),
                createTimeSlot(key = "T2", value = response.t2 ?: 0.0, localLabourId = localLabourId),
                createTimeSlot(key = "T3", value = response.t3 ?: 0.0, localLabourId = localLabourId),
                createTimeSlot(key = "T4", value = response.t4 ?: 0.0, localLabourId = localLabourId),
                createTimeSlot(key = "T5", value = response.t5 ?: 0.0, localLabourId = localLabourId),
                createTimeSlot(key = "T6", value = response.t6 ?: 0.0, localLabourId = localLabourId),
                createTimeSlot(key = "T7", value = response.t7 ?: 0.0, localLabourId = localLabourId),
                createTimeSlot(key = "T8", value = response.t8 ?: 0.0, localLabourId = localLabourId)
        )
        list.addAll(timeSlots.toList())
        
        return list
    }

    private fun createTimeSlot(key: String, value: Double, localLabourId: String): TimeSlot {
        val timeSlot = TimeSlot()
        timeSlot.key = key
        timeSlot.value = value
        timeSlot.localLabourId = localLabourId

        return timeSlot
    }

    /**
     * Each record is written in its own transaction, so one failing insert is logged and the
     * remaining records are still saved.
     */
    private fun saveNonProductiveLabourInDB(
        labours: List<NonProductiveLabour>
    ) {
        val realm = Realm.getDefaultInstance()
        for (labour in labours) {
            try {
                realm.executeTransaction { it.insertOrUpdate(labour) }
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
            }
        }
        realm.close()
    }

    /**
     * Same per-record transaction handling as saveNonProductiveLabourInDB.
     */
    private fun saveActiveLabourInDB(
        labours: List<ActiveLabourByTimeSlot>
    ) {
        val realm = Realm.getDefaultInstance()
        for (labour in labours) {
            try {
                realm.executeTransaction { it.insertOrUpdate(labour) }
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
            }
        }
        realm.close()
    }

    /**
     * Same per-record transaction handling as saveNonProductiveLabourInDB.
     */
    private fun saveNonProductiveCodesInDB(
            nonProductiveCodes: MutableList<NonProductiveCode>
    ) {
        val realm = Realm.getDefaultInstance()
        for (nonProductiveCode in nonProductiveCodes) {
            try {
                realm.executeTransaction { it.insertOrUpdate(nonProductiveCode) }
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
            }
        }
        realm.close()
    }


    /**
     * Builds the single-record payload shared by both uploads and the delete call.
     */
    private fun convertToJSONObject(nonProductiveLabour: NonProductiveLabour, isTimeSlot: Boolean): JsonObject {
        val obj = JsonObject()

        // Records without a server id are sent as new non-productive entries
        if ((nonProductiveLabour.id.toIntOrNull() ?: 0) == 0){
            obj.addProperty("IsNonProd", true)
        }

        // The id is sent as a number: "512" gives 512, while "", "0" or any non-numeric id gives
        // 0.
        obj.addProperty("Id", nonProductiveLabour.id.toIntOrNull() ?: 0)
        obj.addProperty("JobNo", nonProductiveLabour.code)
        obj.addProperty("Who", nonProductiveLabour.engineer)
        // A non-numeric item, including "", is sent as 0.
        obj.addProperty("Item", nonProductiveLabour.item.toIntOrNull() ?: 0)
        obj.addProperty("When", nonProductiveLabour.date)
        // Only records the server already knows get OrigWhen, falling back to date when
        // originalDate is null.
        if ((nonProductiveLabour.id.toIntOrNull() ?: 0) != 0){
            obj.addProperty("OrigWhen", nonProductiveLabour.originalDate ?: nonProductiveLabour.date)
        }
        obj.addProperty("WDC", nonProductiveLabour.wdc)

        if (isTimeSlot) {

            var count = 0
            // Ten keys are sent while downloaded records hold eight slots, so getOrNull supplies
            // 0.0 for T9 and T10 there.
            val timeslots = arrayOf("T1",
                    "T2",
                    "T3",
                    "T4",
                    "T5",
                    "T6",
                    "T7",
                    "T8",
                    "T9",
                    "T10")
        for (slot in timeslots) {
            // Slots are matched to keys by list position, not by their stored key.
            val timeSlot = nonProductiveLabour.timeSlot.getOrNull(count)
            obj.addProperty(slot, timeSlot?.value ?: 0.0)
            count += 1
        }


        } else {
            obj.addProperty("StartDate", nonProductiveLabour.startDate)
            // Times stored as HH:mm are sent as HH:mm:ss, for example "08:30" becomes "08:30:00".
            // parse reads only the leading part, so "08:30:15" is also sent as "08:30:00".
            val inFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val outFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // An unparseable time is sent unchanged
            val result = try {
                inFormat.parse(nonProductiveLabour.startTime)?.let { outFormat.format(it) }
            } catch (e: Exception) {
                nonProductiveLabour.startTime
            }
            obj.addProperty("StartTime", result)
            obj.addProperty("EndDate", nonProductiveLabour.endDate)
            val endResult = try {
                inFormat.parse(nonProductiveLabour.endTime)?.let { outFormat.format(it) }
            } catch (e: Exception) {
                nonProductiveLabour.endTime
            }
            obj.addProperty("EndTime", endResult)
        }
        return obj
    }


    /**
     * Deletes only records that are fully synced and not marked for deletion, so pending uploads
     * and pending server deletes survive.
     */
    fun clearAllNonProductiveLabours() {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(NonProductiveLabour::class.java)
                .equalTo("shouldUpload", false)
                .equalTo("isDeleted", false)
                .findAll()
        realm.beginTransaction()
        for (i in results) {
            i.deleteFromRealm()
        }
        realm.commitTransaction()
        realm.close()
    }

    /**
     * Removes every record with this localId in one transaction; on failure the transaction is
     * cancelled and nothing is removed.
     */
    fun clearNonProductiveLabour(localId: String) {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(NonProductiveLabour::class.java).equalTo("localId", localId).findAll()

        try {
            realm.beginTransaction()
            for (i in results) {
                i.deleteFromRealm()
            }
            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
        }
        realm.close()
    }
}
