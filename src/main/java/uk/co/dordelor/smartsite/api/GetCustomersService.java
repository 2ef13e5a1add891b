/*
 * Declares the Retrofit GET call to get/customer, passing user and password as query parameters
 * and expecting a JSON array of CustomerResponse.
 */
package uk.co.dordelor.smartsite.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.CustomerResponse;

public interface GetCustomersService {
    @GET("get/customer")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<List<CustomerResponse>> getCustomers(@Query("user") String user, @Query("password") String password);
}
