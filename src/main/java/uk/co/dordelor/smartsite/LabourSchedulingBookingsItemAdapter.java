package uk.co.dordelor.smartsite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking;

/**
 * Adapter for scheduling bookings recyclerview item that displays a booking item from the labour side.
 */
public class LabourSchedulingBookingsItemAdapter extends RecyclerView.Adapter<SchedulingBookingsItemViewHolder> {

    Context context;
    /**
     * Raw list that stays null until setupData(); getItemCount() reports 0 until then, so nothing
     * is bound.
     */
    ArrayList labourSchedulingBookings;

    /**
     * The constructor.
     *
     * @param context The context which the LabourSchedulingBookingsItemAdapter is running in.
     */
    public LabourSchedulingBookingsItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets up the data with the given labourSchedulingBookings and notifies data changed.
     *
     * @param labourSchedulingBookings The labourSchedulingBookings.
     */
    void setupData(ArrayList<LabourSchedulingBooking> labourSchedulingBookings) {
        // Stores the caller's list itself; later changes to it need another notify to be shown.
        this.labourSchedulingBookings = labourSchedulingBookings;
        notifyDataSetChanged();
    }

    /**
     * Creates an SchedulingBookingsItemViewHolder when the recycler view's scheduling bookings item binds a viewholder.
     *
     * @param parent   The ViewGroup belonging to the SchedulingBookingsItemViewHolder.
     * @param viewType The view's type.
     * @return A SchedulingBookingsItemViewHolder.
     */
    @Override
    public SchedulingBookingsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduling_booking, parent, false);
        return new SchedulingBookingsItemViewHolder(view);
    }

    /**
     * Binds an SchedulingBookingsItemViewHolder to the recycler view item.
     *
     * @param holder   The ViewHolder which holds the view to recycler view's scheduling bookings item.
     * @param position The item's position.
     */
    @Override
    public void onBindViewHolder(final SchedulingBookingsItemViewHolder holder, int position) {
        // Cast needed because the field is a raw list; any element that isn't a
        // LabourSchedulingBooking throws ClassCastException here.
        final LabourSchedulingBooking labourSchedulingBooking = (LabourSchedulingBooking) labourSchedulingBookings.get(position);
        holder.valueTextView1.setText(context.getString(R.string.scheduled_labour_username, labourSchedulingBooking.getUserName()));
        holder.valueTextView2.setText(context.getString(R.string.scheduled_labour_fullname, labourSchedulingBooking.getFullName()));

    }

    /**
     * Gets the item count.
     *
     * @return The item count.
     */
    @Override
    public int getItemCount() {
        // Null until setupData() has been called, which counts as no items.
        if (labourSchedulingBookings == null) {
            return 0;
        }
        return labourSchedulingBookings.size();
    }
}
