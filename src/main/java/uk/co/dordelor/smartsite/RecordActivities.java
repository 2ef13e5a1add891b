/*
 * Lists the work-done lines of one job from Realm, sorted by lineNumber, and lets the job's lead
 * engineer add new lines (up to 14) or soft-delete them. onCreate looks up the job's details to
 * decide whether actions are enabled; for a current job whose lead engineer is not the user, rows
 * lose their delete buttons, the add menu is hidden and a one-time popup explains why. Previous
 * jobs are read-only with no popup. onResume and the delete handler both rebuild the adapter's
 * contents from a fresh query, so returning from the add screen shows new lines.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.ActivitiesAdapter;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;

public class RecordActivities extends BaseJobActivity {

    /**
     * Set in onCreate before the adapter's getView can use it.
     */
    private LayoutInflater inflater;
    /**
     * Opened in onCreate and closed in onDestroy; the listed rows are live objects of this
     * instance.
     */
    public Realm realm;
    public String jobNo;
    public Util utils;
    public ActivitiesAdapter adapter;

    /**
     * False for previous jobs, or when the job's lead engineer differs from the current user; it
     * gates both the add menu and the per-row delete buttons.
     */
    private Boolean shouldEnableItemAction = true;
    /**
     * Ensures the not-lead-engineer popup shows at most once per activity instance, though getView
     * runs for every row bound.
     */
    private boolean notLeadEngineerPopupShown = false;
    /**
     * Null when no JobDetails row has this jobNo; then the lead-engineer check is skipped and
     * actions stay enabled.
     */
    private JobDetails jobDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record_activities);
        jobNo = getIntent().getStringExtra("Job");
        utils = new Util();

        ListView activityList = findViewById(R.id.activityList);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        realm = Realm.getDefaultInstance();

        RealmQuery<JobDetails> query1 = realm.where(JobDetails.class);
        query1.equalTo("jobNo", jobNo);

        jobDetails = query1.findFirst();

        if (isPreviousJob) {
            shouldEnableItemAction = false;
        } else if ((jobDetails != null) && !jobDetails.getLeadEngineer().equals(utils.getUser(realm))) {
            shouldEnableItemAction = false;
        }

        // Skips soft-deleted rows; the sort makes list order follow lineNumber.
        RealmQuery<JobWorkDone> work = realm.where(JobWorkDone.class).equalTo("jobNo", jobNo).notEqualTo("deleted","true");
        work.sort("lineNumber");

        RealmResults<JobWorkDone> jobs = work.findAll();

        final ArrayList<JobWorkDone> finalList = new ArrayList<JobWorkDone>();

        for (JobWorkDone j: jobs) {
            Log.d("RecordActivities", "Line number is " + j.getLineNumber());
            finalList.add(j);
        }

        // getView reads rows by position from finalList, the list handed to the adapter
        // constructor.
        adapter = new ActivitiesAdapter(this, 0, finalList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Check if an existing view is being reused, otherwise inflate the view
                if (convertView == null) {
                    // A fresh row is inflated only when no recycled view is passed in; recycled
                    // views keep their earlier state.
                    convertView = inflater.inflate(R.layout.singleeditable_activity, null);
                }

                final JobWorkDone now = finalList.get(position);

                if(now != null) {
                    final ImageButton delete = convertView.findViewById(R.id.deleteButton);
                    final ImageButton edit = convertView.findViewById(R.id.editButton);

                    // editing is not offered
                    edit.setVisibility(View.GONE);

                    // This runs each time a row is bound, but the popup appears only once.
                    if (!shouldEnableItemAction) {
                        // Previous jobs are disabled silently; only a current job with another
                        // lead engineer triggers the popup.
                        if (!isPreviousJob && !notLeadEngineerPopupShown) {
                            notLeadEngineerPopupShown = true;
                            showPopupNotLeadEngineer();
                        }

                        delete.setEnabled(false);
                        edit.setEnabled(false);

                        delete.setVisibility(View.GONE);
                        edit.setVisibility(View.GONE);
                    }

                    TextView lineTitle = convertView.findViewById(R.id.lineTitle);
                    lineTitle.setText(now.getDesc());

                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new AlertDialog.Builder(RecordActivities.this)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle("Delete Activity?")
                                    .setMessage("Are you sure you want to delete this activity?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            realm.beginTransaction();
                                            // Soft delete: the row stays in Realm with deleted set
                                            // to "true", which every query here filters out.
                                            now.setDeleted("true");
                                            realm.commitTransaction();
                                            RealmQuery<JobWorkDone> query = realm.where(JobWorkDone.class).notEqualTo("deleted", "true").equalTo("jobNo", jobNo);

                                            // The list is rebuilt from a new query, sorted by the
                                            // line field, then swapped into the adapter with
                                            // clear, addAll and notifyDataSetChanged.
                                            query = realm.where(JobWorkDone.class).notEqualTo("deleted", "true");
                                            query.equalTo("jobNo", jobNo);
                                            query.sort("line");
                                            RealmResults<JobWorkDone> jobWorkList = query.findAll();
                                            List<JobWorkDone> filteredJobWorkList = new ArrayList<>();
                                            for (JobWorkDone job: jobWorkList) {
                                                filteredJobWorkList.add(job);
                                            }

                                            adapter.clear();
                                            adapter.addAll(filteredJobWorkList);
                                            adapter.notifyDataSetChanged();
                                        }

                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        }
                    });
                }

                return convertView;
            }

        };

        activityList.setAdapter(adapter);
    }

    /**
     * Reached only for a current job where shouldEnableItemAction is false, which needs jobDetails
     * to have been found in onCreate. The lead engineer id is passed as the single format argument
     * to the message resource, and the Ok button only closes the dialog.
     */
    void showPopupNotLeadEngineer() {
        String leadEngineerID = jobDetails.getLeadEngineer();
        Object[] args = new Object[1];

        args[0] = leadEngineerID;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.damage_report_permission_error_title));
        builder.setMessage(getString(R.string.damage_report_permission_error_message, args));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onResume() {
        // Runs after onCreate too, and again on return from the add screen, so new lines appear
        // without restarting.
        super.onResume();

        RealmQuery<JobWorkDone> query = realm.where(JobWorkDone.class).notEqualTo("deleted", "true");
        query.equalTo("jobNo", jobNo);
        query.sort("lineNumber");

        RealmResults<JobWorkDone> jobWorkList = query.findAll();

        List<JobWorkDone> filteredJobWorkList = new ArrayList<>();
        for (JobWorkDone job: jobWorkList) {
            Log.d("RecordActivities", "Line number is " + job.getLineNumber() + " and desc is " + job.getDesc());

            filteredJobWorkList.add(job);
        }

        adapter.clear();
        adapter.addAll(filteredJobWorkList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only users with actions enabled get the add item; returning true still shows the menu
        // either way.
        if(shouldEnableItemAction) {
            getMenuInflater().inflate(R.menu.menu_add_no_text, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Counts the job's active lines first: at 14 or more a limit dialog is shown instead, so
        // 13 lines still open the add screen while 14 do not.
        if (id == R.id.action_add) {
            RealmQuery<JobWorkDone> query = realm.where(JobWorkDone.class).equalTo("jobNo", jobNo).notEqualTo("deleted", "true");
            query.sort("line");

            RealmResults<JobWorkDone> results = query.findAll();
            if(results.size() >= 14) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_activities_limit);
                builder.setMessage(R.string.dialog_activities_limit_message);

                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                Intent intent = new Intent(RecordActivities.this, RecordActivitiesAdd.class);
                // The add screen receives the job number under "jobNo", not the "Job" key this
                // screen reads.
                intent.putExtra("jobNo", jobNo);
                startActivity(intent);

            }
        } else if (id == android.R.id.home)   {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupActionBar();
    }

    private void setupActionBar(){
        //ACTIONBAR START
        ActionBar actionBar = getSupportActionBar();
        // Appends the job number in brackets to the existing title, e.g. a title with job "1234"
        // gains " (1234)", then shows it in the custom R.layout.actionbar view.
        String actionBarTitle = actionBar.getTitle().toString() + " (" + jobNo + ")";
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
    protected void onDestroy() {
        // Realm is closed after super.onDestroy; the adapter's rows become unusable once it is
        // closed.
        super.onDestroy();
        if(realm != null) {
            realm.close();
        }
    }
}
