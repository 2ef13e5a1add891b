/*
 * Callback through which the labour-by-timeslot adapter reports row taps and removals.
 */
package uk.co.dordelor.smartsite.adapters

interface RecordTimeLabourByTimeSlotAdapterCallback {
     fun onClickItem(localId: String?)
     fun removedItem(localId: String, position: Int)
}
