/*
 * Retrofit description of a POST to put/jobassetfault. It takes no path or query parameters, so
 * everything sent travels in the caller-built Gson JsonObject body, and the reply becomes
 * UpdateFaultAssetResponse.
 */
package uk.co.dordelor.smartsite.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import uk.co.dordelor.smartsite.api.json.UpdateFaultAssetResponse;

public interface UpdateFaultAssetService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("put/jobassetfault")
    Call<UpdateFaultAssetResponse> updateFaultAsset(@Body JsonObject body);
}
