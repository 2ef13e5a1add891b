/*
 * Lists every stored sync run, newest first, in a recycler view backed by live Realm results, and
 * lets the user email the whole history as a text file. One Realm instance is opened in onCreate
 * and closed in onDestroy. The adapter's results and the share query both read from it. Sharing
 * writes the report to app-private storage, wraps it in a FileProvider URI and sends it with
 * ACTION_SEND when an email-capable app exists.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;

import uk.co.dordelor.smartsite.adapters.LogHistoryAdapter;
import uk.co.dordelor.smartsite.realmObjects.SyncFolder;

/**
 * Activity for Log History.
 */
public class LogHistoryActivity extends AppCompatActivity {

    private Realm realm;
    private RecyclerView recyclerView;
    private Button shareLogsButton;
    private Util utils;
    private File file;
    private static final int EMAIL_REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_history);

        realm = Realm.getDefaultInstance();
        utils = new Util();

        recyclerView = findViewById(R.id.logHistoryRecyclerView);
        LinearLayoutManager recyclerViewLayout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(recyclerViewLayout);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                recyclerViewLayout.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Sorting by startTime in descending order puts the most recent run at the top of the
        // list.
        RealmResults<SyncFolder> logs = realm.where(SyncFolder.class).findAll().sort("startTime", Sort.DESCENDING);
        Log.d("LogHistoryActivity", "There are " + logs.size() + " logs.");
        LogHistoryAdapter adapter = new LogHistoryAdapter();
        adapter.setData(logs, this, this);
        recyclerView.setAdapter(adapter);


        //add button listener
        shareLogsButton = (Button) findViewById(R.id.shareLogsButton);
        shareLogsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLogsAsText();
            }
        });

        setupActionBar();
    }

    /**
     * Orders action bar elements.
     */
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
        actionBarTitle.setText(R.string.log_history);
        actionBar.setCustomView(actionBarView, params);
    }


    /**
     * Writes all logs to a text file and shares it by email.
     */
    public void getLogsAsText() {

        // Uses the same query and order as the list, so the report shows runs newest first, just
        // as the screen does.
        RealmResults<SyncFolder> logs = realm.where(SyncFolder.class).findAll().sort("startTime", Sort.DESCENDING);

        try {

            //write out to a text file
            file = new File(getApplicationContext().getFilesDir(), "log_history.txt");
            FileOutputStream fOut = new FileOutputStream(file);

            //write First line
            String output = "Log History\n-----------\n\n";
            fOut.write(output.getBytes());

            for (int i = 0; i < logs.size(); i++) {

                // Each run becomes one record: labelled date, start time, end time and user lines,
                // then the sync type and sync details on their own lines, then a blank line. The
                // formatted values keep a trailing space.
                String date = utils.formatLogDate(logs.get(i).getStartTime()) + " ";
                String startTime = utils.formatLogTime(logs.get(i).getStartTime()) + " ";
                String endTime = utils.formatLogTime(logs.get(i).getEndTime()) + " ";

                output = "Date: " + date + "\nStart time: " + startTime + "\nEnd time: " + endTime + "\nUser: " + logs.get(i).getUser() + "\n" + logs.get(i).getSyncType() + "\n" + logs.get(i).getSyncDetails() + "\n\n";
                fOut.write(output.getBytes());


            }

            fOut.close();

            // getUriForFile throws if this authority is not set up as a FileProvider for the files
            // directory, and the catch below reports that with a toast.
            Uri attachmentUri = FileProvider.getUriForFile(getApplicationContext(), "com.solutionsinit.smartsite.fileprovider", file);


            //Create an intent to send out
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/*");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject_log_history));

            emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);

            // Checks for a handler first, because starting an intent with no matching activity
            // throws ActivityNotFoundException.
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // realm is assigned at the start of onCreate, so it is null here only if onCreate stopped
        // before that point.
        if (this.realm != null) {
            this.realm.close();
        }
    }
}
