/*
 * Declares the Retrofit GET call to get/jobdesc with user and password as query parameters,
 * expecting a JSON array of JobDescResponse.
 */
package uk.co.dordelor.smartsite.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.JobDescResponse;

public interface GetJobDescService {
    @GET("get/jobdesc")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<List<JobDescResponse>> getJobDescs(@Query("user") String user, @Query("password") String password);
}
