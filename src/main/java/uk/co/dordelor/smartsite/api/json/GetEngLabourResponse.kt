/*
 * Gson fills these fields from a JSON reply by the names in each SerializedName; keys absent from
 * the JSON leave the two flags false and every other field null.
 */
package uk.co.dordelor.smartsite.api.json

import com.google.gson.annotations.SerializedName

class GetEngLabourResponse {
    @field:SerializedName("Result")
    var result: Boolean = false

    @field:SerializedName("APIResult")
    var apiResult: Boolean = false

    @field:SerializedName("APIResultInfo")
    var apiResultInfo: String? = null

    @field:SerializedName("Comment")
    var comment: String? = null

    @field:SerializedName("Data")
    var data: ArrayList<EngLabourResponse>? = null

    @field:SerializedName("reason")
    var failureReason: String? = null

    @field:SerializedName("login")
    var loginFailure: String? = null
}
