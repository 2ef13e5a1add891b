/*
 * Retrofit description of the non-productive labour calls. Two GETs, each taking only user and
 * password as query parameters, read engineer labour and the non-productive codes. Three POSTs
 * send a caller-built Gson JsonObject as the whole body: two go to put/nonprodlabour and one goes
 * to put/deletenonprodlabour.
 */
package uk.co.dordelor.smartsite.labour.nonproductive

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import uk.co.dordelor.smartsite.api.DeleteNonProductiveLabourResponse
import uk.co.dordelor.smartsite.api.UploadNonProductiveLabourResponse
import uk.co.dordelor.smartsite.api.json.GetEngLabourResponse
import uk.co.dordelor.smartsite.api.json.GetNonProductiveCodeResponse

interface NonProductiveLabourService {
    /**
     * No engineer segment is sent on this path, unlike getAnotherLabour in ActiveLabourService.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("get/englabour")
    fun getEngLabour(@Query("user") user: String, @Query("password") password: String): Call<GetEngLabourResponse>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("get/nonprodcode")
    fun getNonProductiveCodes(@Query("user") user: String, @Query("password") password: String): Call<GetNonProductiveCodeResponse>

    /** Slot form (T1..T10) of the same upload as [uploadNonProductiveLabour]. */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("put/nonprodlabour")
    fun uploadNonProductiveLabourByTimeSlot(@Body params: JsonObject): Call<UploadNonProductiveLabourResponse>

    /**
     * This method posts to the same path with the same body and reply types as
     * uploadNonProductiveLabourByTimeSlot, so the fields the caller puts in the body alone decide
     * what the server receives.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("put/nonprodlabour")
    fun uploadNonProductiveLabour(@Body params: JsonObject): Call<UploadNonProductiveLabourResponse>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("put/deletenonprodlabour")
    fun deleteNonProductiveLabour(@Body params: JsonObject): Call<DeleteNonProductiveLabourResponse>
}
