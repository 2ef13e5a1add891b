/*
 * Uses the code picker's layout but sets its own action bar title and fills the list itself.
 * onCreate reads the job number, wires the search field to refreshWorkDoneCodes and loads the full
 * list. A tapped row opens the time dialog for that code, and the dialog's OK builds a JobOp and
 * passes it to uploadJobOp. workDoneCodes is the state these steps share: each refresh replaces it
 * and the adapter together, so row positions match it. The progress dialog is built on first use
 * and reused for later uploads.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.JobOp;
import uk.co.dordelor.smartsite.databinding.DialogEnterTimeBinding;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

/**
 * Books time to an operation that the job in the "jobNo" extra has not planned: the user picks a
 * work-done code, enters the minutes, and the time is uploaded at once through put/joboptime.
 * RESULT_OK is returned only after the server has taken it.
 */
public class AddOtherOperationActivity extends AppCompatActivity {

    /**
     * Read once from the launching intent and handed to every upload made from this screen.
     */
    private String jobNo;
    private ListView activityPicker;
    private EditText searchActivities;
    /**
     * The codes shown, in list order, so a tapped row's position finds its code.
     */
    private List<WorkDoneCode> workDoneCodes = new ArrayList<>();
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the code picker screen; here its views are found by id instead of through
        // view binding.
        setContentView(R.layout.activity_activity_list);

        setupActionBar();

        jobNo = getIntent().getStringExtra("jobNo");

        activityPicker = findViewById(R.id.activityPicker);
        searchActivities = findViewById(R.id.searchActivities);

        searchActivities.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke runs a fresh query and sets a new adapter.
                refreshWorkDoneCodes(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The position indexes workDoneCodes, which refreshWorkDoneCodes replaces together with
        // the adapter, so a tap finds the code of the row shown.
        activityPicker.setOnItemClickListener((parent, view, position, id) -> showEnterTimeDialog(workDoneCodes.get(position)));

        // An empty field adds no filter, so the screen opens on every code.
        refreshWorkDoneCodes(searchActivities.getText().toString());
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // The built-in title is hidden and a custom view fills the bar, showing the
        // add_other_operation string in the actionbar layout's abTitle.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
        );

        View customView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView abTitle = (TextView) customView.findViewById(R.id.abTitle);
        abTitle.setText(R.string.add_other_operation);
        actionBar.setCustomView(customView, layoutParams);
    }

    /**
     * Codes sorted by code and shown by description, as the time screens show them; a non-empty
     * query keeps those whose description holds it, ignoring case.
     */
    private void refreshWorkDoneCodes(String query) {
        // try-with-resources closes this instance on leaving the block, even when the query
        // throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<WorkDoneCode> codes = realm.where(WorkDoneCode.class);
            // An empty query adds no condition, so every code is kept.
            if (query.length() > 0) {
                codes.contains("desc", query, Case.INSENSITIVE);
            }
            // Unmanaged copies, still readable when a row is tapped after this instance closes.
            workDoneCodes = realm.copyFromRealm(codes.sort("code").findAll());
        }

        // The adapter gets only descriptions, in workDoneCodes order, so row i shows the desc of
        // code i.
        List<String> descriptions = new ArrayList<>();
        for (WorkDoneCode code : workDoneCodes) {
            descriptions.add(code.getDesc());
        }
        activityPicker.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, descriptions));
    }

    private void showEnterTimeDialog(WorkDoneCode workDoneCode) {
        // A fresh binding is inflated on each tap, so nothing typed in an earlier dialog carries
        // over.
        DialogEnterTimeBinding binding = DialogEnterTimeBinding.inflate(getLayoutInflater());

        new AlertDialog.Builder(this)
                .setTitle(R.string.enter_time)
                .setMessage(workDoneCode.getDesc())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String time = binding.editTextTime.getText().toString().trim();
                    // An empty field counts as 0, so it takes the warning path below; "15" gives
                    // 15 minutes.
                    int mins = time.isEmpty() ? 0 : Integer.parseInt(time);
                    // Zero or negative minutes show a warning and nothing is uploaded. The time
                    // dialog has already closed by then, so the user taps the row again to retry.
                    if (mins <= 0) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.no_time_entered)
                                .setMessage(R.string.no_time_entered_message)
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                        return;
                    }

                    // Only the code, description and minutes go on the JobOp; the job number
                    // travels to the task separately.
                    JobOp jobOp = new JobOp();
                    jobOp.wkcode = workDoneCode.getCode();
                    jobOp.wkdesc = workDoneCode.getDesc();
                    jobOp.mins = mins;
                    uploadJobOp(jobOp);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * On an error the message is shown and the screen stays, so the time can be sent again.
     */
    private void uploadJobOp(JobOp jobOp) {
        updateProgressDialog(getString(R.string.progress_upload_job_ops));
        // The anonymous subclass adds this screen's handling after the task's own onPostExecute
        // has run.
        new UploadJobOpsTask(this, jobNo, jobOp) {
            @Override
            public void onPostExecute(ResultHolder result) {
                super.onPostExecute(result);
                // Hidden before either outcome, so the progress dialog never stays over the error
                // message or the closing screen.
                hideProgressDialog();
                if (result.error) {
                    new AlertDialog.Builder(AddOtherOperationActivity.this)
                            .setTitle(R.string.dialog_error)
                            .setMessage(result.message)
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                } else {
                    Toast.makeText(AddOtherOperationActivity.this, R.string.operations_updated, Toast.LENGTH_SHORT).show();
                    // The result intent is empty: the caller learns only that an upload succeeded.
                    setResult(RESULT_OK, new Intent());
                    finish();
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
            }
        }.execute();
    }

    private void updateProgressDialog(String message) {
        // Built once and not cancellable, so the user cannot dismiss it during an upload; later
        // calls only show it again and change its text.
        if (progressDialog == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(getLayoutInflater().inflate(R.layout.dialog_progress, null));
            progressDialog = dialogBuilder.create();
        }
        // Shown before the lookup, because an AlertDialog creates its content views on first show
        // and findViewById would find nothing before that.
        progressDialog.show();
        TextView textViewMessage = (TextView) progressDialog.findViewById(R.id.dialogMessage);
        textViewMessage.setText(message);
    }

    private void hideProgressDialog() {
        // progressDialog is null only if no upload has been started on this screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        // Returns true for every item, so no item falls through to the default handling.
        return true;
    }
}
