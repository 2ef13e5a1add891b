/*
 * Lists a job's labour records and offers adding, editing and deleting them, in one of two modes
 * chosen by the labour time slot flag in the first AppConfig row. With the flag off, LabourRecs
 * rows with start and end times fill a ListView through an inline RecordTimeAdapter; with it on,
 * ActiveLabourByTimeSlot rows fill a RecyclerView whose adapter calls back into onClickItem and
 * removedItem. onCreate picks the mode and builds the matching adapter, and onResume re-queries
 * that mode's data so changes made on the add and edit screens show on return. Deletes only set a
 * flag, and the queries leave flagged rows out. Add, edit and delete controls are hidden or
 * skipped when the inherited isPreviousJob is set.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

import uk.co.dordelor.smartsite.adapters.RecordTimeAdapter;
import uk.co.dordelor.smartsite.adapters.RecordTimeLabourByTimeSlotAdapter;
import uk.co.dordelor.smartsite.adapters.RecordTimeLabourByTimeSlotAdapterCallback;
import uk.co.dordelor.smartsite.labour.active.AddActiveLabourRecordByTimeSlotActivity;
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

public class RecordTime extends BaseJobActivity implements RecordTimeLabourByTimeSlotAdapterCallback {


    /**
     * Job number from the "Job" extra; every query here filters by it.
     */
    public String jobNo;

    public ListView listview;
    public Util utils;
    public Realm realm;
    /**
     * Adapter for the start/end mode; it is created only in that mode, so its update method must
     * not run in time slot mode.
     */
    public RecordTimeAdapter recordLabourStartEndTimeAdapter;
    /**
     * Latest LabourRecs query result, reassigned by each refresh.
     */
    RealmResults<LabourRecs> result;
    /**
     * Shared by every row bind for the work done code lookup, so it holds the code of the last
     * bound row.
     */
    WorkDoneCode code;
    public RecordTimeLabourByTimeSlotAdapter recordTimeLabourByTimeSlotAdapter;
    public RecyclerView recyclerView;

    /**
     * Used by the list rows' getView to inflate new row views.
     */
    private LayoutInflater inflater = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v("CLICKED", "RECORD TIME");

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Intent intent = getIntent();
        jobNo = intent.getStringExtra("Job");

        realm = Realm.getDefaultInstance();
        utils = new Util();

        setContentView(R.layout.activity_record_time);


        listview = (ListView) findViewById(R.id.recordListView);
        recyclerView = findViewById(R.id.recordRV);


        // Only one of the two views is shown and only its adapter is built.
        if (isTimeSlotEnable()) {
            listview.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            setupRecordTimeByTimeSlotAdapter();

        } else {

            listview.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            setupRecordTimeStartEndTimeAdapter();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Without this menu there is no add action, so previous jobs cannot get new records from
        // this screen.
        if (!isPreviousJob) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_add_no_text, menu);

        }
        // Returning true shows the menu even when nothing was inflated into it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_add) {
            // The flag is read again at tap time, so the add screen matches the current mode.
            if (isTimeSlotEnable()) {
                Intent intent = new Intent(RecordTime.this, AddActiveLabourRecordByTimeSlotActivity.class);
                intent.putExtra("Job", jobNo);
                startActivity(intent);
            } else {
                Intent intent = new Intent(RecordTime.this, RecordTimeAdd.class);
                intent.putExtra("Job", jobNo);
                startActivity(intent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Any letter case of "true" enables the mode; any other value, including null, disables it. A
     * row of AppConfig must exist, since findFirst gives null otherwise.
     */
    private boolean isTimeSlotEnable() {
        final AppConfig appConfig = realm.where(AppConfig.class).findFirst();
        return "true".equalsIgnoreCase(appConfig.getLabourTimeSlotEnable());
    }


    @Override
    public void onResume() {
        super.onResume();

        // Also runs right after onCreate, so the first display queries twice; later runs pick up
        // rows added or edited on other screens.
        if (isTimeSlotEnable()) {
            updateDataSourceRecordByTimeSlotAdapter();
        } else {
            updateDataSourceRecordTimeStartEndTimeAdapter();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupActionBar();

    }

    private void setupActionBar() {

        ActionBar actionBar = getSupportActionBar();

        // For example a title "Labour" and job "J42" give "Labour (J42)".
        String title = actionBar.getTitle().toString() + " (" + jobNo + ")";

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Custom action bar view showing the title with the job number
        final ActionBar.LayoutParams customNavParams = new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View customNav = LayoutInflater.from(this).inflate(
                R.layout.actionbar, null);

        TextView titleText = customNav.findViewById(R.id.abTitle);
        titleText.setText(title);

        actionBar.setCustomView(customNav, customNavParams);


    }


    @Override
    protected void onDestroy() {

        // Close the Realm instance.
        super.onDestroy();
        // Closes the activity's own instance; removedItem opens and closes its own separately.
        if (realm != null) realm.close();


    }

    /**
     * Builds the start/end list: queries the job's rows, copies them into a plain list ordered by
     * StringLabourDateComparator, and wires each row's edit, delete and click actions.
     */
    void setupRecordTimeStartEndTimeAdapter() {
        // get the labour records of this job from realm

        RealmQuery<LabourRecs> query = realm.where(LabourRecs.class).distinct("id").notEqualTo("deleted", "true");
        // The query keeps one row per id and drops rows whose deleted text is "true".
        query.equalTo("jobNo", jobNo);
        query.sort("endDate");
        result = query.findAll();

        final ArrayList<LabourRecs> finallist = new ArrayList<LabourRecs>();
        for (LabourRecs post : result) {
            finallist.add(post);
        }

        // The endDate sort from Realm is replaced by this comparator order on the copied list.
        Collections.sort(finallist, new StringLabourDateComparator());

        // getView reads from the finallist captured here, by position.
        recordLabourStartEndTimeAdapter = new RecordTimeAdapter(this, 0, finallist) {
            public View getView(final int position, View convertView, ViewGroup parent) {

                View vi = convertView;
                if (vi == null)
                    vi = inflater.inflate(R.layout.recordtimerow, null);

                // Row data comes from the captured list, so position must stay within its size.
                final LabourRecs now = finallist.get(position);

                // Setting all values in listview
                if (now != null) {
                    // The description is looked up on every bind; a code with no match shows
                    // "Invalid Code".
                    RealmQuery<WorkDoneCode> query = realm.where(WorkDoneCode.class);
                    query.equalTo("code", now.getWdc());
                    code = query.findFirst();
                    String codeDesc = "Invalid Code";
                    if (code != null) codeDesc = code.getDesc();

                    ImageButton delbutton = vi.findViewById(R.id.deleteButton);
                    ImageButton editbutton = vi.findViewById(R.id.editButton);

                    if (isPreviousJob) {
                        delbutton.setVisibility(View.GONE);
                        editbutton.setVisibility(View.GONE);
                    }

                    TextView description = vi.findViewById(R.id.recordTitle);
                    TextView time = vi.findViewById(R.id.recordStart);
                    TextView endTime = vi.findViewById(R.id.recordEnd);
                    TextView who = vi.findViewById(R.id.who);

                    description.setText(codeDesc);
                    // Shows only the first five characters of each stored time, e.g. "08:30:00"
                    // shows as "08:30"; both times must be at least five characters long.
                    time.setText("Start: " + now.getWhen() + " " + now.getStartTime().substring(0, 5));
                    endTime.setText("End: " + now.getEndDate() + " " + now.getEndTime().substring(0, 5));
                    who.setText(now.getWho());

                    now.getId();

                    // Listeners are set on every bind so a reused view acts on the row it now
                    // shows, not the one it showed before.
                    editbutton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View mView) {
                            Intent intent = new Intent(RecordTime.this, RecordTimeAdd.class);
                            intent.putExtra("Job", jobNo);
                            // Passes the list position as text, not the record id, so the edit
                            // screen must list the rows in the same order to find the right one.
                            intent.putExtra("recId", "" + position);
                            startActivity(intent);
                        }
                    });


                    delbutton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View mView) {

                            AlertDialog dialog = new AlertDialog.Builder(RecordTime.this)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle("Delete Record?")
                                    .setMessage("Are you sure you want to delete this labour record?")
                                    .setNegativeButton("No", null)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // Soft delete: the row stays in Realm with deleted set
                                            // to "true" and the queries filter it out.
                                            realm.beginTransaction();
                                            now.setDeleted("true");
                                            realm.commitTransaction();

                                            // Re-queries the job's rows, this time without
                                            // distinct, and replaces the adapter contents in
                                            // comparator order.
                                            RealmQuery<LabourRecs> query = realm.where(LabourRecs.class).notEqualTo("deleted", "true");
                                            query.equalTo("jobNo", jobNo);
                                            query.sort("endDate");
                                            result = query.findAll();

                                            final ArrayList<LabourRecs> finallist = new ArrayList<LabourRecs>();
                                            for (LabourRecs post : result) {
                                                finallist.add(post);
                                            }
                                            Collections.sort(finallist, new StringLabourDateComparator());
                                            recordLabourStartEndTimeAdapter.clear();
                                            recordLabourStartEndTimeAdapter.addAll(finallist);

                                            recordLabourStartEndTimeAdapter.notifyDataSetChanged();
                                        }
                                    }).create();
                            // Taps outside do not dismiss the dialog, so only the two buttons end
                            // it.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();

                        }
                    });
                }
                return vi;
            }
        };


        listview.setAdapter(recordLabourStartEndTimeAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                Log.v("CLICKED", "CLIECKED");


                // A row tap opens JobMenu for the record's own job, passing its id and the
                // previous-job context along.
                Intent intent = new Intent(RecordTime.this, JobMenu.class);
                LabourRecs item = finallist.get(position);
                intent.putExtra("Job", item.getJobNo());
                intent.putExtra("recId", item.getId());
                intent.putExtra("isPreviousJob", isPreviousJob);
                intent.putExtra("mainJobNo", mainJobNo);
                startActivity(intent);

            }
        });

        // Forces the visible rows to rebind once the adapter is attached.
        listview.invalidateViews();
        recordLabourStartEndTimeAdapter.notifyDataSetChanged();

    }

    /**
     * Builds the time slot mode: the job's rows not flagged isDeleted, ordered by date, go to a
     * RecyclerView adapter that reports taps and removals back to this activity.
     */
    void setupRecordTimeByTimeSlotAdapter() {
        RealmQuery<ActiveLabourByTimeSlot> query = realm.where(ActiveLabourByTimeSlot.class)
                .notEqualTo("isDeleted", true)
                .equalTo("jobNo", jobNo);

        query.sort("date");

        RealmResults<ActiveLabourByTimeSlot> labourByTimeSlots = query.findAll();

        LinearLayoutManager llm = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(llm);

        // The activity is passed twice, as context and as the receiver of onClickItem and
        // removedItem.
        recordTimeLabourByTimeSlotAdapter = new RecordTimeLabourByTimeSlotAdapter(this, this);
        recyclerView.setAdapter(recordTimeLabourByTimeSlotAdapter);

        recordTimeLabourByTimeSlotAdapter.setupDataSource(labourByTimeSlots);

        // Swipe to delete is offered only for current jobs.
        if (!isPreviousJob) {
            enableSwipeToDeleteAndUndo(recyclerView, recordTimeLabourByTimeSlotAdapter, this);
        }
    }

    /**
     * Refreshes the start/end list in place; unlike the setup query, this one is not distinct on
     * id.
     */
    void updateDataSourceRecordTimeStartEndTimeAdapter() {

        RealmQuery<LabourRecs> query = realm.where(LabourRecs.class).notEqualTo("deleted", "true");
        query.equalTo("jobNo", jobNo);
        query.sort("endDate");
        result = query.findAll();

        final ArrayList<LabourRecs> finallist = new ArrayList<>();
        for (LabourRecs post : result) {
            finallist.add(post);
        }

        Collections.sort(finallist, new StringLabourDateComparator());

        // Needs the adapter built by setupRecordTimeStartEndTimeAdapter first.
        recordLabourStartEndTimeAdapter.clear();
        recordLabourStartEndTimeAdapter.addAll(finallist);

        recordLabourStartEndTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Re-runs the time slot query and hands the fresh results to the adapter.
     */
    void updateDataSourceRecordByTimeSlotAdapter() {
        RealmQuery<ActiveLabourByTimeSlot> query = realm.where(ActiveLabourByTimeSlot.class)
                .notEqualTo("isDeleted", true)
                .equalTo("jobNo", jobNo);

        query.sort("date");

        RealmResults<ActiveLabourByTimeSlot> labourByTimeSlots = query.findAll();

        recordTimeLabourByTimeSlotAdapter.setupDataSource(labourByTimeSlots);
    }

    @Override
    public void onClickItem(String label_local_id) {
        // Taps on previous jobs open no editor.
        if (isPreviousJob) return;

        Intent intent = new Intent(RecordTime.this, AddActiveLabourRecordByTimeSlotActivity.class);
        intent.putExtra("Job", jobNo);
        // The local id tells the editor which time slot record to load.
        intent.putExtra("labour_local_id", label_local_id);
        startActivity(intent);

    }

    /**
     * Flags the row with the given local id as deleted, then reloads the list; position is not
     * used here.
     */
    @Override
    public void removedItem(String local_id, int position) {
        // A separate instance, closed below before the refresh, which then uses the activity's own
        // instance.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ActiveLabourByTimeSlot> query = realm.where(ActiveLabourByTimeSlot.class)
                .equalTo("localId", local_id);

        ActiveLabourByTimeSlot activeLabourByTimeSlot = query.findFirst();

        // An unknown local id changes nothing, but the list is still reloaded.
        if (activeLabourByTimeSlot != null) {
            realm.beginTransaction();
            activeLabourByTimeSlot.setDeleted(true);
            realm.commitTransaction();
        }
        realm.close();
        updateDataSourceRecordByTimeSlotAdapter();
    }

    /**
     * Attaches swipe handling to the rows; each swipe asks for confirmation before anything is
     * removed.
     */
    private void enableSwipeToDeleteAndUndo(RecyclerView recyclerView, RecordTimeLabourByTimeSlotAdapter recordTimeLabourByTimeSlotAdapter, Context context) {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                // Position is read at swipe time and used by every dialog outcome.
                final int position = viewHolder.getAdapterPosition();
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);

                builder.setTitle("Confirm Delete")
                        .setMessage("Are you sure you want to delete this item?")
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                recordTimeLabourByTimeSlotAdapter.removeItem(position);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel redraws the swiped row so it moves back into place
                                // instead of staying swiped away.
                                recordTimeLabourByTimeSlotAdapter.notifyItemChanged(position);
                                dialog.dismiss();
                            }
                        });
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                // Dismissing with back also restores the row, the same as Cancel.
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        recordTimeLabourByTimeSlotAdapter.notifyItemChanged(position);
                    }
                });
                alertDialog.show();
            }

            // Both direction hooks are empty; all handling is in onSwiped.
            @Override
            public void onItemSwipedLeft(int position) {
            }

            @Override
            public void onItemSwipedRight(int position) {
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }


}
