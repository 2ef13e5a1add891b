/*
 * Holds the two text views of one scheduling-bookings row, looked up once by id when the holder is
 * built so binding code can reuse them.
 */
package uk.co.dordelor.smartsite;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class SchedulingBookingsItemViewHolder extends RecyclerView.ViewHolder {

    TextView valueTextView1;
    TextView valueTextView2;

    public SchedulingBookingsItemViewHolder(View itemView) {
        super(itemView);
        valueTextView1 = itemView.findViewById(R.id.valueTextView1);
        valueTextView2 = itemView.findViewById(R.id.valueTextView2);
    }
}
