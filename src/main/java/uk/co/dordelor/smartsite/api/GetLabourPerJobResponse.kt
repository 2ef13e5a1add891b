/*
 * Gson fills this reply to a per-job labour query. The labour records arrive under the key
 * "LabourRecs", and data stays null when that key is absent.
 */
package uk.co.dordelor.smartsite.api

import com.google.gson.annotations.SerializedName

import uk.co.dordelor.smartsite.api.json.EngLabourResponse

class GetLabourPerJobResponse {
    @SerializedName("APIResult")
    var apiResult = false

    @SerializedName("APIResultInfo")
    var apiResultInfo: String? = null

    @SerializedName("Result")
    var resultError: String? = null

    @SerializedName("login")
    var login: String? = null

    @SerializedName("Comment")
    var comment: String? = null

    @SerializedName("LabourRecs")
    var data: ArrayList<EngLabourResponse>? = null
}
