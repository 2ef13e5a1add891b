/*
 * Fetches a job's assets with a blocking Retrofit call and reports them as a Boolean and response
 * pair. The flag is true only when the call succeeds with data and no loginFailure, and every
 * other returned outcome carries false. Because execute() blocks, run must be called off the main
 * thread.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

import retrofit2.Response;

import uk.co.dordelor.smartsite.api.GetAssetsService;
import uk.co.dordelor.smartsite.api.RetrofitInstance;
import uk.co.dordelor.smartsite.api.json.GetAssetResponse;

public class GetAssets {
    private GetAssetsService service;

    public GetAssets(Activity activity) {
        final RetrofitInstance retrofitInstance = RetrofitInstance.getInstance(activity);
        service = retrofitInstance.getRetrofit().create(GetAssetsService.class);
    }

    public Pair<Boolean,GetAssetResponse> run(final String token, final String jobNo, final String account) {
        Pair<Boolean, GetAssetResponse> result = null;
        try {
            Response<GetAssetResponse> rs = service.getAssetResponse(token, jobNo, account).execute();
            Log.d("Get Assets"," result is " + rs.isSuccessful());
            if(rs.isSuccessful()) {
                final GetAssetResponse gs = rs.body();
                // A response with data and no loginFailure is returned with true; anything else
                // leaves result null and falls through to the generic failure below.
                if(gs.loginFailure == null && gs.data != null) {
                    result = new Pair(true,gs);
                }
            } else {
                // An error status keeps the server's body, paired with false, when that body still
                // has data and no loginFailure.
                final GetAssetResponse gs = rs.body();
                if(gs.loginFailure == null && gs.data != null) {
                    result = new Pair(false,gs);
                }
            }
        } catch(NullPointerException e) {
            final GetAssetResponse gs = new GetAssetResponse();
            gs.apiResult = false;
            gs.failureReason = "Error cannot get assets";
            result = new Pair(false,gs);
        } catch (IOException e) {
            e.printStackTrace();
            final GetAssetResponse gs = new GetAssetResponse();
            gs.apiResult = false;
            gs.failureReason = e.getMessage();
            result = new Pair(false,gs);
        }
        if(result == null) {
            final GetAssetResponse gs = new GetAssetResponse();
            gs.failureReason = "Error cannot get assets";
            result = new Pair(false,gs);
        }
         return result;
    }
}
