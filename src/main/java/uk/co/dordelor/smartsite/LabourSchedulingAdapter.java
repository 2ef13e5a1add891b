package uk.co.dordelor.smartsite;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking;
import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking;

/**
 * Adapter for scheduling bookings fragment which is setup for Labour tab, Resource tab and All tab.
 */
class LabourSchedulingAdapter extends FragmentStatePagerAdapter {



    /**
     * Indexed by page position, so it must hold at least three fragments: getCount() is 3 and
     * getItem() reads fragments.get(position) directly.
     */
    ArrayList<SchedulingBookingsFragment> fragments;
    Context context;
    /**
     * Starts empty rather than null, so pages built before setupData() are given empty lists.
     */
    ArrayList<LabourSchedulingBooking> labourSchedulingBookings = new ArrayList<>();
    ArrayList<ResourceSchedulingBooking> resourceSchedulingBookings = new ArrayList<>();

    /**
     * The constructor.
     *
     * @param fragmentList           The list of SchedulingBookingsFragment fragments.
     * @param context                The context which the LabourSchedulingAdapter is running in.
     * @param fragmentActivityManager The Fragment Activity Manager.
     */
    public LabourSchedulingAdapter(ArrayList<SchedulingBookingsFragment> fragmentList, Context context, FragmentManager fragmentActivityManager) {
        super(fragmentActivityManager);
        this.fragments = fragmentList;
        this.context = context;
    }

    /**
     * Sets up the data with the given labourSchedulingBookings and resourceSchedulingBookings and notifies data changed.
     *
     * @param labourSchedulingBookings The LabourSchedulingBooking list.
     * @param resourceSchedulingBookings The ResourceSchedulingBooking list.
     */
    void setupData(ArrayList<LabourSchedulingBooking> labourSchedulingBookings, ArrayList<ResourceSchedulingBooking> resourceSchedulingBookings) {
        // The lists are stored as passed, not copied; a caller changing them later only shows up
        // on the next rebuild.
        this.labourSchedulingBookings = labourSchedulingBookings;
        this.resourceSchedulingBookings = resourceSchedulingBookings;
        // Because getItemPosition() returns POSITION_NONE, this makes the pager rebuild every
        // page, and instantiateItem() hands the new lists to each fragment.
        notifyDataSetChanged();
    }

    /**
     * Gets the fragment to be used when a viewpager's page is selected.
     *
     * @param position The position of the fragment in the list.
     * @return The fragment, which will be a SchedulingBookingsFragment fragment.
     */
    @Override
    public Fragment getItem(int position) {
        SchedulingBookingsFragment fragment = fragments.get(position);
        // Page mapping: 0 shows both lists (ALL), 1 labour only, 2 resource only. Any other
        // position returns the fragment unchanged.
        switch (position) {
            case 0:
                fragment.setupEngineers(labourSchedulingBookings);
                fragment.setupResource(resourceSchedulingBookings);
                fragment.setupScheduleType(ScheduleType.ALL);
                break;
            case 1:
                fragment.setupEngineers(labourSchedulingBookings);
                // A fresh empty list, not null, so the labour tab gets no resource rows to show.
                fragment.setupResource(new ArrayList<ResourceSchedulingBooking>());
                fragment.setupScheduleType(ScheduleType.LABOUR);
                break;
            case 2:
                fragment.setupEngineers(new ArrayList<LabourSchedulingBooking>());
                fragment.setupResource(resourceSchedulingBookings);
                fragment.setupScheduleType(ScheduleType.RESOURCE);
                break;
        }
        return fragment;
    }

    /**
     * Gets the number of pages.
     *
     * @return The number of pages.
     */
    @Override
    public int getCount() {
        // Fixed at three; this must match the switch cases here and in instantiateItem(), and the
        // size of the fragments list.
        return 3;
    }

    /**
     * Gets the page title.
     *
     * @param position The position of the fragment in the list.
     * @return The page title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.scheduled_all_tab);
            case 1:
                return context.getString(R.string.scheduled_labour);
            case 2:
                return context.getString(R.string.scheduled_resource);
        }
        // Fallback title for a position outside 0 to 2.
        return "";
    }

    /**
     * Gets the item position.
     *
     * @param object The scheduling bookings fragment.
     * @return POSITION_NONE which means this fragments postion changes as its data set has changed.
     */
    @Override
    public int getItemPosition(Object object) {

        //When calling `notifyDataSetChanged()`, the position returned is `PagerAdapter.POSITION_UNCHANGED` by default.
        //For dynamic data (changing elements), we'll add `getItemPosition()` to override that behaviour.

        return POSITION_NONE;
    }

    /**
     * FragmentStatePagerAdapter can return a fragment it already holds or restored from saved
     * state without calling getItem(). The data is applied again here so such pages still get the
     * current lists and schedule type.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SchedulingBookingsFragment newFragment = (SchedulingBookingsFragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:
                newFragment.setupEngineers(labourSchedulingBookings);
                newFragment.setupResource(resourceSchedulingBookings);
                newFragment.setupScheduleType(ScheduleType.ALL);
                break;
            case 1:
                newFragment.setupEngineers(labourSchedulingBookings);
                newFragment.setupResource(new ArrayList<ResourceSchedulingBooking>());
                newFragment.setupScheduleType(ScheduleType.LABOUR);
                break;
            case 2:
                newFragment.setupEngineers(new ArrayList<LabourSchedulingBooking>());
                newFragment.setupResource(resourceSchedulingBookings);
                newFragment.setupScheduleType(ScheduleType.RESOURCE);
                break;
        }
        // The list entry is replaced so it refers to the fragment actually attached to the pager.
        fragments.set(position, newFragment);
        return newFragment;
    }
}
