/*
 * Base screen for job views: it reads the job number, the main job number and the previous-job
 * flag from the launching intent, and shares dialogs and a photo-file helper with its subclasses.
 * For a previous job the status and action bars turn gray, and setContentView overlays a floating
 * button that reopens JobMenu on the main job. Subclasses must call super.onCreate before their
 * own setContentView, because the overlay depends on isPreviousJob being read first. One progress
 * dialog is created on first use and reused by updateProgressDialog and hideProgressDialog.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseJobActivity extends AppCompatActivity {
    public FloatingActionButton btToCurrentJob;
    private AlertDialog progressDialog;
    /**
     * createImageFile sets mCurrentPhotoPath, and mainJobNo is the job the floating button returns
     * to.
     */
    String jobNo, mCurrentPhotoPath, mainJobNo;
    boolean isPreviousJob; //a previous job is shown instead of the current one

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        jobNo = intent.getStringExtra("Job");
        isPreviousJob = intent.getBooleanExtra("isPreviousJob", false);
        mainJobNo = intent.getStringExtra("mainJobNo");
        // A current job is its own main job; for a previous job with no mainJobNo extra the value
        // stays null.
        if (mainJobNo == null && !isPreviousJob) {
            mainJobNo = jobNo;
        }
        if (isPreviousJob) {
            // Gray marks the screen as a past job, and it is set before the subclass lays out its
            // content.
            setActionBarColor(ContextCompat.getColor(this, R.color.black_gray));
        }

    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only previous-job screens get the overlay; it is inflated against base_job_layout and
        // added over the content.
        if (isPreviousJob) {
            LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = vi.inflate(R.layout.activity_base_previous_jobs, (ViewGroup) findViewById(R.id.base_job_layout));
            addContentView(v, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            btToCurrentJob = (FloatingActionButton) findViewById(R.id.btToCurrentJob);
            if (btToCurrentJob != null) {
                // Keeps the button above the subclass's views so they cannot hide it.
                btToCurrentJob.bringToFront();
                btToCurrentJob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens JobMenu for mainJobNo as the current job; CLEAR_TOP closes
                        // activities above an existing JobMenu in the task, and this screen
                        // finishes first.
                        Intent job = new Intent(getApplicationContext(), JobMenu.class);
                        job.putExtra("isPreviousJob", false);
                        job.putExtra("Job", mainJobNo);
                        job.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(job);
                    }
                });
            }
        }
    }

    /**
     * stringColor holds a color int, as passed from ContextCompat.getColor, and is applied to both
     * the status bar and the action bar background.
     */
    void setActionBarColor(int stringColor) {
        getWindow().setStatusBarColor(stringColor);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(stringColor));
    }

    /**
     * Shows the title in the app's own action bar layout, with the up button.
     */
    void showTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        View view = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView titleText = view.findViewById(R.id.abTitle);
        titleText.setText(title);
        actionBar.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled; only the home item closes the screen, with the
        // slide-right transition these screens share.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        return true;
    }

    public void showNoInternetDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }

    public void showErrorMessage(String errorMessage) {
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Builds one dialog that cannot be cancelled on first use and afterwards only reshows it, and
     * a null message shows Loading. Its text view is looked up after show(), once the content is
     * in place.
     */
    public void updateProgressDialog(String message) {
        if (progressDialog == null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(BaseJobActivity.this);
            LayoutInflater inflater = getLayoutInflater();
            alertDialog.setCancelable(false);
            View v = inflater.inflate(R.layout.dialog_progress, null);
            alertDialog.setView(v);
            progressDialog = alertDialog.create();
            progressDialog.show();
            TextView dialogMessage = (TextView) progressDialog.findViewById(R.id.dialogMessage);

            if (message != null) {
                dialogMessage.setText(message);
            } else {
                dialogMessage.setText("Loading");
            }
        } else {
            progressDialog.show();
            TextView dialogMessage = (TextView) progressDialog.findViewById(R.id.dialogMessage);
            if (message != null) {
                dialogMessage.setText(message);
            } else {
                dialogMessage.setText("Loading");
            }
        }
    }

    public void hideProgressDialog() {
        // Dismiss leaves the object for reuse, and a call before any update does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates an empty, uniquely named JPEG file in the private files directory and records its
     * absolute path in mCurrentPhotoPath for later use.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.UK).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getFilesDir();
        // createTempFile adds a generated part between prefix and suffix, so two calls in the same
        // second, which share the yyyyMMdd_HHmmss stamp, still get different files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }
}
