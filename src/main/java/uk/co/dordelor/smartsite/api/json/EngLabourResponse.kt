/*
 * Read-only Gson model for one labour record exchanged with the server, used by the per-job query
 * and the non-productive upload replies. Every property is nullable with a null default, so Kotlin
 * supplies a no-argument constructor and any key missing from the JSON stays null. As a data class
 * it compares and hashes by all twenty-three values. Dates and times arrive as strings and are not
 * parsed here.
 */
package uk.co.dordelor.smartsite.api.json

import com.google.gson.annotations.SerializedName

data class EngLabourResponse(
    @SerializedName("Id")
    val id: String? = null,

    @SerializedName("IsNonProd")
    val isNonProd: Boolean? = null,

    @SerializedName("JobNo")
    val jobNo: String? = null,

    @SerializedName("Who")
    val who: String? = null,

    @SerializedName("Item")
    val item: String? = null,

    @SerializedName("When")
    val whenDate: String? = null,

    @SerializedName("WDC")
    val wdc: String? = null,

    @SerializedName("Charge")
    val charge: Double? = null,

    @SerializedName("CostRateT")
    val costRateT: Int? = null,

    @SerializedName("TimeRef")
    val timeRef: String? = null,

    @SerializedName("StartTime")
    val startTime: String? = null,

    @SerializedName("EndTime")
    val endTime: String? = null,

    @SerializedName("EndDate")
    val endDate: String? = null,

    @SerializedName("T1")
    val t1: Double? = null,

    @SerializedName("T2")
    val t2: Double? = null,

    @SerializedName("T3")
    val t3: Double? = null,

    @SerializedName("T4")
    val t4: Double? = null,

    @SerializedName("T5")
    val t5: Double? = null,

    @SerializedName("T6")
    val t6: Double? = null,

    @SerializedName("T7")
    val t7: Double? = null,

    @SerializedName("T8")
    val t8: Double? = null,

    @SerializedName("T9")
    val t9: Double? = null,

    @SerializedName("T10")
    val t10: Double? = null
)
