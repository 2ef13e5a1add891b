/*
 * Sends a batch of locally stored job asset faults to the server in one blocking call. run
 * converts JobAssetFault records into JobAssetFaultAPI objects, serialises them with Gson into a
 * JSON array under "JobAssetFault", and adds UserName and Password. It then broadcasts a local
 * progress message and executes the request. The result is (apiResult, apiResultInfo) from the
 * server, or false with a reason when the body is missing or the network fails.
 */
package uk.co.dordelor.smartsite.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.dordelor.smartsite.api.json.JobAssetFaultAPI;
import uk.co.dordelor.smartsite.api.json.UpdateFaultAssetResponse;
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;

public class UpdateFaultAsset {
    /**
     * Extra key on the "uk.co.dordelor.smartsite.syncinfo" broadcast that carries a human-readable
     * progress line.
     */
    public static final String SYNC_UPDATE_FAULT_ASSET = "SYNC_UPDATE_FAULT_ASSET";
    private Activity activity;
    private UpdateFaultAssetService updateFaultAssetService;

    public UpdateFaultAsset(Activity activity) {
        this.activity = activity;
        updateFaultAssetService = RetrofitInstance.getInstance(activity).getRetrofit().create(UpdateFaultAssetService.class);
    }

    /**
     * Returns (true, info) only when the server's apiResult is true; an empty list still sends a
     * request, with an empty array.
     */
    public Pair<Boolean, String> run(ArrayList<JobAssetFault> jobAssetFaults, String username, String password){
        //new object which will be sent to the server which wraps the array of items
        JsonObject jsonToSend = new JsonObject();

        //gson to parse json string
        Gson gson = new Gson();

        //convert the list into a json array
        JsonArray jsonArray = gson.fromJson(gson.toJson(convertToAPIFormat(jobAssetFaults)), JsonElement.class).getAsJsonArray();

        //insert array into json object
        jsonToSend.add("JobAssetFault", jsonArray);

        //add user & password
        jsonToSend.addProperty("UserName", username);
        jsonToSend.addProperty("Password", password);

        Call<UpdateFaultAssetResponse> call = updateFaultAssetService.updateFaultAsset(jsonToSend);

        try {
            // Listeners receive "Recording fault asset" before the request blocks.
            sendSyncBroadcast(activity, "Recording fault asset");
            Response<UpdateFaultAssetResponse> response = call.execute();
            // Retrofit leaves the body null for non-2xx responses, which leads to the "Null
            // response body." result.
            UpdateFaultAssetResponse responseBody = response.body();

            if (responseBody != null ) {
                return new Pair<>(responseBody.apiResult, responseBody.apiResultInfo);
            }

            return new Pair<>(false, "Null response body.");

        } catch (IOException e) {
            e.printStackTrace();
            return new Pair<>(false, e.getMessage());
        }

    }

    /**
     * Copies each fault field by field. Asset, service and fault ids must be decimal integer
     * strings such as "42"; otherwise Integer.parseInt throws NumberFormatException, and because
     * run calls this before its try block the exception reaches run's caller. Job id and
     * description pass through unchanged.
     */
    ArrayList<JobAssetFaultAPI> convertToAPIFormat(ArrayList<JobAssetFault> jobAssetFaults){
        ArrayList<JobAssetFaultAPI> output = new ArrayList<JobAssetFaultAPI>();

        //loop through realm result and add the attributes from realm (JobAssetFault) object to the new API version (JobAssetFaultAPI)
        for (JobAssetFault jobAssetFault : jobAssetFaults){
            JobAssetFaultAPI jobAssetFaultAPI = new JobAssetFaultAPI();
            jobAssetFaultAPI.jobNo = jobAssetFault.getJobId();
            jobAssetFaultAPI.assetRef = Integer.parseInt(jobAssetFault.getAssetId());
            jobAssetFaultAPI.serviceId = Integer.parseInt(jobAssetFault.getServiceId());
            jobAssetFaultAPI.faultId = Integer.parseInt(jobAssetFault.getFaultId());
            jobAssetFaultAPI.fault = jobAssetFault.getFaultDescription();
            output.add(jobAssetFaultAPI);
        }
        return output;
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this app process get it.
     */
    private void sendSyncBroadcast(Activity activity, String subject) {
        Intent syncComplete = new Intent("uk.co.dordelor.smartsite.syncinfo");
        syncComplete.putExtra(SYNC_UPDATE_FAULT_ASSET, subject);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(syncComplete);
    }
}
