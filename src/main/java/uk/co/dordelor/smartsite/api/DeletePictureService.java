/*
 * Retrofit description of one HTTP DELETE that removes a picture by id. The id fills the path,
 * user and password go as query parameters, and the reply is read into DeletePictureResponse.
 */
package uk.co.dordelor.smartsite.api;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.co.dordelor.smartsite.api.json.DeletePictureResponse;

public interface DeletePictureService {
    @DELETE("delete/photo/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DeletePictureResponse> deletePicture(@Path("id") String id, @Query("user") String user, @Query("password") String password);
}
