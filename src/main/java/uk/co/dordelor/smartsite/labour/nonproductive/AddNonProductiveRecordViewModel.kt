/*
 * Validates and saves non-productive labour records defined by a start and end date and time, in
 * the default Realm. validateForm checks the required fields and, through calculateHours, that the
 * end lies after the start; updateNonProductiveLabour then hands the form to saveForm, which turns
 * the chosen descriptions into codes and creates or rewrites records. existingNonProductiveLabour
 * decides the mode: when null, one record per selected engineer is created, otherwise only that
 * record is changed. In both modes the record's date is set to the start date.
 */
package uk.co.dordelor.smartsite.labour.nonproductive

import io.realm.Realm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode

class AddNonProductiveRecordViewModel {

    /**
     * Set for edit mode; saving then updates this record and ignores the engineer list.
     */
    var existingNonProductiveLabour: NonProductiveLabour? = null

    /**
     * Returns (isError, message) with an empty message when valid; only the first failed check is
     * reported, and the only hours check is that the span is positive.
     */
    fun validateForm(
        selectedEngineers: List<String>,
        startDate: String?,
        startTime: String?,
        endDate: String?,
        endTime: String?,
        nonProductiveCode: String?,
        workDoneCode: String?
    ): Pair<Boolean, String> {
        var isError = false
        var errorMessage = ""
        if (startDate.isNullOrEmpty() || startTime.isNullOrEmpty() || endDate.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            isError = true
            errorMessage = "Please fill in all fields"
        } else if (selectedEngineers.isEmpty()) {
            isError = true
            errorMessage = "Please fill in all fields"
        } else if (nonProductiveCode.isNullOrEmpty()) {
            isError = true
            errorMessage = "Please fill in all fields"
        } else {
            // An unparseable date or time gives null and then 0.0, so it lands in the same error
            // as an end at or before the start.
            val hours = calculateHours(startDate, startTime, endDate, endTime)?.toDoubleOrNull() ?: 0.0
            if (hours <= 0) {
                isError = true
                errorMessage = "Please select valid start and end date/time"
            }
        }
        return Pair(isError, errorMessage)
    }

    /**
     * Returns the span in hours as a two-decimal string, or null if parsing fails. Example: start
     * 08:00 and end 10:30 on the same day differ by 9,000,000 ms, which gives 2.5 and the string
     * "2.50".
     */
    private fun calculateHours(
        startDate: String,
        startTime: String,
        endDate: String,
        endTime: String
    ): String? {
        // Each date and time pair is joined with a space to match this dd/MM/yyyy HH:mm pattern.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        return try {
            val activityDateTime = sdf.parse("$startDate $startTime")
            val endDateTime = sdf.parse("$endDate $endTime")
            if (activityDateTime != null && endDateTime != null) {
                val diffInMillis = endDateTime.time - activityDateTime.time
                val diffInHours = diffInMillis / 1000.0 / 3600.0
                String.format(Locale.US, "%.2f", diffInHours)
            } else {
                null
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
            null
        }
    }

    fun updateNonProductiveLabour(
        selectedEngineers: List<String>,
        startDate: String?,
        startTime: String?,
        endDate: String?,
        endTime: String?,
        nonProductiveCode: String?,
        workDoneCode: String?
    ) {
        saveForm(selectedEngineers, startDate, startTime, endDate, endTime, nonProductiveCode, workDoneCode)
    }

    /**
     * A null or unmatched description gives an empty code. The instance opened here stays open
     * until both save paths finish, while each save helper opens and closes its own.
     */
    private fun saveForm(
        selectedEngineers: List<String>,
        startDate: String?,
        startTime: String?,
        endDate: String?,
        endTime: String?,
        nonProductiveCode: String?,
        workDoneCode: String?
    ) {
        val realm = Realm.getDefaultInstance()

        val wdc = realm.where(WorkDoneCode::class.java)
            .equalTo("desc", workDoneCode)
            .findFirst()?.code ?: ""

        val code = realm.where(NonProductiveCode::class.java)
            .equalTo("desc", nonProductiveCode)
            .findFirst()?.code ?: ""

        if (existingNonProductiveLabour == null) {
            selectedEngineers.forEach {
                // Each engineer gets a separate record with a fresh random localId; date is copied
                // from startDate.
                saveNewLabour(
                    nonProductiveLabour = NonProductiveLabour(
                        engineer = it,
                        code = code,
                        wdc = wdc,
                        date = startDate,
                        startDate = startDate,
                        endDate = endDate,
                        startTime = startTime,
                        endTime = endTime,
                        localId = UUID.randomUUID().toString()
                    )
                )
            }
        } else {
            saveUpdatedLabour(
                startDate = startDate,
                startTime = startTime,
                endDate = endDate,
                endTime = endTime,
                nonProductiveCode = code,
                workDoneCode = wdc,
            )
        }
        realm.close()
    }

    /**
     * Copies the unmanaged record onto a new managed object in one transaction, setting
     * originalDate to the start date; an exception cancels the transaction and is only printed.
     */
    private fun saveNewLabour(nonProductiveLabour: NonProductiveLabour) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            val activeLabour = realm.createObject(NonProductiveLabour::class.java)
            activeLabour.id = nonProductiveLabour.id
            activeLabour.engineer = nonProductiveLabour.engineer
            activeLabour.code = nonProductiveLabour.code
            activeLabour.wdc = nonProductiveLabour.wdc
            activeLabour.date = nonProductiveLabour.date
            activeLabour.originalDate = nonProductiveLabour.date
            activeLabour.startDate = nonProductiveLabour.startDate
            activeLabour.startTime = nonProductiveLabour.startTime
            activeLabour.endDate = nonProductiveLabour.endDate
            activeLabour.endTime = nonProductiveLabour.endTime
            activeLabour.localId = nonProductiveLabour.localId
            activeLabour.shouldUpload = true
            realm.commitTransaction()
        } catch (ex: Exception) {
            realm.cancelTransaction()
            ex.printStackTrace()
        } finally {
            realm.close()
        }
    }

    /**
     * Rewrites the held record's codes and times in place; engineer, localId and originalDate stay
     * as they were, while date moves to the new start date.
     */
    private fun saveUpdatedLabour(
        startDate: String?,
        startTime: String?,
        endDate: String?,
        endTime: String?,
        nonProductiveCode: String?,
        workDoneCode: String?
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            existingNonProductiveLabour?.let {
                it.wdc = workDoneCode ?: ""
                it.code = nonProductiveCode ?: ""
                it.startTime = startTime
                it.startDate = startDate
                it.endTime = endTime
                it.endDate = endDate
                it.shouldUpload = true
                it.date = startDate
            }
            realm.commitTransaction()
        } catch (ex: Exception) {
            realm.cancelTransaction()
            ex.printStackTrace()
        } finally {
            realm.close()
        }
    }
}
