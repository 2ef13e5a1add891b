/*
 * Retrofit description of a GET that fetches one picture by id. The id fills the path, user and
 * password go as query parameters, and the reply becomes GetPictureResponse.
 */
package uk.co.dordelor.smartsite.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.GetPictureResponse;

public interface GetPictureService {
    @GET("get/photo/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<GetPictureResponse> getPicture(@Path("id") String id, @Query("user") String user, @Query("password") String password);
}
