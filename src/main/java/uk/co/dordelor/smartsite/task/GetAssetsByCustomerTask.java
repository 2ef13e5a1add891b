/*
 * Fetches a customer's assets on a worker thread through GetAssetByCustomer and turns them into
 * Asset objects. The constructor reads the stored user and password from the default Realm on the
 * calling thread. doInBackground announces progress by local broadcast, makes the call and fills
 * resultAssets, which callers read after the run because onPostExecute here does nothing.
 */
package uk.co.dordelor.smartsite.task;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.Realm;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.GetAssetByCustomer;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.AssetResponse;
import uk.co.dordelor.smartsite.api.json.GetAssetsByCustomerResponse;
import uk.co.dordelor.smartsite.realmObjects.Asset;

public class GetAssetsByCustomerTask extends BackgroundTask{
    public Activity activity;
    public String custCode;
    public ArrayList<Asset> resultAssets;

    public String username;
    public String password;
    public Util utils;

    public GetAssetsByCustomerTask(Activity activity, String custCode) {
        super(activity);
        this.activity = activity;
        this.custCode = custCode;
        utils = new Util();

        // The Realm is opened only to read the credentials and is closed in finally, so no Realm
        // instance is carried over to the worker thread.
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            username = utils.getUser(realm);
            password = utils.getPass(realm);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public ResultHolder doInBackground() {

        sendProgressBroadcast(activity, "Downloading assets by customer: " + custCode);

        Pair<Boolean, GetAssetsByCustomerResponse> result =
                new GetAssetByCustomer(activity).run(custCode, username, password);

        ResultHolder holder = new ResultHolder();
        // error is the negation of the call's Boolean, and the message is taken from the response
        // whether or not the call failed.
        holder.error = !result.first;
        holder.message = result.second.failureReason;
        // resultAssets stays null when the response has no data. Otherwise it is a fresh list, so
        // an empty list means data arrived with no assets in it.
        if (result.second.data != null) {
            resultAssets = new ArrayList<Asset>();
            for (AssetResponse assetresponse : result.second.data.data) {
                // Each asset is built with new and is not added to any Realm, so it is a plain
                // in-memory object.
                Asset assetitem = new Asset();
                assetitem.setAssetId(assetresponse.assetId);
                assetitem.setService(assetresponse.service);
                assetitem.setSerial(assetresponse.serial);
                assetitem.setCustRef(assetresponse.custRef);
                assetitem.setCustRefLabel(assetresponse.custRefLabel);
                assetitem.setManufacturer(assetresponse.manufacturer);
                assetitem.setTagNo(assetresponse.tagNumber);
                assetitem.setType(assetresponse.type);
                assetitem.setLocation(assetresponse.location);
                assetitem.setAssetType(assetresponse.assetType);
                resultAssets.add(assetitem);
            }
        }
        return holder;
    }

    @Override
    public void onPostExecute(ResultHolder result) {
    }

    /**
     * Receivers registered with LocalBroadcastManager for the action
     * uk.co.dordelor.smartsite.loadinfo get the text under the extra key LOAD_INFO. Delivery stays
     * inside this app's process.
     */
    private void sendProgressBroadcast(Activity activity, String message) {
        final String LOAD_INFO = "LOAD_INFO";
        final String LOAD_INFO_INTENT = "uk.co.dordelor.smartsite.loadinfo";
        Intent intent = new Intent(LOAD_INFO_INTENT);
        intent.putExtra(LOAD_INFO, message);

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.sendBroadcast(intent);
    }
}
