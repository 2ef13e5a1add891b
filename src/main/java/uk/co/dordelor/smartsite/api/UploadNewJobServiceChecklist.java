/*
 * Registers a site checklist against a job with a blocking POST and returns a Pair of (server
 * reply, success flag). Success needs a 2xx status and a reply whose failureReason is null. A
 * missing body, a failureReason or a non-2xx status gives false, and a network failure gives
 * (null, false).
 */
package uk.co.dordelor.smartsite.api;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.dordelor.smartsite.api.json.UploadNewJobServiceChecklistResponse;

public class UploadNewJobServiceChecklist {
    private UploadNewJobServiceChecklistService uploadNewJobServiceChecklistService;

    public UploadNewJobServiceChecklist(Activity activity) {
        uploadNewJobServiceChecklistService = RetrofitInstance.getInstance(activity).getRetrofit().create(UploadNewJobServiceChecklistService.class);
    }

    public Pair<UploadNewJobServiceChecklistResponse, Boolean> run(String jobNo, String jobCheckId, String username, String password) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("JobNo", jobNo);
            body.addProperty("JobCheckId", jobCheckId);
            body.addProperty("UserName", username);
            body.addProperty("Password", password);
            Call<UploadNewJobServiceChecklistResponse> call = uploadNewJobServiceChecklistService.uploadJobChecklist(body);
            Response<UploadNewJobServiceChecklistResponse> response = call.execute();
            UploadNewJobServiceChecklistResponse responseBody = response.body();
            // Becomes true only when a body is present and carries no failureReason.
            boolean valid = false;
            if (responseBody != null) {
                if (responseBody.failureReason == null) {
                    valid = true;
                    Log.d("UPLOAD_SERV_CHECKLIST", "success");
                } else {
                    Log.d("UPLOAD_SERV_CHECKLIST", "failure");
                }
            }
            if (!response.isSuccessful() || !valid) {
                // The reply is still returned on failure so callers can read failureReason.
                return new Pair<>(responseBody, false);
            }
            return new Pair<>(responseBody, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException.
        return new Pair<>(null, false);
    }
}
