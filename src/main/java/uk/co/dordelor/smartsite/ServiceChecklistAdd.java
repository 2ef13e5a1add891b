/*
 * Lets the user pick a checklist template and attach it to a job. The templates are read from
 * Realm, detached and shown through the adapter, which calls back into onChecklistClick. A
 * confirmation dialog then calls createJobChecklist, which writes a new JobChecklistInfo for the
 * job. On success the activity hands over to ServiceChecklist and closes itself. The job number
 * must arrive as the "jobNo" extra before anything else runs.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.ServiceChecklistAdapter;
import uk.co.dordelor.smartsite.realmObjects.Checklist;
import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;

public class ServiceChecklistAdd extends AppCompatActivity implements ServiceChecklistAdapter.ServiceChecklistCallback {

    private Realm realm;
    private ListView listView;
    private ServiceChecklistAdapter adapter;
    private String jobNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_checklist_add);

        listView = (ListView) findViewById(R.id.serviceChecklistAdd);

        // Without a "jobNo" extra there is no job to attach to, so the activity closes at once and
        // the list is never built.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("jobNo")) {
            jobNo = extras.getString("jobNo");
            setupListView();
        } else {
            finish();
        }
    }

    /**
     * Reads every Checklist sorted by its desc field and hands detached copies to the adapter.
     */
    private void setupListView() {
        realm = Realm.getDefaultInstance();

        RealmQuery<Checklist> query = realm.where(Checklist.class);
        query.sort("desc");

        RealmResults<Checklist> checklists = query.findAll();
        // Each row is copied out of Realm because the instance is closed below, and managed
        // objects cannot be read once their Realm is closed.
        List<Checklist> checklistList = new ArrayList<>();
        for (Checklist checklist : checklists) {
            checklistList.add(realm.copyFromRealm(checklist));
        }

        realm.close();

        // This activity is passed both as context and as the click callback, so row taps arrive at
        // onChecklistClick.
        adapter = new ServiceChecklistAdapter(this, this, checklistList);
        listView.setAdapter(adapter);
    }

    @Override
    public void onChecklistClick(final String checklistDesc, final String checklistId) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Add " + checklistDesc + " to Job " + jobNo + "?")
                .setMessage(R.string.new_service_checklist)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (createJobChecklist(jobNo, checklistId)) {
                            // The next screen reads the job from the "Job" key, not the "jobNo"
                            // key this activity reads, and opens editable. Finishing here keeps
                            // Back from returning to the picker.
                            Intent intent = new Intent(ServiceChecklistAdd.this, ServiceChecklist.class);
                            intent.putExtra("Job", jobNo);
                            intent.putExtra("readOnly", false);
                            startActivity(intent);
                            finish();
                        } else {
                            // The error dialog cannot be cancelled, so its OK button is the only
                            // way out, and it closes the picker.
                            new AlertDialog.Builder(ServiceChecklistAdd.this)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle("Error")
                                    .setMessage("Unable to create new Checklist.")
                                    .setCancelable(false)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int posn) {
                                            ServiceChecklistAdd.this.finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupActionBar();
    }

    private void setupActionBar() {


        // Builds the title from the current action bar title plus the job number, e.g. title "T"
        // and job "1234" give "T (1234)". It then hides the built-in title and shows this text in
        // the custom actionbar layout instead.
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

    /**
     * Returns false only when no Checklist has the given id; otherwise it stores one
     * JobChecklistInfo linking the job to that checklist and returns true.
     */
    private boolean createJobChecklist(String jobNo, String checklistId) {
        realm = Realm.getDefaultInstance();
        int itemCount;
        int itemsCompleted;
        Checklist checklist = realm.where(Checklist.class).equalTo("id", checklistId).findFirst();

        if (checklist != null) {
            JobChecklistInfo jobChecklistInfo = new JobChecklistInfo();
            // The record is written with id "0" and empty strings for the date, work, order and
            // safe-to-use fields, and progress starts at zero completed items.
            jobChecklistInfo.setId("0");
            jobChecklistInfo.setChecklistId(checklistId);
            jobChecklistInfo.setChecklistName(checklist.getDesc());
            jobChecklistInfo.setJobNo(jobNo);
            jobChecklistInfo.setCheckDate("");
            jobChecklistInfo.setAddWork("");
            jobChecklistInfo.setChgWork("");
            jobChecklistInfo.setOrdNo("");
            jobChecklistInfo.setSafeToUse("");
            // The item count is the number of template ChecklistItem rows for this checklist, e.g.
            // 12 templates give 12 items to complete and 0 done.
            itemCount = realm.where(ChecklistItem.class)
                    .equalTo("checklistId", checklist.getId())
                    .findAll()
                    .size();
            jobChecklistInfo.setItemCount(itemCount);
            itemsCompleted = 0;
            jobChecklistInfo.setItemsCompleted(itemsCompleted);
            // copyToRealm must run inside a write transaction; the object built above stays
            // unmanaged until this copy.
            realm.beginTransaction();
            realm.copyToRealm(jobChecklistInfo);
            realm.commitTransaction();

            // Reads back the records with id "0" only to write them to the debug log.
            RealmResults<JobChecklistInfo> jobChecklistInfos = realm.where(JobChecklistInfo.class)
                    .equalTo("id", "0")
                    .findAll();
            Log.d("===>" + jobNo, String.valueOf(jobChecklistInfos));
            realm.close();
            return true;
        } else {
            return false;
        }
    }
}
