/*
 * Fetches the app configuration for a user with one blocking Retrofit call and reports progress
 * and errors through local broadcasts. run() inspects the Gson-decoded body: a failureReason or a
 * missing body becomes an error message. Otherwise the body is returned, together with
 * apiResultInfo when apiResult is false. Every path returns a non-null Pair whose first element is
 * a message and whose second is the config, or null on failure.
 */
package uk.co.dordelor.smartsite.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

import uk.co.dordelor.smartsite.api.json.GetConfigResponse;

public class GetConfig {

    private GetConfigService getConfigService;
    /**
     * Kept so run() can pass a context to sendSyncBroadcast for LocalBroadcastManager.
     */
    Activity activity;

    public GetConfig(Activity activity) {
        this.activity = activity;
        RetrofitInstance retrofitInstance = RetrofitInstance.getInstance(activity);
        Retrofit retrofit = retrofitInstance.getRetrofit();

        getConfigService = retrofit.create(GetConfigService.class);
    }

    public Pair<String, GetConfigResponse> run(String user, String password) {

        Pair<String, GetConfigResponse> result = null;
        String errorMessage = null;

        try {
            Response<GetConfigResponse> response = getConfigService.getConfig(user, password).execute();
            Log.d("GET_CONFIG", " result is " + response.isSuccessful());

            // Sent for any reply that arrives, before the body is checked, so listeners see it
            // even when an error message follows.
            sendSyncBroadcast(activity, "Setting up config");

            // Retrofit leaves body() null for non-2xx replies, so those take the null-body branch
            // below.
            GetConfigResponse body = response.body();
            if (body != null) {
                if (body.failureReason == null) {
                    String message = null;

                    if (response.body() != null && !response.body().apiResult) {
                        message = response.body().apiResultInfo;
                    }
                    result = new Pair<>(
                            message,

                            body);

                    // message is null when apiResult is true, so this broadcast can carry a null
                    // SYNC_INFO extra.
                    sendSyncBroadcast(activity, message);

                } else {
                    result = null;
                    errorMessage = body.failureReason;
                    sendSyncBroadcast(activity, errorMessage);
                }
            } else {
                result = null;
                errorMessage = "Server Error : Config response was null";
                sendSyncBroadcast(activity, errorMessage);
            }

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
            errorMessage = "Error (IOException): " + e.getLocalizedMessage();
        }

        // Catches every failure path, including IOException, whose catch broadcasts nothing
        // itself. Each failure therefore ends with a broadcast and a Pair(message, null), with a
        // generic message when none was set.
        if (result == null) {
            if (errorMessage == null) {
                errorMessage = "Error getting Config";
            }
            result = new Pair<String, GetConfigResponse>(errorMessage, null);
            sendSyncBroadcast(activity, errorMessage);
        }
        return result;
    }

    /**
     * Broadcasts the app-local action uk.co.dordelor.smartsite.syncinfo with the text under
     * SYNC_INFO; receivers must register for that exact action string.
     */
    private void sendSyncBroadcast(Activity activity, String syncInfo) {
        Intent intent = new Intent("uk.co.dordelor.smartsite.syncinfo");
        intent.putExtra("SYNC_INFO", syncInfo);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
