/*
 * Fetches the fault recorded for an asset on a job with a blocking Retrofit call. The flag is
 * taken from the body's apiResult, whatever the HTTP status, and a null body or an I/O error
 * yields false with apiResultInfo set. Call it off the main thread.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

import retrofit2.Response;

import uk.co.dordelor.smartsite.api.GetJobAssetFaultService;
import uk.co.dordelor.smartsite.api.RetrofitInstance;
import uk.co.dordelor.smartsite.api.json.GetJobAssetFaultResponse;

public class GetJobAssetFault {
    private GetJobAssetFaultService service;
    public GetJobAssetFault(Activity activity) {
        final RetrofitInstance retrofitInstance = RetrofitInstance.getInstance(activity);
        service = retrofitInstance.getRetrofit().create(GetJobAssetFaultService.class);
    }
    public Pair<Boolean, GetJobAssetFaultResponse> run(final String token, final String assetNo, final String jobNo, String serviceNo) {
        try {
            // The service takes jobNo, serviceNo, token and assetNo in that order, which differs
            // from run's own parameter order.
            Response<GetJobAssetFaultResponse> rs = service.getAssetFaultResponse(jobNo, serviceNo, token, assetNo).execute();
            Log.d("Get Job Asset Fault"," result is " + rs.isSuccessful() + rs.body());
            GetJobAssetFaultResponse gs = rs.body();
            if (gs == null) {
                gs = new GetJobAssetFaultResponse();
                gs.apiResultInfo = "Error";
                return new Pair(false, gs);
            }
            return new Pair(gs.apiResult, gs);
        }
        catch (IOException e) {
            e.printStackTrace();
            final GetJobAssetFaultResponse gs = new GetJobAssetFaultResponse();
            gs.apiResult = false;
            gs.apiResultInfo = e.getMessage();
            return new Pair(false,gs);
        }
    }
}
