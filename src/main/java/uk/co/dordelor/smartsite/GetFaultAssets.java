/*
 * Fetches the fault list for a job with a blocking Retrofit call and returns a Boolean and
 * response pair, with messages in apiResultInfo. A null body returns false at once, and an I/O
 * error returns false with the exception message. Because execute() blocks, run must be called off
 * the main thread.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

import retrofit2.Response;

import uk.co.dordelor.smartsite.api.GetFaultAssetsService;
import uk.co.dordelor.smartsite.api.RetrofitInstance;
import uk.co.dordelor.smartsite.api.json.GetFaultAssetResponse;

public class GetFaultAssets {
    private GetFaultAssetsService service;

    public GetFaultAssets(Activity activity) {
        final RetrofitInstance retrofitInstance = RetrofitInstance.getInstance(activity);
        service = retrofitInstance.getRetrofit().create(GetFaultAssetsService.class);
    }

    public Pair<Boolean,GetFaultAssetResponse> run(final String token, final String jobNo) {
        Pair<Boolean, GetFaultAssetResponse> result = null;
        try {
            Response<GetFaultAssetResponse> rs = service.getAssetFaultResponse(token, jobNo).execute();
            Log.d("Get Faults Assets"," result is " + rs.isSuccessful());
            GetFaultAssetResponse gs = rs.body();
            if(gs == null) {
                gs = new GetFaultAssetResponse();
                gs.apiResultInfo = "Error";
                return new Pair(false, gs);
            } else if(rs.isSuccessful()) {
                // Success needs both an OK status and the body's own result true with data. An
                // error status is passed on only if result is false and data is present, and any
                // other combination gets the generic "Error" pair.
                if (gs.result == true && gs.data != null) {
                    result = new Pair(true, gs);
                }
            }
            else {
                gs = rs.body();
                if (gs.result == false && gs.data != null ) {
                    result = new Pair(false,gs);
                }
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            final GetFaultAssetResponse gs = new GetFaultAssetResponse();
            gs.apiResult = false;
            gs.apiResultInfo = e.getMessage();
            result = new Pair(false,gs);
        }
        if(result == null) {
            final GetFaultAssetResponse gs = new GetFaultAssetResponse();
            gs.apiResultInfo = "Error";
            result = new Pair(false,gs);
        }
        return result;
    }
}
