/*
 * Fetches one damage report by database id with a blocking Retrofit call. Before handing the
 * response object back, it replaces the report field with the output of Util.decodeBase64.
 */
package uk.co.dordelor.smartsite.api;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.api.json.GetDamageReportResponse;

public class GetDamageReport {

    private GetDamageReportService getDamageReportService;

    public GetDamageReport(Activity activity) {
        RetrofitInstance retrofitInstance = RetrofitInstance.getInstance(activity);
        Retrofit retrofit = retrofitInstance.getRetrofit();

        getDamageReportService = retrofit.create(GetDamageReportService.class);
    }
    /**
     * Returns (true, body) only for a 2xx reply that has no loginFailure and a non-null report.
     * Every other case, including IOException, collapses to (false, null) without any error
     * detail.
     */
    public Pair<Boolean, GetDamageReportResponse> run(String user, String password, String dbId) {

        Pair<Boolean, GetDamageReportResponse> result = null;

        try {
            Response<GetDamageReportResponse> dam = getDamageReportService.getDamageReport(user, password, dbId).execute();
            Log.d("GET_DAMAGE", " result is " + dam.isSuccessful());

            if (dam.isSuccessful()) {
                if (dam.body().loginFailure == null && dam.body().report != null) {
                    Util util = new Util();
                    // Overwrites the report field on the response object itself, so the returned
                    // body holds the decoded value, not the raw one.
                    dam.body().report = util.decodeBase64(dam.body().report);
                    result = new Pair<>(true, dam.body());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (result == null) {
            result = new Pair<>(false, null);
        }
        return result;
    }
}
