/*
 * Retrofit description of a GET for a job's damage report. The job number fills the path, user and
 * password go as query parameters, and the reply becomes GetDamageReportResponse.
 */
package uk.co.dordelor.smartsite.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.GetDamageReportResponse;

public interface GetDamageReportService {
    @GET("get/damage/{jobNo}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<GetDamageReportResponse> getDamageReport(@Path("jobNo") String jobNo, @Query("user") String user, @Query("password") String password);
}
