/*
 * Gson-mapped upload reply; UploadJobEngineer shows apiResultInfo only when apiResult is false.
 */
package uk.co.dordelor.smartsite.api

import com.google.gson.annotations.SerializedName

class UploadJobEngineerResponse {
    @SerializedName("APIResult")
    var apiResult = false

    @SerializedName("APIResultInfo")
    var apiResultInfo: String? = null
}
