/*
 * Calls a Retrofit service for a job's URL list and reduces the response to a Pair of success flag
 * and response body. Success needs a successful HTTP status, a body, a null loginFailure and
 * non-null data. Any other outcome, including an IOException, yields false with a new
 * GetJobURLsResponse whose failureReason is "Error".
 */
package uk.co.dordelor.smartsite

import android.app.Activity
import android.util.Log
import android.util.Pair

import java.io.IOException

import uk.co.dordelor.smartsite.api.GetJobUrlsService
import uk.co.dordelor.smartsite.api.RetrofitInstance
import uk.co.dordelor.smartsite.api.json.GetJobURLsResponse

class GetJobUrls(activity: Activity) {
    private val service: GetJobUrlsService

    init {
        val rft = RetrofitInstance.getInstance(activity)
        service = rft.retrofit.create(GetJobUrlsService::class.java)
    }

    /**
     * Call.execute runs synchronously, so this blocks the calling thread until the request
     * finishes.
     */
    fun run(jobNo: String?, username: String?, password: String?): Pair<Boolean, GetJobURLsResponse> {
        var result: Pair<Boolean, GetJobURLsResponse>? = null
        try {

            val call = service.getJobUrls(jobNo, username, password)
            val response = call?.execute()

            Log.d("Get Job urls", " result is " + response?.isSuccessful)

            if (response?.isSuccessful == true) {
                if ((response.body() != null) && (response.body()?.loginFailure == null)) {
                    if (response.body()?.data != null) {
                        result = Pair(true, response.body())
                    }
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        // A null result here covers every failed check and the caught IOException alike.
        if (result == null) {
            val response = GetJobURLsResponse()
            response.failureReason = "Error"
            result = Pair(false, response)
        }
        return result
    }
}
