package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import uk.co.dordelor.smartsite.databinding.ActivityJobMenuBinding;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.DamageReport;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;

/**
 * The hub of one job: each button opens a screen for the job in the "Job" extra, and the complete
 * button marks the job complete after its checks. Buttons that AppConfig turns off are hidden.
 */
public class JobMenu extends BaseJobActivity {

    public Realm realm;
    public Util utils;
    private ActivityJobMenuBinding binding;
    private JobDetails jobDetails;
    private boolean isLeadEngineer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView with the layout id keeps the previous-job overlay of BaseJobActivity.
        setContentView(R.layout.activity_job_menu);
        binding = ActivityJobMenuBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        realm = Realm.getDefaultInstance();
        utils = new Util();

        jobDetails = realm.where(JobDetails.class).equalTo("jobNo", jobNo).findFirst();
        if (jobDetails != null) {
            String leadEngineer = jobDetails.getLeadEngineer();
            isLeadEngineer = leadEngineer.equals(utils.getUser(realm));
            binding.leadEngineerTextView.setText(getString(R.string.job_list_lead_engineer, leadEngineer.isEmpty() ? "-" : leadEngineer));
        }

        applyAppConfig();

        // Only a job with a damage report downloaded for it offers the button, under the
        // report's own label.
        DamageReport damageReport = realm.where(DamageReport.class).equalTo("jobNo", jobNo).findFirst();
        if (damageReport == null) {
            binding.damageReportButton.setVisibility(View.GONE);
        } else if (damageReport.getDamageReportLabel() != null && !damageReport.getDamageReportLabel().isEmpty()) {
            binding.damageReportText.setText(damageReport.getDamageReportLabel());
        }

        binding.jobInfoButton.setOnClickListener(v -> open(jobIntent(JobInfo.class)));
        binding.recordTimeButton.setOnClickListener(v -> open(jobIntent(RecordTime.class)));
        binding.recordMileageButton.setOnClickListener(v -> open(jobIntent(RecordMileage.class)));
        binding.recordMaterialsButton.setOnClickListener(v -> open(jobIntent(RecordMaterials.class)));
        binding.recordActivitiesButton.setOnClickListener(v -> {
            // Jobs whose work done is free text (wkDoneType "1") record notes instead of lines.
            boolean freeText = jobDetails != null && "1".equals(jobDetails.getWkDoneType());
            open(jobIntent(freeText ? RecordActivitiesNotes.class : RecordActivities.class));
        });
        binding.recordJobNotesButton.setOnClickListener(v -> open(jobIntent(RecordJobNotes.class)));
        binding.safetyChecklistButton.setOnClickListener(v -> {
            Intent intent = jobIntent(SafetyChecklist.class);
            intent.putExtra("isLeadEngineer", isLeadEngineer);
            open(intent);
        });
        binding.serviceChecklistButton.setOnClickListener(v -> open(jobIntent(ServiceMultiChecklist.class)));
        binding.picturesButton.setOnClickListener(v -> open(jobIntent(PictureListActivity.class)));
        binding.signatureButton.setOnClickListener(v -> open(jobIntent(Signature.class)));
        binding.assetsButton.setOnClickListener(v -> {
            Intent intent = jobIntent(AssetsActivity.class);
            intent.putExtra("jobNo", jobNo);
            open(intent);
        });
        binding.damageReportButton.setOnClickListener(v -> open(jobIntent(RecordDamageReport.class)));
        binding.documentsButton.setOnClickListener(v -> open(jobIntent(DocumentsActivity.class)));
        binding.linksButton.setOnClickListener(v -> open(jobIntent(JobURLsActivity.class)));
        binding.schedulingBookingButton.setOnClickListener(v -> open(jobIntent(SchedulingBookingsActivity.class)));
        binding.completeButton.setOnClickListener(v -> completeJob());
    }

    /**
     * Each "show" setting hides its button unless it is null or "True" in any case, as on the
     * sign-off summary. A previous job can't be completed.
     */
    private void applyAppConfig() {
        AppConfig appConfig = realm.where(AppConfig.class).findFirst();
        if (appConfig != null) {
            showIf(binding.recordTimeButton, appConfig.getShowLabourTime());
            showIf(binding.recordMileageButton, appConfig.getShowMileage());
            showIf(binding.recordMaterialsButton, appConfig.getShowMaterials());
            showIf(binding.completeButton, appConfig.getShowComplete());
        }
        if (isPreviousJob) {
            binding.completeButton.setVisibility(View.GONE);
        }
    }

    private void showIf(View button, String config) {
        boolean visible = config == null || config.equalsIgnoreCase("True");
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private Intent jobIntent(Class<?> screen) {
        Intent intent = new Intent(JobMenu.this, screen);
        intent.putExtra("Job", jobNo);
        intent.putExtra("isPreviousJob", isPreviousJob);
        intent.putExtra("mainJobNo", mainJobNo);
        return intent;
    }

    private void open(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Refuses a job without labour unless AppConfig allows zero sign-off, then asks about assets
     * without a fault and unsaved checklists before writing CompleteJob.
     */
    private void completeJob() {
        AppConfig appConfig = realm.where(AppConfig.class).findFirst();
        boolean isSlot = appConfig != null && "true".equalsIgnoreCase(appConfig.getLabourTimeSlotEnable());
        boolean allowZeroSignOff = appConfig != null && "true".equalsIgnoreCase(appConfig.getAllowZeroSignOff());

        if (!allowZeroSignOff && utils.isEmptyRecordLabour(jobNo, isSlot, realm)) {
            utils.showErrorDialog(this, "No Labour Found", getString(R.string.job_status_complete_error));
            return;
        }
        confirmComplete(0);
    }

    /**
     * Step 0 warns about assets without a fault, 1 about the safety checklist, 2 about service
     * checklists; each warning must be accepted to go on. After the last step the job is
     * completed and the menu closes.
     */
    private void confirmComplete(final int step) {
        String title = getString(R.string.dialog_checklist_title);
        String message = null;
        switch (step) {
            case 0:
                if (utils.shouldShowWarningFaultAssetMessage(realm, jobNo)) {
                    title = getString(R.string.complete_job_warning_title);
                    message = getString(R.string.complete_job_warning_faults_asset);
                }
                break;
            case 1:
                message = utils.checkIncompleteSafetyChecklist(this, jobNo, realm, getString(R.string.continue_complete));
                break;
            case 2:
                message = utils.checkIncompleteServiceChecklist(this, jobNo, realm, getString(R.string.continue_complete));
                break;
            default:
                utils.completeJob(jobNo, "false", this);
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return;
        }

        if (message == null) {
            confirmComplete(step + 1);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> confirmComplete(step + 1))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showTitle(getSupportActionBar().getTitle() + " (" + jobNo + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }
}
