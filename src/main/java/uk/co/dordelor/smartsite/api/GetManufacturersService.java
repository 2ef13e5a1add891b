/*
 * Declares the manufacturer lookup as a GET to get/manufacturer, relative to the Retrofit base
 * URL, with credentials passed as the user and password query parameters and a JSON array of
 * ManufacturerResponse expected back.
 */
package uk.co.dordelor.smartsite.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.ManufacturerResponse;

public interface GetManufacturersService {
    @GET("get/manufacturer")
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    Call<List<ManufacturerResponse>> getManufacturers(@Query("user") String userName, @Query("password") String password);
}
