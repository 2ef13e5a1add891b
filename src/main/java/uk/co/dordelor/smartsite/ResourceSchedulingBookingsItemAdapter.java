/*
 * Binds a list of resource scheduling bookings to RecyclerView rows, each showing the booked
 * resource and its description through formatted string resources. setupData swaps in a new list
 * and redraws; before it is called the adapter reports no rows.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking;

public class ResourceSchedulingBookingsItemAdapter extends RecyclerView.Adapter<SchedulingBookingsItemViewHolder> {

    Context context;
    /**
     * Raw list; onBindViewHolder casts every element, so only ResourceSchedulingBooking objects
     * may be stored in it.
     */
    ArrayList resourceSchedulingBookings;

    public ResourceSchedulingBookingsItemAdapter(Context context) {
        this.context = context;
    }

    void setupData(ArrayList<ResourceSchedulingBooking> resourceSchedulingBookings) {
        // Keeps the caller's list itself, so later changes the caller makes appear on the next
        // redraw.
        this.resourceSchedulingBookings = resourceSchedulingBookings;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SchedulingBookingsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduling_booking, parent, false);
        return new SchedulingBookingsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingBookingsItemViewHolder holder, int position) {
        ResourceSchedulingBooking resourceSchedulingBooking = (ResourceSchedulingBooking) resourceSchedulingBookings.get(position);
        holder.valueTextView1.setText(context.getString(R.string.scheduled_resource_with, resourceSchedulingBooking.getResource()));
        holder.valueTextView2.setText(context.getString(R.string.scheduled_resource_desc, resourceSchedulingBooking.getResourceDescription()));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setupData has supplied a list.
        if (resourceSchedulingBookings == null) return 0;
        return resourceSchedulingBookings.size();
    }
}
