/*
 * Drives the photo screen of job 1001 from start to end. Each test opens it from the job menu and
 * adds photos by answering the camera or gallery intent itself. It then checks the list adapter,
 * the PicturesR rows in Realm and, after a sync, the server snapshot. The helpers work on the
 * activity passed in, in a fixed order: addPhoto shows the dialog, the started intent is read from
 * the shadow, and the reply is fed back with receiveResult. pictures re-queries Realm after each
 * step, so each check sees the latest committed rows.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import uk.co.dordelor.smartsite.realmObjects.PicturesR;

/**
 * The photos of job 1001, taken through the camera intent or picked from the library
 * (the test answers as the camera app or the gallery would), synced with the stand-in and captioned.
 */
public class PhotosTest extends AppTestBase {

    @Test
    public void photosTakenWithTheCameraOrPickedAreListedStoredAndDeleted() throws IOException {
        PictureListActivity photos = openPhotos();
        takePhoto(photos, Color.RED);
        pickFromLibrary(photos, Color.BLUE);

        RecyclerView list = photos.findViewById(R.id.rvPictures);
        assertEquals(2, list.getAdapter().getItemCount());
        RealmResults<PicturesR> stored = pictures();
        assertEquals(2, stored.size());
        for (PicturesR picture : stored) {
            // A photo taken on the device has no server id yet, so both rows carry "0" and wait
            // for upload; the JPEG bytes themselves are stored, not a path.
            assertEquals("0", picture.getId());
            assertTrue(picture.getNeedsUpload());
            assertTrue(picture.getImgData().length > 0);
        }

        // Option 1 of the row dialog deletes. A photo that never reached the server is removed
        // outright, leaving one row both in the list and in Realm.
        chooseOption(photos, 0, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, pictures().size());
    }

    @Test
    public void deletingATakenPhotoKeepsAServerPhotoStillToDownload() throws IOException {
        PictureListActivity photos = openPhotos();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Made directly with needsDownload "yes" and no image. The row sits in Realm, but the list
        // below shows only the taken photo, as the count of 1 checks.
        PicturesR waiting = realm.createObject(PicturesR.class); // as a sync leaves a photo not yet downloaded
        waiting.setJobNo("1001");
        waiting.setId("81");
        waiting.setNeedsDownload("yes");
        realm.commitTransaction();
        takePhoto(photos, Color.RED);
        RecyclerView list = photos.findViewById(R.id.rvPictures);
        assertEquals(1, list.getAdapter().getItemCount());

        // Deleting row 0 removes only the taken photo; the waiting server row "81" is left in
        // Realm.
        chooseOption(photos, 0, 1);
        assertEquals(0, list.getAdapter().getItemCount());
        RealmResults<PicturesR> stored = pictures();
        assertEquals(1, stored.size());
        assertEquals("81", stored.first().getId());
    }

    @Test
    public void photoSyncUploadsNewPhotosAndDownloadsTheServersOnes() throws IOException {
        PictureListActivity photos = openPhotos();
        takePhoto(photos, Color.RED);
        caption(photos, "Impeller", "Replace next visit", "Worn edge");
        // Kept before the sync so that the upload can be compared byte for byte with what was
        // captured.
        byte[] taken = pictures().first().getImgData();

        syncPhotos(photos);
        RealmResults<PicturesR> stored = pictures();
        assertEquals(2, stored.size());
        // pictures sorts ids as strings, so the uploaded photo, now holding its server id, comes
        // first and the downloaded "81" comes second.
        assertEquals("81", stored.get(1).getId());
        assertEquals("Pump before service", stored.get(1).getTitle());
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.rvPictures)).getAdapter().getItemCount());
        JsonObject uploaded = photo(stored.get(0).getId());
        assertEquals("1001", uploaded.get("JobNo").getAsString());
        // The server gets the image as Base64 of the stored bytes, the title as Comment, and the
        // observation Base64-encoded as Observe.
        assertArrayEquals(taken, Base64.decode(uploaded.get("Photo").getAsString(), Base64.DEFAULT));
        assertEquals("Impeller", uploaded.get("Comment").getAsString());
        assertEquals("Worn edge", new String(Base64.decode(uploaded.get("Observe").getAsString(), Base64.DEFAULT)));

        // A photo already on the server is only flagged deleted "true" rather than removed.
        // pictures skips such rows, so it drops out at once, and the next sync removes it from the
        // server.
        chooseOption(photos, 1, 1);
        assertEquals("true", Realm.getDefaultInstance().where(PicturesR.class).equalTo("id", "81").findFirst().getDeleted());
        syncPhotos(photos);
        assertNull(photo("81"));
        assertEquals(1, pictures().size());
    }

    @Test
    public void aNewPhotoStoredWithoutTheUploadFlagIsUploadedNotDropped() throws IOException {
        PictureListActivity photos = openPhotos();
        takePhoto(photos, Color.RED);
        // as an earlier version stored a new photo: id "0", upload flag not set
        PicturesR taken = pictures().first();
        // Clearing the flag inside a transaction leaves only the id "0" to mark the row as new.
        // The sync must still upload it, which gives two rows and a server copy of the first.
        Realm.getDefaultInstance().executeTransaction(r -> taken.setNeedsUpload(false));

        syncPhotos(photos);
        RealmResults<PicturesR> stored = pictures();
        assertEquals(2, stored.size());
        assertNotNull(photo(stored.get(0).getId()));
    }

    @Test
    public void captionIsSavedListedAndThePhotoOpensFullScreen() throws IOException {
        PictureListActivity photos = openPhotos();
        takePhoto(photos, Color.RED);
        PictureDescriptionActivity description = caption(photos, "Impeller", "Replace next visit", "Worn edge");

        PicturesR picture = pictures().first();
        assertEquals("Impeller", picture.getTitle());
        assertEquals("Replace next visit", picture.getRecommendation());
        assertEquals("Worn edge", picture.getObservation());
        View row = ((RecyclerView) photos.findViewById(R.id.rvPictures)).getChildAt(0);
        // Each caption in the row has a label in front of it, so the list shows what the
        // description screen saved without opening it again.
        assertEquals("Title: Impeller", ((TextView) row.findViewById(R.id.tvPhotoTitleLabel)).getText().toString());
        assertEquals("Observation: Worn edge", ((TextView) row.findViewById(R.id.tvPhotoObservationLabel)).getText().toString());

        // Tapping the photo on the description screen opens it full size; a non-null drawable
        // shows that the stored bytes were decoded.
        description.findViewById(R.id.ivPhoto).performClick();
        PhotoViewActivity view = next(description, PhotoViewActivity.class);
        assertNotNull(((ImageView) view.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void cameraWaitsForThePermissionAndExplainsARefusal() {
        // The camera permission is not granted here, so Take Photo must ask for it first instead
        // of launching the camera.
        PictureListActivity photos = openPhotos(false);
        askForCamera(photos);
        answerPermission(photos, PackageManager.PERMISSION_DENIED);
        assertEquals("To use this feature, please allow the permission in the app settings.", dialogMessage());
        // After a refusal, the explanation dialog is shown and nothing is started for a result.
        assertNull(shadowOf(photos).getNextStartedActivityForResult()); // no camera

        askForCamera(photos);
        answerPermission(photos, PackageManager.PERMISSION_GRANTED);
        // A grant delivered through onRequestPermissionsResult goes on to launch the capture
        // intent with no second tap.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(photos).getNextStartedActivityForResult().intent.getAction());
    }

    private PictureListActivity openPhotos() {
        return openPhotos(true);
    }

    private PictureListActivity openPhotos(boolean cameraAllowed) {
        if (cameraAllowed) {
            // Granting through the application shadow makes the permission check pass without a
            // request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // Declared in every case, so the device counts as having a camera whatever the permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        JobMenu menu = openJob(logIn(), "1001");
        menu.findViewById(R.id.picturesButton).performClick();
        return next(menu, PictureListActivity.class);
    }

    /** Add, then "Take Photo" in the "Add Photo!" dialog. */
    private void askForCamera(PictureListActivity photos) {
        addPhoto(photos, 0);
    }

    /** Add, then the given choice of the "Add Photo!" dialog. */
    private void addPhoto(PictureListActivity photos, int choice) {
        // The add item opens the androidx "Add Photo!" list dialog. performItemClick at the
        // choice's position stands for the tap, and idle lets the resulting intent or permission
        // request run.
        shadowOf(photos).clickMenuItem(R.id.action_add);
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView().performItemClick(null, choice, 0);
        idle();
    }

    /** Add, "Choose from Library"; the gallery returns one of its pictures. */
    private void pickFromLibrary(PictureListActivity photos, int colour) {
        addPhoto(photos, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // Any content URI works here. Registering a stream for it makes the app's content resolver
        // read the JPEG as if the gallery had supplied it.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(photos.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg(colour)));
        // Robolectric does not deliver results on its own, so the gallery's reply is handed to the
        // activity with the picked URI as its data.
        shadowOf(photos).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
    }

    private static byte[] jpeg(int colour) {
        // A 40 by 30 bitmap filled with one colour, so photos made with different colours are told
        // apart by their bytes.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The user's answer to the system's camera permission request. */
    private void answerPermission(PictureListActivity photos, int result) {
        // Drains every intent started for a result, so the check below reads only the permission
        // request itself.
        while (shadowOf(photos).getNextStartedActivityForResult() != null) {
            // the system's permission screen(s): answered below
        }
        ShadowActivity.PermissionsRequest request = shadowOf(photos).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        // The result array holds one entry for the single permission requested, for example
        // [PERMISSION_DENIED] for a refusal.
        photos.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        idle();
    }

    /** Add, "Take Photo"; the camera app writes a JPEG where the app asked and returns OK. */
    private void takePhoto(PictureListActivity photos, int colour) throws IOException {
        askForCamera(photos);
        ShadowActivity.IntentForResult camera = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app chooses the output file itself through EXTRA_OUTPUT; the camera's reply intent
        // carries no data.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // content://<authority>/files/<name> of the FileProvider: <name> in the app's files
        assertEquals("files", output.getPathSegments().get(0));
        // The last segment of the path is the file name under getFilesDir, where the app reads the
        // JPEG after RESULT_OK.
        Files.write(new File(photos.getFilesDir(), output.getLastPathSegment()).toPath(), jpeg(colour));
        shadowOf(photos).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    /** The "View Image & Amend Descriptions" option of the first photo: fills and saves its captions. */
    private PictureDescriptionActivity caption(PictureListActivity photos, String title, String recommendation,
            String observation) {
        chooseOption(photos, 0, 0);
        // Peeked, not taken, so next still finds the started description activity. The intent is
        // kept to return the result to the list afterwards.
        Intent describe = shadowOf(photos).peekNextStartedActivityForResult().intent;
        PictureDescriptionActivity description = next(photos, PictureDescriptionActivity.class);
        ((TextView) description.findViewById(R.id.etPhotoTitle)).setText(title);
        ((TextView) description.findViewById(R.id.etPhotoRecommendation)).setText(recommendation);
        ((TextView) description.findViewById(R.id.etPhotoObservation)).setText(observation);
        description.findViewById(R.id.btSaveButton).performClick();
        // Saving shows a confirmation; its negative button dismisses it without leaving the
        // screen.
        assertEquals("Photo description has been updated", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        // Passes the description screen's own result code and intent back to the list, so the list
        // can refresh the row's captions.
        shadowOf(photos).receiveResult(describe, shadowOf(description).getResultCode(), shadowOf(description).getResultIntent());
        idle();
        return description;
    }

    /** Taps the row of the photo list and picks an option of its "Select Option" dialog. */
    private void chooseOption(PictureListActivity photos, int row, int option) {
        RecyclerView list = photos.findViewById(R.id.rvPictures);
        // Tapping a row opens a framework AlertDialog, unlike the androidx dialog behind Add,
        // hence the different cast on the next line.
        list.getChildAt(row).performClick();
        ((android.app.AlertDialog) latestDialog()).getListView().performItemClick(null, option, 0);
        idle();
    }

    /** The sync button of the list, until the sync's "finished" has refreshed the list. */
    private void syncPhotos(PictureListActivity photos) {
        photos.findViewById(R.id.btSync).performClick();
        // Waiting first for the progress dialog to appear keeps the second wait from passing
        // before the sync has started.
        waitUntil(() -> latestDialog() != null);
        waitUntil(() -> latestDialog() == null);
    }

    private JsonObject photo(String id) {
        // Searches the server's current "photos" array by its string Id. It returns null when no
        // photo has that id, as after a server delete.
        for (JsonElement photo : server.snapshot().getAsJsonArray("photos")) {
            if (photo.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return photo.getAsJsonObject();
            }
        }
        return null;
    }

    private RealmResults<PicturesR> pictures() {
        Realm realm = Realm.getDefaultInstance();
        // refresh pulls in commits made by the activity or the sync since this thread's Realm last
        // looked.
        realm.refresh();
        // Only job 1001, leaving out rows flagged deleted "true", sorted by id so that tests can
        // index the rows.
        return realm.where(PicturesR.class).equalTo("jobNo", "1001").notEqualTo("deleted", "true").sort("id").findAll();
    }
}
