package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import uk.co.dordelor.smartsite.databinding.ActivityRecordDamageReportBinding;
import uk.co.dordelor.smartsite.realmObjects.DamageReport;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;

/**
 * Edits the damage report downloaded for the job. Saving marks it updated, so the next sync
 * uploads it. Only the job's lead engineer may change it, and nobody on a previous job.
 */
public class RecordDamageReport extends BaseJobActivity {

    public Realm realm;
    public Util utils;
    private ActivityRecordDamageReportBinding binding;
    private DamageReport damageReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView with the layout id keeps the previous-job overlay of BaseJobActivity.
        setContentView(R.layout.activity_record_damage_report);
        binding = ActivityRecordDamageReportBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        realm = Realm.getDefaultInstance();
        utils = new Util();

        // JobMenu offers this screen only for a job that has a report.
        damageReport = realm.where(DamageReport.class).equalTo("jobNo", jobNo).findFirst();
        if (damageReport == null) {
            finish();
            return;
        }
        binding.noteField.setText(damageReport.getReport());

        // As on the activities screen, editing is allowed when the job has no details or the
        // current user is its lead engineer.
        JobDetails jobDetails = realm.where(JobDetails.class).equalTo("jobNo", jobNo).findFirst();
        boolean notLeadEngineer = jobDetails != null && !jobDetails.getLeadEngineer().equals(utils.getUser(realm));
        if (isPreviousJob || notLeadEngineer) {
            binding.noteField.setEnabled(false);
            binding.saveButton.setVisibility(View.GONE);
            if (!isPreviousJob) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.damage_report_permission_error_title)
                        .setMessage(getString(R.string.damage_report_permission_error_message, jobDetails.getLeadEngineer()))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }

        binding.saveButton.setOnClickListener(v -> {
            realm.beginTransaction();
            damageReport.setReport(binding.noteField.getText().toString());
            damageReport.setUpdated(true);
            realm.commitTransaction();

            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (damageReport != null) {
            // The title is the report's own label when it has one.
            String label = damageReport.getDamageReportLabel();
            showTitle((label != null && !label.isEmpty() ? label : getSupportActionBar().getTitle()) + " (" + jobNo + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }
}
