/*
 * Shows one user's labour records for a single day, lets them step between days, opens records for
 * editing and soft-deletes them by swiping. Every reload goes through getLabourRecs. It clears the
 * shared items list, asks the AppConfig flag whether time slots are on, and then fills the list
 * with productive records followed by non-productive ones, each section under its own header. The
 * loaders also store per-section hour totals in fields that getLabourRecs adds up for the total
 * label. Adapter callbacks either open an edit screen keyed by local id or mark the record deleted
 * and then reload the shown date.
 */
package uk.co.dordelor.smartsite.labour;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.RecordTimeAdd;
import uk.co.dordelor.smartsite.SwipeToDeleteCallback;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.adapters.LabourListItem;
import uk.co.dordelor.smartsite.labour.active.AddActiveLabourRecordByTimeSlotActivity;
import uk.co.dordelor.smartsite.labour.nonproductive.AddNonProductiveRecordActivity;
import uk.co.dordelor.smartsite.labour.nonproductive.AddNonProductiveRecordByTimeSlotActivity;
import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour;
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;

/**
 * Serves as the adapter's callback target, so taps and deletions on list rows in LabourListAdapter
 * come back to the methods here.
 */
public class LabourListActivity extends AppCompatActivity implements LabourListAdapterCallBack {

    /**
     * Opened in onCreate and closed in onDestroy; the list queries and config lookups use it,
     * while the delete callbacks open and close their own instances.
     */
    private Realm realm;
    private Util utils;
    private TextView txtDate, txtTotalHours;
    /**
     * Offset in days from today for the shown date, handed to the Util date helpers; two left taps
     * give -2, and Today resets it to 0.
     */
    private int daysDiff = 0;
    private ImageView rightArrow;
    private ImageView leftArrow;
    private Button addNonProductiveBTN;
    private LabourListAdapter adapter;
    /**
     * Single list rebuilt on each reload: cleared in getLabourRecs, then appended to by the active
     * loader and the non-productive loader in that order, and passed to the adapter.
     */
    List<LabourListItem> items = new ArrayList<>();
    /**
     * Set by whichever active loader ran last and summed with the non-productive total in
     * getLabourRecs.
     */
    private double activeLabourTotalHours = 0;
    private double nonProductiveLabourTotalHours = 0;
    /**
     * Date currently on screen; reloads, onResume and the add and edit launches read it, so it has
     * to move together with daysDiff.
     */
    private String displayDate = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labour_list);

        setupActionBar();
        utils = new Util();
        String currentDate = utils.currentDate();
        txtDate = (TextView) findViewById(R.id.date);
        txtTotalHours = (TextView) findViewById(R.id.totalHours);
        Button today = (Button) findViewById(R.id.btnToday);
        leftArrow = (ImageView) findViewById(R.id.leftArrow);
        rightArrow = (ImageView) findViewById(R.id.rightArrow);
        addNonProductiveBTN = findViewById(R.id.addNonProductiveBTN);

        // Must be obtained before getLabourRecs below, which queries through this instance.
        realm = Realm.getDefaultInstance();

        RecyclerView labourListRecyclerView = findViewById(R.id.labourListRecyclerView);
        adapter = new LabourListAdapter(this, this);
        labourListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //Enable Swipe to Delete
        enableSwipeToDeleteAndUndo(labourListRecyclerView, adapter, this);

        displayDate = currentDate;
        // Loads the records before the adapter is attached so the first layout already has data;
        // onResume runs the same load again straight after.
        getLabourRecs(currentDate);
        labourListRecyclerView.setAdapter(adapter);

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one day back; the new date string comes from Util and the list is rebuilt
                // for it.
                daysDiff = daysDiff - 1;
                displayDate = utils.previousDate(daysDiff);
                getLabourRecs(displayDate);
            }
        });

        today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daysDiff = 0;
                // Resets to a freshly read current date.
                displayDate = utils.currentDate();
                getLabourRecs(displayDate);
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one day forward; getLabourRecs hides this arrow once the shown date equals
                // today, so the user cannot step past the current date.
                daysDiff = daysDiff + 1;
                displayDate = utils.nextDate(daysDiff);
                getLabourRecs(displayDate);
            }
        });

        addNonProductiveBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the time-slot or start/end form to match how records are listed; both
                // receive the shown date as default_date so a new record starts on that day.
                if(isTimeSlotEnable()){
                    Intent intent = new Intent(LabourListActivity.this,
                            AddNonProductiveRecordByTimeSlotActivity.class);
                    intent.putExtra("default_date", displayDate);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(LabourListActivity.this,
                            AddNonProductiveRecordActivity.class);
                    intent.putExtra("default_date", displayDate);
                    startActivity(intent);
                }

            }
        });
    }



    /**
     * On resume get data for the selected date .
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the shown date so records added, edited or deleted in the child screens
        // appear on return.
        getLabourRecs(displayDate);
    }



    /**
     * Replaces the default title with the inflated custom action bar view stretched to fill the
     * bar, and enables the up arrow.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        LayoutInflater mInflater = LayoutInflater.from(this);
        View mCustomView = mInflater.inflate(R.layout.actionbar, null);
        TextView mTitleTextView = mCustomView.findViewById(R.id.abTitle);

        // Title
        mTitleTextView.setText(R.string.labour_list);
        actionBar.setCustomView(mCustomView, lp);
    }




    /**
     * Check whether labour time slots are enabled in the app config.
     * @return true if labour time slots are enabled.
     */
    private boolean isTimeSlotEnable(){
        // Only the first AppConfig row is read; the stored value is a string, so any casing of
        // true enables time slots and a null value counts as false.
        AppConfig appConfig = realm.where(AppConfig.class)
                .findFirst();
        if(("true").equalsIgnoreCase(appConfig.getLabourTimeSlotEnable())){
            return  true;
        }else{
            return  false;
        }
    }

    /**
     * Get Active, Non-Productive and Non-Active Labour records from DB and setup the list items
     * for the selected date.
     * @param date Selected date.
     */
    private void getLabourRecs(String date) {
        // Clearing first stops repeated reloads from duplicating rows, since the loaders only
        // append.
        items.clear();
        // Active rows are added before non-productive ones, so the productive section always
        // appears above the other.
        if(isTimeSlotEnable()){
            setActiveLaboursByTimeSlot(date);
        }else {
            setActiveLaboursByStartEndTime(date);
        }

        if(isTimeSlotEnable()){
            setNonProductiveLaboursByTimeSlot(date);
        }else{
            setNonProductiveLaboursByStartEndTime(date);
        }
        // E.g. 7.5 active hours plus 1.25 non-productive gives "8.75 hours"; the format uses the
        // default locale, so the decimal separator can differ by device.
        double totalTimeHours = activeLabourTotalHours + nonProductiveLabourTotalHours;
        txtTotalHours.setText(String.format("%.2f", totalTimeHours) +" hours");
        txtDate.setText(date);

        String currentDate = utils.currentDate();
        // Compares against a freshly read current date, so the arrow hides only when the shown day
        // is today.
        if (date.equals(currentDate)) {
            rightArrow.setVisibility(View.INVISIBLE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Get Active Labour records(that belong to jobs) and setup items to display on the
     * recycler view.
     * @param date Selected date.
     */
    private void setActiveLaboursByStartEndTime(String date) {
        // Filters by the current user and the date string in when, drops only rows whose deleted
        // string is exactly true, and orders results by the startTime string.
        String user = utils.getUser(realm);
        RealmQuery<LabourRecs> query = realm.where(LabourRecs.class);
        query.notEqualTo("deleted", "true");
        query.equalTo("when", date);
        query.equalTo("who", user);
        query.sort("startTime");
        RealmResults<LabourRecs> activeLabours = query.findAll();

        // The header is only added when there are rows, so an empty day shows no Productive Labour
        // section.
        if (!activeLabours.isEmpty()) {
            LabourListItem headerItem = new LabourListItem(LabourListAdapter.TYPE_HEADER,
                    "Productive Labour");
            items.add(headerItem);
            for(LabourRecs lb: activeLabours){
                LabourListItem  item = new LabourListItem(LabourListAdapter.TYPE_ACTIVE_LABOUR_ITEM_BY_START_END_TIME,
                                        lb);
                items.add(item);
            }
            adapter.setData(items);
        }
        // Notified even when nothing was added, so the list redraws after items.clear.
        adapter.notifyDataSetChanged();
        double totalHours = 0;

        // Hours are stored as text and parsed here; e.g. "2.5" and "1.25" total 3.75. This loop is
        // not inside a try, so every hours value must be a decimal Double can parse or the
        // exception leaves getLabourRecs.
        for (int i = 0; i < activeLabours.size(); i++){
            totalHours = totalHours + Double.parseDouble(activeLabours.get(i).getHours());
        }
        activeLabourTotalHours = totalHours;
    }


    /**
     * Get All the LabourByTimeSlot for the date and setup items to display on the
     * recycler view.
     * @param date Selected date.
     */
    private void setActiveLaboursByTimeSlot(String date) {
        // Any exception in the query or the sum is swallowed, which leaves activeLabourTotalHours
        // at the value from the previous load.
        try {
            String user = utils.getUser(realm);
            RealmQuery<ActiveLabourByTimeSlot> query = realm.where(ActiveLabourByTimeSlot.class);
            query.equalTo("date", date);
            // Time-slot records use a boolean isDeleted flag and an engineer field, unlike the
            // string deleted flag and who field of LabourRecs.
            query.equalTo("isDeleted", false);
            query.equalTo("engineer", user);
            RealmResults<ActiveLabourByTimeSlot> recsByTimeSlots = query.findAll();
            if (!recsByTimeSlots.isEmpty()) {
                LabourListItem headerItem = new LabourListItem(LabourListAdapter.TYPE_HEADER,
                        "Productive Labour");
                items.add(headerItem);
                for(ActiveLabourByTimeSlot a : recsByTimeSlots){
                    LabourListItem  item = new LabourListItem(LabourListAdapter.TYPE_ACTIVE_LABOUR_ITEM_BY_TIMESLOT,
                            a);
                    items.add(item);
                }
                adapter.setData(items);
            }
            adapter.notifyDataSetChanged();
            double totalHours = 0;

            // Each record reports its own hours through calculateTotalTimeSlots, and the results
            // are summed.
            for(ActiveLabourByTimeSlot a : recsByTimeSlots)
            {
                totalHours = totalHours + a.calculateTotalTimeSlots();
            }
            activeLabourTotalHours = totalHours;

        } catch (Exception e) {
        }
    }


    /**
     * Get All the Non-Productive LaboursByTimeSlots for the date and setup items
     * to display on the recycler view.
     * @param date Selected date
     */
    private void  setNonProductiveLaboursByTimeSlot(String date){
        try {
            String user = utils.getUser(realm);
            RealmQuery<NonProductiveLabour> query = realm.where(NonProductiveLabour.class);
            // Same filters as the active time-slot query: the date, not deleted, and the current
            // user; no sort is applied.
            query.equalTo("date", date);
            query.equalTo("isDeleted", false);
            query.equalTo("engineer", user);
            RealmResults<NonProductiveLabour> npLabours= query.findAll();
            if (!npLabours.isEmpty()) {
                LabourListItem headerItem = new LabourListItem(LabourListAdapter.TYPE_HEADER,
                        "Non-Productive Labour");
                items.add(headerItem);
                for(NonProductiveLabour l : npLabours){
                    LabourListItem  item = new LabourListItem(LabourListAdapter.TYPE_NONPRODUCTIVE_LABOUR_ITEM_BY_TIMESLOT,
                            l);
                    items.add(item);
                }
                adapter.setData(items);
            }
            adapter.notifyDataSetChanged();
            double totalHours = 0;

            for(NonProductiveLabour l: npLabours){
                totalHours = totalHours +
                        l.calculateTotalTimeSlots();
            }
            nonProductiveLabourTotalHours = totalHours;
        }catch(Exception e){}
    }

    /**
     * Get All the Non Productive Recs(Non-Active) for the date and setup items
     * to display on the recycler view.
     * @param date Selected date
     */
    private void setNonProductiveLaboursByStartEndTime(String date) {
        try {
            String user = utils.getUser(realm);
            RealmQuery<NonProductiveLabour> query = realm.where(NonProductiveLabour.class);
            query.equalTo("date", date);
            query.equalTo("isDeleted", false);
            // Only records with both a start and an end time are listed in this mode, matching the
            // start/end hour calculation used below.
            query.notEqualTo("startTime", "");
            query.notEqualTo("endTime", "");
            query.equalTo("engineer", user);
            RealmResults<NonProductiveLabour> npLabours= query.findAll();
            if (!npLabours.isEmpty()) {
                LabourListItem headerItem = new LabourListItem(LabourListAdapter.TYPE_HEADER,
                        "Non-Productive Labour");
                items.add(headerItem);
                for(NonProductiveLabour l: npLabours){
                    LabourListItem item = new LabourListItem(LabourListAdapter.TYPE_NONPRODUCTIVE_LABOUR_ITEM_BY_START_END_TIME, l);
                    items.add(item);
                }
                adapter.setData(items);
            }
            adapter.notifyDataSetChanged();
            double totalHours = 0;
            // Hours come from each record's start and end times via
            // calculateTotalHoursFromStarEnd.
            for(NonProductiveLabour l: npLabours){
                totalHours = totalHours +
                        l.calculateTotalHoursFromStarEnd();
            }
            nonProductiveLabourTotalHours = totalHours;
        }catch(Exception e){}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the activity's own instance; the delete callbacks close theirs before returning.
        if(realm != null)
            realm.close();
    }


    /**
     * Open the (LabourByTimeSlot) Non-Productive edit screen when the item is clicked.
     * @param id Item id
     */
    @Override
    public void onClickNonProductiveLabourItem(String id) {
        // The same local id opens the time-slot or the start/end edit screen, decided by the
        // current config flag.
        if(isTimeSlotEnable()){
            Intent intent = new Intent(LabourListActivity.this, AddNonProductiveRecordByTimeSlotActivity.class);
            intent.putExtra("labour_local_id", id);
            startActivity(intent);
        }else {
            Intent intent = new Intent(LabourListActivity.this, AddNonProductiveRecordActivity.class);
            intent.putExtra("labour_local_id", id);
            startActivity(intent);
        }
    }


    /**
     * Open the Active LabourByTimeSlot edit screen when the item is clicked.
     * @param labour_local_id Item id.
     */
    @Override
    public void onClickActiveLabourByTimeSlotItem(String labour_local_id) {
        // With time slots disabled the tap does nothing.
        if(isTimeSlotEnable()){
            Intent intent = new Intent(LabourListActivity.this, AddActiveLabourRecordByTimeSlotActivity.class);
            intent.putExtra("labour_local_id", labour_local_id);
            startActivity(intent);
        }
    }

    /**
     * Open the Active Labour edit screen when the item is clicked.
     * @param jobId Item id
     */
    @Override
    public void onClickActiveLabourByStartEndTime(String jobId, String labour_local_id) {
        Intent intent = new Intent(LabourListActivity.this, RecordTimeAdd.class);
        // RecordTimeAdd receives the job number under Job and the record under labour_local_id.
        intent.putExtra("Job", jobId);
        intent.putExtra("labour_local_id", labour_local_id);
        startActivity(intent);
    }


    /**
     * Mark the given (LabourByTimeSlot)Non-Productive as deleted
     * @param id Item id
     * @param postion The position of the item
     */
    @Override
    public void removedNonProductiveLabourItem(String id, int postion) {
        // Uses a separate instance, closed after the write and before reloading, since the reload
        // queries through the field instance.
        Realm realm = Realm.getDefaultInstance();
        NonProductiveLabour l = realm.where(NonProductiveLabour.class)
                .equalTo("localId", id)
                .findFirst();

        // Soft delete: the record stays in the database with its flag set, and the isDeleted
        // filter in the loaders hides it; an unknown id changes nothing, and the list is still
        // reloaded.
        if (l != null) {
            realm.beginTransaction();
            l.setDeleted(true);
            realm.commitTransaction();
        }
        realm.close();
        getLabourRecs(displayDate);
    }

    /**
     * Mark the given Active LabourByTimeSlot as deleted.
     * @param id Item id
     * @param postion The position of the item
     */
    @Override
    public void removedActiveLabourByTimeSlotItem(String id, int postion) {
        Realm realm = Realm.getDefaultInstance();
        ActiveLabourByTimeSlot a = realm.where(ActiveLabourByTimeSlot.class)
                .equalTo("localId", id)
                .findFirst();

        // Sets the isDeleted flag that the time-slot loader filters on; a missing id skips the
        // write but the list still reloads.
        if (a != null) {
            realm.beginTransaction();
            a.setDeleted(true);
            realm.commitTransaction();
        }
        realm.close();
        getLabourRecs(displayDate);
    }


    /**
     * Mark the given Active Labour as deleted
     * @param id Item id
     * @param jobId job id
     * @param wdc WDC
     * @param eng Engineer
     * @param date Date
     * @param startTime Start Time
     * @param endTime End Time
     * @param sDate Start Date
     * @param eDate End Date
     */
    @Override
    public void removeActiveLabourByStartEndTimeItem(String id,String jobId,String wdc,String eng,
                                         String date,String startTime, String endTime,String sDate,
                                         String eDate) {
        Realm realm = Realm.getDefaultInstance();
        // Finds the record by matching id, job number, wdc, engineer, date, start and end times
        // and end date together, and takes the first match.
        LabourRecs r = realm.where(LabourRecs.class)
                .equalTo("id", id)
                .equalTo("jobNo",jobId)
                .equalTo("wdc",wdc)
                .equalTo("who", eng)
                .equalTo("when", date)
                .equalTo("startTime",startTime)
                .equalTo("endTime",endTime)
                .equalTo("endDate",eDate)
                .findFirst();

        if (r != null) {
            realm.beginTransaction();
            // Stores the string true, the exact value the start/end loader excludes with
            // notEqualTo.
            r.setDeleted("true");
            realm.commitTransaction();
        }
        realm.close();
        getLabourRecs(displayDate);
    }

    /**
     * Setup swipe to associated with recycler view.
     * @param recyclerView Recycler view object.
     * @param adapter Adapter object.
     * @param myContext Context associated with activity.
     */
    private void enableSwipeToDeleteAndUndo(RecyclerView recyclerView, final LabourListAdapter adapter,
                                             Context myContext) {
        //create instance of call back class
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {
                // Position is read when the swipe happens and used by both dialog outcomes.
                final int position = viewHolder.getAdapterPosition();
                AlertDialog.Builder builder = new AlertDialog.Builder(myContext);
                builder.setTitle("Confirm Delete")
                        .setMessage("Are you sure you want to delete this item?")
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion is handed to the adapter's removeItem.
                                adapter.removeItem(position);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                adapter.notifyItemChanged(position); // undo swipe to delete
                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                // A back press cancels the dialog without either button, so this listener puts the
                // swiped row back the same way Cancel does.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        adapter.notifyItemChanged(position); // undo swipe to delete
                    }
                });
                // Tapping outside is disabled so the dialog ends only through a button or back,
                // each of which either deletes or restores the row.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            @Override
            public void onItemSwipedLeft(int position) {

            }

            @Override
            public void onItemSwipedRight(int position) {

            }
        };
        // Attaching the helper makes swipes on the list's rows reach onSwiped above.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(recyclerView);
    }

}
