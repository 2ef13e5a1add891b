/*
 * Uploads a text damage report for a job and returns a String that is null on success. The report
 * text is Base64-encoded without line breaks and sent in one JSON body with the job number, id and
 * credentials. On failure the string describes the HTTP status, any loginFailure the server
 * returned, or the stack trace of a network error.
 */
package uk.co.dordelor.smartsite.api;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.dordelor.smartsite.api.json.UploadDamageReportResponse;

public class UploadDamageReport {
    private UploadDamageReportService uploadDamageReportService;

    public UploadDamageReport(Activity activity) {
        uploadDamageReportService = RetrofitInstance.getInstance(activity).getRetrofit().create(UploadDamageReportService.class);
    }

    public String run(String jobNo, String id, String text, String userName, String password) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("JobNo", jobNo);
            body.addProperty("Id", id);
            // getBytes() uses the platform default charset.
            String encodeText = Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
            body.addProperty("Report", encodeText);
            body.addProperty("UserName", userName);
            body.addProperty("Password", password);
            Call<UploadDamageReportResponse> call = uploadDamageReportService.updateDamageReport(body);
            Response<UploadDamageReportResponse> response = call.execute();
            String error = null;
            // Starts as, for example, "Code:500 Success:false"; the next steps either add a reason
            // or clear it.
            error = "Code:" + response.code() + " Success:" + response.isSuccessful();
            UploadDamageReportResponse responseBody = response.body();
            if (responseBody != null) {
                if (responseBody.loginFailure != null) {
                    // Example result: "Code:200 Success:true Valid response with failure:"
                    // followed by the server's loginFailure text.
                    error = error + " Valid response with failure:" + responseBody.loginFailure;
                } else {
                    // Only a body without loginFailure counts as success.
                    error = null;
                }
            } else {
                error = error + " Null response body.";
            }
            return error;
        } catch (IOException e) {
            e.printStackTrace();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            return sw.toString();
        }
    }
}
