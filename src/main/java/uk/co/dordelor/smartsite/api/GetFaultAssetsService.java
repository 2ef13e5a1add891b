/*
 * Retrofit description of a GET for fault assets with no path segment. Only user and password are
 * sent, as query parameters, and the reply becomes GetFaultAssetResponse.
 */
package uk.co.dordelor.smartsite.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.GetFaultAssetResponse;

public interface GetFaultAssetsService {
    @GET("get/faultassets")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<GetFaultAssetResponse> getAssetFaultResponse(@Query("user") String user, @Query("password") String password);
}
