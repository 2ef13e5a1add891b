/*
 * Retrieves the list of job descriptions for a user via a blocking Retrofit call and returns it
 * paired with a ResultHolder. Transport failures, non-2xx replies and JSON mapping errors are
 * stored in the holder instead of being thrown, so the method always returns a Pair whose list is
 * null unless the call succeeded.
 */
package uk.co.dordelor.smartsite.api;

import android.content.Context;
import android.util.Pair;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import uk.co.dordelor.smartsite.api.json.JobDescResponse;

public class GetJobDescs {

    private GetJobDescService getJobDescService;

    public GetJobDescs(Context context) {
        RetrofitInstance retrofitInstance = RetrofitInstance.getInstance(context);
        Retrofit retrofit = retrofitInstance.getRetrofit();

        getJobDescService = retrofit.create(GetJobDescService.class);
    }

    /**
     * On success the holder has error false and the list is the decoded body. On failure the list
     * is null and the holder carries the code, message or type.
     */
    public Pair<ResultHolder, List<JobDescResponse>> run(String user, String password) {

        Pair<ResultHolder, List<JobDescResponse>> result = null;

        // Built per call; only success clears error, and every failure branch leaves error at its
        // initial value.
        ResultHolder resultHolder = new ResultHolder();

        try {
            Response<List<JobDescResponse>> response = getJobDescService.getJobDescs(user, password).execute();

            if (response.isSuccessful()) {
                resultHolder.error = false;
                result = new Pair<>(resultHolder, response.body());
            } else {
                // Non-2xx reply: code and reason phrase are stored, type is left unset, and result
                // remains null.
                resultHolder.code = response.code();
                resultHolder.message = response.message();
            }

        } catch (IOException e) {
            // An I/O failure becomes type API, with the stack trace text as the message.
            e.printStackTrace();
            result = null;
            resultHolder.type = ResultHolder.ErrorType.API;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
        } catch (JsonParseException e) {
            e.printStackTrace();
            result = null;
            resultHolder.type = ResultHolder.ErrorType.JSON;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
        } catch (IllegalStateException e) {
            e.printStackTrace();
            result = null;
            resultHolder.type = ResultHolder.ErrorType.JSON;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
        }

        if (result == null) {
            result = new Pair<>(resultHolder, null);
        }
        return result;
    }

}
