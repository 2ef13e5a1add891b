/*
 * Collects the app's shared helpers: local Realm reads and writes for jobs, logins, stock and
 * checklists, SharedPreferences settings, date and duration formatting, and the background
 * download chains for job photos and files. Photo and file downloads run as self-repeating
 * AsyncTask chains. A WithInfo method counts the work and records the previous-job flag in an
 * instance field. A download method then starts one task per pending record, and each task's
 * onPostExecute calls that download method again until nothing is pending, after which a
 * DOWNLOADCOMPLETE local broadcast is sent. Sync log writes share one static lock so their
 * max-plus-one id numbering stays consistent, and many Realm helpers begin and commit their own
 * transactions, so callers must not already hold one.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.dordelor.smartsite.api.GetPicture;
import uk.co.dordelor.smartsite.api.json.GetDamageReportResponse;
import uk.co.dordelor.smartsite.api.json.GetJobAssetFaultResponse;
import uk.co.dordelor.smartsite.api.json.GetPictureResponse;
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot;
import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers;
import uk.co.dordelor.smartsite.realmObjects.Checklist;
import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.CompleteJob;
import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;
import uk.co.dordelor.smartsite.realmObjects.DamageReport;
import uk.co.dordelor.smartsite.realmObjects.ExpenseCode;
import uk.co.dordelor.smartsite.realmObjects.Expenses;
import uk.co.dordelor.smartsite.realmObjects.FaultAsset;
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;
import uk.co.dordelor.smartsite.realmObjects.JobBooking;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobData;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobEngineers;
import uk.co.dordelor.smartsite.realmObjects.JobFiles;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.JobWorkNotes;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.LoggedIn;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.realmObjects.StockPart;
import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;
import uk.co.dordelor.smartsite.realmObjects.SyncFolder;
import uk.co.dordelor.smartsite.realmObjects.SyncLog;
import uk.co.dordelor.smartsite.realmObjects.Syncs;
import uk.co.dordelor.smartsite.realmObjects.TravelCodes;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

/**
 * Instance methods need a Util object, and the inner AsyncTask classes are non-static, so each
 * task keeps a reference to the Util that created it and reads its previous-job flags.
 */
@SuppressWarnings({"WeakerAccess", "unused", "TryFinallyCanBeTryWithResources", "SameParameterValue", "ConstantConditions", "MismatchedQueryAndUpdateOfCollection", "SpellCheckingInspection", "UnnecessaryLocalVariable"})
public final class Util {

    // Previous-job flag for the photo chain. downladImagesWithInfo sets it,
    // NewImageDownloadAsyncTask.onPostExecute reads it when it restarts downloadImages, and it is
    // reset to false when the chain ends or is cancelled.
    private boolean isDownloadImageForPreviousjob = false;
    // Previous-job flag for the file chain. downloadDocumentsWithInfo sets it, each file task's
    // onPostExecute passes it to the next downloadDocuments call, and it is reset to false on done
    // or cancel.
    private boolean isDownloadDocForPreviousjob = false;

    // Pattern dd/MM/yyyy HH:mm:ss, the same layout that timeDif, setupPhotos and formatLogDateTime
    // spell out as literals.
    public static final String DATE_API_FORMAT = "dd/MM/yyyy HH:mm:ss";
    // Date-only part of the API layout, equal to the pattern checklistDate and formatLogDate use.
    public static final String CHECK_DATE_FORMAT = "dd/MM/yyyy";
    // Time-only part with seconds, equal to the pattern checklistTime and formatLogTime use.
    public static final String CHECK_TIME_FORMAT = "HH:mm:ss";

    // Reads the display metrics of Resources.getSystem(), so no Context is needed; the result is
    // in pixels.
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    // Decodes Base64 without line-wrap flags and reads the bytes as UTF-8. An empty input returns
    // an empty string without decoding, and an encoding failure also gives an empty string. Used
    // for the recommend and observe fields of downloaded photos.
    public String decodeBase64(String base64) {
        String decoded;
        if (base64.length() != 0) {
            byte[] bb;
            bb = Base64.decode(base64, Base64.NO_WRAP);
            try {
                decoded = new String(bb, "UTF-8");
            } catch (Exception e) {
                decoded = "";
            }
        } else {
            decoded = "";
        }
        return decoded;
    }

    // A picture counts as empty when its image bytes are null or zero-length. setupPhotos never
    // sets bytes on the rows it creates, so those stay empty until a download stores them.
    public boolean imageIsEmpty(PicturesR picture) {
        boolean result = false;
        if (picture.getImgData() == null) {
            return true;
        }
        if (picture.getImgData().length == 0) {
            result = true;
        }
        return result;
    }

    // Stale means the local date is strictly older than the server's last-modified stamp, and
    // equal values count as current. setupPhotos writes serverDate, and a successful download
    // copies it into localDate, which makes the two equal.
    public boolean imageIsOutOfDate(PicturesR picture) {
        boolean result = false;

        if (picture.getLocalDate() < picture.getServerDate()) {
            result = true;
            Log.d("SYNC_PICTURE_ASYNC", "is out of date? " + "local date: " + picture.getLocalDate() + " server date: " + picture.getServerDate());
        }

        return result;
    }

    // Posts a progress text under the SYNC_INFO extra on the syncinfo action through
    // LocalBroadcastManager, so only receivers registered inside this app get it.
    private void sendSyncBroadcast(Activity activity, String message) {
        Intent intent = new Intent("uk.co.dordelor.smartsite.syncinfo");
        intent.putExtra("SYNC_INFO", message);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    // Entry point of the photo chain. It records p for later restarts and counts the pictures of
    // that job kind that are flagged yes and are also empty or stale. That count becomes total,
    // the denominator of the progress text. Pictures flagged yes but already current are left out
    // of total, because the task only clears their flag.
    public void downladImagesWithInfo(Activity activity, boolean p) {

        isDownloadImageForPreviousjob = p;
        sendSyncBroadcast(activity, "Checking Photos");

        long total = 0;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // refresh brings this thread's Realm view up to date with writes committed on other
            // threads before counting.
            realm.refresh();
            RealmResults<PicturesR> query = realm.where(PicturesR.class).equalTo("needsDownload", "yes").equalTo("isPreviousJob", p).findAll();
            if (query == null) {
                return;
            }

            for (PicturesR picture : query) {

                if (imageIsEmpty(picture) || imageIsOutOfDate(picture)) {
                    total++;
                }
            }

        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        // Called after this realm is closed, because downloadImages opens its own instance.
        downloadImages(activity, total, p);
    }

    // Base type for the single-file task. Its own doInBackground returns false, and
    // downloadDocument supplies the real work in an anonymous subclass.
    public class SingleFileDownloadAsyncTask extends AsyncTask<String, String, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            return false;
        }
    }

    // Downloads one JobFiles record by id on a background thread. It posts the logged-in reg,
    // password and username plus the FileId to the /files endpoint, then streams the reply. The
    // Base64 File value is written to disk through saveFile, and the resulting path is stored on
    // the record. The outcome goes out as a DOWNLOADCOMPLETE broadcast with a SUCCESS flag. A null
    // activity or id returns at once.
    public void downloadDocument(Activity activity, String id) {

        if (activity == null || id == null) {
            return;
        }

        SingleFileDownloadAsyncTask singleFileTask = new SingleFileDownloadAsyncTask() {

            @Override
            protected Boolean doInBackground(String... params) {
                Realm realm = null;
                Boolean result = false;

                try {
                    // Opened on the worker thread, because a Realm instance and its objects may
                    // only be used on the thread that opened it; the finally block closes it on
                    // every path.
                    realm = Realm.getDefaultInstance();

                    JobFiles doc = realm.where(JobFiles.class).equalTo("id", id).findFirst();
                    // Request body shape is {"user":{"reg","password","username"},"FileId":id},
                    // the same shape downloadDocuments sends.
                    JSONObject jsonRequest = new JSONObject();
                    JSONObject dataRequest = new JSONObject();
                    jsonRequest.put("reg", getReg(realm));
                    jsonRequest.put("password", getPass(realm));
                    jsonRequest.put("username", getUser(realm));
                    dataRequest.put("user", jsonRequest);
                    dataRequest.put("FileId", doc.getId());

                    URL url = new URL(getEndPoint(activity) + "/files");
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    int timeoutSecs = 82;
                    // The connect timeout is 82 × 1000 = 82,000 ms.
                    urlConnection.setConnectTimeout(timeoutSecs * 1000);
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("Accept", "application/json");
                    urlConnection.setRequestProperty("Content-type", "application/json");
                    // The body must be written before getResponseCode, which sends the request and
                    // blocks until the status line arrives.
                    DataOutputStream localDataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
                    localDataOutputStream.write(dataRequest.toString().getBytes());
                    localDataOutputStream.close();

                    int responseCode = urlConnection.getResponseCode();

                    // A 500 reply ends the task with false, which onPostExecute broadcasts as
                    // SUCCESS false. For other error statuses, getInputStream throws an
                    // IOException that the catch below logs, and result stays false.
                    if (responseCode == 500) {
                       urlConnection.disconnect();
                       return false;
                    }

                InputStream responseStream = urlConnection.getInputStream();
                // JsonReader reads the reply token by token instead of building a whole tree, and
                // lenient mode accepts small syntax departures. The expected shape is an object
                // whose data array holds objects with a File string; every other member is
                // skipped.
                JsonReader reader = new JsonReader(new InputStreamReader(responseStream));
                reader.setLenient(true);
                reader.beginObject();
                    while (reader.hasNext()) {
                        try {
                            if (reader.nextName().equals("data")) {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        if (reader.nextName().equals("File")) {
                                            // isValid guards against the record having been
                                            // deleted, or this realm having been closed, since the
                                            // query ran.
                                            if (doc.isValid()) {
                                                // Files go to filesDir/jobNo/filename. If saveFile
                                                // returns null, because the path would leave
                                                // filesDir or the write failed, the record is left
                                                // unchanged.
                                                final String path = saveFile(doc.getJobNo(), Base64.decode(reader.nextString(), Base64.DEFAULT), activity, doc.getFilename());

                                                if (path != null) {
                                                    realm.beginTransaction();
                                                    doc.setFilePath(path);
                                                    // Once the file is on disk, the inline content is
                                                    // cleared so the same data isn't also held in the
                                                    // database.
                                                    doc.setFile(null);
                                                    realm.commitTransaction();
                                                }
                                            }

                                        } else {
                                            reader.skipValue();
                                        }
                                    }
                                    reader.endObject();
                                }
                                reader.endArray();
                            } else {
                                reader.skipValue();
                            }
                        } catch (IllegalStateException e) {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    reader.close();
                    urlConnection.disconnect();
                    // result becomes true whenever the reply was read to the end, including a
                    // reply that carried no File member.
                    result = true;

                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (realm != null) {
                        realm.close();
                    }
                }

                return result;
            }

            @Override
            protected void onPostExecute(Boolean s) {
                super.onPostExecute(s);
                Intent intent = new Intent("DOWNLOADCOMPLETE");
                intent.putExtra("SUCCESS",  s);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }

            // Cancelling also sends DOWNLOADCOMPLETE, without a SUCCESS extra, so receivers
            // waiting for completion still hear back.
            @Override protected void onCancelled() {
                Intent intent = new Intent("DOWNLOADCOMPLETE");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                super.onCancelled();
            }

        };

        singleFileTask.execute();
    }

    // One step of the photo chain, called first by downladImagesWithInfo and then again from each
    // task's onPostExecute. While any picture of the given kind is flagged yes, it starts one
    // NewImageDownloadAsyncTask and returns. Once none remain, each picture flagged error is set
    // back to yes so the next run retries it. It then broadcasts DOWNLOADCOMPLETE with TYPE IMAGE
    // and the error count. Example: 4 pending, 3 succeed and 1 fails, giving ERROR_COUNT 1 and the
    // failed picture flagged yes again.
    public void downloadImages(Activity activity, long total, boolean isPreviousJob) {
        long errorCount = 0;
        // realm2 is closed on both paths: before the task starts, and after the error reset.
        Realm realm2 = Realm.getDefaultInstance();
        PicturesR nextPicture = realm2.where(PicturesR.class).equalTo("needsDownload", "yes").equalTo("isPreviousJob", isPreviousJob).findFirst();
        if (nextPicture != null) {
            realm2.close();
            NewImageDownloadAsyncTask newImageDownloadAsyncTask = new NewImageDownloadAsyncTask(activity, total, isPreviousJob);
            newImageDownloadAsyncTask.execute();
            return;
        }
        RealmResults<PicturesR> query2 = realm2.where(PicturesR.class).equalTo("needsDownload", "error").equalTo("isPreviousJob", isPreviousJob).findAll();
        errorCount = query2.size();
        if (errorCount > 0) {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                // Results are copied into a list before writing, because needsDownload is a query
                // condition and changing it could drop rows from the live results mid-loop.
                // getDefaultInstance on the same thread returns the cached Realm with a higher
                // reference count, so the transaction begun on realm covers objects read through
                // realm2.
                List<PicturesR> picuresToFix = new ArrayList<>();
                picuresToFix.addAll(query2);
                for (PicturesR p : picuresToFix) {
                    realm.beginTransaction();
                    p.setNeedsDownload("yes");
                    realm.commitTransaction();
                }

            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        }

        realm2.close();
        Intent intent = new Intent("DOWNLOADCOMPLETE");
        intent.putExtra("TYPE", "IMAGE");
        intent.putExtra("ERROR_COUNT", errorCount);
        Log.d("==> DOWNLOADCOMPLETE image", "downloadImages");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    // Handles at most one picture per execution and reports the outcome as a string that
    // onPostExecute reads. true means a picture was stored or found current. error means a
    // download failed and the picture was flagged error, so the next query skips it. done means
    // nothing is flagged yes. total comes from downladImagesWithInfo and stays fixed across the
    // chain.
    public class NewImageDownloadAsyncTask extends AsyncTask<String, String, String> {

        private Activity activity;
        /**
         * Fixed count used as the denominator of the progress text; zero suppresses that text.
         */
        private long total;
        private boolean isPreviousJob;

        public NewImageDownloadAsyncTask(Activity a, long t, boolean isPreviousJob) {
            activity = a;
            total = t;
            this.isPreviousJob = isPreviousJob;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            long outstanding = 0;
            // Opened here on the worker thread and closed on every return path below.
            Realm realm = Realm.getDefaultInstance();
            realm.refresh();
            RealmQuery<PicturesR> query = realm.where(PicturesR.class).equalTo("isPreviousJob", isPreviousJob).equalTo("needsDownload", "yes");
            PicturesR picture = query.findFirst();
            // DOWNLOADING is broadcast at the start of every step, including the last one that
            // finds nothing.
            Intent intent = new Intent("DOWNLOADING");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            if (picture != null && picture.isValid()) {

                // A picture flagged yes that already has bytes and is current only needs its flag
                // cleared and its localDate aligned with serverDate. No request is made, and the
                // step still returns true so the chain moves on.
                if (!imageIsEmpty(picture) && !imageIsOutOfDate(picture)) {
                    try {
                        realm.beginTransaction();
                        picture.setLocalDate(picture.getServerDate());
                        picture.setNeedsDownload("no");
                        realm.commitTransaction();
                    } catch (Exception e) {
                    } finally {
                        realm.close();
                    }
                    return "true";
                }

                // outstanding counts the pending pictures that still need data, this one included,
                // and numbers the progress. Example: total 5 and outstanding 3 give current 5 − 3
                // + 1 = 3, shown as Downloading Photo 3/5.
                for (PicturesR p : query.findAll()) {
                    if (imageIsEmpty(p) || imageIsOutOfDate(p)) {
                        outstanding++;
                    }
                }

                long current = total - outstanding + 1;
                // With total 0 no progress text is sent, so an n/0 display never appears.
                if (total > 0) {
                    sendSyncBroadcast(activity, "Downloading Photo " + current + "/" + total);
                }
                intent.putExtra("IMAGES_OUTSTANDING", outstanding);
                Log.d("SYNC_PICTURE_ASYNC", "downloading " + picture.getId() + " isempty " + imageIsEmpty(picture) + " out of date " + imageIsOutOfDate(picture));
                GetPicture getPicture = new GetPicture(activity);
                // The request runs synchronously on this worker thread with the logged-in username
                // and password. The Pair's first value is read as error text and its second as the
                // parsed reply.
                Pair<String, GetPictureResponse> result = getPicture.run(picture.getId(), getUser(realm), getPass(realm));
                // Success needs no error text, a reply and a photo string. Anything else falls
                // through to the error branch below.
                if (result.second != null && result.second.base64Photo != null && result.first == null) {
                    if (result.second.comment != null && result.second.comment.length() > 0) {
                        logSyncEvent("Downloaded photo " + result.second.comment, picture.getJobNo());
                    } else {
                        logSyncEvent("Downloaded unnamed photo", picture.getJobNo());
                    }

                    try {
                        realm.beginTransaction();
                        // Stores the decoded bytes and the comment as title, then copies
                        // serverDate into localDate so imageIsOutOfDate reports current. The
                        // optional recommend and observe strings are Base64 and are decoded as
                        // UTF-8.
                        picture.setImgData(Base64.decode(result.second.base64Photo, Base64.DEFAULT));
                        picture.setTitle(result.second.comment);
                        picture.setLocalDate(picture.getServerDate());
                        picture.setNeedsDownload("no");
                        if (result.second.recommend != null) {
                            picture.setRecommendation(decodeBase64(result.second.recommend));
                        }
                        if (result.second.observe != null) {
                            picture.setObservation(decodeBase64(result.second.observe));
                        }
                        realm.commitTransaction();
                    } catch (Exception e) {
                        // If storing fails, the open write is cancelled first so a new transaction
                        // can begin. The picture is then flagged error if it still exists.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        if (picture.isValid()) {
                            realm.beginTransaction();
                            picture.setNeedsDownload("error");
                            realm.commitTransaction();
                        }
                        return "error";
                    } finally {
                        realm.close();
                    }
                    return "true";
                }
                // The failure text joins the picture title, when there is one, with result.first,
                // the error text returned in the Pair.
                if (picture.getTitle() != null) {
                    logSyncEvent("Error downloading photo " + picture.getTitle() + result.first, picture.getJobNo());
                } else {
                    logSyncEvent("Error downloading unnamed photo " + result.first, picture.getJobNo());
                }
                // Flagging error takes the picture out of the yes query, so the next step moves on
                // to another picture instead of retrying this one.
                realm.beginTransaction();
                picture.setNeedsDownload("error");
                realm.commitTransaction();
                realm.close();
                return "error";
            }
            realm.close();
            return "done";
        }

        @Override
        protected void onPostExecute(String s) {
            Log.d("IMAGE_DOWNLOAD_POST", s);
            if (!s.equals("true") && !s.equals("error")) {
                Intent intent = new Intent("DOWNLOADCOMPLETE");
                intent.putExtra("TYPE", "IMAGE");
                Log.d("==> DOWNLOADCOMPLETE image", "onPostExecute");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                isDownloadImageForPreviousjob = false;
                return;
            }
            downloadImages(activity, total, isDownloadImageForPreviousjob);
        }

        /**
         * Cancelling ends the chain the same way as done: the flag is cleared and DOWNLOADCOMPLETE
         * TYPE IMAGE is sent, without an error count.
         */
        @Override protected void onCancelled() {
            isDownloadImageForPreviousjob = false;
            Intent intent = new Intent("DOWNLOADCOMPLETE");
            intent.putExtra("TYPE", "IMAGE");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            Log.d("==> DOWNLOADCOMPLETE image", "onCancelled");
            super.onCancelled();
        }
    }

    // Writes bytes to filesDir/reference/fileName and returns that path. It returns null when the
    // folder or the file would resolve outside filesDir, or when the write throws. Example:
    // fileName ../../x resolves above filesDir, so nothing is written. A missing folder is created
    // first, and an existing file with the same name is overwritten.
    private String saveFile(String reference, byte[] bytes, Context context, String fileName) {

        String path = null;
        File directory = new File(context.getFilesDir() + "/" + reference);
        File file = new File(directory.getPath(), fileName);
        if (!isInsideFolder(context.getFilesDir(), directory) || !isInsideFolder(context.getFilesDir(), file)) {
            return null;
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // try-with-resources closes the stream even if write throws, and path stays null in that
        // case.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
            path = file.getPath();
        } catch (Exception e) {
        }
        return path;
    }

    // Compares canonical paths, so .. segments and symbolic links are resolved before the check.
    // The separator is appended to the prefix so that a sibling such as /files2 isn't taken for a
    // child of /files. A canonicalisation error counts as outside.
    private boolean isInsideFolder(File base, File candidate) {
        try {
            String basePath = base.getCanonicalPath();
            String candidatePath = candidate.getCanonicalPath();
            return candidatePath.equals(basePath) || candidatePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // Entry point of the file chain. It records p for restarts and counts the files of that job
    // kind that have no local path. That count goes to downloadDocuments as the progress total.
    // Files flagged downloadError are in this count but are skipped by the download query.
    public void downloadDocumentsWithInfo(Activity activity, boolean p) {
        Log.d("==> downloadDocumentsWithInfo" , "isPreviousJob: " + p);
        isDownloadDocForPreviousjob = p;

        sendSyncBroadcast(activity, "Checking Files");

        long totalDocumentCount = 0;

        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();
            realm.refresh();
            totalDocumentCount = realm.where(JobFiles.class).equalTo("isPreviousJob", p).isNull("filePath").count();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        downloadDocuments(activity, totalDocumentCount, p);
    }

    // One step of the file chain. If a file of the given kind has no path and no download error,
    // one task is started for it, and the task's onPostExecute calls this method again. When none
    // are left, each file flagged downloadError is cleared so the next run tries it again. Then
    // DOWNLOADCOMPLETE is broadcast with TYPE DOCUMENT and the failed count.
    public void downloadDocuments(final Activity activity, final long total, final boolean isPreviousJob) {
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        RealmQuery<JobFiles> query = realm.where(JobFiles.class).equalTo("downloadError", false).equalTo("isPreviousJob", isPreviousJob).isNull("filePath");
        final JobFiles doc = query.findFirst();
        // totalOutstanding counts the same pending files, this one included, before the task
        // starts; the task captures it for its progress text.
        final long totalOutstanding = realm.where(JobFiles.class).equalTo("downloadError", false).equalTo("isPreviousJob", isPreviousJob).isNull("filePath").count();
        if (doc != null) {
            // Closed before the task starts, because doc and the query belong to this thread; the
            // task reopens the realm and re-queries on its worker thread.
            realm.close();
            FileDownloadAsyncTask documentsDownloadAsyncTask = new FileDownloadAsyncTask() {
                @Override
                protected void onPreExecute() {
                    // onPreExecute runs on the calling thread before the worker starts. Example:
                    // total 6 and totalOutstanding 2 give 6 − 2 + 1 = 5, shown as Downloading File
                    // 5/6.
                    super.onPreExecute();
                    Intent intent2 = new Intent("DOWNLOADING");
                    intent2.putExtra("DOCUMENTS_OUTSTANDING", totalOutstanding);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
                    if (total > 0) {
                        long current = total - totalOutstanding + 1;
                        sendSyncBroadcast(activity, "Downloading File " + current + "/" + total);
                    }
                }

                @Override
                protected String doInBackground(String... strings) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.refresh();
                    // The pending file is looked up again because Realm objects can't cross
                    // threads, and other writes may have changed the pending set since
                    // downloadDocuments ran.
                    RealmQuery<JobFiles> query = realm.where(JobFiles.class).equalTo("downloadError", false).equalTo("isPreviousJob", isPreviousJob).isNull("filePath");
                    Log.d("doc_download", "start");
                    final JobFiles doc = query.findFirst();
                    // When this thread's view has nothing pending, DOWNLOADCOMPLETE is broadcast
                    // from here and done is returned.
                    if (doc == null || !doc.isValid()) {
                        Log.d("doc_download", "null or invalid");
                        realm.close();
                        Intent intent2 = new Intent("DOWNLOADCOMPLETE");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
                        return "done";
                    }
                    // Plain values are copied out before the try so that the error handlers can
                    // still use them after this realm is closed, when doc can no longer be read.
                    String docId = doc.getId();
                    String filename = doc.getFilename();
                    String jobNo = doc.getJobNo();
                    try {
                        // A file that already has a non-blank path counts as done, and no request
                        // is made.
                        if (doc.getFilePath() != null && !doc.getFilePath().isBlank()) {
                            Log.d("doc_download", "already have file");
                            return "true";
                        }
                        if (doc.isValid()) {
                            Log.d("doc_download", doc.getId());
                            JSONObject jsonRequest = new JSONObject();
                            JSONObject dataRequest = new JSONObject();
                            jsonRequest.put("reg", getReg(realm));
                            jsonRequest.put("password", getPass(realm));
                            jsonRequest.put("username", getUser(realm));
                            dataRequest.put("user", jsonRequest);
                            dataRequest.put("FileId", doc.getId());
                            // Same request as downloadDocument: a JSON POST with credentials and
                            // FileId, with an 82,000 ms connect timeout.
                            URL url = new URL(getEndPoint(activity) + "/files");
                            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                            int timeoutSecs = 82;
                            urlConnection.setConnectTimeout(timeoutSecs * 1000);
                            urlConnection.setDoInput(true);
                            urlConnection.setDoOutput(true);
                            urlConnection.setRequestMethod("POST");
                            urlConnection.setRequestProperty("Accept", "application/json");
                            urlConnection.setRequestProperty("Content-type", "application/json");
                            DataOutputStream localDataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
                            localDataOutputStream.write(dataRequest.toString().getBytes());
                            localDataOutputStream.close();
                            int responseCode = urlConnection.getResponseCode();
                            Log.v("STATUS", "" + responseCode);
                            // A 500 reply fails only this file; its sync-log text is prefixed with
                            // Error 500 before the filename.
                            if (responseCode == 500) {
                                urlConnection.disconnect();
                                realm.close();
                                // Mark the file as failed so the next one can be tried
                                handleError(docId, "Error 500 " + filename, jobNo);
                                return "error";
                            }
                            // The reply may hold Success, data, login and APIResult members. Only
                            // the File value inside data is used, and an APIResult of false stops
                            // the loop before any later members are read.
                            InputStream responseStream = urlConnection.getInputStream();
                            JsonReader reader = new JsonReader(new InputStreamReader(responseStream));
                            reader.setLenient(true);
                            reader.beginObject();
                            while (reader.hasNext()) {
                                String name = reader.nextName();
                                Log.d("===>", name);
                                if (name.equals("Success")) {
                                    reader.skipValue();
                                } else if (name.equals("data")) {
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        reader.beginObject();
                                        while (reader.hasNext()) {
                                            name = reader.nextName();
                                            Log.d("===> in", name);
                                            if (name.equals("File")) {
                                                if (doc.isValid()) {
                                                    // The transaction also wraps the disk write, so the
                                                    // new path and the cleared inline content are
                                                    // committed together after saveFile returns.
                                                    realm.beginTransaction();
                                                    String path = saveFile(jobNo, Base64.decode(reader.nextString(), Base64.DEFAULT), activity, doc.getFilename());
                                                    if (path != null) {
                                                        doc.setFilePath(path);
                                                        doc.setFile(null);
                                                    }
                                                    realm.commitTransaction();
                                                }
                                            } else {
                                                reader.skipValue();
                                            }
                                        }
                                        reader.endObject();
                                    }
                                    reader.endArray();
                                } else if (name.equals("login")) {
                                    reader.skipValue();
                                } else if (name.equals("APIResult")) {
                                    if (!reader.nextBoolean()) {
                                        break;
                                    }
                                } else {
                                    reader.skipValue();
                                }
                            }
                            reader.endObject();
                            reader.close();
                            urlConnection.disconnect();
                        }
                        // No path after parsing means the reply carried no usable File, or
                        // saveFile refused or failed the write. Either way this counts as a
                        // failure.
                        if (doc.getFilePath() == null) {
                            realm.close();
                            // Mark the file as failed so the next one can be tried
                            handleError(docId, filename, jobNo);
                            return "error";
                        }
                        // Success is written to the sync log with the filename, or as unnamed when
                        // the filename is null.
                        String latestDoc = doc.getFilename();
                        if (latestDoc != null) {
                            logSyncEvent("Downloaded file " + doc.getFilename(), doc.getJobNo());
                        } else {
                            logSyncEvent("Downloaded unnamed file", doc.getJobNo());
                        }
                        realm.close();
                        return "true";
                    } catch (IllegalStateException e2) {
                        realm.close();
                        // Mark the file as failed so the next one can be tried
                        handleError(docId, filename, jobNo);
                        e2.printStackTrace();
                        Log.d("===> error", e2.getMessage());
                        return "error";
                    } catch (IOException e6) {
                        realm.close();
                        // Mark the file as failed so the next one can be tried
                        handleError(docId, filename, jobNo);
                        e6.printStackTrace();
                        return "error";
                    } catch (NullPointerException e7) {
                        realm.close();
                        // Mark the file as failed so the next one can be tried
                        handleError(docId, filename, jobNo);
                        e7.printStackTrace();
                        return "error";
                    } catch (JSONException e8) {
                        realm.close();
                        // Mark the file as failed so the next one can be tried
                        handleError(docId, filename, jobNo);
                        e8.printStackTrace();
                        return "error";
                    }
                }

                // Helper method to handle the error chain.
                private void handleError(String docId, String filename, String jobNo) {

                    // Uses a fresh Realm because every caller has already closed the task's realm.
                    // The file is found again by docId. If it still exists, a sync-log error is
                    // written and downloadError is set, so the pending query stops returning it.
                    Realm resolveRealm = null;

                    try {

                        resolveRealm = Realm.getDefaultInstance();

                        JobFiles errorDoc = resolveRealm.where(JobFiles.class)
                                .equalTo("id", docId)
                                .findFirst();

                        if (errorDoc != null && errorDoc.isValid()) {
                            // Log the error in sync log
                            logSyncError(filename, jobNo);
                            // Mark the error on the JobFiles object
                            resolveRealm.beginTransaction();
                            errorDoc.setDownloadError(true);
                            resolveRealm.commitTransaction();
                        }

                    } finally {
                        if (resolveRealm != null) {
                            resolveRealm.close();
                        }
                    }

                }

                // Helper method to handle the error chain.
                // Formats the error message to log.
                private void logSyncError(String filename, String jobNo) {
                    // filename is the value copied before the request, so it reflects the record
                    // as it was when this step began.
                    if (filename != null) {
                        logSyncEvent("Error downloading File " + filename, jobNo);
                    } else {
                        logSyncEvent("Error downloading unnamed file", jobNo);
                    }
                }

                @Override
                protected void onPostExecute(final String s) {
                    Log.d("DOCUMENTS_POST", s);
                    if (s.equals("true") || s.equals("error")) {
                        downloadDocuments(activity, total, isDownloadDocForPreviousjob);
                    } else {
                        isDownloadDocForPreviousjob = false;
                        Intent intent = new Intent("DOWNLOADCOMPLETE");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    }
                }

                // Cancelling clears the shared flag and sends DOWNLOADCOMPLETE, so the chain ends
                // as it does on done.
                @Override protected void onCancelled() {
                    isDownloadDocForPreviousjob = false;
                    Intent intent = new Intent("DOWNLOADCOMPLETE");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    super.onCancelled();
                }
            };
            documentsDownloadAsyncTask.execute();
            return;
        }
        long errorCount = 0;
        // Reached only when no file is pending. Failed files are counted for the broadcast and
        // then reset.
        RealmResults<JobFiles> query2 = realm.where(JobFiles.class).equalTo("isPreviousJob", isPreviousJob).equalTo("downloadError", true).findAll();
        errorCount = query2.size();
        if (errorCount > 0) {
            Realm fixRealm = null;
            try {
                fixRealm = Realm.getDefaultInstance();
                // Rows are copied to a list before downloadError changes, since it is part of the
                // query. fixRealm is the same cached instance as realm on this thread, so objects
                // read through query2 can be written in its transaction.
                List<JobFiles> filesToFix = new ArrayList<>();
                filesToFix.addAll(query2);
                for (JobFiles f : filesToFix) {
                    fixRealm.beginTransaction();
                    f.setDownloadError(false);
                    fixRealm.commitTransaction();
                }
            } catch (IllegalArgumentException e) {
                Log.d("==> Error File", e.getMessage());
            } finally {
                if (fixRealm != null) {
                    fixRealm.close();
                }

            }

        }
        realm.close();
        Intent intent = new Intent("DOWNLOADCOMPLETE");
        intent.putExtra("TYPE", "DOCUMENT");
        intent.putExtra("ERROR_COUNT", errorCount);
        Log.d("==> Doc ", "DOWNLOADCOMPLETE");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

    }

    // Base type for the file-chain task. Its own doInBackground returns null, and
    // downloadDocuments overrides it in an anonymous subclass.
    public class FileDownloadAsyncTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {


            return null;
        }

    }


    // True when at least one CompleteJob row exists for the job number; completeJob keeps that to
    // one row.
    public boolean isJobComplete(String jobno, Realm realm) {
        RealmResults<CompleteJob> completes = realm.where(CompleteJob.class).equalTo("jobNo", jobno).findAll();
        return completes.size() > 0;
    }

    // Returns the stored systemId preference, or an empty string when it is missing or empty.
    public String systemId(Activity activity) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        String systemid = "";
        if (sharedPref.getString("systemId", "").length() > 0) {
            systemid = sharedPref.getString("systemId", "");
        }
        return systemid;
    }

    // commit writes synchronously, so the value is on disk when this returns; the last-logged-in
    // setters use apply instead.
    public void setSystemId(Activity activity, String id) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("systemId", id);
        editor.commit();
    }

    public void setEndpoint(Activity activity, String endpoint) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("endpoint", endpoint);
        editor.commit();
    }

    // A non-empty saved endpoint always wins. Otherwise a built-in address is used, over https
    // because useHttps returns true. Request paths such as /files are appended to the result.
    public String getEndPoint(Context context) {
        String endpoint = "";
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPref.getString("endpoint", "").length() > 0) {
            endpoint = sharedPref.getString("endpoint", "");
        } else if (useHttps(context)) {
            endpoint = "https://203.0.113.10/SmartSite/emirrest.dll";
        } else {
            endpoint = "http://203.0.113.10/SmartSite/emirrest.dll";
        }
        Log.d("ENDPOINT", "Endpoint is " + endpoint);
        return endpoint;
    }

    // Reads tag as a string. A JSON null value gives defValue. A missing tag makes get return
    // null, and the caught NullPointerException gives an empty string, not defValue. A null json
    // also gives an empty string. Numbers and booleans come back as text, so 5 becomes "5".
    public String getSafeString(JsonObject json, String tag, String defValue) {
        String s;
        try {
            if (json.isJsonObject()) {
                if (!json.isJsonNull()) {
                    if (json.get(tag).isJsonNull()) {
                        s = defValue;
                    } else {
                        s = json.get(tag).getAsString();
                    }
                } else {
                    s = "";
                }

            } else {
                s = "";
            }
        } catch (JsonParseException e) {
            s = "";
        } catch (NullPointerException e) {
            s = "";
        }
        return s;
    }

    // A JSON null, a missing tag or a null json gives false. Otherwise Gson's getAsBoolean
    // applies, which reads a string primitive as true only for true in any letter case.
    public boolean getBoolean(JsonObject json, String tag) {
        boolean b;
        try {
            if (json.isJsonObject()) {
                if (!json.isJsonNull()) {
                    if (json.get(tag).isJsonNull()) {
                        b = false;
                    } else {
                        b = json.get(tag).getAsBoolean();
                    }
                } else {
                    b = false;
                }

            } else {
                b = false;
            }
        } catch (JsonParseException e) {
            b = false;
        } catch (NullPointerException e) {
            b = false;
        }
        return b;
    }

    // Returns the given array when it is one, and an empty JsonArray otherwise. A null argument is
    // caught and also gives an empty array, so callers can loop over the result without a null
    // check.
    public JsonArray getSafeArray(JsonArray jsonArray) {
        try {
            if (jsonArray.isJsonArray()) {
                return jsonArray;
            } else {
                return new JsonArray();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            String s = e.getLocalizedMessage();
        } catch (JsonParseException e) {
            e.printStackTrace();
            String s = e.getLocalizedMessage();
        } catch (NullPointerException e) {
            e.printStackTrace();
            String s = e.getLocalizedMessage();
        }

        return new JsonArray();
    }

    // Replaces any CompleteJob rows for the job with one new row holding w, then marks the job's
    // first JobBooking complete if one exists. It uses three separate transactions, so the caller
    // must not hold one open. The realm opened here is closed at the end.
    public void completeJob(String jobNo, String w, Context context) {


        Realm realm = Realm.getDefaultInstance();

        RealmResults<CompleteJob> completes = realm.where(CompleteJob.class).equalTo("jobNo", jobNo).findAll();
        realm.beginTransaction();
        completes.deleteAllFromRealm();
        realm.commitTransaction();

        realm.beginTransaction();
        CompleteJob completeJob = realm.createObject(CompleteJob.class);
        completeJob.setJobNo(jobNo);
        completeJob.setWorking(w);

        realm.commitTransaction();

        JobBooking b = realm.where(JobBooking.class).equalTo("jobNo", jobNo).findFirst();
        if (b != null) {
            realm.beginTransaction();
            b.setComplete(true);
            realm.insertOrUpdate(b);
            realm.commitTransaction();
        }


        realm.close();

    }

    // Only the exact strings true and True count; TRUE, null or any other value gives false.
    public boolean isDeleted(String del) {
        boolean delete = false;
        if (del != null) {
            if (del.equals("true") || del.equals("True")) {
                delete = true;
            }
        }
        return delete;
    }

    public String nextActivityLine(String jobno, Realm realm) {
        String lineNumber = "14";

        //lineNumber looks ahead for a new job line (1-14)
        boolean gotLineNumber = false;
        for (int x = 1; x <= 14; x++) {
            JobWorkDone a = realm.where(JobWorkDone.class).equalTo("jobNo", jobno).equalTo("lineNumber", x).notEqualTo("deleted", "true").findFirst();
            if (a == null) {
                lineNumber = "" + x;
                gotLineNumber = true;
                break;
            } else {
                Log.d("Util", "Work done is not null and line number is " + a.getLineNumber() + " and description is " + a.getDesc());
            }
        }
        if (gotLineNumber == false) {
            lineNumber = "14";
        }
        return lineNumber;
    }

    // Returns Settings.Secure.ANDROID_ID as the device identifier.
    public String getPhoneId(Activity activity) {
        String deviceID = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return deviceID;
    }

    // Calendar.MONTH counts from 0, hence the increment. Day and month are zero-padded to two
    // digits, giving dd/MM/yyyy in the device's default time zone.
    public String currentDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        month++;
        int day = c.get(Calendar.DAY_OF_MONTH);
        String dateString = "" + String.format("%02d", day) + "/" + String.format("%02d", month) + "/" + year;
        return dateString;
    }

    // plusDay may be negative. Calendar.add carries over month and year boundaries, so adding 1 on
    // the last day of a month gives day 01 of the next month.
    public String nextDate(int plusDay) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plusDay);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        month++;
        int day = c.get(Calendar.DAY_OF_MONTH);
        String dateString = "" + String.format("%02d", day) + "/" + String.format("%02d", month) + "/" + year;
        return dateString;
    }

    // The offset is added, not subtracted, so callers pass a negative number to go back: -1 gives
    // the previous day and 1 gives the next.
    public String previousDate(int minusDay) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, minusDay);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        month++;
        int day = c.get(Calendar.DAY_OF_MONTH);
        String dateString = "" + String.format("%02d", day) + "/" + String.format("%02d", month) + "/" + year;
        return dateString;
    }


    // Seconds are always written as 00, so the result has the HH:mm:ss layout with minute
    // precision.
    public String currentTime() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);

        int min = c.get(Calendar.MINUTE);

        String timeString = "" + String.format("%02d", hour) + ":" + String.format("%02d", min) + ":00";

        return timeString;
    }

    // Parses both values as dd/MM/yyyy HH:mm:ss and returns end minus start in fractional hours.
    // Example: 08:00:00 to 10:30:00 on the same day is 9,000,000 ms ÷ 3,600,000 = 2.5. An end
    // before the start gives a negative value, and an unparseable value gives 0.
    public double timeDif(String start, String end) {
        Calendar startCal = java.util.Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            Date startDate = format.parse(start);

            startCal.setTime(startDate);
            long startTime = startCal.getTimeInMillis();

            Date endDate = format.parse(end);
            startCal.setTime(endDate);
            long endTime = startCal.getTimeInMillis();

            double timedif = endTime - startTime;

            double hours = timedif / 3600000;

            Log.v("TAG", hours + "");

            return hours;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Same as timeDif for values without seconds (dd/MM/yyyy HH:mm); 09:15 to 09:45 on one day
    // gives 0.5.
    public double timeDifHHmm(String start, String end) {
        Calendar startCal = java.util.Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        try {
            Date startDate = format.parse(start);

            startCal.setTime(startDate);
            long startTime = startCal.getTimeInMillis();

            Date endDate = format.parse(end);
            startCal.setTime(endDate);
            long endTime = startCal.getTimeInMillis();

            double timedif = endTime - startTime;

            double hours = timedif / 3600000;

            Log.v("TAG", hours + "");

            return hours;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Formats the current time as dd/MM/yyyy in the default time zone; checklistTime gives the
    // matching HH:mm:ss.
    public String checklistDate() {
        Date date = new Date(getCurrentTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(date);
    }

    public String checklistTime() {
        Date date = new Date(getCurrentTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(date);
    }

    // Reads the first LoggedIn row. saveUser keeps at most one, so this is the current user, or an
    // empty string when nobody has logged in; getPass and getReg read the same row.
    public String getUser(Realm realm) {
        LoggedIn loggedIn = realm.where(LoggedIn.class).findFirst();
        if (loggedIn != null) {
            String who = loggedIn.getWho();
            return who;
        } else {
            return "";
        }
    }

    // Convenience overload that opens its own default Realm and closes it through
    // try-with-resources.
    public String getUser() {
        String username = "";
        try(Realm realm = Realm.getDefaultInstance())
        {
            username = getUser(realm);
        }

       return username;
    }

    // Looks up the AuthorisedUsers row for user in a separately opened default Realm, which is
    // closed on both paths. Returns that row's sync token, or an empty string when no row matches.
    public String getUsersCurrentSyncToken(Realm realmin2, String user) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<AuthorisedUsers> query = realm.where(AuthorisedUsers.class);
        query.equalTo("who", user);
        AuthorisedUsers users = query.findFirst();
        String sync_token = "";
        if (users != null) {
            Log.d("SYNC", "Get Users sync token " + user + " - " + users.getSyncToken());
            sync_token = users.getSyncToken();
            realm.close();
            return sync_token;
        } else {
            Log.d("SYNC", "ERROR Get Users sync token " + user + " - nil");
            realm.close();
            return sync_token;
        }
    }

    public String getLastLoggedInUsername(Context context) {
        String logged = "";
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        logged = sharedPref.getString("last_logged_in_username", "");
        return logged;
    }

    // apply changes the in-memory preference at once and writes it to disk in the background.
    public void setLastLoggedInUsername(Context context, String lastLoggedIn) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("last_logged_in_username", lastLoggedIn).apply();
    }

    public String getLastLoggedInReg(Context context) {
        String logged = "";
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        logged = sharedPref.getString("last_logged_in_reg", "");
        return logged;
    }

    public void setLastLoggedInReg(Context context, String lastLoggedInReg) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("last_logged_in_reg", lastLoggedInReg).apply();
    }

    // Offline login check: true when an AuthorisedUsers row has this who and a stored password
    // equal to the MD5 hex of the entered password.
    public boolean localLogin(String who, String password, Realm realm) {
        RealmResults<AuthorisedUsers> users = realm.where(AuthorisedUsers.class)
                .equalTo("who", who)
                .equalTo("password", md5(password)).findAll();
        if (users.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    // Replaces the single LoggedIn row with who, reg, password and the current time. It also
    // replaces the AuthorisedUsers row for who and remembers the username and reg in
    // SharedPreferences. The password is stored exactly as passed in. Two transactions run on the
    // caller's realm, so none may be open.
    public void saveUser(Context context, Realm realm, String who, String password, String reg) {

        realm.beginTransaction();
        realm.where(LoggedIn.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();

        realm.beginTransaction();
        LoggedIn loggedIn = realm.createObject(LoggedIn.class);
        Calendar c = Calendar.getInstance();
        long millis = c.getTimeInMillis();
        loggedIn.setWho(who);
        loggedIn.setReg(reg);
        loggedIn.setPassword(password);
        loggedIn.setCurrentDate(millis);
        realm.where(AuthorisedUsers.class).equalTo("who", who).findAll().deleteAllFromRealm();
        AuthorisedUsers authorised = realm.createObject(AuthorisedUsers.class);
        authorised.setWho(who);
        authorised.setPassword(password);
        realm.commitTransaction();
        setLastLoggedInUsername(context, who);
        setLastLoggedInReg(context, reg);
    }

    public String getPass(Realm realm) {
        LoggedIn loggedIn = realm.where(LoggedIn.class).findFirst();
        if (loggedIn != null) {
            String pass = loggedIn.getPassword();
            return pass;
        } else {
            return "";
        }
    }

    public String getReg(Realm realm) {
        LoggedIn loggedIn = realm.where(LoggedIn.class).findFirst();
        if (loggedIn != null) {
            String reg = loggedIn.getReg();
            return reg;
        } else {
            return "";
        }
    }

    // Formats the newest Syncs date recorded for the current user as dd/MM/yyyy HH:mm:00. It
    // returns the placeholder 00/00/00 00:00:00 when the user has no recorded sync; recordSync
    // writes these rows.
    public String lastSync(Realm realm) {
        realm.refresh();
        RealmQuery<Syncs> query = realm.where(Syncs.class).equalTo("who", getUser(realm));
        // Sorting by date descending puts the newest sync at index 0.
        query.sort("date", Sort.DESCENDING);
        RealmResults<Syncs> sync = query.findAll();
        if (sync.size() > 0) {
            long millis = sync.get(0).getDate();
            String dateString = "00/00/00 00:00:00";
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            month++;

            int day = calendar.get(Calendar.DAY_OF_MONTH);


            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);

            dateString = "" + String.format("%02d", day) + "/" + String.format("%02d", month) + "/" + year + " " + String.format("%02d", hour) + ":" + String.format("%02d", min) + ":00";

            return dateString;
        } else {
            return "00/00/00 00:00:00";
        }
    }

    // With no recorded sync for the user, the current time is returned, so the result is never
    // zero.
    public long lastSyncInMillisecs(Realm realm) {
        realm.refresh();
        RealmQuery<Syncs> query = realm.where(Syncs.class).equalTo("who", getUser(realm));
        query.sort("date", Sort.DESCENDING);
        RealmResults<Syncs> sync = query.findAll();
        long millis;
        if (sync.size() > 0) {
            millis = sync.get(0).getDate();
        } else {
            Date date = new Date();
            millis = date.getTime();//initial date if there is no recorded synchronisation yet
        }
        Log.d("Util", "Latest sync: " + millis);
        return millis;
    }

    public long getCurrentTime() {
        Calendar c = Calendar.getInstance();
        long millis = c.getTimeInMillis();
        return millis;
    }

    // Lower-case hex MD5 of the string's bytes in the platform default charset, 32 characters for
    // 16 bytes. Each byte is masked with 0xFF so negative bytes map to 0–255, and single digits
    // are padded, so 0x0A gives 0a. Returns an empty string only when MD5 is unavailable.
    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                String s = Integer.toHexString(bytes[i] & 0xFF);
                while (s.length() < 2) {
                    s = '0' + s;
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    // Mileage expense id from the first TravelCodes row, or an empty string when none is stored;
    // totalMileage filters expenses by this id.
    public String mileageCode(Realm realm) {
        TravelCodes travelCodes = realm.where(TravelCodes.class).findFirst();
        String mile = "";
        if (travelCodes != null) {
            mile = travelCodes.getMileageId();
        }
        return mile;
    }

    // Travel work done code from the first TravelCodes row, or an empty string; totalTravelTime
    // and totalTravelTimeByTimeSlot filter by it.
    public String travelCode(Realm realm) {
        TravelCodes travelCodes = realm.where(TravelCodes.class).findFirst();
        String tc = "";
        if (travelCodes != null) {
            tc = travelCodes.getTravelWDC();
        }
        return tc;
    }

    // Sums the numeric hours of the job's labour records, skipping non-numeric text, and formats
    // the total as whole hours and rounded minutes. Example: 1.25 + 0.5 = 1.75, shown as 1 hrs 45
    // mins. Minutes that round to 60 carry into the hour: 2.999 gives 59.94, then 60, shown as 3
    // hrs 0 mins. No records give 0 hrs 0 mins, the text isEmptyRecordLabour checks for.
    public String totalJobTime(String jobno, Realm realm) {
        double totalTime = 0;

        RealmQuery<LabourRecs> labourRecsRealmQuery = realm.where(LabourRecs.class);
        labourRecsRealmQuery.equalTo("jobNo", jobno);
        RealmResults<LabourRecs> records = labourRecsRealmQuery.findAll();

        if (records != null) {
            if (records.size() > 0) {
                for (LabourRecs labourRecs : records) {
                    if (isNumeric(labourRecs.getHours())) {
                        totalTime = totalTime + Double.parseDouble(labourRecs.getHours());
                    }
                }

            }
        }

        int hrs = (int) totalTime;
        double mins = (totalTime - hrs);
        mins = mins * 60;
        mins = round(mins, 0);
        if (mins == 60) {
            mins = 0;
            hrs ++;
        }
        String totalString = String.format("%.0f hrs %.0f mins", (double) hrs, mins);
        return totalString;
    }

    // Same formatting as totalJobTime, but the total adds calculateTotalTimeSlots of each
    // ActiveLabourByTimeSlot row of the job and splits that sum into hours and minutes.
    public String totalJobTimeByTimeSlot(String jobno, Realm realm) {
        double totalTime = 0;

        RealmQuery<ActiveLabourByTimeSlot> labourRecsRealmQuery = realm.where(ActiveLabourByTimeSlot.class);
        labourRecsRealmQuery.equalTo("jobNo", jobno);
        RealmResults<ActiveLabourByTimeSlot> records = labourRecsRealmQuery.findAll();

        if ((records != null) && !records.isEmpty()) {
            for (ActiveLabourByTimeSlot labourRecs : records) {
                totalTime += labourRecs.calculateTotalTimeSlots();
            }
        }

        int hrs = (int) totalTime;
        double mins = (totalTime - hrs);
        mins = mins * 60;
        mins = round(mins, 0);
        if (mins == 60) {
            mins = 0;
            hrs ++;
        }
        String totalString = String.format("%.0f hrs %.0f mins", (double) hrs, mins);
        return totalString;
    }

    // Sums the numeric quantities of the job's expenses whose expId is the mileage code and rounds
    // to two places. Double's text form is used, so 12.5 + 3.25 gives 15.75 and a whole 15 gives
    // 15.0.
    public String totalMileage(String jobno, Realm realm) {
        double totalTime = 0;
        RealmQuery<Expenses> expensesRealmQuery = realm.where(Expenses.class);
        Log.v("MILEAGECODE", mileageCode(realm));
        expensesRealmQuery.equalTo("jobNo", jobno).equalTo("expId", mileageCode(realm));
        RealmResults<Expenses> records = expensesRealmQuery.findAll();

        if (records != null) {
            if (records.size() > 0) {
                for (Expenses labourRecs : records) {
                    if (isNumeric(labourRecs.getQty())) {
                        totalTime = totalTime + Double.parseDouble(labourRecs.getQty());
                    }
                }

            }
        }

        double mins = (totalTime);
        mins = round(mins, 2);

        String totalString = mins + "";
        return totalString;
    }

    // Scales by 10^places, rounds half up with Math.round and scales back; round(59.94, 0) gives
    // 60.0. Negative places throw IllegalArgumentException.
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    // Like totalJobTime, limited to labour records whose work done code equals travelCode.
    public String totalTravelTime(String jobno, Realm realm) {
        double totalTime = 0;

        RealmQuery<LabourRecs> labourRecsRealmQuery = realm.where(LabourRecs.class);
        Log.v("TRAVELID", travelCode(realm));
        labourRecsRealmQuery.equalTo("jobNo", jobno).equalTo("wdc", travelCode(realm));
        RealmResults<LabourRecs> records = labourRecsRealmQuery.findAll();

        if (records != null) {
            if (records.size() > 0) {
                for (LabourRecs labourRecs : records) {
                    if (isNumeric(labourRecs.getHours())) {
                        totalTime = totalTime + Double.parseDouble(labourRecs.getHours());
                    }
                }

            }
        }

        int hrs = (int) totalTime;
        double mins = (totalTime - hrs);
        mins = mins * 60;
        mins = round(mins, 0);
        if (mins == 60) {
            mins = 0;
            hrs ++;
        }
        String totalString = String.format("%.0f hrs %.0f mins", (double) hrs, mins);
        return totalString;
    }

    // Like totalJobTimeByTimeSlot, limited to time-slot rows whose work done code equals
    // travelCode.
    public String totalTravelTimeByTimeSlot(String jobno, Realm realm) {
        double totalTime = 0;

        RealmQuery<ActiveLabourByTimeSlot> labourRecsRealmQuery = realm.where(ActiveLabourByTimeSlot.class);
        labourRecsRealmQuery.equalTo("jobNo", jobno).equalTo("wdc", travelCode(realm));
        RealmResults<ActiveLabourByTimeSlot> records = labourRecsRealmQuery.findAll();

        if ((records != null) && (records.size() > 0)) {
            for (ActiveLabourByTimeSlot labourRecs : records) {
                totalTime += labourRecs.calculateTotalTimeSlots();
            }
        }

        int hrs = (int) totalTime;
        double mins = (totalTime - hrs);
        mins = mins * 60;
        mins = round(mins, 0);
        if (mins == 60) {
            mins = 0;
            hrs ++;
        }
        String totalString = String.format("%.0f hrs %.0f mins", (double) hrs, mins);
        return totalString;
    }

    // Joins the non-empty address lines, county and postcode with CRLF; the counter puts the
    // separator only between kept parts. Example: Address1 A, Address2 empty, Postcode P gives
    // A\r\nP. Each getter must return a non-null string.
    public String getFullAddress(JobDetails jobDetails) {
        int x = 0;
        ArrayList<String> addressFields = new ArrayList<>();
        if (!jobDetails.getAddress1().isEmpty()) {
            addressFields.add(jobDetails.getAddress1());
        }
        if (!jobDetails.getAddress2().isEmpty()) {
            addressFields.add(jobDetails.getAddress2());
        }
        if (!jobDetails.getAddress3().isEmpty()) {
            addressFields.add(jobDetails.getAddress3());
        }
        if (!jobDetails.getCounty().isEmpty()) {
            addressFields.add(jobDetails.getCounty());
        }
        if (!jobDetails.getPostcode().isEmpty()) {
            addressFields.add(jobDetails.getPostcode());
        }
        StringBuilder address = new StringBuilder();
        for (String s : addressFields) {
            x++;
            address.append(s);
            if (x < addressFields.size()) {
                address.append("\r\n");
            }
        }
        return address.toString();
    }

    // Same joining rule as the JobDetails overload, applied to a JobData record.
    public String getFullAddress(JobData jobData) {
        int x = 0;
        ArrayList<String> addressFields = new ArrayList<>();
        if (!jobData.getAddress1().isEmpty()) {
            addressFields.add(jobData.getAddress1());
        }
        if (!jobData.getAddress2().isEmpty()) {
            addressFields.add(jobData.getAddress2());
        }
        if (!jobData.getAddress3().isEmpty()) {
            addressFields.add(jobData.getAddress3());
        }
        if (!jobData.getCounty().isEmpty()) {
            addressFields.add(jobData.getCounty());
        }
        if (!jobData.getPostcode().isEmpty()) {
            addressFields.add(jobData.getPostcode());
        }
        StringBuilder address = new StringBuilder();
        for (String s : addressFields) {
            x++;
            address.append(s);
            if (x < addressFields.size()) {
                address.append("\r\n");
            }
        }
        return address.toString();
    }

    // Same fields as getFullAddress, joined on one line with a comma and space, so A and P give A,
    // P.
    public String getGoogleAddress(JobDetails jobDetails) {
        int x = 0;
        ArrayList<String> addressFields = new ArrayList<>();
        if (jobDetails.getAddress1().length() > 0) {
            addressFields.add(jobDetails.getAddress1());
        }
        if (jobDetails.getAddress2().length() > 0) {
            addressFields.add(jobDetails.getAddress2());
        }
        if (jobDetails.getAddress3().length() > 0) {
            addressFields.add(jobDetails.getAddress3());
        }
        if (jobDetails.getCounty().length() > 0) {
            addressFields.add(jobDetails.getCounty());
        }
        if (jobDetails.getPostcode().length() > 0) {
            addressFields.add(jobDetails.getPostcode());
        }
        StringBuilder address = new StringBuilder();
        for (String s : addressFields) {
            x++;
            address.append(s);
            if (x < addressFields.size()) {
                address.append(", ");
            }
        }
        return address.toString();
    }

    // Joins the non-empty Desc1 to Desc3 with CRLF, with no separator after the last kept part.
    public String concatDesc(JobDetails j) {
        int x = 0;
        ArrayList<String> descFields = new ArrayList<>();
        if (j.getDesc1().length() > 0) {
            descFields.add(j.getDesc1());
        }
        if (j.getDesc2().length() > 0) {
            descFields.add(j.getDesc2());
        }
        if (j.getDesc3().length() > 0) {
            descFields.add(j.getDesc3());
        }
        StringBuilder desc = new StringBuilder();
        for (String s : descFields) {
            x++;
            desc.append(s);
            if (x < descFields.size()) {
                desc.append("\r\n");
            }
        }
        return desc.toString();
    }

    // Joins the non-empty DelComm1 to DelComm3 with CRLF in the same way.
    public String concatDel(JobDetails j) {
        int x = 0;
        ArrayList<String> descFields = new ArrayList<>();
        if (j.getDelComm1().length() > 0) {
            descFields.add(j.getDelComm1());
        }
        if (j.getDelComm2().length() > 0) {
            descFields.add(j.getDelComm2());
        }
        if (j.getDelComm3().length() > 0) {
            descFields.add(j.getDelComm3());
        }
        StringBuilder desc = new StringBuilder();
        for (String s : descFields) {
            x++;
            desc.append(s);
            if (x < descFields.size()) {
                desc.append("\r\n");
            }
        }
        return desc.toString();
    }

    // Joins the non-empty SpecComm, SpecComm2 and SpecComm3 with CRLF.
    public String concatSpec(JobDetails j) {
        int x = 0;
        ArrayList<String> descFields = new ArrayList<>();
        if (j.getSpecComm().length() > 0) {
            descFields.add(j.getSpecComm());
        }
        if (j.getSpecComm2().length() > 0) {
            descFields.add(j.getSpecComm2());
        }
        if (j.getSpecComm3().length() > 0) {
            descFields.add(j.getSpecComm3());
        }
        StringBuilder desc = new StringBuilder();
        for (String s : descFields) {
            x++;
            desc.append(s);
            if (x < descFields.size()) {
                desc.append("\r\n");
            }
        }
        return desc.toString();
    }

    // Joins the non-empty SpecComm4 to SpecComm7 with CRLF, continuing where concatSpec stops.
    public String concatSpec2(JobDetails j) {
        int x = 0;
        ArrayList<String> descFields = new ArrayList<>();
        if (j.getSpecComm4().length() > 0) {
            descFields.add(j.getSpecComm4());
        }
        if (j.getSpecComm5().length() > 0) {
            descFields.add(j.getSpecComm5());
        }
        if (j.getSpecComm6().length() > 0) {
            descFields.add(j.getSpecComm6());
        }
        if (j.getSpecComm7().length() > 0) {
            descFields.add(j.getSpecComm7());
        }
        StringBuilder desc = new StringBuilder();
        for (String s : descFields) {
            x++;
            desc.append(s);
            if (x < descFields.size()) {
                desc.append("\r\n");
            }
        }
        return desc.toString();
    }

    // Returns the description of a work done code, or the fixed text Invalid Work Done Code for an
    // unknown code, so callers always get something to display.
    public String descFromWDC(String WDC, Realm realm) {
        RealmQuery<WorkDoneCode> query = realm.where(WorkDoneCode.class);
        query.equalTo("code", WDC);
        WorkDoneCode code = query.findFirst();
        if (code != null) {
            return code.getDesc();
        } else {
            return "Invalid Work Done Code";
        }
    }

    // Returns the description of an expense code, or Invalid Expense Code when the id is unknown.
    public String expFromEC(String id, Realm realm) {
        RealmQuery<ExpenseCode> query = realm.where(ExpenseCode.class);
        query.equalTo("id", id);
        ExpenseCode e = query.findFirst();
        if (e != null) {
            return e.getDesc();
        } else {
            return "Invalid Expense Code";
        }
    }

    // Returns the expense code's value text, or the same Invalid Expense Code text when the id is
    // unknown.
    public String expValueFromEC(String id, Realm realm) {
        RealmQuery<ExpenseCode> query = realm.where(ExpenseCode.class);
        query.equalTo("id", id);
        ExpenseCode e = query.findFirst();
        if (e != null) {
            return e.getValue();
        } else {
            return "Invalid Expense Code";
        }
    }

    // True when Double.parseDouble accepts the text. parseDouble trims surrounding whitespace, so
    // " 2.5 " counts.
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    // True when any StockPart row has this part code.
    public boolean isStockPart(String part, Realm realm) {
        RealmQuery<StockPart> query = realm.where(StockPart.class);
        query.equalTo("part", part);
        RealmResults<StockPart> parts = query.findAll();
        if (parts.size() > 0) {
            return true;
        }
        return false;
    }

    // Adds bin to the part's stock, held as text, and writes back the Double text form, so 5 plus
    // 2 is stored as 7.0. An unknown part is ignored. It begins its own transaction.
    public void incrementStockPart(String part, double bin, Realm realm) {
        RealmQuery<StockPart> query = realm.where(StockPart.class);
        query.equalTo("part", part);
        StockPart p = query.findFirst();
        if (p != null) {
            double binStock = Double.parseDouble(p.getBinStock());
            binStock = binStock + bin;
            realm.beginTransaction();
            p.setBinStock("" + binStock);
            realm.commitTransaction();
        }
    }

    // Subtracts bin from the part's stock and stores the result clamped at zero, so 3 minus 5
    // stores 0. An unknown part is ignored, and it begins its own transaction.
    public void decrementStockPart(String part, double bin, Realm realm) {
        RealmQuery<StockPart> query = realm.where(StockPart.class);
        query.equalTo("part", part);
        StockPart p = query.findFirst();
        if (p != null) {
            double binStock = Double.parseDouble(p.getBinStock());
            binStock = binStock - bin;
            realm.beginTransaction();
            if (binStock >= 0) {
                p.setBinStock("" + binStock);
            } else {
                p.setBinStock("0");
            }
            realm.commitTransaction();
        }
    }

    // Matches by part only, across all jobs.
    public boolean hasSparesSerials(String part, Realm realm) {
        RealmQuery<SparesUsedSerials> query = realm.where(SparesUsedSerials.class);
        query.equalTo("part", part);
        RealmResults<SparesUsedSerials> s = query.findAll();
        if(s.size() > 0){
            return true;
        }
        return false;
    }

    // True when any serial is held in stock for the part.
    public boolean hasStockSerials(String part, Realm realm) {
        RealmQuery<StockPartSerials> query = realm.where(StockPartSerials.class);
        query.equalTo("part", part);
        RealmResults<StockPartSerials> s = query.findAll();
        if(s.size() > 0){
            return true;
        }
        return false;
    }

    // Moves the serials recorded against a part on one job back into stock. Each one is copied to
    // a new StockPartSerials row with its serial and comment, and then the originals are deleted
    // in one transaction. The results are copied to a list first so the loop doesn't walk live
    // results while writing.
    public void moveSparesSerials(String part, String jobNo, Realm realm) {
        RealmQuery<SparesUsedSerials> query = realm.where(SparesUsedSerials.class);
        query.equalTo("part", part);
        query.equalTo("jobNo", jobNo);
        RealmResults<SparesUsedSerials> s = query.findAll();
        ArrayList<SparesUsedSerials> sparesSerialsArrayList = new ArrayList<>();
        if(s.size() > 0){
            for(SparesUsedSerials s2 : s){
                sparesSerialsArrayList.add(s2);
            }
            for(SparesUsedSerials s3 : sparesSerialsArrayList){
                realm.beginTransaction();
                StockPartSerials stockSerial = realm.createObject(StockPartSerials.class);
                stockSerial.setSerial(s3.getSerial());
                stockSerial.setComment(s3.getComment());
                stockSerial.setPart(part);
                realm.commitTransaction();
            }
            realm.beginTransaction();
            s.deleteAllFromRealm();
            realm.commitTransaction();
        }
    }

    // Copies every SparesUsedSerials row for the part, from any job, into new StockPartSerials
    // rows and keeps the originals, one transaction per row.
    public void moveStockSerials(String part, Realm realm) {
        RealmQuery<SparesUsedSerials> query = realm.where(SparesUsedSerials.class);
        query.equalTo("part", part);
        RealmResults<SparesUsedSerials> s = query.findAll();
        if(s.size() > 0){
            for(SparesUsedSerials s2 : s){
                realm.beginTransaction();
                StockPartSerials stockSerial = realm.createObject(StockPartSerials.class);
                stockSerial.setSerial(s2.getSerial());
                stockSerial.setComment(s2.getComment());
                stockSerial.setPart(part);
                realm.commitTransaction();
            }
        }
    }
    // True when an active network is connected or connecting; it does not test whether the
    // endpoint is reachable.
    public boolean hasInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = (activeNetwork != null) && activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }
    // Returns the first missing-checklist message followed by a blank line and nextMessage, or
    // null when nothing is missing. A missing safety checklist takes precedence over a missing
    // service one.
    public String combinedSafetyServiceChecklistsSaved(Context context , String jobNo, Realm realm, String nextMessage) {

        String result = null;

        String messageSafety = null;
        String messageService = null;

        messageSafety = safetyChecklistsSaved(context, jobNo, realm);
        messageService = serviceChecklistsSaved(context,jobNo,realm);

        if(messageSafety!=null) {
            result = messageSafety+"\n\n"+nextMessage;
        }
        else if (messageService!=null) {
            result = messageService+"\n\n"+nextMessage;
        }

        return result;
    }

    // Safety-only form: the safety message plus nextMessage, or null once any safety answer is
    // saved.
    public String checkIncompleteSafetyChecklist(Context context, String jobNo, Realm realm, String nextMessage) {

        String result = null;

        String messageSafety = null;

        messageSafety = safetyChecklistsSaved(context, jobNo, realm);

        if(messageSafety!=null) {
            result = messageSafety+"\n\n"+nextMessage;
        }

        return result;
    }
    // Service-only form: the service message plus nextMessage, or null when each service checklist
    // of the job has items.
    public String checkIncompleteServiceChecklist(Context context, String jobNo, Realm realm, String nextMessage) {

        String result = null;

        String messageService = null;

        messageService = serviceChecklistsSaved(context,jobNo,realm);

        if(messageService!=null) {
            result = messageService+"\n\n"+nextMessage;
        }

        return result;
    }
    // Safety counts as saved once any JobSafetyChecklistItems row exists for the job. Otherwise
    // the complete_checklist_safety string is returned.
    public String safetyChecklistsSaved(Context context, String jobNo, Realm realm) {
        String result = null;

        RealmResults<JobSafetyChecklistItems> safety = realm.where(JobSafetyChecklistItems.class).equalTo("jobNo", jobNo).findAll();
        if (safety.size() == 0) {
            result = context.getString(R.string.complete_checklist_safety);
            return result;
        }
        return result;
    }

    // True when a mandatory item of the job's safety checklist has no job answer, or has one whose
    // valueId is null. Items are walked in listPos order, and the first unfinished one returns. A
    // JobDetails row for jobNo must exist.
    public boolean hasUnfinishedMandatorySafetyChecklistItem(Context context, String jobNo, Realm realm) {


        JobDetails jobDetails = realm.where(JobDetails.class).equalTo("jobNo", jobNo).findFirst();
        RealmQuery<uk.co.dordelor.smartsite.realmObjects.SafetyChecklist> querySafetyChecklist = realm.where(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class).equalTo("id", jobDetails.getSafetyChecklistId());
        RealmResults<uk.co.dordelor.smartsite.realmObjects.SafetyChecklist> safetyChecklistRealmResults = querySafetyChecklist.findAll();
        ArrayList<uk.co.dordelor.smartsite.realmObjects.SafetyChecklist> safetyChecklistList = new ArrayList<>(safetyChecklistRealmResults);

        for(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist safetyChecklist : safetyChecklistList){

            RealmQuery<SafetyChecklistItems> queryItems = realm.where(SafetyChecklistItems.class);
            queryItems.equalTo("checklistId", safetyChecklist.getId());
            queryItems.sort("listPos");
            RealmResults<SafetyChecklistItems> itemsRealmResults = queryItems.findAll();
            ArrayList<SafetyChecklistItems> itemList = new ArrayList<>(itemsRealmResults);

            for (int i = 0; i < itemList.size(); i++) {
                SafetyChecklistItems safetyChecklistItems = itemList.get(i);
                RealmQuery<JobSafetyChecklistItems> queryJobSafetyChecklistItems = realm.where(JobSafetyChecklistItems.class);
                if (safetyChecklistItems != null) {
                    JobSafetyChecklistItems jobSafetyChecklistItems = queryJobSafetyChecklistItems.equalTo("itemId", safetyChecklistItems.getId()).equalTo("jobNo", jobDetails.getJobNo()).findFirst();
                    if (jobSafetyChecklistItems == null) {
                        if (safetyChecklistItems.isMandatory()) {
                            return true;
                        }
                    } else if (jobSafetyChecklistItems.getValueId() == null && safetyChecklistItems.isMandatory()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Returns a message naming the first service checklist of the job with no saved items, or null
    // when each has at least one item.
    private String serviceChecklistsSaved(Context context, String jobNo, Realm realm) {
    String result = null;

    RealmResults<JobChecklistInfo> job = realm.where(JobChecklistInfo.class).equalTo("jobNo",jobNo).findAll();

    for(JobChecklistInfo j : job){
        RealmResults<JobChecklistItem> items = realm.where(JobChecklistItem.class).equalTo("jobNo", j.getJobNo()).equalTo("jobChecklistInfoId", j.getId()).findAll();
        if(items.size() == 0){
            result = context.getString(R.string.complete_checklist_service1)+" "+j.getChecklistName()+" "+context.getString(R.string.complete_checklist_service2);
            return result;
        }
    }
    return result;
}

    // Creates the SyncFolder header for a new sync run and returns its random UUID. The id is one
    // above the highest existing id, or 1 when there is none, computed under LOCK so two runs in
    // this process can't take the same number. An endTime of 0 marks the run as open until
    // updateLogFolder stamps it. A null user falls back to the logged-in user.
    public String createLogFolder(String fileType, String message, String user, Boolean syncPhotos, Boolean syncFiles) {
        synchronized (LOCK) {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                Number maxId = realm.where(SyncFolder.class).max("id");
                int nextID = 1;
                if (maxId != null) {
                    nextID = (maxId.intValue()) + 1;
                }
                if (user == null) {
                    user = getUser(realm);
                }
                long startTime = getCurrentTime();
                String syncUUID = UUID.randomUUID().toString();
                realm.beginTransaction();
                SyncFolder syncFolder = realm.createObject(SyncFolder.class);
                syncFolder.setId(nextID);
                syncFolder.setStartTime(startTime);
                syncFolder.setEndTime(0);
                syncFolder.setUser(user);
                syncFolder.setSyncType(fileType);
                syncFolder.setSyncDetails(message);
                syncFolder.setSyncDocs(syncFiles);
                syncFolder.setSyncPhotos(syncPhotos);
                syncFolder.setSyncAttempts(0);

                // Sync identification and app params
                syncFolder.setSyncID(syncUUID);
                // Platform, version and build number are fixed literals stored on each folder.
                syncFolder.setAppPlatform("AND");
                syncFolder.setAppVersion("7.0.1-P170");
                syncFolder.setAppBuildNumber("170");

                realm.commitTransaction();
                Log.d("Utils", "Logged " + fileType + " and id is " + nextID);
                return syncUUID;
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        }
    }


    // Stores the token and user together with commit, so both are on disk before this returns.
    public void setUserSyncToken(Activity activity, String who, String token) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("syncToken", token);
        editor.putString("syncUser", who);
        editor.commit();
    }

    // Returns the stored sync token, or an empty string when none is saved.
    public String getUserSyncToken(Activity activity)
    {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        String sync_token = "";
        if (sharedPref.getString("syncToken", "").length() > 0) {
            sync_token = sharedPref.getString("syncToken", "");
        }
        Log.d("SYNC", "Shared Pref Token " + sync_token);
        return sync_token;
    }

   // Static, so every Util instance synchronises on the same object. It guards the max-id-plus-one
   // numbering of SyncFolder and SyncLog, and the reads and writes of the latest folder.
   private static final Object LOCK = new Object();

    // Reads the photo flag that createLogFolder set on the last row of an unsorted SyncFolder
    // findAll.
    public boolean checkIfSyncPhotosWasRequested(){

        synchronized (LOCK) {
            Realm realm = null;

            try {
                realm = Realm.getDefaultInstance();
                SyncFolder syncFolder = realm.where(SyncFolder.class).findAll().last();
                if (syncFolder != null) {
                    return syncFolder.isSyncPhotos();
                }

                return false;
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        }
    }

    // Reads the files flag from that same last SyncFolder row.
    public boolean checkIfSyncFilesWasRequested(){

        synchronized(LOCK) {
            Realm realm = null;

            try {
                realm = Realm.getDefaultInstance();
                SyncFolder syncFolder = realm.where(SyncFolder.class).findAll().last();
                if(syncFolder != null) {
                    return syncFolder.isSyncDocs();
                }
                return false;
            } finally {
                if(realm != null){
                    realm.close();
                }
            }
        }
    }

    // Closes the current run by stamping the end time on the last SyncFolder row and replacing its
    // details text.
    public void updateLogFolder(String message) {

        synchronized(LOCK) {
            Realm realm = null;

            try {
                realm = Realm.getDefaultInstance();
                long endTime = getCurrentTime();
                SyncFolder syncFolder = realm.where(SyncFolder.class).findAll().last();
                if (syncFolder != null) {
                    realm.beginTransaction();
                    syncFolder.setEndTime(endTime);
                    syncFolder.setSyncDetails(message);
                    realm.commitTransaction();
                }
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        }
    }

    // Appends a SyncLog entry with the next id, the current time, the text and the job number. The
    // entry is attached to the SyncFolder with the highest id, the run that createLogFolder opened
    // most recently. Holding LOCK keeps the numbering consistent with calls from the download
    // tasks' worker threads.
    public void logSyncEvent(String text, String jobNo) {
        synchronized(LOCK) {
            Realm realm = null;

            try {
                realm = Realm.getDefaultInstance();

                int logId = 1;

                Number maxId = realm.where(SyncLog.class).max("id");
                if (maxId != null) {
                    logId = (maxId.intValue()) + 1;
                }
                long currentTime = getCurrentTime();
                int folderId = realm.where(SyncFolder.class).max("id").intValue();
                realm.beginTransaction();
                SyncLog syncLog = realm.createObject(SyncLog.class);
                syncLog.setId(logId);
                syncLog.setTimestamp(currentTime);
                syncLog.setFolderId(folderId);
                syncLog.setDetails(text);
                syncLog.setJobNo(jobNo);
                realm.commitTransaction();
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        }
    }

    // Deletes SyncFolder rows started 28 days ago or earlier: 1000L × 60 × 60 × 24 × 7 × 4 =
    // 2,419,200,000 ms. The L suffix keeps the product in long arithmetic, because it exceeds the
    // int maximum of 2,147,483,647. Each deletion has its own transaction.
    public void clearOldLogs(){
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<SyncFolder> folderRealmQuery = realm.where(SyncFolder.class);
            //Logged at least 4 weeks ago
            long timeToCheck = getCurrentTime() - (1000L*60*60*24*7*4);
            folderRealmQuery.lessThanOrEqualTo("startTime", timeToCheck);
            RealmResults<SyncFolder> foldersToDelete = folderRealmQuery.findAll();
            for(SyncFolder syncFolder : foldersToDelete) {
                realm.beginTransaction();
                syncFolder.deleteFromRealm();
                realm.commitTransaction();
            }

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    // Formats epoch milliseconds in the device's default time zone; the three helpers split the
    // same layout into date and time, date only, and time only.
    public String formatLogDateTime(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return formatter.format(date);
    }

    public String formatLogDate(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(date);
    }

    public String formatLogTime(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(date);
    }

    public boolean isEndpointHttps(String endpoint) {
        return (endpoint != null && !endpoint.isEmpty() && endpoint.length() > 4 && endpoint.charAt(4) == 's');
    }

    // Always true, so getEndPoint's built-in fallback is the https address; the context isn't
    // read.
    static public boolean useHttps(Context context) {
        return true;
    }
    // Stores one job from server JSON as a JobDetails row and returns its job number, or null for
    // a null object. For previous jobs, an existing previous-job row with the same number is
    // reused as-is, with no fields updated. Current jobs always get a new row. Missing fields
    // become empty strings through getSafeString, and a blank StartTime or EndTime becomes 00:00.
    public String setupJobDetail(JsonObject p, Realm realmUpdate, boolean isPreviousJob) {

        if (p == null) {
            return null;
        }

        JobDetails jobDetails;

        if (isPreviousJob) {
            String jobNo = getSafeString(p, "JobNo", "");
            jobDetails = realmUpdate.where(JobDetails.class).equalTo("isPreviousJob", isPreviousJob).equalTo("jobNo", jobNo).findFirst();
            if (jobDetails != null) {
                return jobDetails.getJobNo();
            }
        }

        // One transaction covers all fields, so other threads see the row only with every field
        // set.
        realmUpdate.beginTransaction();
        jobDetails = realmUpdate.createObject(JobDetails.class);
        jobDetails.setCounty(getSafeString(p, "County", ""));
        jobDetails.setAddress1(getSafeString(p, "Address1", ""));
        jobDetails.setAddress2(getSafeString(p, "Address2", ""));
        jobDetails.setAddress3(getSafeString(p, "Address3", ""));
        jobDetails.setContact(getSafeString(p, "Contact", ""));
        jobDetails.setMainNumberTel(getSafeString(p, "CustomerTel", ""));
        jobDetails.setContactTel(getSafeString(p, "ContactTel", ""));
        jobDetails.setMobileNumberTel(getSafeString(p, "ContactTel2", ""));
        jobDetails.setCustCode(getSafeString(p, "CustCode", ""));
        jobDetails.setCustDesc(getSafeString(p, "Custdesc", ""));
        jobDetails.setCustName(getSafeString(p, "CustName", ""));
        jobDetails.setCustOrd(getSafeString(p, "Custord", ""));
        jobDetails.setCustRef(getSafeString(p, "CustRef", ""));
        jobDetails.setCustPart(getSafeString(p, "Custpart", ""));
        jobDetails.setDelComm1(getSafeString(p, "DelComm1", ""));
        jobDetails.setDelComm2(getSafeString(p, "DelComm2", ""));
        jobDetails.setDelComm3(getSafeString(p, "DelComm3", ""));
        jobDetails.setDesc1(getSafeString(p, "Desc1", ""));
        jobDetails.setDesc2(getSafeString(p, "Desc2", ""));
        jobDetails.setDesc3(getSafeString(p, "Desc3", ""));
        jobDetails.setDueDate(getSafeString(p, "Duedate", ""));
        jobDetails.setmServSite(getSafeString(p, "ServSite", ""));
        jobDetails.setJobStatus(getSafeString(p, "JobStatus", ""));
        jobDetails.setFrame(getSafeString(p, "FrameNum", ""));
        jobDetails.setSerial(getSafeString(p, "Serial", ""));
        jobDetails.setLeadEngineer(getSafeString(p, "LeadEngineer", ""));
        jobDetails.setWhat3words(getSafeString(p, "What3Words", ""));
        jobDetails.setPreviousJob(isPreviousJob);

        if (getSafeString(p, "StartTime", "").length() > 0) {
            jobDetails.setStartTime(getSafeString(p, "StartTime", ""));
        } else {
            jobDetails.setStartTime("00:00");
        }
        if (getSafeString(p, "EndTime", "").length() > 0) {
            jobDetails.setEndTime(getSafeString(p, "EndTime", ""));
        } else {
            jobDetails.setEndTime("00:00");
        }
        jobDetails.setMemoComments(getSafeString(p, "MemoComments", ""));
        jobDetails.setAuxUnit(getSafeString(p, "AuxUnit", ""));
        jobDetails.setAddInfo(getSafeString(p, "AddInfo", ""));
        jobDetails.setIntComm(getSafeString(p, "IntComm", ""));
        jobDetails.setHideCosts(getSafeString(p, "HideCosts", ""));
        jobDetails.setJobNo(getSafeString(p, "JobNo", ""));
        jobDetails.setPostcode(getSafeString(p, "Postcode", ""));
        jobDetails.setSpecComm(getSafeString(p, "SpecComm", ""));
        jobDetails.setSpecComm2(getSafeString(p, "SpecComm2", ""));
        jobDetails.setSpecComm3(getSafeString(p, "SpecComm3", ""));
        jobDetails.setSpecComm4(getSafeString(p, "SpecComm4", ""));
        jobDetails.setSpecComm5(getSafeString(p, "SpecComm5", ""));
        jobDetails.setSpecComm6(getSafeString(p, "SpecComm6", ""));
        jobDetails.setSpecComm7(getSafeString(p, "SpecComm7", ""));
        jobDetails.setWoDate(getSafeString(p, "WoDate", ""));
        jobDetails.setWkDoneType(getSafeString(p, "WkDoneType", ""));
        jobDetails.setChecklistId(getSafeString(p, "ChecklistId", ""));
        jobDetails.setSafetyChecklistId(getSafeString(p, "SafetyChecklistId", ""));
        jobDetails.setCustpartLabel(getSafeString(p, "CustpartLabel", ""));
        jobDetails.setCustdescLabel(getSafeString(p, "CustdescLabel", ""));
        jobDetails.setCustRefLabel(getSafeString(p, "CustRefLabel", ""));
        jobDetails.setFrameNumLabel(getSafeString(p, "FrameNumLabel", ""));
        jobDetails.setFinDate(getSafeString(p, "FinDate", ""));
        realmUpdate.commitTransaction();

        Log.v("JOB DETAILS", jobDetails.toString());
        return jobDetails.getJobNo();

    }

    // Copies the response fields into a DamageReport built with new, with updated false; this
    // method does not add it to the realm.
    public DamageReport setupDamageReports(GetDamageReportResponse damageReports, Realm realmUpdate, boolean isPreviousJob) {

        realmUpdate.beginTransaction();
        DamageReport damageReport = new DamageReport();
        damageReport.setUpdated(false);
        damageReport.setId(damageReports.id);
        damageReport.setJobNo(damageReports.jobNo);
        damageReport.setReport(damageReports.report);
        damageReport.setDamageReportLabel(damageReports.damageReportLabel);
        damageReport.setPreviousJob(isPreviousJob);
        realmUpdate.commitTransaction();

        return damageReport;
    }

    // Creates a LabourRecs row from server JSON with a new random labourLocalId, so two rows with
    // the same server Id still differ locally. Hours stays as text, which totalJobTime later
    // parses.
    public LabourRecs setupLabourRect(JsonObject annotation, Realm realm, boolean isPreviousJob) {
        realm.beginTransaction();
        LabourRecs labourRecs = realm.createObject(LabourRecs.class);
        labourRecs.setId(getSafeString(annotation, "Id", ""));
        labourRecs.setJobNo(getSafeString(annotation, "JobNo", ""));
        labourRecs.setWho(getSafeString(annotation, "Who", ""));
        labourRecs.setItem(getSafeString(annotation, "Item", ""));
        labourRecs.setWhen(getSafeString(annotation, "When", ""));
        labourRecs.setStartTime(getSafeString(annotation, "StartTime", ""));
        labourRecs.setEndTime(getSafeString(annotation, "EndTime", ""));
        labourRecs.setTimeRef(getSafeString(annotation, "TimeRef", ""));
        labourRecs.setHours(getSafeString(annotation, "Hours", ""));
        labourRecs.setEndDate(getSafeString(annotation, "EndDate", ""));
        labourRecs.setWdc(getSafeString(annotation, "WDC", ""));
        labourRecs.setPreviousJob(isPreviousJob);
        labourRecs.setLabourLocalId(UUID.randomUUID().toString());
        realm.commitTransaction();
        return labourRecs;
    }

    // Creates a row linking an engineer to a job, in its own transaction.
    public JobEngineers setupJobEngineer(Realm realm, String jobNo, String who, boolean isPreviousJob) {
        realm.beginTransaction();
        JobEngineers jobEngineers = realm.createObject(JobEngineers.class);
        jobEngineers.setJobNo(jobNo);
        jobEngineers.setWho(who);
        jobEngineers.setPreviousJob(isPreviousJob);
        realm.commitTransaction();
        return jobEngineers;

    }

    // Creates a SparesUsed row from server JSON; quantity, bin and cost are kept as text.
    public SparesUsed setupSparesUsed(JsonObject sparesUsedJson, Realm realm, boolean isPreviousJob) {
        realm.beginTransaction();
        SparesUsed sparesUsed = realm.createObject(SparesUsed.class);
        sparesUsed.setJobNo(getSafeString(sparesUsedJson, "JobNo", ""));
        sparesUsed.setWho(getSafeString(sparesUsedJson, "Who", ""));
        sparesUsed.setItem(getSafeString(sparesUsedJson, "Item", ""));
        sparesUsed.setWhen(getSafeString(sparesUsedJson, "When", ""));
        sparesUsed.setPart(getSafeString(sparesUsedJson, "Part", ""));
        sparesUsed.setDesc(getSafeString(sparesUsedJson, "Desc", ""));
        sparesUsed.setQty(getSafeString(sparesUsedJson, "Qty", ""));
        sparesUsed.setBin(getSafeString(sparesUsedJson, "Bin", ""));
        sparesUsed.setCostEach(getSafeString(sparesUsedJson, "CostEach", ""));
        sparesUsed.setPreviousJob(isPreviousJob);
        Log.v("SPARES USED DOWN", sparesUsed.toString());
        realm.commitTransaction();

        return sparesUsed;
    }

    // Creates a SparesUsedSerials row for a part on a job; moveSparesSerials later moves such rows
    // into stock.
    public SparesUsedSerials setupSparesUsedSerials(JsonObject sparesUsedSerials, Realm realm, boolean isPreviousJob) {
        realm.beginTransaction();
        SparesUsedSerials spareSerial = realm.createObject(SparesUsedSerials.class);
        spareSerial.setSerial(getSafeString(sparesUsedSerials, "Serial", ""));
        spareSerial.setComment(getSafeString(sparesUsedSerials, "Comment", ""));
        spareSerial.setPart(getSafeString(sparesUsedSerials, "Part", ""));
        spareSerial.setJobNo(getSafeString(sparesUsedSerials, "JobNo", ""));
        spareSerial.setPreviousJob(isPreviousJob);
        realm.commitTransaction();
        return spareSerial;
    }

    // Creates an Expenses row from server JSON. totalMileage reads Qty and ExpId from these rows.
    public Expenses setupExpense(JsonObject annotation, Realm realm, boolean isPreviousJob) {
        realm.beginTransaction();
        Expenses expense = realm.createObject(Expenses.class);
        expense.setId(getSafeString(annotation, "Id", ""));
        expense.setJobNo(getSafeString(annotation, "JobNo", ""));
        expense.setWho(getSafeString(annotation, "Who", ""));
        expense.setItem(getSafeString(annotation, "Item", ""));
        expense.setWhen(getSafeString(annotation, "When", ""));
        expense.setExpId(getSafeString(annotation, "ExpId", ""));
        expense.setQty(getSafeString(annotation, "Qty", ""));
        expense.setExpValue(getSafeString(annotation, "ExpValue", ""));
        expense.setPreviousJob(isPreviousJob);
        realm.commitTransaction();
        return expense;

    }

    // Creates a JobWorkDone row marked synced. Line must be an integer string: it is stored both
    // as text and as lineNumber, the number nextActivityLine searches.
    public JobWorkDone setupJobWorkDone(JsonObject annotation, Realm realm, boolean isPreviousJob) {

        realm.beginTransaction();
        JobWorkDone jobWorkDone = realm.createObject(JobWorkDone.class);
        jobWorkDone.setJobNo(getSafeString(annotation, "JobNo", ""));
        jobWorkDone.setCode(getSafeString(annotation, "Code", ""));
        jobWorkDone.setDesc(getSafeString(annotation, "Desc", ""));
        jobWorkDone.setPreviousJob(isPreviousJob);

        //Only sync'd jobs should have these details, not just saved!
        jobWorkDone.setSynced(true);
        String line = getSafeString(annotation, "Line", "");
        jobWorkDone.setLine(line);
        int lineNumber = Integer.parseInt(line);
        jobWorkDone.setLineNumber(lineNumber);
        realm.commitTransaction();

        return jobWorkDone;
    }

    // WorkDone arrives Base64-encoded and is decoded as UTF-8. An empty value stores an empty
    // note, and the row is marked synced.
    public JobWorkNotes setupJobWorkNote(JsonObject workMsg, Realm realm, boolean isPreviousJob) {
        byte[] bb;
        String notes =  getSafeString(workMsg, "WorkDone", "");
        String decoded = null;
        realm.beginTransaction();
        JobWorkNotes jobWorkNote = realm.createObject(JobWorkNotes.class);
        if (notes.length() != 0) {
            bb = Base64.decode(notes, Base64.NO_WRAP);
            try {
                decoded = new String(bb,  "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            jobWorkNote.setNotes(decoded);
        } else {
            jobWorkNote.setNotes("");
        }
        jobWorkNote.setJobNo(getSafeString(workMsg, "JobNo", ""));
        jobWorkNote.setSynced(true);
        jobWorkNote.setPreviousJob(isPreviousJob);

        realm.commitTransaction();
        return jobWorkNote;
    }

    // Creates a JobNotes row with the note text stored as received.
    public JobNotes setupJobNote(JsonObject annotation, Realm realm, boolean isPreviousJob) {
        realm.beginTransaction();
        JobNotes jn = realm.createObject(JobNotes.class);
        jn.setId(getSafeString(annotation, "Id", ""));
        jn.setJobNo(getSafeString(annotation, "JobNo", ""));
        jn.setWho(getSafeString(annotation, "Who", ""));
        jn.setWhen(getSafeString(annotation, "When", ""));
        jn.setTime(getSafeString(annotation, "Time", ""));
        jn.setNotes(getSafeString(annotation, "Notes", ""));
        jn.setPreviousJob(isPreviousJob);
        realm.commitTransaction();
        return jn;

    }

    // Creates a JobChecklistItem row. Its CommText is Base64 and decoded as UTF-8, and an empty
    // value stores an empty comment text.
    public JobChecklistItem setupChecklist(JsonObject checklistItems, Realm realm2, boolean isPreviousJob) {

        realm2.beginTransaction();
        //Create the checklist
        JobChecklistItem item = realm2.createObject(JobChecklistItem.class);

        item.setJobNo(getSafeString(checklistItems, "JobNo", ""));
        item.setId(getSafeString(checklistItems, "Id", ""));
        item.setChecklistItemId(getSafeString(checklistItems, "CheckListItemId", ""));
        item.setOutcome(getSafeString(checklistItems, "Outcome", ""));
        item.setDesc(getSafeString(checklistItems, "Desc", ""));
        item.setComment(getSafeString(checklistItems, "Comment", ""));
        item.setJobChecklistInfoId(getSafeString(checklistItems, "JobCheckId", ""));

        String commText = getSafeString(checklistItems, "CommText", "");
        byte[] bb;
        String decoded = null;
        if (commText.length() != 0) {
            bb = Base64.decode(commText, Base64.NO_WRAP);
            try {
                decoded = new String(bb,  "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            item.setCommentText(decoded);
        } else {
            item.setCommentText("");
        }
        item.setPreviousJob(isPreviousJob);
        realm2.commitTransaction();

        return item;
    }

    // Groups server checklist item ids under the key JobNo-CheckListItemId-JobCheckId, adding to
    // the list when the key is already present. Example: two rows for job 10, item 3 and check 7
    // with ids 41 and 42 give 10-3-7 mapped to [41, 42].
    public Map<String, ArrayList<String>> setupHashMapChecklistKey(JsonObject checklistItems, Map<String, ArrayList<String>> checklistHashMap)
    {
        if (checklistHashMap.containsKey( getSafeString(checklistItems, "JobNo", "") + "-" + getSafeString(checklistItems, "CheckListItemId", "") + "-" + getSafeString(checklistItems, "JobCheckId", "")) )
        {
            ArrayList<String> temp = checklistHashMap.get( getSafeString(checklistItems, "JobNo", "") + "-" + getSafeString(checklistItems, "CheckListItemId", "") + "-" + getSafeString(checklistItems, "JobCheckId", ""));
            temp.add(getSafeString(checklistItems, "Id", ""));

            checklistHashMap.put( getSafeString(checklistItems, "JobNo", "") + "-" + getSafeString(checklistItems, "CheckListItemId", "") + "-" + getSafeString(checklistItems, "JobCheckId", "") , temp);

        }else{
            ArrayList<String> temp = new ArrayList<>();
            temp.add(getSafeString(checklistItems, "Id", ""));
            checklistHashMap.put( getSafeString(checklistItems, "JobNo", "") + "-" + getSafeString(checklistItems, "CheckListItemId", "") + "-" + getSafeString(checklistItems, "JobCheckId", "") , temp);
        }

        return checklistHashMap;
    }

    // Keeps one id per key. Values are sorted and reversed, so the greatest id in string order is
    // taken: 42 from [41, 42]. String order compares character by character, so 9 ranks above 10.
    // The lists inside the map are reordered in place.
    public ArrayList<String> getChecklistId(Map<String, ArrayList<String>> checklistHashMap) {

        ArrayList<String> checklistIds = new ArrayList<>();

        for (Map.Entry<String, ArrayList<String>> entry : checklistHashMap.entrySet()) {
            ArrayList<String> values = entry.getValue();

            Collections.sort(values);
            Collections.reverse(values);
            if(values.get(0) != null){
                checklistIds.add(values.get(0));
            }
        }

        return checklistIds;
    }

    // Same grouping for safety answers, keyed by JobNo-ItemId, so repeated answers to one item of
    // a job share a list.
    public Map<String, ArrayList<String>> setupHashMapSafetyChecklistKey(JsonObject checklistItems, Map<String, ArrayList<String>>   safetyChecklistHashMap) {
        if (safetyChecklistHashMap.containsKey( getSafeString(checklistItems, "JobNo", "") + "-" + getSafeString(checklistItems, "ItemId", "") ) )
        {
            ArrayList<String> temp = safetyChecklistHashMap.get( getSafeString(checklistItems, "JobNo", "") + "-" + getSafeString(checklistItems, "ItemId", ""));
            temp.add(getSafeString(checklistItems, "Id", ""));

            safetyChecklistHashMap.put( getSafeString(checklistItems, "JobNo", "") + "-" + getSafeString(checklistItems, "ItemId", ""), temp);

        }else{
            ArrayList<String> temp = new ArrayList<>();
            temp.add(getSafeString(checklistItems, "Id", ""));
            safetyChecklistHashMap.put( getSafeString(checklistItems, "JobNo", "") + "-" + getSafeString(checklistItems, "ItemId", ""), temp);
        }
        return safetyChecklistHashMap;
    }

    // Picks the greatest id per key in string order, by the same rule as getChecklistId.
    public List<String> getJobSafetyChecklistId(Map<String, ArrayList<String>> safetyChecklistHashMap) {

        ArrayList<String> checklistIds = new ArrayList<>();

        for (Map.Entry<String, ArrayList<String>> entry : safetyChecklistHashMap.entrySet()) {
            ArrayList<String> values = entry.getValue();

            Collections.sort(values);
            Collections.reverse(values);
            if(values.get(0) != null){
                checklistIds.add(values.get(0));
            }
        }

        return checklistIds;
    }

    // Creates a JobSafetyChecklistItems row. ListPos is parsed as an int, and a JSON null falls
    // back to 0 through the default.
    public JobSafetyChecklistItems setupJobSafetyChecklist(JsonObject jobSafetyChecklistItems, Realm realm, boolean isPreviousJob) {

        realm.beginTransaction();
        JobSafetyChecklistItems safetyChecklistItems = realm.createObject(JobSafetyChecklistItems.class);

        safetyChecklistItems.setId(getSafeString(jobSafetyChecklistItems, "Id", ""));
        safetyChecklistItems.setJobNo(getSafeString(jobSafetyChecklistItems, "JobNo", ""));
        safetyChecklistItems.setChecklistId(getSafeString(jobSafetyChecklistItems,"ChecklistId", ""));
        safetyChecklistItems.setItemId(getSafeString(jobSafetyChecklistItems,"ItemId", ""));
        safetyChecklistItems.setValueId(getSafeString(jobSafetyChecklistItems,"ValueId", ""));
        safetyChecklistItems.setComment(getSafeString(jobSafetyChecklistItems, "Comment", ""));
        safetyChecklistItems.setListPos(Integer.parseInt(getSafeString(jobSafetyChecklistItems,"ListPos", "0")));
        safetyChecklistItems.setSaveDate(getSafeString(jobSafetyChecklistItems,"CheckDate", ""));
        safetyChecklistItems.setSaveTime(getSafeString(jobSafetyChecklistItems,"CheckTime", ""));
        safetyChecklistItems.setPreviousJob(isPreviousJob);

        realm.commitTransaction();

        return safetyChecklistItems;
    }

    // Creates a JobChecklistInfo row. processCompletedServiceChecklistItems later fills in its
    // item counts.
    public JobChecklistInfo setupJobChecklistInfo(JsonObject checklistInfo, Realm realm, boolean isPreviousJob) {

        realm.beginTransaction();
        //Create the jobChecklistInfo
        JobChecklistInfo jobChecklist = realm.createObject(JobChecklistInfo.class);

        jobChecklist.setJobNo(getSafeString(checklistInfo,"JobNo", ""));
        jobChecklist.setCheckDate(getSafeString(checklistInfo,"CheckDate", ""));
        jobChecklist.setAddWork(getSafeString(checklistInfo,"AddWork", ""));
        jobChecklist.setChgWork(getSafeString(checklistInfo,"ChgWork", ""));
        jobChecklist.setOrdNo(getSafeString(checklistInfo,"OrdNo", ""));
        jobChecklist.setSafeToUse(getSafeString(checklistInfo,"SafeToUse", ""));
        jobChecklist.setId(getSafeString(checklistInfo, "Id", ""));
        jobChecklist.setChecklistId(getSafeString(checklistInfo,"CheckListId", ""));
        jobChecklist.setChecklistName(getSafeString(checklistInfo,"CheckListName", ""));
        jobChecklist.setPreviousJob(isPreviousJob);

        realm.commitTransaction();

        return jobChecklist;
    }

    // Creates a CustomerSignature row; SigPng keeps the raw string from the server.
    public CustomerSignature setupCustomerSignature(JsonObject customerSignatureJSON, Realm realm, boolean isPreviousJob ) {
        realm.beginTransaction();
        CustomerSignature customerSignature = realm.createObject(CustomerSignature.class);
        customerSignature.setId(getSafeString(customerSignatureJSON, "Id", ""));
        customerSignature.setJobNo(getSafeString(customerSignatureJSON, "JobNo", ""));
        customerSignature.setPrinted(getSafeString(customerSignatureJSON, "Printed", ""));
        customerSignature.setSigPng(getSafeString(customerSignatureJSON, "SigPng", ""));
        customerSignature.setPreviousJob(isPreviousJob);
        realm.commitTransaction();
        return customerSignature;
    }

    // Registers the job's server photos for download and returns their records. Entries without Id
    // or Last modified are skipped. The stamp is parsed as dd/MM/yyyy HH:mm:ss, or 0 if that
    // fails. A known picture with a different serverDate gets the new stamp and needsDownload yes.
    // An unknown id gets a new row flagged yes with no image, so the photo chain picks it up.
    // Unchanged pictures are returned but not reflagged.
    public List<PicturesR> setupPhotos(JsonArray photos, Realm realm, String jobNo, boolean isPreviousJob) {

        List<PicturesR> jobPhotoIds = new ArrayList<PicturesR>();

        for (int x = 0; x < photos.size(); x++) {
            JsonObject p = photos.get(x).getAsJsonObject();
            if (p.has("Id")) {
                if (p.has("Last modified")) { // check for last modified
                    String id = p.get("Id").getAsString();
                    String newDateString = p.get("Last modified").getAsString();
                    long dateStamp = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date d;
                    try {
                        d = sdf.parse(newDateString);
                        dateStamp = d.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.d("SYNC_PICTURE", "SETTING server date STAMP TO " + Long.toString(dateStamp));
                    PicturesR pic_add = realm.where(PicturesR.class).equalTo("id", id).findFirst();
                    if (pic_add != null) {
                        if (pic_add.getServerDate() != dateStamp) {
                            realm.beginTransaction();
                            pic_add.setServerDate(dateStamp);
                            pic_add.setNeedsDownload("yes");
                            pic_add.setPreviousJob(isPreviousJob);
                            realm.commitTransaction();
                        }
                    } else {  // create new entry for picture ID
                        realm.beginTransaction();
                        PicturesR newId = realm.createObject(PicturesR.class);
                        newId.setJobNo(jobNo);
                        newId.setId(id);
                        newId.setServerDate(dateStamp);
                        newId.setNeedsDownload("yes");
                        newId.setPreviousJob(isPreviousJob);
                        realm.commitTransaction();
                        pic_add = newId;
                    }
                    jobPhotoIds.add(pic_add);
                }
            }
        }
        return jobPhotoIds;
    }

    // Inserts or updates a JobFiles row keyed by the server Id. filePath isn't touched, so a file
    // already on disk keeps its path. downloadDocuments picks up rows whose filePath is null.
    public JobFiles setupDoc(JsonObject doc, Realm realm, boolean isPreviousJob) {

        //Local DB filenames. Added to local DB to download later
        // update filename if ID already exists!
        JobFiles jobFile = realm.where(JobFiles.class).equalTo("id",getSafeString(doc,"Id", "")).findFirst();

        if(jobFile!=null){
            realm.beginTransaction();
            jobFile.setJobNo(getSafeString(doc,"JobNo", ""));
            jobFile.setDesc(getSafeString(doc,"Desc", ""));
            jobFile.setFilename(getSafeString(doc, "Filename", ""));
            jobFile.setId(getSafeString(doc, "Id", ""));
            jobFile.setPreviousJob(isPreviousJob);
            realm.commitTransaction();
        }
        else{
            realm.beginTransaction();
            jobFile = realm.createObject(JobFiles.class);
            jobFile.setJobNo(getSafeString(doc,"JobNo", ""));
            jobFile.setDesc(getSafeString(doc,"Desc", ""));
            jobFile.setFilename(getSafeString(doc, "Filename", ""));
            jobFile.setId(getSafeString(doc, "Id", ""));
            jobFile.setPreviousJob(isPreviousJob);
            realm.commitTransaction();
        }

        return jobFile;
    }

    // Matches a locally pending fault (shouldUpload true) for the same job and asset and
    // overwrites it with the server's values; otherwise a new row is created. Both paths leave
    // shouldUpload false.
    public JobAssetFault setupJobAssetFault(Realm realm, GetJobAssetFaultResponse fault) {

        JobAssetFault jobAssetFault = realm.where(JobAssetFault.class)
                .equalTo("jobId", fault.jobNo)
                .equalTo("assetId", fault.asset)
                .equalTo("shouldUpload", true)
                .findFirst();

        if (jobAssetFault != null) {
            realm.beginTransaction();
            jobAssetFault.setJobId(fault.jobNo);
            jobAssetFault.setAssetId(fault.asset);
            jobAssetFault.setFaultId(fault.faultId);
            jobAssetFault.setFaultDescription(fault.fault);
            jobAssetFault.setServiceId(fault.serviceId);
            jobAssetFault.setShouldUpload(false);
            realm.commitTransaction();
        } else {
            realm.beginTransaction();
            jobAssetFault = realm.createObject(JobAssetFault.class);
            jobAssetFault.setJobId(fault.jobNo);
            jobAssetFault.setAssetId(fault.asset);
            jobAssetFault.setFaultId(fault.faultId);
            jobAssetFault.setFaultDescription(fault.fault);
            jobAssetFault.setServiceId(fault.serviceId);
            jobAssetFault.setShouldUpload(false);
            realm.commitTransaction();
        }

        return jobAssetFault;
    }

    // Maps jobs to their job numbers, keeping list order.
    List<String> mapToJobId(List<JobDetails> jobDetailsList) {
        List<String> jobIds = new ArrayList<>();
        for (JobDetails d : jobDetailsList) {
            jobIds.add(d.getJobNo());
        }
        return jobIds;
    }

    // Looks the job up in its own refreshed Realm; an unknown job counts as not previous.
    boolean isPreviousJob(String jobno) {

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.refresh();
            JobDetails jobCheck = realm.where(JobDetails.class).equalTo("jobNo", jobno).findFirst();

            if (jobCheck != null) {
                return jobCheck.getPreviousJob();
            } else {
                return false;
            }
        } finally {
            realm.close();
        }


    }

    // Recomputes progress for each JobChecklistInfo of the given kind in one transaction.
    // itemCount is the number of items in its checklist template. itemsCompleted is the number
    // whose job answer has an outcome other than 0, and each such answer is also marked completed.
    // Example: 5 template items with 3 answers other than 0 give 5 and 3. Infos whose template
    // isn't stored are skipped, and the caller must not hold a transaction.
    public void processCompletedServiceChecklistItems(Realm realm, boolean isPreviousJob) {

        RealmResults<JobChecklistInfo> sfc = realm.where(JobChecklistInfo.class).equalTo("isPreviousJob", isPreviousJob).findAll();
        List<JobChecklistInfo> sfc_copy = new ArrayList<>();
        sfc_copy.addAll(sfc);

        realm.beginTransaction();
        for (JobChecklistInfo info : sfc_copy) {
            Checklist checklist = realm.where(Checklist.class).equalTo("id", info.getChecklistId()).findFirst();
            if (checklist == null) {
                continue;
            }
            RealmResults<ChecklistItem> itemRealmResults = realm.where(ChecklistItem.class).equalTo("checklistId", checklist.getId()).findAll();
            int completed = 0;
            for (int y = 0; y < itemRealmResults.size(); y++) {
                ChecklistItem item = itemRealmResults.get(y);
                JobChecklistItem jobItem = realm.where(JobChecklistItem.class).
                        equalTo("jobChecklistInfoId", info.getId()).
                        equalTo("checklistItemId", item.getId()).
                        equalTo("isPreviousJob", isPreviousJob).
                        findFirst();
                if (jobItem != null) {
                    Log.d("SYNC_COMPLETED", "Outcome is " + jobItem.getOutcome());
                    if (!jobItem.getOutcome().equals("0")) {
                        completed++;
                        jobItem.setCompleted(true);
                    }
                } else {
                    Log.d("SYNC_COMPLETED", "null item");
                }
            }
            info.setItemCount(itemRealmResults.size());
            info.setItemsCompleted(completed);
        }
        realm.commitTransaction();
    }

    // Adds a Syncs row with the current time for who; lastSync and lastSyncInMillisecs read the
    // newest one.
    public void recordSync(Realm realm, String who) {
        realm.beginTransaction();
        Syncs syncs = realm.createObject(Syncs.class);
        long millis = Calendar.getInstance().getTimeInMillis();
        syncs.setDate(millis);
        syncs.setWho(who);
        realm.commitTransaction();
    }

    // Builds an info dialog without showing it; its OK button runs okClickListener, and the title
    // is set only when non-empty.
    AlertDialog createAlertDialog(String title, String message, Context context, DialogInterface.OnClickListener okClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okClickListener)
                .setIcon(android.R.drawable.ic_dialog_info);

        AlertDialog alert = builder.create();
        if (title != null && !title.isEmpty()) {
            alert.setTitle(title);
        }

        return alert;
    }

    // Returns the job's faults whose faultId matches a FaultAsset row. A fault is added once for
    // each matching FaultAsset row, and faults with a null faultId are left out.
    ArrayList<JobAssetFault> getJobAssetFaults(Realm realm, String jobNo) {
        RealmResults<JobAssetFault> jobAssetFaults = realm.where(JobAssetFault.class)
                .equalTo("jobId", jobNo)
                .findAll();

        if (jobAssetFaults == null) {
            return new ArrayList<>();
        }

        RealmResults<FaultAsset> allFaultAssets = realm.where(FaultAsset.class).findAll();

        ArrayList<JobAssetFault> jobAssetFaultsList = new ArrayList<>();
        for (JobAssetFault jobAssetFault : jobAssetFaults) {
            for (FaultAsset faultAsset : allFaultAssets) {
                if (jobAssetFault.getFaultId() != null) {
                    if (jobAssetFault.getFaultId().equals(faultAsset.getFaultId())) {
                        jobAssetFaultsList.add(jobAssetFault);
                    }
                }
            }
        }

        return jobAssetFaultsList;
    }

    // Number of assets stored for the job.
    int numberOfAssets(Realm realm, String jobNo) {
        RealmResults<Asset> assets = realm.where(Asset.class).equalTo("jobNo", jobNo).findAll();

        if (assets == null) {
            return 0;
        }

        return assets.size();
    }

    // True when the job has assets and their number differs from the number of matched faults.
    // Example: 3 assets with 2 matched faults give true, and no assets give false.
    boolean shouldShowWarningFaultAssetMessage(Realm realm, String jobNo) {
        int numberOfAssets = numberOfAssets(realm, jobNo);

        if (numberOfAssets == 0) {
            return false;
        }

        return numberOfAssets(realm, jobNo) == getJobAssetFaults(realm, jobNo).size() ? false : true;
    }

    // Shows an error dialog at once, using the androidx builder, with an OK button that dismisses
    // it.
    void showErrorDialog(Context context, String title, String message) {
        androidx.appcompat.app.AlertDialog.Builder dlgAlert  = new androidx.appcompat.app.AlertDialog.Builder(context);
        dlgAlert.setTitle(title);
        dlgAlert.setMessage(message);
        dlgAlert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dlgAlert.create().show();
    }

    // Takes the formatted total of the labour records, or of the time slots when isSlot is true,
    // and reports empty when it reads 0 hrs 0 mins. A total under half a minute, such as 0.005
    // hours (0.3 minutes), also rounds to that text.
    boolean isEmptyRecordLabour (String jobNo, boolean isSlot, Realm realm) {
        String totalJobTimeRectLabour = totalJobTime(jobNo, realm);
        if (isSlot) {
            totalJobTimeRectLabour = totalJobTimeByTimeSlot(jobNo, realm);
        }
        if (totalJobTimeRectLabour.toLowerCase().trim().equals("0 hrs 0 mins".toLowerCase().trim())) {
            return true ;
        }
        return false;
    }

    // Shows the no-internet dialog from string resources, with an OK button that dismisses it.
    public void showNoInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }

    // Shows a dialog titled Server Error with the sever_error message and an OK button that
    // dismisses it.
    public void showSeverErrorDialog(Context context) {
        new AlertDialog.Builder(context).setTitle("Server Error")
                .setMessage(R.string.sever_error)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    // Orders jobs by due date plus start time, parsed as dd/MM/yyyy HH:mm. If either value can't
    // be parsed, the two compare as equal. Each comparator instance holds its own
    // SimpleDateFormat.
    class StringDateComparator implements Comparator<JobDetails> {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        public int compare(JobDetails lhs, JobDetails rhs) {

            try {
                return sdf.parse(lhs.getDueDate() + " " + lhs.getStartTime()).compareTo(sdf.parse(rhs.getDueDate() + " " + rhs.getStartTime()));
            } catch (ParseException e) {
                return 0;
            }
        }
    }
}
