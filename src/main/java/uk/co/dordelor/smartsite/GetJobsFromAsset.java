/*
 * Requests the jobs linked to an asset through a Retrofit service and folds every failure path
 * into one result. Success needs a 2xx response whose body has a null loginFailure and non-null
 * data. Anything else, including an IOException, ends in a fresh response with failureReason
 * "Error" and a false flag, so the server's own body is not passed on in that case.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

import retrofit2.Response;

import uk.co.dordelor.smartsite.api.GetJobsFromAssetService;
import uk.co.dordelor.smartsite.api.RetrofitInstance;
import uk.co.dordelor.smartsite.api.json.GetJobsFromAssetResponse;

/**
 * Gets all the jobs for supplied asset jobNumbers
 */

public class GetJobsFromAsset {
    private GetJobsFromAssetService service;

    public GetJobsFromAsset(Activity activity) {
        service = RetrofitInstance.getInstance(activity).getRetrofit().create(GetJobsFromAssetService.class);
    }

    public Pair<Boolean, GetJobsFromAssetResponse> run(String login, String pass, String jobNumber) {
        GetJobsFromAssetResponse body = null;
        Response<GetJobsFromAssetResponse> response;
        Pair<Boolean, GetJobsFromAssetResponse> ret = null;
        try {
            response = service.getJobsFromAssetResponse(login, pass, jobNumber).execute();
            Log.d("Get Jobs from asset", " result is " + response.isSuccessful());
            if (response.isSuccessful() && response.body() != null) {
                body = response.body();
                if (body.loginFailure == null && body.data != null) {
                    ret = new Pair<>(true, body);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // ret stays null on every failure path, so this one check builds the fallback for all of
        // them.
        if (ret == null) {
            body = new GetJobsFromAssetResponse();
            body.failureReason = "Error";
            ret = new Pair<>(false, body);
        }
        return ret;
    }
}
