/*
 * Fetches the manufacturer list with a blocking Retrofit call and turns every outcome into a Pair
 * whose first element is always a ResultHolder. The service proxy is built once in the constructor
 * from the shared RetrofitInstance, so the base URL is whatever that singleton was first created
 * with. run must be called off the main thread, because call.execute() blocks until a response
 * arrives or the client times out.
 */
package uk.co.dordelor.smartsite.api;

import android.content.Context;
import android.util.Pair;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.dordelor.smartsite.api.json.ManufacturerResponse;

public class GetManufacturers {
    /**
     * Retrofit proxy for GetManufacturersService, created from the shared Retrofit.
     */
    private GetManufacturersService getManufacturersService;

    public GetManufacturers(Context context) {
        getManufacturersService = RetrofitInstance.getInstance(context).getRetrofit().create(GetManufacturersService.class);
    }

    /**
     * Returns (holder, list) on HTTP success and (holder, null) otherwise, so callers test the
     * second element for null rather than the Pair itself.
     */
    public Pair<ResultHolder, List<ManufacturerResponse>> run(String username, String password) {
        Pair<ResultHolder, List<ManufacturerResponse>> resultPair;
        ResultHolder resultHolder = new ResultHolder();
        try {
            Call<List<ManufacturerResponse>> call = getManufacturersService.getManufacturers(username, password);
            Response<List<ManufacturerResponse>> response = call.execute();
            if (response.isSuccessful()) {
                resultHolder.error = false;
                resultPair = new Pair<>(resultHolder, response.body());
            } else {
                // A non-2xx reply such as 404 stores the status code and reason phrase; the error
                // type is not set on this path.
                resultHolder.code = response.code();
                resultHolder.message = response.message();
                resultPair = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // IOException covers network failures and timeouts, and the full stack trace text
            // becomes the message.
            resultHolder.type = ResultHolder.ErrorType.API;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
            resultPair = null;
        } catch (JsonParseException e) {
            e.printStackTrace();
            // Gson converter errors while reading the reply are reported with type JSON.
            resultHolder.type = ResultHolder.ErrorType.JSON;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
            resultPair = null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // JsonReader throws IllegalStateException when the reply's shape does not match, for
            // example an object where a list is expected, so this is also reported as JSON.
            resultHolder.type = ResultHolder.ErrorType.JSON;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
            resultPair = null;
        }
        // Rebuilds the Pair on every failure path so the holder always travels with a null list.
        return resultPair == null ? new Pair<>(resultHolder, null) : resultPair;
    }
}
