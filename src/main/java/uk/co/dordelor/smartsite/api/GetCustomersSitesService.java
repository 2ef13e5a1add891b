/*
 * Declares the Retrofit GET call to get/customersite with user and password as query parameters,
 * decoding the JSON array reply into a list of CustomerSiteResponse.
 */
package uk.co.dordelor.smartsite.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.CustomerSiteResponse;

public interface GetCustomersSitesService {
    @GET("get/customersite")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<List<CustomerSiteResponse>> getCustomerSites(@Query("user") String user, @Query("password") String password);

}
