/*
 * Uploads one stored picture and, once the server accepts it, marks the local record as synced.
 * run Base64-encodes the image bytes and, when present, the observation and recommendation text,
 * then sends them with the job number, id, title and credentials in one blocking POST. After that
 * it updates the PicturesR in a Realm transaction with the server's photo id. The returned String
 * is null when nothing went wrong; otherwise it carries the server's apiResultInfo or a network
 * stack trace.
 */
package uk.co.dordelor.smartsite.api;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.dordelor.smartsite.api.json.UploadPictureResponse;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;

public class UploadPicture {
    private UploadPictureService uploadPictureService;

    public UploadPicture(Activity activity) {
        uploadPictureService = RetrofitInstance.getInstance(activity).getRetrofit().create(UploadPictureService.class);
    }

    /**
     * A null return covers both success and a reply with no body; only success changes the record.
     */
    public String run(PicturesR pictureR, String username, String password) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("JobNo", pictureR.getJobNo());
            body.addProperty("Id", pictureR.getId());
            String encodeImgData = Base64.encodeToString(pictureR.getImgData(), Base64.NO_WRAP);
            body.addProperty("Photo", encodeImgData);
            String comment = pictureR.getTitle();
            if (comment == null) {
                // A missing title is sent as an empty Comment.
                comment = "";
            }
            body.addProperty("Comment", comment);
            body.addProperty("UserName", username);
            body.addProperty("Password", password);
            String observation = pictureR.getObservation();
            // A null or empty observation leaves out the Observe key entirely.
            if (observation != null && !observation.isEmpty()) {
                body.addProperty("Observe", Base64.encodeToString(observation.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            String recommendation = pictureR.getRecommendation();
            if (recommendation != null && !recommendation.isEmpty()) {
                body.addProperty("Recommend", Base64.encodeToString(recommendation.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            Call<UploadPictureResponse> call = uploadPictureService.updateProfile(body);
            Response<UploadPictureResponse> response = call.execute();
            String error = null;
            Log.d("SYNC_PICTURE", "attempting uploading id " + pictureR.getId());
            UploadPictureResponse responseBody = response.body();
            if (responseBody != null) {
                Log.d("SYNC_PICTURE", "uploaded id " + pictureR.getId() + " with title " + pictureR.getTitle() + " result id is " + response.body().photoId);
                // apiResult false returns apiResultInfo, which may itself be null, and leaves the
                // record flagged for upload.
                if (!responseBody.apiResult) {
                    if (responseBody.apiResultInfo != null) {
                        error = responseBody.apiResultInfo;
                    }
                    return error;
                }
                Realm realm = null;
                try {
                    // The setters run inside a transaction on the default Realm, and the finally
                    // block closes that Realm even if a setter throws.
                    realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    pictureR.setNeedsUpload(false);
                    pictureR.setNeedsDownload("no");
                    // The local id is replaced by the server's photoId, so later lookups have to
                    // use the new id.
                    pictureR.setId(responseBody.photoId);
                    // Records the upload time in epoch milliseconds.
                    pictureR.setLocalDate(new Date().getTime());
                    realm.commitTransaction();
                } finally {
                    if (realm != null) {
                        realm.close();
                    }
                }
            }
            return error;
        } catch (IOException e) {
            e.printStackTrace();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            return sw.toString();
        }
    }
}
