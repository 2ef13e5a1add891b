/*
 * Retrofit description of a POST to put/job. The caller builds the whole job as a Gson JsonObject
 * body, no other parameters are sent, and the reply becomes UploadNewJobResponse.
 */
package uk.co.dordelor.smartsite.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import uk.co.dordelor.smartsite.api.json.UploadNewJobResponse;

public interface UploadNewJobService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("put/job")
    Call<UploadNewJobResponse> uploadNewJob(@Body JsonObject body);
}
