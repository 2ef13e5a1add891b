/*
 * Retrieves resource scheduling bookings for a job number from the server and returns them as a
 * pair of a success flag and a response body. Construction reads the saved user and password from
 * the default Realm via Util, closes that Realm, and creates the Retrofit service. run performs a
 * blocking request. It always hands back a non-null pair, and a false flag is always paired with a
 * body whose failureReason explains the failure.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.util.Pair;

import io.realm.Realm;

import retrofit2.Response;

import uk.co.dordelor.smartsite.api.GetResourceBookingService;
import uk.co.dordelor.smartsite.api.RetrofitInstance;
import uk.co.dordelor.smartsite.api.json.GetResourceSchedulingBookingResponse;

/**
 * Gets the jobs with specific resources booking
 */

public class GetResourceSchedulingBooking {

    private GetResourceBookingService service;
    public Activity activity;
    public String username;
    public String password;
    public String jobNo;
    public String login;
    public Util utils;

    public GetResourceSchedulingBooking(Activity activity) {
        this.activity = activity;
        utils = new Util();
        Realm realm = null;
        try {
            // The Realm opened here is closed in the finally block, including when getUser or
            // getPass throws.
            realm = Realm.getDefaultInstance();
            username = utils.getUser(realm);
            password = utils.getPass(realm);
        } finally{
            if(realm!=null){
                realm.close();
            }
        }



        service = RetrofitInstance.getInstance(activity).getRetrofit().create(GetResourceBookingService.class);
    }

    public Pair<Boolean, GetResourceSchedulingBookingResponse> run(String login, String pass, String jobNumber) {
        GetResourceSchedulingBookingResponse body = null;
        Response<GetResourceSchedulingBookingResponse> response;
        Pair<Boolean, GetResourceSchedulingBookingResponse> ret = null;
        try {
            response = service.getLabourResourceBooking(login, pass, jobNumber).execute();

            body = response.body();

            if (body == null) {
                body = new GetResourceSchedulingBookingResponse();
                body.apiResult = false;
                body.failureReason= "Error cant get resource booking";
                ret = new Pair<>(false, body);
            } else if (response.isSuccessful()) {
                // The server can report a problem inside a 2xx body; a non-empty failureReason
                // such as "x" gives false, while null or "" gives true.
                if (body.failureReason != null && !body.failureReason.isEmpty()) {
                    ret = new Pair<>(false, body);
                } else {
                    ret = new Pair<>(true, body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = new GetResourceSchedulingBookingResponse();
            body.apiResult = false;
            body.failureReason = e.getMessage();
            ret = new Pair<>(false, body);
        }
        if(ret==null){
            body = new GetResourceSchedulingBookingResponse();
            body.failureReason= "Error cant get resource booking";
            ret = new Pair<>(false, body);
        }
        return ret;
    }
}
