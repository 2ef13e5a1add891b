/*
 * RecyclerView adapter that shows SyncLog entries with a formatted timestamp, the details text,
 * and a job number with its label when one is present. A tap only writes a debug log. The list is
 * null until setData is called, and getItemCount reads its size, so setData must run before the
 * RecyclerView asks for items.
 */
package uk.co.dordelor.smartsite.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.realmObjects.SyncLog;

public class LogDetailsAdapter extends RecyclerView.Adapter<LogDetailsAdapter.ViewHolder> {

    private List<SyncLog> logs;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_log_details, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A new Util is made on each bind and used only to format the timestamp.
        Util util = new Util();

        holder.startTime.setText(util.formatLogDateTime(logs.get(position).getTimestamp()));
        holder.syncDetails.setText(logs.get(position).getDetails());

        String jobNo = logs.get(position).getJobNo();
        // The label and value hide together only for a null job number; an empty string still
        // shows both. Recycled holders need the VISIBLE reset in the else branch.
        if (jobNo == null) {
            holder.jobNoLabel.setVisibility(View.GONE);
            holder.jobNo.setVisibility(View.GONE);
        } else {
            holder.jobNoLabel.setVisibility(View.VISIBLE);
            holder.jobNo.setVisibility(View.VISIBLE);

            holder.jobNo.setText(jobNo);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("Adapter", "Item clicked");
            }
        });
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setData(List<SyncLog> logs) {
        this.logs = logs;

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView startTime;
        private TextView syncDetails;
        private TextView jobNoLabel;
        private TextView jobNo;

        private ViewHolder(View v) {
            super(v);

            startTime = v.findViewById(R.id.startTime);
            syncDetails = v.findViewById(R.id.details);
            jobNoLabel = v.findViewById(R.id.jobNoLabel);
            jobNo = v.findViewById(R.id.jobNo);
        }
    }
}
