/*
 * Hosts a tabbed pager of three booking fragments for one job and feeds them the job's labour and
 * resource bookings from Realm. onCreate builds the fragments and the adapter with still-empty
 * lists; each onResume refreshes Realm, copies both booking kinds into lists and passes them to
 * the adapter through didFinishLoadData.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking;
import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking;

public class SchedulingBookingsActivity extends BaseJobActivity {
    // Declaring Your View and Variables
    String jobNo;

    TabLayout tabLayout;
    ViewPager viewPager;
    LabourSchedulingAdapter labourSchedulingAdapter;

    Realm realm;

    ArrayList<LabourSchedulingBooking> labourSchedulingBookings = new ArrayList<>();
    ArrayList<ResourceSchedulingBooking> resourceSchedulingBookings = new ArrayList<>();
    ArrayList<SchedulingBookingsFragment> fragments = new ArrayList<>();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        int current = viewPager.getCurrentItem();
        // Stores the index of the current pager page in the saved state.
        outState.putInt("101", current);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labour_scheduling_bookings);

        realm = Realm.getDefaultInstance();
        Intent intent = getIntent();
        jobNo = intent.getStringExtra("Job");

        // Three fragment instances, all handed to the pager adapter.
        fragments.add(SchedulingBookingsFragment.newInstance(0));
        fragments.add(SchedulingBookingsFragment.newInstance(1));
        fragments.add(SchedulingBookingsFragment.newInstance(2));

        labourSchedulingAdapter = new LabourSchedulingAdapter(fragments, this, getSupportFragmentManager());

        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.schedulingTabLayout);

        // Called before setAdapter; TabLayout watches the pager for adapter changes and builds its
        // tabs once the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        // Both lists are still empty here; real data arrives in onResume.
        labourSchedulingAdapter.setupData(labourSchedulingBookings, resourceSchedulingBookings);

        viewPager.setAdapter(labourSchedulingAdapter);
    }

    void getResourceSchedulingBookingFromRealm() {
        // Brings this Realm up to date so bookings written since it was opened are seen.
        realm.refresh();
        final RealmResults<ResourceSchedulingBooking> editJob = realm.where(ResourceSchedulingBooking.class).equalTo("jobNo", jobNo).findAll();
        // Copied into a plain list, which does not follow later Realm changes until the next
        // reload.
        resourceSchedulingBookings = new ArrayList<>(editJob);
        // Each loader pushes both lists, so onResume updates the adapter twice, the first time
        // with fresh resources and the previous labour list.
        didFinishLoadData();
    }

    void getLabourSchedulingBookingFromRealm() {
        realm.refresh();
        final RealmResults<LabourSchedulingBooking> editJob = realm.where(LabourSchedulingBooking.class).equalTo("jobNo", jobNo).findAll();
        labourSchedulingBookings = new ArrayList<>(editJob);
        didFinishLoadData();
    }

    void didFinishLoadData() {
        labourSchedulingAdapter.setupData(labourSchedulingBookings, resourceSchedulingBookings);
    }

    @Override
    protected void onResume() {
        super.onResume();

        getResourceSchedulingBookingFromRealm();
        getLabourSchedulingBookingFromRealm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm; the managed objects in the copied lists can no longer be read
        // afterwards.
        realm.close();
    }
}
