/*
 * Lists the checklists attached to one job, with pass, fail, not-applicable and completed counts
 * for each. A Realm instance opened in onCreate stays open until onDestroy because the holders
 * keep managed JobChecklistInfo objects from it. getJobChecklistInfos builds the rows when the
 * adapter is created and again on every onResume, so checklists added through ServiceChecklistAdd
 * appear on return. Jobs flagged by the inherited isPreviousJob are forced read-only and get no
 * add action.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.JobChecklistInfoAdapter;
import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;

public class ServiceMultiChecklist extends BaseJobActivity {

    private Realm realm;
    private String jobNo;
    private ListView listView;
    private JobChecklistInfoAdapter adapter;
    private boolean readOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_multi_checklist);

        realm = Realm.getDefaultInstance();

        listView = (ListView) findViewById(R.id.serviceMultiChecklist);

        Bundle extras = getIntent().getExtras();
        // The job arrives as the "Job" extra, and without it the activity closes. readOnly
        // defaults to false when its extra is absent, and isPreviousJob overrides it to true.
        if (extras != null && extras.containsKey("Job")) {
            jobNo = extras.getString("Job");
            if (extras.containsKey("readOnly")) {
                readOnly = extras.getBoolean("readOnly");
            }
            if (isPreviousJob) {
                readOnly = true;
            }
            setupListView(readOnly);
        } else {
            finish();
        }
    }

    private void setupListView(boolean readOnly) {
        // isPreviousJob and mainJobNo come from BaseJobActivity and are passed to the adapter
        // unchanged.
        adapter = new JobChecklistInfoAdapter(this, getJobChecklistInfos(), readOnly, isPreviousJob, mainJobNo);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Replaces the whole row list rather than patching it, so counts changed on another screen
        // are recomputed on return.
        adapter.clear();
        adapter.addAll(getJobChecklistInfos());
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds one holder per JobChecklistInfo of this job, sorted by checklist name. Each holder
     * counts its JobChecklistItem answers against the checklist's template items.
     */
    private List<JobChecklistInfoHolder> getJobChecklistInfos() {
        RealmQuery<JobChecklistInfo> query =
                realm.where(JobChecklistInfo.class);
        query.equalTo("jobNo", jobNo);
        query.sort("checklistName");
        RealmResults<JobChecklistInfo> jobChecklistInfos = query.findAll();

        List<JobChecklistInfoHolder> jobChecklistInfoHolders =
                new ArrayList<>(jobChecklistInfos.size());

        for (JobChecklistInfo jobChecklistInfo : jobChecklistInfos) {
            JobChecklistInfoHolder jobChecklistInfoHolder = new JobChecklistInfoHolder();
            jobChecklistInfoHolder.setJobChecklistInfo(jobChecklistInfo);

            RealmResults<JobChecklistItem> jobChecklistItems =
                    realm.where(JobChecklistItem.class)
                    .equalTo("jobChecklistInfoId", jobChecklistInfo.getId())
                    .findAll();

            int totalCount;
            int passCount = 0;
            int failCount = 0;
            int naCount;
            int completeCount = 0;

            // Outcome "1" counts as a pass and "2" as a fail; every answered item counts as
            // complete, whatever its outcome.
            for (JobChecklistItem item : jobChecklistItems){
                String result = item.getOutcome();
                if (result.equals("1")) {
                    passCount++;
                }
                else if (result.equals("2")){
                    failCount++;
                }
                completeCount++;
            }

            RealmResults<ChecklistItem> checkItems =
                    realm.where(ChecklistItem.class)
                            .equalTo("checklistId", jobChecklistInfo.getChecklistId())
                            .findAll();

            // The total is the larger of the answered items and the template items. Example: 10
            // template items and 4 answers (3 pass, 1 fail) give total 10, n/a 6 and complete 4.
            totalCount = Math.max(jobChecklistItems.size(), checkItems.size());
            naCount = totalCount - passCount - failCount;
            if (naCount < 0) {
                naCount = 0;
            }

            jobChecklistInfoHolder.setNaCount(naCount);
            jobChecklistInfoHolder.setFailCount(failCount);
            jobChecklistInfoHolder.setPassCount(passCount);
            jobChecklistInfoHolder.setTotalCount(totalCount);
            jobChecklistInfoHolder.setCompleteCount(completeCount);


            jobChecklistInfoHolders.add(jobChecklistInfoHolder);
        }

        return jobChecklistInfoHolders;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Previous jobs get an empty menu, so the add action never appears for them.
        if (isPreviousJob) {
            return true;
        } else {
            getMenuInflater().inflate(R.menu.menu_add, menu);
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_add) {
            // ServiceChecklistAdd expects the job under the "jobNo" key.
            Intent intent = new Intent(ServiceMultiChecklist.this, ServiceChecklistAdd.class);
            intent.putExtra("jobNo", jobNo);
            startActivity(intent);
        } else if (id == android.R.id.home) {
            // Up navigation closes this screen with the slide-right animation; the item is still
            // passed to the superclass afterwards.
            this.finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupActionBar();
    }

    private void setupActionBar() {
        // Same title scheme as the add screen: the current title with the job number in brackets,
        // shown through the custom actionbar layout.
        ActionBar a = getSupportActionBar();
        String title = a.getTitle().toString();
        title += " (" + jobNo + ")";
        a.setDisplayShowTitleEnabled(false);
        a.setDisplayUseLogoEnabled(false);
        a.setDisplayHomeAsUpEnabled(true);
        a.setDisplayShowCustomEnabled(true);
        a.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.actionbar, null);

        TextView textTitle = (TextView) customView.findViewById(R.id.abTitle);
        textTitle.setText(title);
        a.setCustomView(customView, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; the holders built from it cannot be read after
        // this.
        if (realm != null) {
            realm.close();
        }
    }
}
