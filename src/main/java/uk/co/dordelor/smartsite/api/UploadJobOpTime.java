/*
 * Uploads the minutes spent on one job operation and reports the outcome in a ResultHolder. run
 * wraps a single JobOpTime entry (job number, the user as Who, wkcode and mins) in a one-element
 * array next to the credentials. It sends this with a blocking PUT and reads apiResult from the
 * reply.
 */
package uk.co.dordelor.smartsite.api;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.dordelor.smartsite.api.json.JobOp;

public class UploadJobOpTime {
    private UploadJobOpTimeService uploadJobOpTimeService;

    public UploadJobOpTime(Context context) {
        uploadJobOpTimeService = RetrofitInstance.getInstance(context).getRetrofit().create(UploadJobOpTimeService.class);
    }

    /**
     * On a non-2xx status the holder is returned unchanged from construction.
     */
    public ResultHolder run(String jobNo, JobOp jobOp, String userName, String password) {
        ResultHolder resultHolder = new ResultHolder();
        try {
            JsonObject timeJSON = new JsonObject();
            JsonArray timeArray= new JsonArray();
            JsonObject data = new JsonObject();
            data.addProperty("JobNo", jobNo);
            data.addProperty("Who", userName);
            data.addProperty("Wkcode", jobOp.wkcode);
            data.addProperty("Mins", jobOp.mins);
            timeArray.add(data);
            timeJSON.add("JobOpTime", timeArray);
            timeJSON.addProperty("UserName", userName);
            timeJSON.addProperty("Password", password);
            Call<UploadJobOpTimeResponse> call = uploadJobOpTimeService.uploadJobOpTime(timeJSON);
            Response<UploadJobOpTimeResponse> response = call.execute();
            if (response.isSuccessful()) {
                // Starts as an error, so a 2xx reply with no body is still reported as a failure.
                resultHolder.error = true;
                String message = null;
                if (response.body() != null) {
                    if (!response.body().apiResult) {
                        message = response.body().apiResultInfo;
                    }
                    // Example: {"APIResult":true} clears the error;
                    // {"APIResult":false,"APIResultInfo":"x"} keeps it and sets the message to
                    // "x".
                    resultHolder.error = !response.body().apiResult;
                }
                if (message != null) {
                    resultHolder.setMessage(message);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            resultHolder.type = ResultHolder.ErrorType.API;
            // Only a fixed message is kept here, not the stack trace.
            resultHolder.message = "Error uploading job operations";
        }
        return resultHolder;
    }
}
