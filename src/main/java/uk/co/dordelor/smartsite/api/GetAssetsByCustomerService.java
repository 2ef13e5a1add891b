/*
 * Retrofit description of a GET for one customer's assets. The customer code fills the path, user
 * and password go in the query string, and the reply is read into GetAssetsByCustomerResponse.
 */
package uk.co.dordelor.smartsite.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.GetAssetsByCustomerResponse;

public interface GetAssetsByCustomerService {
    @GET("get/assetsbycustomer/{custCode}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<GetAssetsByCustomerResponse> getAssetResponse(@Path("custCode") String custCode, @Query("user") String user, @Query("password") String password);
}
