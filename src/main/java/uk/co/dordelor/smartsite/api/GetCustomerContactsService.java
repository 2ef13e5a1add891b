/*
 * Declares the Retrofit GET call to get/custcont, sending user and password as query parameters
 * and mapping the JSON array reply to a list of CustomerContactResponse.
 */
package uk.co.dordelor.smartsite.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.CustomerContactResponse;

public interface GetCustomerContactsService {
    @GET("get/custcont")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<List<CustomerContactResponse>> getCustomerContacts(@Query("user") String user, @Query("password") String password);
}
