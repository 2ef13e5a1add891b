/*
 * Declares the tap and removal callbacks for three kinds of labour entry; non-productive and
 * time-slot removals pass a local id and list position, while removal by start and end time passes
 * the record's fields instead.
 */
package uk.co.dordelor.smartsite.labour

interface LabourListAdapterCallBack {
    fun onClickActiveLabourByStartEndTime(jobNo: String, localId: String)
    fun removeActiveLabourByStartEndTimeItem(
        id: String,
        jobNo: String,
        wdc: String,
        who: String,
        date: String,
        startTime: String,
        endTime: String,
        startDate: String,
        endDate: String
    )

    fun onClickNonProductiveLabourItem(localId: String)
    fun removedNonProductiveLabourItem(localId: String, position: Int)

    fun onClickActiveLabourByTimeSlotItem(localId: String)
    fun removedActiveLabourByTimeSlotItem(localId: String, position: Int)


}
