/*
 * Maps the checklist upload to a POST at put/sitechecklist with a caller-built JSON body of job
 * number, checklist id and credentials, read back as UploadNewJobServiceChecklistResponse.
 */
package uk.co.dordelor.smartsite.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import uk.co.dordelor.smartsite.api.json.UploadNewJobServiceChecklistResponse;

public interface UploadNewJobServiceChecklistService {
    @POST("put/sitechecklist")
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    Call<UploadNewJobServiceChecklistResponse> uploadJobChecklist(@Body JsonObject jsonObject);
}
