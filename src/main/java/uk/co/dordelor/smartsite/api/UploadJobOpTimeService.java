/*
 * Maps the job operation time upload to a PUT at put/joboptime with the caller-built JSON body,
 * read back as UploadJobOpTimeResponse.
 */
package uk.co.dordelor.smartsite.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

public interface UploadJobOpTimeService {
    @PUT("put/joboptime")
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    Call<UploadJobOpTimeResponse> uploadJobOpTime(@Body JsonObject jsonObject);
}
