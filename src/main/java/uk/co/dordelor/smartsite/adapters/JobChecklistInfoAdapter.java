/*
 * Builds one list row per JobChecklistInfoHolder, showing the checklist name, a last-updated line,
 * completed over total questions, and N/A, fail and pass counts. A tap first looks up the
 * referenced Checklist in the default Realm. If it is missing, an error dialog opens. Otherwise
 * ServiceChecklist starts with the job number, the info id, and the readOnly, isPreviousJob and
 * mainJobNo values given to the constructor, which are the same for every row.
 */
package uk.co.dordelor.smartsite.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.realm.Realm;

import java.util.List;

import uk.co.dordelor.smartsite.JobChecklistInfoHolder;
import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.ServiceChecklist;
import uk.co.dordelor.smartsite.realmObjects.Checklist;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;

public class JobChecklistInfoAdapter extends ArrayAdapter<JobChecklistInfoHolder> {

    private List<JobChecklistInfoHolder> items = null;
    private Activity activity = null;

    private boolean readOnly = false;
    private boolean isPreviousJob = false;
    private String mainJobNo = null;

    /**
     * Adapter for JobChecklistInfo rows
     * @param c Activity context
     * @param objects list of JobChecklistInfoHolders
     * @param readOnly passed to the ServiceChecklist activity so we know whether to launch the checklist in read only mode or not
     * @param isPreviousJob passed to the ServiceChecklist activity so we know whether this checklist is part of a previous job or not
     * @param mainJobNo passed to the ServiceChecklist activity if the checklists are for a previous job so we can go back to the main service
     */
    public JobChecklistInfoAdapter(Activity c, List<JobChecklistInfoHolder> objects, boolean readOnly, boolean isPreviousJob, String mainJobNo) {
        super(c, 0, objects);
        this.items = objects;
        this.activity = c;

        this.readOnly = readOnly;
        this.isPreviousJob = isPreviousJob;
        this.mainJobNo = mainJobNo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get our row layout
        convertView = LayoutInflater.from(activity).inflate(R.layout.row_job_checklist_info, null);

        final JobChecklistInfoHolder holder = items.get(position);
        final JobChecklistInfo jobChecklistInfo = holder.getJobChecklistInfo();

        // A holder without a JobChecklistInfo gets a blank row with no click listener.
        if(jobChecklistInfo != null) {
            // Set the title
            TextView title = (TextView)convertView.findViewById(R.id.jobChecklistTitle);
            title.setText(jobChecklistInfo.getChecklistName());

            // Set the last updated
            TextView lastUpdated = (TextView)convertView.findViewById(R.id.jobChecklistUpdated);
            String updateText = convertView.getContext().getString(R.string.last_updated_row);
            // A date such as "01/02 10:00" gives the label, a space, then that date; a null or
            // empty date leaves only the label.
            if(jobChecklistInfo.getCheckDate() != null && jobChecklistInfo.getCheckDate().length() > 0) {
                updateText = updateText + " " + jobChecklistInfo.getCheckDate();
            }

            // Update the complete text
            String completedCount = String.valueOf(holder.getCompleteCount());
            String totalCount = String.valueOf(holder.getTotalCount());
            TextView completedStatus = (TextView)convertView.findViewById(R.id.jobChecklistCompletedStatus);
            completedStatus.setText(getContext().getString(R.string.questions_complete, completedCount, totalCount));

            lastUpdated.setText(updateText);

            // Set the counts
            TextView naText = (TextView)convertView.findViewById(R.id.naCount);
            TextView failText = (TextView)convertView.findViewById(R.id.failCount);
            TextView passText = (TextView)convertView.findViewById(R.id.passCount);

            naText.setText(getContext().getString(R.string.na_count, holder.getNaCount()));
            failText.setText(getContext().getString(R.string.fail_count, holder.getFailCount()));
            passText.setText(getContext().getString(R.string.pass_count, holder.getPassCount()));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The check runs at tap time, not at bind time, so a checklist removed after
                    // the list was drawn is still caught before the activity opens.
                    if(!checklistExists(jobChecklistInfo.getChecklistId())) {
                        showChecklistError();
                        return;
                    }

                    // Go to the service checklist activity
                    Intent intent = new Intent(activity, ServiceChecklist.class);
                    intent.putExtra("Job", jobChecklistInfo.getJobNo());
                    intent.putExtra("JobChecklistInfoId", jobChecklistInfo.getId());

                    intent.putExtra("readOnly", readOnly);
                    intent.putExtra("isPreviousJob", isPreviousJob);
                    intent.putExtra("mainJobNo", mainJobNo);

                    activity.startActivity(intent);
                    // This must come after startActivity so the slide animation applies to that
                    // transition.
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            });
        }

        return convertView;
    }

    /**
     * Returns true only when a Checklist with this id is found. A null or blank id, or any
     * exception while opening or querying Realm, gives false; try-with-resources closes the Realm
     * before either result is returned.
     */
    private boolean checklistExists(String checklistId) {
        if(checklistId == null || checklistId.trim().isEmpty()) {
            return false;
        }

        try(Realm realm = Realm.getDefaultInstance()) {
            Checklist checklist = realm.where(Checklist.class).equalTo("id", checklistId).findFirst();
            return (checklist != null);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The dialog's only action is OK, which just dismisses it; the row stays where it is.
     */
    private void showChecklistError() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.checklist_error))
                .setMessage(getContext().getString(R.string.checklist_error_message))
                .setPositiveButton(android.R.string.ok,
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        });

        alertBuilder.create().show();
    }
}
