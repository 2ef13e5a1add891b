/*
 * Reads jobNo from the intent and opens a Realm that lives until onDestroy. The list button starts
 * ActivityList for a result whose "code" extra fills the field. The record button looks the
 * field's code up in WorkDoneCode and, if it is found, writes one JobWorkDone in a single
 * transaction and closes the screen.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;

import uk.co.dordelor.smartsite.databinding.ActivityRecordActivitiesAddBinding;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

/**
 * Adds a work-done line to the job in the "jobNo" extra. The activity code is typed in or picked
 * from ActivityList, and the line takes the next free line number.
 */
public class RecordActivitiesAdd extends AppCompatActivity {

    /**
     * Request code that onActivityResult checks, so results from any other request are ignored.
     */
    private static final int PICK_ACTIVITY = 1;

    public Realm realm;
    public Util utils;
    public String jobNo;
    private ActivityRecordActivitiesAddBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordActivitiesAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        jobNo = getIntent().getStringExtra("jobNo");
        realm = Realm.getDefaultInstance();
        utils = new Util();

        binding.seeListButton.setOnClickListener(v -> {
            Intent intent = new Intent(RecordActivitiesAdd.this, ActivityList.class);
            intent.putExtra("jobNo", jobNo);
            startActivityForResult(intent, PICK_ACTIVITY);
        });

        binding.recordActivityButton.setOnClickListener(v -> recordActivity());
    }

    /**
     * Saves the line only for a known work-done code; anything else shows an alert.
     */
    private void recordActivity() {
        // Trimmed because equalTo matches the whole string exactly and case-sensitively, so a
        // stray space would make a valid code look unknown.
        String code = binding.activityField.getText().toString().trim();
        WorkDoneCode workDoneCode = realm.where(WorkDoneCode.class).equalTo("code", code).findFirst();

        if (workDoneCode == null) {
            new AlertDialog.Builder(this)
                    .setTitle("Invalid activity")
                    .setMessage("Please enter or pick a valid activity code")
                    .setPositiveButton(android.R.string.ok, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            return;
        }

        // The description comes from the WorkDoneCode row, and the line number is fetched inside
        // the same transaction that creates the row.
        realm.beginTransaction();
        JobWorkDone activity = realm.createObject(JobWorkDone.class);
        activity.setJobNo(jobNo);
        activity.setCode(workDoneCode.getCode());
        activity.setDesc(workDoneCode.getDesc());
        String line = utils.nextActivityLine(jobNo, realm);
        activity.setLine(line);
        // The line is kept both as text and as the int parsed from it; parseInt throws on text
        // that is not a plain decimal integer.
        activity.setLineNumber(Integer.parseInt(line));
        realm.commitTransaction();

        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press from ActivityList gives RESULT_CANCELED, which leaves the field as the user
        // typed it.
        if (requestCode == PICK_ACTIVITY && resultCode == RESULT_OK) {
            // The picked code only fills the field; it is checked and saved when the record button
            // is pressed, like a typed code.
            binding.activityField.setText(data.getStringExtra("code"));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupActionBar();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // The default title with the job number added, as "Title (1234)" for job 1234, shown in
        // the custom actionbar view because the built-in title is hidden below.
        String title = actionBar.getTitle().toString() + " (" + jobNo + ")";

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
        // Only the up arrow acts, but true is returned for every item, so none goes on to default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate, the one every query and write on this screen used.
        if (realm != null) {
            realm.close();
        }
    }
}
