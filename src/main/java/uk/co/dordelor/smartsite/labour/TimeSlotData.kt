/*
 * Plain copy of a time slot's key, value and labour id.
 */
package uk.co.dordelor.smartsite.labour

data class TimeSlotData(
    var key: String? = null,
    var value: Double = 0.00,
    var localLabourId: String? = null
)
