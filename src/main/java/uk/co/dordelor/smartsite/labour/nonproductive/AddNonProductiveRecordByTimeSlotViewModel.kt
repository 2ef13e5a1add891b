/*
 * Validates and saves non-productive labour records whose hours come from a list of time slots,
 * stored in the default Realm. validateForm is meant to run before updateNonProductiveLabour: it
 * checks the required fields, then checks the slot total against the per-day limit for each
 * engineer (counting that engineer's existing records on the date) and against the per-booking
 * limit, both read from AppConfig. Saving then turns the chosen descriptions into codes and either
 * creates one record per engineer or rewrites the record held in existingNonProductiveLabour. That
 * field is the shared state that switches both validation and saving between create and edit mode.
 */
package uk.co.dordelor.smartsite.labour.nonproductive

import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where
import java.util.UUID
import uk.co.dordelor.smartsite.realmObjects.AppConfig
import uk.co.dordelor.smartsite.realmObjects.TimeSlot
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode

class AddNonProductiveRecordByTimeSlotViewModel {

    /**
     * When set, the form edits this record: its own hours are left out of the daily total, and
     * saving rewrites it instead of creating new records.
     */
    var existingNonProductiveLabour: NonProductiveLabour? = null

    /**
     * Returns (isError, message), with an empty message when valid; checks run in order and only
     * the first failure is reported, so a missing date hides an over-limit slot total.
     */
    fun validateForm(
        selectedEngineers: List<String>,
        date: String?,
        nonProductiveCode: String?,
        workDoneCode: String?,
        timeslots: ArrayList<TimeSlot>
    ): Pair<Boolean, String> {
        var isError = false
        var errorMessage = ""
        if (date.isNullOrEmpty()) {
            isError = true
            errorMessage = "Please fill in all fields"
        } else if (selectedEngineers.isEmpty()) {
            isError = true
            errorMessage = "Please fill in all fields"
        } else if (nonProductiveCode.isNullOrEmpty()) {
            isError = true
            errorMessage = "Please fill in all fields"
        } else {
            // Negative slot values count as zero here, so an empty list or all-negative slots give
            // 0.0 and the time-slot message.
            val totalTimeslots = totalTimeslots(timeslots)
            if (totalTimeslots == 0.0) {
                isError = true
                errorMessage = "Please fill in time slots"
            } else if (isExceedHoursPerDay(
                    engineers = selectedEngineers,
                    date = date,
                    newBookingHours = totalTimeslots,
                    localId = existingNonProductiveLabour?.localId
                )
            ) {
                isError = true
                errorMessage = "Total time slot cannot be more than ${maxHoursPerDay()} hours per day"
            } else if (isExceedHoursPerBooking(
                    totalTimeSlots = totalTimeslots,
                    maxHoursPerBooking = maxHoursPerBooking()
                )
            ) {
                isError = true
                errorMessage = "Total time slot cannot be more than ${maxHoursPerBooking()} hours per booking"
            }
        }
        return Pair(isError, errorMessage)
    }

    /**
     * With no existing record, writes one new record per selected engineer, each with its own
     * random localId and the same codes, date and slots; in edit mode the engineer list is ignored
     * and only the existing record changes.
     */
    fun updateNonProductiveLabour(
        selectedEngineers: List<String>,
        date: String?,
        nonProductiveCode: String?,
        workDoneCode: String?,
        timeslots: ArrayList<TimeSlot>
    ) {
        val realm = Realm.getDefaultInstance()

        // A null work done code skips the query, and a description with no match also yields an
        // empty code rather than failing.
        val wdc = workDoneCode?.let {
            realm.where(WorkDoneCode::class.java)
                .equalTo("desc", it)
                .findFirst()?.code
        } ?: ""

        val code = realm.where(NonProductiveCode::class.java)
            .equalTo("desc", nonProductiveCode)
            .findFirst()?.code ?: ""
        // Only the looked-up code strings are kept, so this instance can close before the save
        // helpers open their own.
        realm.close()

        // The same RealmList is passed to every new record; saveNewLabour copies its slots into
        // each managed object's own list.
        val timeSlots = RealmList<TimeSlot>()
        timeSlots.addAll(timeslots)

        if (existingNonProductiveLabour == null) {
            selectedEngineers.forEach {
                saveNewLabour(
                    nonProductiveLabour = NonProductiveLabour(
                        engineer = it,
                        code = code,
                        wdc = wdc,
                        date = date,
                        timeSlot = timeSlots,
                        localId = UUID.randomUUID().toString()
                    )
                )
            }
        } else {
            saveUpdatedLabour(
                code = code,
                wdc = wdc,
                date = date ?: "",
                timeSlot = timeslots
            )
        }
    }

    /**
     * Reads the first AppConfig row; with none, the limit is 0.0, so any positive slot total fails
     * the daily check.
     */
    private fun maxHoursPerDay(): Double {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(AppConfig::class.java).findFirst()?.maxHoursPerDayForNP ?: 0.0
        }
    }

    /**
     * Same lookup as maxHoursPerDay but for the per-booking limit; use closes the instance after
     * the read.
     */
    private fun maxHoursPerBooking(): Double {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(AppConfig::class.java).findFirst()?.maxHoursPerBookingForNP ?: 0.0
        }
    }

    /**
     * True if any one engineer would go over the daily limit, which fails the whole form. Example:
     * an engineer already has 6.0 hours that day, 2.0 of them on the record being edited, and the
     * new total is 3.0; 6.0 - 2.0 + 3.0 = 7.0, which fails only if the limit is below 7.0.
     */
    private fun isExceedHoursPerDay(
        engineers: List<String>,
        date: String?,
        newBookingHours: Double,
        localId: String?,
    ): Boolean {
        return engineers.any { engineer ->
            val existingHours = currentTotalHoursOnThatDay(
                currentDate = date,
                engineer = engineer
            )
            // Only the edited record's own engineer and date hold its old slots, so they are
            // subtracted only there. It stops them from counting twice.
            val hoursFromThisItem = if (existingNonProductiveLabour?.engineer == engineer &&
                existingNonProductiveLabour?.date == date
            ) currentTotalHoursOnThisItem(localId) else 0.0
            val currentHours = existingHours - hoursFromThisItem
            (currentHours + newBookingHours) > maxHoursPerDay()
        }
    }

    /**
     * Sums slots over the engineer's non-deleted records whose date string matches exactly; the
     * sum is built before close, since results can't be read once the instance is closed.
     */
    private fun currentTotalHoursOnThatDay(currentDate: String?, engineer: String): Double {
        val realm = Realm.getDefaultInstance()
        val activeLabours = realm.where<NonProductiveLabour>()
            .equalTo("date", currentDate)
            .equalTo("engineer", engineer)
            .equalTo("isDeleted", false)
            .findAll()
        return activeLabours.map { it.calculateTotalTimeSlots() }.sum().also { realm.close() }
    }

    private fun currentTotalHoursOnThisItem(localId: String?): Double {
        // No localId means a new record, which has no stored hours to subtract.
        localId ?: return 0.0
        val realm = Realm.getDefaultInstance()
        val activeLabours = realm.where<NonProductiveLabour>()
            .equalTo("localId", localId)
            .findAll()
        return activeLabours.map { it.calculateTotalTimeSlots() }.sum().also { realm.close() }
    }

    /**
     * Copies the unmanaged record onto a newly created managed object inside one transaction; any
     * exception cancels the transaction, so nothing partial is saved, and the error is only
     * printed.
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
            // originalDate is set only here; saveUpdatedLabour leaves it alone, so it keeps the
            // date given at creation.
            activeLabour.originalDate = nonProductiveLabour.date
            activeLabour.timeSlot.addAll(nonProductiveLabour.timeSlot)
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
     * Changes the held record in place within a transaction; engineer, localId and originalDate
     * are kept, and the slot list is cleared before the new slots are added so old slots don't
     * remain.
     */
    private fun saveUpdatedLabour(
        code: String,
        wdc: String,
        date: String,
        timeSlot: List<TimeSlot>
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            existingNonProductiveLabour?.let {
                it.wdc = wdc
                it.code = code
                it.date = date
                it.timeSlot.clear()
                it.timeSlot.addAll(timeSlot)
                it.shouldUpload = true
            }
            realm.commitTransaction()
        } catch (ex: Exception) {
            realm.cancelTransaction()
            ex.printStackTrace()
        } finally {
            realm.close()
        }
    }

    /**
     * Example: values 1.5, -1.0 and 2.0 give 3.5, since negatives are treated as zero.
     */
    fun totalTimeslots(timeslots: List<TimeSlot>): Double {
        return timeslots.sumOf {
            if (it.value < 0) 0.0 else it.value
        }
    }

    /**
     * Strictly greater, so a total equal to the limit passes.
     */
    private fun isExceedHoursPerBooking(totalTimeSlots: Double, maxHoursPerBooking: Double): Boolean {
        return totalTimeSlots > maxHoursPerBooking
    }
}
