/*
 * Retrofit description of four labour calls. Two GETs read labour, one by job number and one by
 * engineer, with each putting its key in the path and user and password in the query string. Two
 * POSTs add or remove labour, and each sends a caller-built Gson JsonObject as its whole body.
 */
package uk.co.dordelor.smartsite.labour.active

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import uk.co.dordelor.smartsite.api.DeleteNonProductiveLabourResponse
import uk.co.dordelor.smartsite.api.GetLabourPerJobResponse
import uk.co.dordelor.smartsite.api.UploadNonProductiveLabourResponse
import uk.co.dordelor.smartsite.api.json.GetEngLabourResponse

interface ActiveLabourService {
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("get/joblabour/{jobNo}")
    fun getLabour(@Path("jobNo") jobNo: String, @Query("user") user: String, @Query("password") password: String): Call<GetLabourPerJobResponse>

    /**
     * Returns the same reply type as getEngLabour in NonProductiveLabourService, but this call
     * names the engineer as a path segment.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("get/englabour/{engineer}")
    fun getAnotherLabour(@Path("engineer") engineer: String, @Query("user") user: String, @Query("password") password: String): Call<GetEngLabourResponse>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("put/labour")
    fun uploadLabourByTimeSlot(@Body params: JsonObject): Call<UploadNonProductiveLabourResponse>

    /**
     * This call posts to put/deletelabour, although its reply type is shared with the
     * non-productive delete.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("put/deletelabour")
    fun deleteLabourByTimeSlot(@Body params: JsonObject): Call<DeleteNonProductiveLabourResponse>
}
