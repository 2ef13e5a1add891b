/*
 * Maps the damage report upload to a POST at put/damage, with the caller-built JsonObject as the
 * JSON body and an UploadDamageReportResponse read back.
 */
package uk.co.dordelor.smartsite.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import uk.co.dordelor.smartsite.api.json.UploadDamageReportResponse;

public interface UploadDamageReportService {
    @POST("put/damage")
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    Call<UploadDamageReportResponse> updateDamageReport(@Body JsonObject body);
}
