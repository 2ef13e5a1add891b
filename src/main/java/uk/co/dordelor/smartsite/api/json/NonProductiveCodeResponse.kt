/*
 * Gson reads each entry's Code and Desc keys; missing keys stay empty strings.
 */
package uk.co.dordelor.smartsite.api.json

import com.google.gson.annotations.SerializedName

class NonProductiveCodeResponse(
    @field:SerializedName("Code")
    var code: String = "",

    @field:SerializedName("Desc")
    var desc: String = "",

    )
