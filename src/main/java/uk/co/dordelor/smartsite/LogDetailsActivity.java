/*
 * Shows one sync run. It reads a folder id from the launching intent, loads the matching
 * SyncFolder and its SyncLog rows from the default Realm, fills the header views, and gives the
 * logs to a LogDetailsAdapter in a recycler view. The Realm opened in onCreate stays open while
 * the activity lives, because the share button reads the folder object and the live results again
 * later. onDestroy closes it. Sharing writes a text report into app-private storage, exposes it
 * through a FileProvider URI and offers it to an email app with ACTION_SEND.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;

import uk.co.dordelor.smartsite.adapters.LogDetailsAdapter;
import uk.co.dordelor.smartsite.realmObjects.SyncFolder;
import uk.co.dordelor.smartsite.realmObjects.SyncLog;

/**
 * Activity for log details. Displays the log's details.
 */
public class LogDetailsActivity extends AppCompatActivity {

    /**
     * Live Realm results for this folder's log rows. They read from the open realm, so they can be
     * used only until onDestroy closes it.
     */
    private RealmResults<SyncLog> logs;
    private Util utils;
    private static final int EMAIL_REQUEST_CODE = 101;
    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also returns 0 for a missing key,
     * so the query then looks up the folder whose id is 0.
     */
    private int folderId = 0;
    private SyncFolder folder;
    /**
     * Kept so that setupActionBar can read the optional startTime string after onCreate has moved
     * on.
     */
    private Bundle extras;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_details);

        extras = getIntent().getExtras();
        if (extras != null) {
            folderId = getIntent().getExtras().getInt("folderId");
        }


        realm = null;
        RecyclerView recyclerView;

        try {
            realm = Realm.getDefaultInstance();
            utils = new Util();
            folder = realm.where(SyncFolder.class).equalTo("id", folderId).findFirst();

            //Setting up header values.
            TextView typeTextView = findViewById(R.id.syncType);
            TextView usernameTextView = findViewById(R.id.username);
            TextView startTimeTextView = findViewById(R.id.startTime);
            TextView endTimeTextView = findViewById(R.id.endTime);
            TextView detailsTextView = findViewById(R.id.syncDetails);

            typeTextView.setText(folder.getSyncType());
            usernameTextView.setText(folder.getUser());
            startTimeTextView.setText(utils.formatLogDateTime(folder.getStartTime()));
            // An end time of 0 is treated as unset, so the field is left blank instead of showing
            // a formatted 0.
            if (folder.getEndTime() != 0) {
                endTimeTextView.setText(utils.formatLogDateTime(folder.getEndTime()));
            } else {
                endTimeTextView.setText("");
            }
            detailsTextView.setText(folder.getSyncDetails());

            // Only the exact, case-sensitive string "Success" shows green. Any other detail text,
            // such as "success" or an error message, shows red.
            if (folder.getSyncDetails().equals("Success")) {
                detailsTextView.setTextColor(ContextCompat.getColor(this, R.color.greenColour));
            } else {
                detailsTextView.setTextColor(ContextCompat.getColor(this, R.color.redColour));
            }

            //return all log details for the sync
            recyclerView = findViewById(R.id.logDetailsRecyclerView);
            LinearLayoutManager recyclerViewLayout = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(recyclerViewLayout);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                    recyclerViewLayout.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);

            // Assigned as the last step of the try block. The finally block takes a null logs to
            // mean setup did not reach this point.
            logs = realm.where(SyncLog.class).equalTo("folderId", folderId).findAll();

        } finally {
            // Released here only if setup failed, e.g. a view lookup threw; otherwise it stays open
            // for the adapter and the share action and is closed in onDestroy().
            if (realm != null && logs == null) {
                realm.close();
                realm = null;
            }
        }

        // Runs after the try block, so the adapter receives live results from a realm that is
        // still open.
        LogDetailsAdapter adapter = new LogDetailsAdapter();
        adapter.setData(logs);
        recyclerView.setAdapter(adapter);

        //add button listener
        Button shareButton = findViewById(R.id.shareLogsButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLogsAsText();
            }
        });

        setupActionBar();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // realm is null here when onCreate's finally already closed it. The isClosed check stops
        // it being closed a second time.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Builds a plain-text report: a header block from the folder, then one line per log row,
     * prefixed with "Job <no> - " only when that row has a job number. The file keeps the same
     * name on each call, so every share overwrites the previous report, including one written by
     * LogHistoryActivity. Any exception is caught and reported with a short toast.
     */
    private void getLogsAsText() {

        try {

            File logFile;

            //write out to a text file
            logFile = new File(getApplicationContext().getFilesDir(), "log_history.txt");
            FileOutputStream fOut = new FileOutputStream(logFile);
            try {

                //write First line
                String startTime = utils.formatLogDateTime(folder.getStartTime());
                // Unlike the on-screen header, this formats the end time even when it is 0.
                String endTime = utils.formatLogDateTime(folder.getEndTime());
                String output = "Log Details\n-----------\n\nUser: " + folder.getUser() + "\nSync type: " + folder.getSyncType() + "\nStart time: " + startTime + "\nEnd time: " + endTime + "\nResult: " + folder.getSyncDetails() + "\n\n";
                fOut.write(output.getBytes());

                for (int i = 0; i < logs.size(); i++) {

                    //get job no, could be null
                    String jobNo = logs.get(i).getJobNo();
                    if (jobNo != null) {
                        output = "Job " + jobNo + " - ";
                        fOut.write(output.getBytes());
                    }

                    //write out log messages
                    output = logs.get(i).getDetails() + "\n";
                    fOut.write(output.getBytes());
                }

            } finally {
                // Closed in finally, so the stream is released even when a write throws. The outer
                // catch still shows the error toast.
                fOut.close();
            }

            // getUriForFile throws if this authority or the file's directory is not set up for a
            // FileProvider, and that case ends in the catch below.
            Uri attachmentUri = FileProvider.getUriForFile(getApplicationContext(), "com.solutionsinit.smartsite.fileprovider", logFile);


            //Create an intent to send out
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/*");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject_log_details));

            emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);

            // Checks for a matching activity first, because starting an intent that nothing can
            // handle throws ActivityNotFoundException.
            if (getPackageManager().queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                startActivityForResult(emailIntent, EMAIL_REQUEST_CODE);
            } else {
                Toast.makeText(this, "No email apps found", Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error sharing logs, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        View actionBarView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView actionBarTitle = actionBarView.findViewById(R.id.abTitle);

        // A missing startTime falls back to the plain log-history title. For example, "10:30"
        // gives the title text followed by " - 10:30".
        String startDate = extras.getString("startTime");
        if (startDate != null) {
            actionBarTitle.setText(getString(R.string.log_history) + " - " + startDate);
        } else {
            actionBarTitle.setText(R.string.log_history);
        }
        actionBar.setCustomView(actionBarView, params);
    }

}
