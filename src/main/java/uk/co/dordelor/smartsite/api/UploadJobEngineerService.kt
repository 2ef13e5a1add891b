/*
 * Retrofit interface that sends the job-engineer JSON body by HTTP PUT to put/jobengineer,
 * relative to the base URL, and parses UploadJobEngineerResponse.
 */
package uk.co.dordelor.smartsite.api

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

interface UploadJobEngineerService {
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @PUT("put/jobengineer")
    fun uploadJobEngineer(@Body params: JsonObject): Call<UploadJobEngineerResponse>
}
