/*
 * Gson maps the server's reply to a non-productive labour delete onto these fields, and the JSON
 * key "Result" fills resultError.
 */
package uk.co.dordelor.smartsite.api

import com.google.gson.annotations.SerializedName

class DeleteNonProductiveLabourResponse {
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
}
