package uk.co.dordelor.smartsite;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import uk.co.dordelor.smartsite.databinding.ActivityRecordActivitiesNotesBinding;
import uk.co.dordelor.smartsite.realmObjects.JobWorkNotes;

/**
 * The work done of a job as free text, for jobs whose JobDetails.wkDoneType is "1". It edits the
 * job's single JobWorkNotes, which the sign-off summary shows and the next sync uploads. Read-only
 * on a previous job.
 */
public class RecordActivitiesNotes extends BaseJobActivity {

    public Realm realm;
    private ActivityRecordActivitiesNotesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView with the layout id keeps the previous-job overlay of BaseJobActivity.
        setContentView(R.layout.activity_record_activities_notes);
        binding = ActivityRecordActivitiesNotesBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        realm = Realm.getDefaultInstance();

        JobWorkNotes jobWorkNotes = realm.where(JobWorkNotes.class).equalTo("jobNo", jobNo).findFirst();
        if (jobWorkNotes != null) {
            binding.noteField.setText(jobWorkNotes.getNotes());
        }

        if (isPreviousJob) {
            binding.noteField.setEnabled(false);
            binding.btnSave.setVisibility(View.GONE);
        }

        binding.btnSave.setOnClickListener(v -> saveNotes());
    }

    private void saveNotes() {
        realm.beginTransaction();
        JobWorkNotes jobWorkNotes = realm.where(JobWorkNotes.class).equalTo("jobNo", jobNo).findFirst();
        if (jobWorkNotes == null) {
            jobWorkNotes = realm.createObject(JobWorkNotes.class);
            jobWorkNotes.setJobNo(jobNo);
        }
        jobWorkNotes.setNotes(binding.noteField.getText().toString());
        // Not synced until the next sync uploads it.
        jobWorkNotes.setSynced(false);
        realm.commitTransaction();

        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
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
