/*
 * Shows the stored photos of one job from Realm and lets the user add new ones by camera or
 * gallery, or start a sync for the job. onCreate opens Realm, loads the job's pictures through
 * setupPictures into the adapter, and registers a local receiver for sync progress. A camera shot
 * comes back through the startCamera launcher, which reads the file at the inherited
 * mCurrentPhotoPath, stores it as JPEG bytes in a new PicturesR row and reloads the list. Sync
 * messages drive a non-cancelable dialog until "finished" arrives, which triggers a reload. The
 * Realm instance is shared by every method and closed in onDestroy.
 */
package uk.co.dordelor.smartsite;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.PictureListAdapter;
import uk.co.dordelor.smartsite.permissions.PermissionManager;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;
import uk.co.dordelor.smartsite.sync.SyncLauncher;

public class PictureListActivity extends BasePhotoActivity {

    public static final int PHOTO_DESCRIPTION = 4;
    static final int SELECT_FILE = 3;
    static final int REQUEST_CAMERA = 2;
    static final int REQUEST_TAKE_PHOTO = 1;
    static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Request code passed with the camera permission request; it shares the value 1 with
     * REQUEST_TAKE_PHOTO and REQUEST_IMAGE_CAPTURE.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    public String jobNo;

    /**
     * Opened in onCreate and closed in onDestroy; every query, transaction and listed row here
     * goes through this instance.
     */
    public Realm realm;

    /**
     * Live results of the last setupPictures query, reassigned on each call.
     */
    public RealmResults<PicturesR> result;
    public PictureListAdapter adapter;

    private final UtilImage utilImage = UtilImage.Companion.getInstance();

    private PermissionManager permissionManager = null;

    private RecyclerView rvPictures;

    private Button btSync;

    private View syncDialogView;

    private AlertDialog syncDialog;

    /**
     * Takes progress text from sync. It receives from onCreate until onDestroy, so a "finished"
     * sent while the screen is stopped still closes the dialog.
     */
    private final BroadcastReceiver syncInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without this extra are ignored; a null or empty value is also dropped
            // inside updateSyncDialog.
            if (intent.hasExtra("NEW_SYNC_INFO")) {
                String newSyncInfo = intent.getStringExtra("NEW_SYNC_INFO");

                updateSyncDialog(newSyncInfo);
            }
        }
    };

    private String fileAuthority;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        permissionManager = PermissionManager.Companion.from(this);
        // Must match a FileProvider authority declared for the app, or FileProvider.getUriForFile
        // in openCamera throws instead of returning a URI.
        fileAuthority = "com.solutionsinit.smartsite.fileprovider";

        // Job number from the "Job" extra; it scopes every picture query and is attached to each
        // new picture.
        jobNo = getIntent().getStringExtra("Job");

        realm = Realm.getDefaultInstance();

        setContentView(R.layout.activity_picture_list);

        rvPictures = findViewById(R.id.rvPictures);
        btSync = findViewById(R.id.btSync);

        // Needs btSync found first, and isPreviousJob decides whether the button is shown.
        setupSyncPic();

        checkPermissions();


        // Runs after realm and jobNo are set, since the query filters on jobNo.
        List<PicturesR> pictureList = setupPictures();

        // mainJobNo and isPreviousJob are inherited fields, passed on so rows can act by job.
        adapter = new PictureListAdapter(this, mainJobNo, jobNo, isPreviousJob);

        rvPictures.setLayoutManager(new LinearLayoutManager(this));
        adapter.setupPictures(pictureList);
        rvPictures.setAdapter(adapter);
        rvPictures.addItemDecoration(new DividerItemDecoration(getResources()));

        // The action string must equal the one the sync code sends on through
        // LocalBroadcastManager, which stays within this app.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncInfoReceiver, new IntentFilter("uk.co.dordelor.smartsite.syncinfo"));
    }

    /**
     * Previous jobs get no sync button; otherwise a tap starts a sync for jobNo with false as the
     * third argument, and progress comes back through syncInfoReceiver.
     */
    private void setupSyncPic() {
        if(isPreviousJob) {
            btSync.setVisibility(View.GONE);
        } else {
            btSync.setVisibility(View.VISIBLE);

            btSync.setOnClickListener((v) -> {
                SyncLauncher.INSTANCE.startSync(this, jobNo, false);
            });
        }
    }

    /**
     * Checks permissions to the Camera
     */
    private void checkPermissions() {
        // Asks only when the camera permission is missing; whether or not a rationale is
        // suggested, the same request is issued with MY_PERMISSIONS_REQUEST_CAMERA.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    /**
     * Asks the media scanner to index the file at mCurrentPhotoPath so the new photo shows in the
     * device gallery.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mCurrentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated shows no add action, so previous jobs cannot gain
        // photos from here.
        if(this.isPreviousJob) {
            //cannot add on a previous job page
            return true;
        } else {
            getMenuInflater().inflate(R.menu.menu_add_no_text, menu);
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The add action opens the camera or library chooser; home closes the screen with the same
        // slide animation as back.
        if (id == R.id.action_add) {
            dispatchTakePictureIntent();
        } else if (id == android.R.id.home)   {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        return super.onOptionsItemSelected(item);
    }

    private void selectImage() {
        // onClick compares the tapped label text against these strings, so any label change must
        // be made in both places.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(PictureListActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    openCamera();
                } else if (items[item].equals("Choose from Library")) {
                    openImagePicker();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Does nothing if the device has no camera or createImageFile throws; then the camera app
     * never launches and startCamera is not called.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Ensure that the device has a camera
        if (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                        fileAuthority,
                        photoFile);

                // Every activity that can handle the capture intent gets read and write access to
                // the content URI, so whichever camera app the user picks can write the full-size
                // image into photoFile.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // EXTRA_OUTPUT makes the camera write into the file rather than return a
                // thumbnail, which is why startCamera reads the photo from mCurrentPhotoPath.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                utilImage.takePhoto(startCamera, takePictureIntent, permissionManager, this);
            }
        }
    }

    /**
     * The add action only opens the chooser; nothing is captured directly here.
     */
    private void dispatchTakePictureIntent() {
        selectImage();
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The result code is not examined; the photo is read from disk,
     * rotated, compressed and stored, then the list is rebuilt from Realm.
     */
    ActivityResultLauncher<Intent> startCamera = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // Default options decode the image at full resolution.
                    Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);

                    Bitmap fixedBitmap = ImageFunctions.fixRotation(bitmap, mCurrentPhotoPath);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // JPEG at quality 80; these bytes, not the file, are what the row keeps and
                    // what the list shows.
                    fixedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);

                    byte[] imageInByte = stream.toByteArray();

                    galleryAddPic();

                    realm.beginTransaction();
                    final PicturesR p = realm.createObject((PicturesR.class));

                    p.setJobNo(jobNo);
                    p.setId("0");
                    p.setImgData(imageInByte);
                    // A random decimal in [0,1) as text, e.g. "0.4817…"; setupPictures fills the
                    // same kind of value into rows that lack a tag.
                    p.setTag(Double.toString(Math.random()));
                    // Marks the row as pending so sync can pick it up.
                    p.setNeedsUpload(true);

                    realm.commitTransaction();

                    // This comparison is case-sensitive, while setupPictures matches "deleted"
                    // case-insensitively.
                    RealmQuery<PicturesR> query = realm.where(PicturesR.class).notEqualTo("deleted", "true");

                    query.equalTo("jobNo", jobNo);

                    ArrayList<PicturesR> pictures2 = new ArrayList<>();
                    ArrayList<PicturesR> removePictures = new ArrayList<>();

                    RealmResults<PicturesR> results2 = query.findAll();

                    // Rows with image bytes are shown. A row without bytes is removed only when
                    // its deleted value is set and is not "true"; one with a null deleted value
                    // stays in Realm but is not listed.
                    for (PicturesR p2 : results2) {
                        if (p2.getImgData() != null && p2.getImgData().length > 0) {
                            pictures2.add(p2);
                        } else if (p2.getDeleted() != null && !p2.getDeleted().equals("true")) {

                            removePictures.add(p2);
                        }
                    }

                    // Collected first and deleted after the loop, so the results being iterated
                    // are not changed while looping; each delete runs in its own transaction.
                    for (PicturesR p2 : removePictures) {
                        realm.beginTransaction();
                        p2.deleteFromRealm();
                        realm.commitTransaction();
                    }

                    adapter.setupPictures(pictures2);

                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any exception from decoding, rotation, compression or the Realm writes lands
                    // here, and the list is left as it was.
                    Toast.makeText(this, "Error occurred while taking the photo. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
    );

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Keeps the photo path so the camera result can still find the file if the activity is
        // recreated while the camera app is in front.
        savedInstanceState.putString("photopath", mCurrentPhotoPath);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if ((savedInstanceState != null) && savedInstanceState.containsKey("photopath")) {
            mCurrentPhotoPath = savedInstanceState.getString("photopath");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    public String getPath(Uri uri, Activity activity) {
        String[] projection = { MediaStore.MediaColumns.DATA };
        // managedQuery leaves the cursor's lifecycle to the activity; the path comes from the DATA
        // column of the first row, so at least one row is expected.
        Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        return path;
    }

    /**
     * Reloads the list only on RESULT_OK with a non-empty "pictureId" extra; the id's value is not
     * otherwise used, and any other result leaves the list as it is.
     */
    public ActivityResultLauncher<Intent> imageDescription = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        String pictureId = result.getData().getStringExtra("pictureId");
                        if (pictureId != null && !pictureId.isEmpty()) {
                            List<PicturesR> pictureList = setupPictures();

                            adapter.setupPictures(pictureList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
    );

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupActionBar();
    }

    /**
     * Reads the current title before hiding the default one, then shows it in the custom
     * R.layout.actionbar view at full width.
     */
    private void setupActionBar(){
        //ACTIONBAR START
        ActionBar actionBar = getSupportActionBar();
        String actionBarTitle = actionBar.getTitle().toString();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);

        //NEW ACTIONBAR START
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        LayoutInflater inflator = LayoutInflater.from(this);
        View titleView = inflator.inflate(R.layout.actionbar, null);
        TextView actionBarTitleTextView = titleView.findViewById(R.id.abTitle);
        actionBarTitleTextView.setText(actionBarTitle);
        //END NEW ACTIONBAR

        actionBar.setCustomView(titleView, layoutParams);
        //ACTIONBAR END
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Matches the slide used by the home button so both exits look the same.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so a late sync broadcast cannot reach the dialog or the closed Realm;
        // Realm is closed last because the adapter's rows belong to it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncInfoReceiver);
        super.onDestroy();
        if(realm != null) {
            realm.close();
        }
    }

    /**
     * Runs a live query for jobNo that skips rows whose deleted value is "true" in any case, gives
     * each untagged row a random tag in its own transaction, and returns only rows with image
     * bytes. E.g. three rows, one with an empty byte array, return a list of two.
     */
    List<PicturesR> setupPictures() {
        result = realm.where(PicturesR.class)
                .equalTo("jobNo", jobNo)
                .notEqualTo("deleted", "true", Case.INSENSITIVE)
                .findAll();

        for (PicturesR p : result) {
            if(p.getTag() == null || p.getTag().isEmpty()) {
                realm.beginTransaction();
                p.setTag(Double.toString(Math.random()));
                realm.commitTransaction();
            }
        }

        ArrayList<PicturesR> pictures = new ArrayList<>();
        if (result.size() > 0) {
            for (PicturesR p : result) {
                if (p.getImgData() != null && p.getImgData().length > 0) {
                    pictures.add(p);
                }
            }
        }

        return pictures;
    }

    /**
     * Replaces the adapter's rows with the given list and redraws.
     */
    @Override
    public void updateUIWithFinalList(ArrayList<PicturesR> list) {
        adapter.setupPictures(list);
        adapter.notifyDataSetChanged();
    }

    private void createSyncDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        syncDialogView = getLayoutInflater().inflate(R.layout.dialog_job_sync_info, null);

        // Not cancelable, so the user cannot close it by tapping outside or back; only a
        // "finished" message dismisses it.
        dialogBuilder.setCancelable(false).setView(syncDialogView);
        syncDialog = dialogBuilder.create();
    }

    private void updateSyncDialog(String newInfo) {
        if((newInfo != null) && !newInfo.isEmpty()) {

            // Built lazily on the first message, so a "finished" with no earlier progress still
            // gets a dialog object to dismiss.
            if((syncDialog == null) || (syncDialogView == null)) {
                createSyncDialog();
            }

            if(newInfo.equals("finished")) {
                //dismiss dialog if "finished" message arrived
                syncDialog.dismiss();

                // Brings this Realm up to date so rows written during sync show in the reload that
                // follows.
                realm.refresh();

                adapter.setupPictures(setupPictures());
                adapter.notifyDataSetChanged();
            } else {
                //update sync info
                TextView syncInfoTextView = syncDialogView.findViewById(R.id.syncInfo);

                if (syncInfoTextView != null) {
                    syncInfoTextView.setText(newInfo);
                }

                // The first progress message shows the dialog; later ones only change its text.
                if (!syncDialog.isShowing()) {
                    syncDialog.show();
                }
            }
        }
    }
}
