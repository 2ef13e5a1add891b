/*
 * Shows one day's labour records in a list with their total hours, and lets the user step a day
 * back or forward or jump to today. onCreate binds the views, opens a Realm, builds the adapter
 * and loads today's records. Each arrow or the Today button changes daysDiff and passes a date
 * string from Util to getLabourRecs. That method queries Realm, refreshes the adapter, sums the
 * hours and updates the date label and right arrow. The Realm opened in onCreate is closed in
 * onDestroy.
 */
package uk.co.dordelor.smartsite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import uk.co.dordelor.smartsite.adapters.LabourListAdapter;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;

public class LabourListActivity extends AppCompatActivity {

    private Realm realm;
    private LabourListAdapter adapter;
    private TextView txtDate;
    private TextView txtTotalHours;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private Util utils;
    /**
     * Day offset from today, shared by the three click listeners: left lowers it by one, right
     * raises it by one, Today resets it to 0, so left twice then right once leaves -1.
     */
    private int daysDiff = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labour_list);

        // Setup action bar
        setupActionBar();

        // Must exist before the first getLabourRecs call, which uses it to compare the shown date
        // with today.
        utils = new Util();
        final String today = utils.currentDate();
        txtDate = (TextView) findViewById(R.id.date);
        txtTotalHours = (TextView) findViewById(R.id.totalHours);
        final Button btnToday = (Button) findViewById(R.id.btnToday);
        leftArrow = (ImageView) findViewById(R.id.leftArrow);
        rightArrow = (ImageView) findViewById(R.id.rightArrow);

        //get Realm instance
        this.realm = Realm.getDefaultInstance();

        //RecyclerView
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.labourListRecyclerView);
        // Created before getLabourRecs runs because that method calls setData on it; the list is
        // only attached to the RecyclerView afterwards.
        adapter = new LabourListAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation()));

        // Get labour records for today
        getLabourRecs(today);

        recyclerView.setAdapter(adapter);

        // Left arrow listener
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                daysDiff--;
                getLabourRecs(utils.previousDate(daysDiff));
            }
        });

        // Today button click listener
        btnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                daysDiff = 0;
                getLabourRecs(utils.currentDate());
            }
        });

        // Right arrow listener
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                daysDiff++;
                getLabourRecs(utils.nextDate(daysDiff));
            }
        });

    }

    private void setupActionBar() {
        // Setup action bar to show back arrow and show only the custom title view
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        // Inflated with no parent, so the fill-parent layout params are supplied when the view is
        // set on the action bar below.
        View customView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView title = (TextView) customView.findViewById(R.id.abTitle);
        title.setText(R.string.labour_list);
        actionBar.setCustomView(customView, params);
    }

    private void getLabourRecs(String when) {
        // Get labour records for the date passed in & sort by time
        RealmQuery<LabourRecs> labourRecs =
                realm.where(LabourRecs.class)
                        .equalTo("when", when);
        labourRecs.sort("startTime");
        // Matches records whose "when" field equals the date string exactly, so stored dates must
        // use the same format Util returns.
        RealmResults result = labourRecs.findAll();

        // The adapter is told to redraw so the list switches to the newly selected day.
        adapter.setData(result);
        adapter.notifyDataSetChanged();

        // Work out total number of hours worked
        double total = 0;
        for (int i = 0; i < result.size(); i++) {
            LabourRecs lab = (LabourRecs) result.get(i);
            // Hours are stored as text and parsed here; records of "7.5" and "0.25" give 7.75,
            // shown as "7.75 hours", and a day with no records shows "0.00 hours".
            total += Double.parseDouble(lab.getHours());
        }
        txtTotalHours.setText(String.format("%.2f", total) + " hours");

        // Set date in text field
        txtDate.setText(when);

        // If current date then hide the right arrow
        if (when.equals(utils.currentDate())) {
            // With the arrow hidden on today's date, stepping forward stops at today.
            rightArrow.setVisibility(View.INVISIBLE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.realm != null) {
            // Releases the instance obtained from getDefaultInstance in onCreate.
            this.realm.close();
        }
    }
}
