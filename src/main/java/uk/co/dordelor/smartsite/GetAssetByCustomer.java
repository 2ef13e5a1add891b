/*
 * Fetches a customer's assets with a blocking Retrofit call and turns the outcome into a Boolean
 * and response pair. run never returns null: a null body, an I/O failure or an unsuccessful status
 * each yield false with a response carrying a failureReason. Because execute() blocks, run must be
 * called off the main thread.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

import retrofit2.Response;

import uk.co.dordelor.smartsite.api.GetAssetsByCustomerService;
import uk.co.dordelor.smartsite.api.RetrofitInstance;
import uk.co.dordelor.smartsite.api.json.GetAssetsByCustomerResponse;

public class GetAssetByCustomer {
    private GetAssetsByCustomerService service;
    private final Activity activity;

    public GetAssetByCustomer(Activity activity) {
        this.activity = activity;
        final RetrofitInstance retrofitInstance = RetrofitInstance.getInstance(activity);
        service = retrofitInstance.getRetrofit().create(GetAssetsByCustomerService.class);
    }

    public Pair<Boolean,GetAssetsByCustomerResponse> run(final String token, final String custNo, final String bookNo) {
        Pair<Boolean, GetAssetsByCustomerResponse> result = null;
        try {
            Response<GetAssetsByCustomerResponse> rs = service.getAssetResponse(token, custNo, bookNo).execute();
            Log.d("Get Assets by customer"," result is " + rs.isSuccessful());
            GetAssetsByCustomerResponse gs = rs.body();
            if(gs == null) {
                gs = new GetAssetsByCustomerResponse();
                gs.apiResult = false;
                gs.failureReason = "Error cant' get asset";
                result = new Pair(false,gs);
            } else if(rs.isSuccessful()) {
                // A successful call counts as success only when failureReason is null or empty. An
                // unsuccessful call with a body leaves result null and gets the generic "Error"
                // pair below.
                result = new Pair(gs.failureReason == null || gs.failureReason.isEmpty(),gs);
            }
        } catch(IOException e) {
            e.printStackTrace();
            GetAssetsByCustomerResponse gs = new GetAssetsByCustomerResponse();
            gs.apiResult = false;
            gs.failureReason = e.getMessage();
            result = new Pair(false,gs);
        }
        if(result == null) {
            final GetAssetsByCustomerResponse gs = new GetAssetsByCustomerResponse();
            gs.failureReason = "Error";
            result = new Pair(false,gs);
        }
        return result;
    }
}
