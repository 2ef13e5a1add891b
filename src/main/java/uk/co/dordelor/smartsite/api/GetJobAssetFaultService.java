/*
 * Declares a Retrofit GET to get/jobassetfault with the asset and job numbers placed into the path
 * and credentials as query parameters, returning a single GetJobAssetFaultResponse object.
 */
package uk.co.dordelor.smartsite.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.GetJobAssetFaultResponse;

public interface GetJobAssetFaultService {
    @GET("get/jobassetfault/{assetNo}/{jobNo}")
    @Headers({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})
    Call<GetJobAssetFaultResponse> getAssetFaultResponse(@Path("assetNo") String asset, @Path("jobNo") String job, @Query("user") String user, @Query("password") String password);
}
