/*
 * Retrofit description of a GET for configuration, taking only user and password as query
 * parameters and returning a GetConfigResponse.
 */
package uk.co.dordelor.smartsite.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.GetConfigResponse;

public interface GetConfigService {
    @GET("get/config")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<GetConfigResponse> getConfig(@Query("user") String user, @Query("password") String password);
}
