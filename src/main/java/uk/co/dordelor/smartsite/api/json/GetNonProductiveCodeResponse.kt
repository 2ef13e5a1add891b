/*
 * Gson fills this reply by its SerializedName keys; unlike the boolean APIResult, Result arrives
 * here as a string, and Data holds the code entries.
 */
package uk.co.dordelor.smartsite.api.json

import com.google.gson.annotations.SerializedName

class GetNonProductiveCodeResponse(
    @field:SerializedName("APIResult")
    var apiResult: Boolean = false,

    @field:SerializedName("APIResultInfo")
    var apiResultInfo: String? = null,

    @field:SerializedName("Data")
    var data: ArrayList<NonProductiveCodeResponse>? = null,

    @field:SerializedName("Result")
    var result: String? = null,

    @field:SerializedName("Comment")
    var comment: String? = null,
)
