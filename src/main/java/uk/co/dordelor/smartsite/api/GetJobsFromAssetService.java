/*
 * Retrofit description of a GET for the jobs linked to one asset. The asset id fills the path,
 * user and password go as query parameters, and the reply is read into GetJobsFromAssetResponse.
 */
package uk.co.dordelor.smartsite.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.GetJobsFromAssetResponse;

public interface GetJobsFromAssetService {
    @GET("get/jobsfromasset/{assetId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<GetJobsFromAssetResponse> getJobsFromAssetResponse(@Path("assetId") String assetId, @Query("user") String user, @Query("password") String password);
}
