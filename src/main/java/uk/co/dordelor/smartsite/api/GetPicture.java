/*
 * Downloads one picture record by id with a blocking call and returns a Pair of (error text,
 * response). On success the error is null and the response is set. On every failure the response
 * is null and the error is the reply's message, the IOException stack trace, or null when nothing
 * explains the failure. Each call logs the photo id and the success flag under the SYNC_PICTURE
 * tag.
 */
package uk.co.dordelor.smartsite.api;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.dordelor.smartsite.api.json.GetPictureResponse;

public class GetPicture {
    private GetPictureService getPictureService;

    public GetPicture(Activity activity) {
        getPictureService = RetrofitInstance.getInstance(activity).getRetrofit().create(GetPictureService.class);
    }

    /**
     * Callers must test the second element for null, since the first element is also null for some
     * failures.
     */
    public Pair<String, GetPictureResponse> run(String photoId, String username, String password) {
        Pair<String, GetPictureResponse> resultPair;
        String error;
        try {
            Call<GetPictureResponse> call = getPictureService.getPicture(photoId, username, password);
            Response<GetPictureResponse> response = call.execute();
            Log.d("SYNC_PICTURE", " id " + photoId + " result is " + response.isSuccessful());
            if (response.isSuccessful()) {
                GetPictureResponse responseBody = response.body();
                resultPair = new Pair<>(null, responseBody);
                error = null;
            } else {
                // For a non-2xx status the HTTP reason phrase is used whenever it is present.
                if (response.message() != null) {
                    // API level failure
                    resultPair = null;
                    error = response.message();
                } else {
                    // Otherwise the body's own fields are consulted, and apiResult false yields
                    // apiResultInfo as the error.
                    if (response.body() != null) {
                        if (!response.body().apiResult) {
                            // we have an error for the response code included
                            resultPair = null;
                            error = response.body().apiResultInfo;
                        } else {
                            // unknown failure
                            resultPair = null;
                            error = null;
                        }
                    } else {
                        // unknown failure
                        resultPair = null;
                        error = null;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            resultPair = null;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            error = sw.toString();
        }
        // Failure paths rebuild the Pair so the error travels with a null body.
        return resultPair == null ? new Pair<>(error, null) : resultPair;
    }
}
