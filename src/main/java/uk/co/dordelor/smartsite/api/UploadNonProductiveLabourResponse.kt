/*
 * Gson maps the non-productive labour upload reply here. The login and reason keys carry failure
 * details, and data starts as an empty list, so it stays non-null when "Data" is absent.
 */
package uk.co.dordelor.smartsite.api

import com.google.gson.annotations.SerializedName

import uk.co.dordelor.smartsite.api.json.EngLabourResponse

class UploadNonProductiveLabourResponse {
    @SerializedName("APIResult")
    var apiResult = false

    @SerializedName("APIResultInfo")
    var apiResultInfo: String? = null

    @SerializedName("login")
    var loginFailure: String? = null

    @SerializedName("reason")
    var failureReason: String? = null

    @SerializedName("Data")
    var data: ArrayList<EngLabourResponse> = ArrayList()
}
