/*
 * Shows one job's scheduled bookings with two recycler lists, one for labour and one for
 * resources, plus an empty-state message. The host passes the lists in through setupEngineers and
 * setupResource and the filter through setupScheduleType. Only reloadList redraws, building fresh
 * adapters for whichever lists the current filter and data call for; it returns without change
 * while the fragment has no context.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking;
import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking;

public class SchedulingBookingsFragment extends Fragment {
    /**
     * Filter stays ALL until setupScheduleType changes it.
     */
    ScheduleType type = ScheduleType.ALL;
    /**
     * Set by the host; null until then, which reloadList treats like an empty list.
     */
    ArrayList<LabourSchedulingBooking> labourSchedulingBooking;
    ArrayList<ResourceSchedulingBooking> resourceSchedulingBooking;
    RecyclerView labourRV, resourceRV;
    LabourSchedulingBookingsItemAdapter labourSchedulingBookingsItemAdapter;
    ResourceSchedulingBookingsItemAdapter resourceSchedulingBookingsItemAdapter;
    TextView emptyListTV, labourTV, resourceTV;

    /**
     * Returns a new fragment with the default ALL filter and no bookings.
     */
    public static SchedulingBookingsFragment newInstance(int page) {
        SchedulingBookingsFragment customValueHeightButtonFragment = new SchedulingBookingsFragment();
        return customValueHeightButtonFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scheduling_booking, container, false);
        labourRV = rootView.findViewById(R.id.labourRV);
        labourTV = rootView.findViewById(R.id.labourTV);
        emptyListTV = rootView.findViewById(R.id.emptyList);
        resourceRV = rootView.findViewById(R.id.resourceRV);
        resourceTV = rootView.findViewById(R.id.resourceTV);

        // Draws with whatever lists and filter are set so far; with none yet, the empty message
        // shows.
        reloadList();

        return rootView;
    }

    /**
     * Stores the list only; the screen changes at the next reloadList.
     */
    public void setupEngineers(ArrayList<LabourSchedulingBooking> labourSchedulingBooking) {
        this.labourSchedulingBooking = labourSchedulingBooking;
    }

    public void setupResource(ArrayList<ResourceSchedulingBooking> resourceSchedulingBooking) {
        this.resourceSchedulingBooking = resourceSchedulingBooking;
    }

    /**
     * Redraws right away with the new filter.
     */
    public void setupScheduleType(ScheduleType type) {
        this.type = type;
        reloadList();
    }

    public void reloadList() {
        Context context = getContext();
        // Without a context there is nothing to draw with, so the call does nothing.
        if (context == null) {
            return;
        }

        // Everything is hidden first, so each branch turns on only what it shows and nothing from
        // an earlier filter stays visible.
        emptyListTV.setVisibility(View.GONE);
        resourceRV.setVisibility(View.GONE);
        resourceTV.setVisibility(View.GONE);
        labourRV.setVisibility(View.GONE);
        labourTV.setVisibility(View.GONE);
        // Single-kind view: either that list or the empty message, without the section headers.
        if (type == ScheduleType.LABOUR) {
            // Labour
            if (labourSchedulingBooking==null || labourSchedulingBooking.isEmpty()) {
                emptyListTV.setVisibility(View.VISIBLE);
                emptyListTV.setText(getString(R.string.scheduled_empty_labour));
            } else {
                labourRV.setVisibility(View.VISIBLE);
                // A new adapter on every reload, filled from the current list.
                labourSchedulingBookingsItemAdapter = new LabourSchedulingBookingsItemAdapter(context);
                labourRV.setAdapter(labourSchedulingBookingsItemAdapter);
                labourRV.setLayoutManager(new LinearLayoutManager(getActivity()));
                labourSchedulingBookingsItemAdapter.setupData(labourSchedulingBooking);
            }
        } else if (type == ScheduleType.RESOURCE) {
            // Resource
            if (resourceSchedulingBooking==null || resourceSchedulingBooking.isEmpty()){
                emptyListTV.setVisibility(View.VISIBLE);
                emptyListTV.setText(getString(R.string.scheduled_empty_resource));
            } else {
                resourceRV.setVisibility(View.VISIBLE);
                resourceSchedulingBookingsItemAdapter = new ResourceSchedulingBookingsItemAdapter(context);
                resourceRV.setAdapter(resourceSchedulingBookingsItemAdapter);
                resourceRV.setLayoutManager(new LinearLayoutManager(getActivity()));
                resourceSchedulingBookingsItemAdapter.setupData(resourceSchedulingBooking);
            }
        } else if (type == ScheduleType.ALL) {
            // All
            Boolean noLabour, noResource;
            // Empty means null or with no items.
            noLabour = labourSchedulingBooking == null || labourSchedulingBooking.isEmpty();
            noResource = resourceSchedulingBooking == null || resourceSchedulingBooking.isEmpty();

            // Empty message only when both kinds are empty; when one has data, only that section
            // and its header show.
            if (noLabour && noResource) {
                emptyListTV.setVisibility(View.VISIBLE);
                emptyListTV.setText(getString(R.string.scheduled_empty_all));
            }

            // In the ALL view each non-empty section shows with its header.
            if (!noLabour) {
                labourRV.setVisibility(View.VISIBLE);
                labourTV.setVisibility(View.VISIBLE);
                labourSchedulingBookingsItemAdapter = new LabourSchedulingBookingsItemAdapter(context);
                labourRV.setAdapter(labourSchedulingBookingsItemAdapter);
                labourRV.setLayoutManager(new LinearLayoutManager(getActivity()));
                labourSchedulingBookingsItemAdapter.setupData(labourSchedulingBooking);
            }

            if (!noResource) {
                resourceRV.setVisibility(View.VISIBLE);
                resourceTV.setVisibility(View.VISIBLE);
                resourceSchedulingBookingsItemAdapter = new ResourceSchedulingBookingsItemAdapter(context);
                resourceRV.setAdapter(resourceSchedulingBookingsItemAdapter);
                resourceRV.setLayoutManager(new LinearLayoutManager(getActivity()));
                resourceSchedulingBookingsItemAdapter.setupData(resourceSchedulingBooking);
            }
        }
    }
}
