/*
 * Declares a Retrofit endpoint that posts a JSON object to the relative path put/photo and parses
 * the reply into an UploadPictureResponse.
 */
package uk.co.dordelor.smartsite.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import uk.co.dordelor.smartsite.api.json.UploadPictureResponse;

public interface UploadPictureService {

    /**
     * Both headers are fixed, and the returned Call sends nothing until it is executed or
     * enqueued.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"})
    @POST("put/photo")
    Call<UploadPictureResponse> updateProfile(@Body JsonObject body);

}
