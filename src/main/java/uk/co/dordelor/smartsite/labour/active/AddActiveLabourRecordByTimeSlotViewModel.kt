/*
 * Validates and saves active labour entries for one job, where each entry is a set of time slots,
 * using the default Realm database. The caller sets jobNumber and, when editing, existingLabour.
 * validateForm checks the required fields, the slot total, the per-day and per-booking limits from
 * the first AppConfig, and whether notes are required before time can be recorded. It writes
 * nothing. updateProductiveLabour does not re-check any of this: it looks up the work done code
 * and either creates one record per engineer or rewrites existingLabour. Each helper opens its own
 * default Realm instance and closes it before it returns.
 */
package uk.co.dordelor.smartsite.labour.active

import io.realm.Realm
import io.realm.RealmList
import java.util.UUID
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot
import uk.co.dordelor.smartsite.realmObjects.AppConfig
import uk.co.dordelor.smartsite.realmObjects.JobDetails
import uk.co.dordelor.smartsite.realmObjects.JobNotes
import uk.co.dordelor.smartsite.realmObjects.TimeSlot
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode

class AddActiveLabourRecordByTimeSlotViewModel {

    /**
     * Used to find JobDetails and JobNotes, and stamped on each new record as jobNo.
     */
    var jobNumber: String = ""
    /**
     * When null, saving creates new records; when set, saving edits this record, and its current
     * hours are left out of the day total if its date matches.
     */
    var existingLabour: ActiveLabourByTimeSlot? = null

    fun validateForm(
        selectedEngineers: List<String>,
        date: String?,
        activeCode: String?,
        timeslots: ArrayList<TimeSlot>,
    ): Pair<Boolean, String> {
        var showError = false
        var message = ""

        // If any field is missing, the later checks are skipped and the generic message is
        // returned.
        if (date.isNullOrEmpty() || selectedEngineers.isEmpty() || activeCode.isNullOrEmpty()) {
            showError = true
            message = "Please fill in all fields"
        } else {
            // Slots with a negative value count as zero, so all-negative slots give 0.0 and hit
            // the empty-slots error.
            val totalTimeSlots = totalTimeslots(timeslots)
            if (totalTimeSlots == 0.0) {
                showError = true
                message = "Please fill in time slots"
            } else if (isExceedHoursPerDay(selectedEngineers, date, totalTimeSlots, existingLabour?.localId)) {
                showError = true
                message = "Total time slot cannot be more than ${maxHoursPerDay()} hours per day"
            } else if (isExceedHoursPerBooking(totalTimeSlots, maxHoursPerBooking())) {
                showError = true
                message = "Total time slot cannot be more than ${maxHoursPerBooking()} hours per booking"
            }
            // This runs after the limit checks, even when the total is zero, and replaces any
            // earlier message, so the notes message is the one returned.
            if (isNotAllowRecordTime(date)) {
                showError = true
                message = "You cannot add time as no notes have been added to this job"

            }
        }

        return Pair(showError, message)
    }

    fun updateProductiveLabour(
        selectedEngineers: List<String>,
        date: String?,
        activeCode: String?,
        timeslots: ArrayList<TimeSlot>,
    ) {
        val realm = Realm.getDefaultInstance()
        // The code is matched by its description; an unknown description gives an empty code.
        val workDoneCode =
            realm.where(WorkDoneCode::class.java).equalTo("desc", activeCode).findFirst()
        val code = workDoneCode?.code ?: ""
        realm.close()

        // Every new engineer record receives this same list; saveNewLabour copies its slots into
        // each managed record's own list.
        val clonedTimeslots = RealmList<TimeSlot>()
        clonedTimeslots.addAll(timeslots)
        if (existingLabour == null) {
            selectedEngineers.forEach {
                // Each engineer gets a fresh localId, so selecting three engineers stores three
                // separate records.
                val id = UUID.randomUUID().toString()
                val newLabour = ActiveLabourByTimeSlot(
                    date = date,
                    wdc = code,
                    originalDate = date,
                    timeSlot = clonedTimeslots,
                    localId = id,
                    engineer = it,
                )
                saveNewLabour(newLabour)
            }
        } else {
            // In edit mode selectedEngineers is ignored and a null date is stored as an empty
            // string.
            saveUpdatedLabour(code, date ?: "", timeslots)
        }
    }

    // Time may not be recorded on a known job without notes for that day when notes are mandatory
    fun isNotAllowRecordTime(date: String?): Boolean {
        Realm.getDefaultInstance().use {
            val jobDetails = it.where(JobDetails::class.java).equalTo("jobNo", jobNumber).findAll()
            // A job with no JobDetails row can always record time.
            if(jobDetails.isEmpty()) {
                return false
            }
            // Notes match the date by exact string, and a note is skipped when its deleted field
            // is the string "true".
            val jobNotes = it.where(JobNotes::class.java).equalTo("jobNo", jobNumber).equalTo("when", date).notEqualTo("deleted", "true").findAll()
            return isMandatoryAddJobNotesBeforeRecordTime() && jobNotes.isEmpty()
        }
    }

    private fun isMandatoryAddJobNotesBeforeRecordTime(): Boolean {
        val mandatoryJobNotes = Realm.getDefaultInstance().use {
            it.where(AppConfig::class.java).findFirst()?.mandatoryJobNotes
        }
        // The comparison ignores case, and a missing AppConfig or field means notes are not
        // mandatory.
        return mandatoryJobNotes?.lowercase() == "true"
    }

    private fun maxHoursPerDay(): Double {
        val maxHours = Realm.getDefaultInstance().use {
            it.where(AppConfig::class.java).findFirst()?.maxHoursPerDayForActiveLabour
        }
        // With no configured limit this returns 0.0, so any positive total, such as 1.5, exceeds
        // it.
        return maxHours ?: 0.0
    }

    private fun maxHoursPerBooking(): Double {
        val maxHours = Realm.getDefaultInstance().use {
            it.where(AppConfig::class.java).findFirst()?.maxHoursPerBookingForActiveLabour
        }
        return maxHours ?: 0.0
    }

    private fun isExceedHoursPerDay(
        engineers: List<String>,
        date: String?,
        currentTotalTimeSlots: Double,
        localId: String?,
    ): Boolean {
        engineers.forEach {
            // Adds the stored hours for this engineer and date, minus what this record already
            // holds when it is stored on that date, plus the new slots, so an edited record is not
            // counted twice. E.g. 6h stored including 2h on this record, with 3h new, gives 6 - 2 + 3 = 7.
            val currentTotalHoursOnThatDay = currentTotalHoursOnThatDay(date, it) -
                (if (existingLabour?.date == date) currentTotalHoursOnThisItem(localId) else 0.0) +
                currentTotalTimeSlots
            // The comparison is strict, so a total equal to the limit passes; for example, 8
            // against a limit of 8 is allowed.
            if ((currentTotalHoursOnThatDay) > maxHoursPerDay()) {
                return true
            }
        }
        return false
    }

    private fun isExceedHoursPerBooking(totalTimeSlots: Double, maxHoursPerBooking: Double): Boolean {
        // A booking equal to the limit is allowed; only a larger one fails.
        return totalTimeSlots > maxHoursPerBooking
    }

    private fun currentTotalHoursOnThatDay(currentDate: String?, engineer: String): Double {
        val realm = Realm.getDefaultInstance()
        // Records marked deleted are left out of the day total.
        val allItemThatDay = realm.where(ActiveLabourByTimeSlot::class.java)
            .equalTo("date", currentDate)
            .equalTo("engineer", engineer)
            .equalTo("isDeleted", false)
            .findAll()

        val currentTotalTimeSlots = allItemThatDay.map { it.calculateTotalTimeSlots() }.sum()
        realm.close()
        return currentTotalTimeSlots
    }

    private fun currentTotalHoursOnThisItem(localId: String?): Double {
        if (localId == null) return 0.0
        val realm = Realm.getDefaultInstance()
        // There is no date or isDeleted filter here; isExceedHoursPerDay only subtracts this total
        // when the stored date matches.
        val allItemThatDay = realm.where(ActiveLabourByTimeSlot::class.java)
            .equalTo("localId", localId)
            .findAll()
        val currentTotalTimeSlots = allItemThatDay.map { it.calculateTotalTimeSlots() }.sum()
        realm.close()
        return currentTotalTimeSlots
    }

    fun totalTimeslots(timeslots: List<TimeSlot>): Double =
        timeslots.map { if (it.value < 0) 0.0 else it.value }.sum()

    /**
     * The parameter shadows the existingLabour property. Its fields are copied onto a newly
     * created managed object, which is marked for upload and given the current jobNumber.
     */
    private fun saveNewLabour(existingLabour: ActiveLabourByTimeSlot) {
        val realm = Realm.getDefaultInstance()

        try {
            //Perform database updates here
            realm.beginTransaction()
            val labour = realm.createObject(ActiveLabourByTimeSlot::class.java)

            labour.id = existingLabour.id
            labour.engineer = existingLabour.engineer
            labour.wdc = existingLabour.wdc
            labour.date = existingLabour.date
            labour.originalDate = existingLabour.originalDate
            labour.timeSlot.addAll(existingLabour.timeSlot)
            labour.localId = existingLabour.localId
            labour.shouldUpload = true
            labour.jobNo = jobNumber
            realm.commitTransaction()

        } catch (e: Exception) {
            // Any failure rolls back the transaction and is only printed, so the caller is not
            // told.
            realm.cancelTransaction()
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }
    private fun saveUpdatedLabour(
        wdc: String?,
        date: String?,
        currentTimeslots: List<TimeSlot>,
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            // The record's originalDate, engineer and localId are kept; only its code, date and
            // slots change.
            this.existingLabour?.let {
                it.wdc = wdc ?: ""
                it.date = date
                // The existing slots are cleared first so the new slots replace them rather than
                // adding to them.
                it.timeSlot.clear()
                it.timeSlot.addAll(currentTimeslots)
                it.shouldUpload = true
            }
            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }
}
