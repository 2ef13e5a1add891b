/*
 * Fetches the operations of one job from the server through a Retrofit service built once in the
 * constructor. It reports the outcome as a pair of a success flag and a response body. The call in
 * run is synchronous and blocks the calling thread. A missing body or an IOException becomes a
 * locally built response with apiResult false, so callers always get a non-null body and can read
 * apiResultInfo from it.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

import retrofit2.Response;

import uk.co.dordelor.smartsite.api.GetJobOperationsService;
import uk.co.dordelor.smartsite.api.RetrofitInstance;
import uk.co.dordelor.smartsite.api.json.GetJobOperationsResponse;

/**
 * Gets the job operations for supplied jobNumber
 */

public class GetJobOperations  {

    private final Activity activity;
    public final GetJobOperationsService service;

    public GetJobOperations(Activity activity) {
        this.activity = activity;
        service = RetrofitInstance.getInstance(activity).getRetrofit().create(GetJobOperationsService.class);
    }

    public Pair<Boolean, GetJobOperationsResponse> run(String login, String pass, String jobNumber) {
        GetJobOperationsResponse body = null;
        Response<GetJobOperationsResponse> response;
        try {
            // execute() waits for the whole HTTP exchange. Retrofit leaves body() null for non-2xx
            // statuses, so those responses take the failure branch below.
            response = service.getJobOperationsResponse(login, pass, jobNumber).execute();
            Log.d("GetJobOperations", " result is " + response.isSuccessful());

            body = response.body();
            if (body == null) {
                body = new GetJobOperationsResponse();
                body.apiResult = false;
                body.apiResultInfo = "Error fetching job operations";
                return new Pair<>(false, body);
            } else {
                return new Pair<>(response.isSuccessful(), response.body());
            }
        } catch (IOException e) {
            e.printStackTrace();
            body = new GetJobOperationsResponse();
            body.apiResult = false;
            body.apiResultInfo = e.getMessage();
            return new Pair<>(false, body);
        }
    }
}
