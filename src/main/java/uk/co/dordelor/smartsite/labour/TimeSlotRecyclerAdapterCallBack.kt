/*
 * Receives the whole edited slot list after each value change.
 */
package uk.co.dordelor.smartsite.labour

import uk.co.dordelor.smartsite.realmObjects.TimeSlot

interface TimeSlotRecyclerAdapterCallBack {
    fun updatedTimeSlots(timeSlot: ArrayList<TimeSlot>)
}
