/*
 * Sends a delete request for the picture identified by dbid through a Retrofit service built from
 * the shared RetrofitInstance, and reduces the outcome to an error string.
 */
package uk.co.dordelor.smartsite.api;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.Response;
import retrofit2.Retrofit;

public class DeletePicture {

    private DeletePictureService deletePictureService;

    public DeletePicture(Activity activity) {
        RetrofitInstance retrofitInstance = RetrofitInstance.getInstance(activity);
        Retrofit retrofit = retrofitInstance.getRetrofit();

        deletePictureService = retrofit.create(DeletePictureService.class);
    }

    /**
     * Blocks the calling thread on execute(). Returns null when the server answers 2xx. A non-2xx
     * reply yields the HTTP reason phrase, and an IOException yields its full stack trace as text,
     * so callers test for null to detect success.
     */
    public String run(String user, String password, String dbid) {

        String result = null;

        try {
            Response<?> response = deletePictureService.deletePicture(user, password, dbid).execute();
            Log.d("SYNC_PICTURE", "deleted id " + user + " result is "+response.isSuccessful());
            if (!response.isSuccessful()) {
                result = response.message();
            }
        } catch (IOException e) {
            e.printStackTrace();
            StringWriter stack = new StringWriter();
            e.printStackTrace(new PrintWriter(stack));
            result = stack.toString();
        }

        return result;
    }
}
