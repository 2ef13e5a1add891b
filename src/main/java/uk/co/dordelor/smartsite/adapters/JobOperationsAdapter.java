/*
 * RecyclerView adapter that lists JobOp entries with work code, description, and osMins followed
 * by the localised minutes word. A tap passes the operation's jobOpId to the callbacks given at
 * construction. setData swaps in a new list and redraws every row.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.api.json.JobOp;

public class JobOperationsAdapter extends RecyclerView.Adapter<JobOperationsAdapter.ViewHolder> {

    /**
     * Starts empty, so the item count is 0 until setData supplies data.
     */
    private List<JobOp> jobOps = new ArrayList<>();
    private JobOperationsCallbacks callbacks;
    private Context context;

    public JobOperationsAdapter(JobOperationsCallbacks callbacks, Context context) {
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_job_operation, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final JobOp jobOp = jobOps.get(position);
        holder.textWorkCode.setText(jobOp.wkcode);
        holder.textWorkDesc.setText(jobOp.wkdesc);
        // For example, osMins 45 is shown as "45 " followed by the mins string.
        holder.textOsMins.setText(jobOp.osMins + " " + context.getString(R.string.mins));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // jobOp is captured in this bind, so a recycled holder reports the id of the item
                // it currently shows.
                callbacks.onOperationClick(jobOp.jobOpId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobOps.size();
    }

    /**
     * A null list keeps the previous data but still triggers a redraw. A non-null list is kept by
     * reference, so later changes the caller makes to it appear after the next notify.
     */
    public void setData(List<JobOp> jobOps) {
        if(jobOps != null) {
            this.jobOps = jobOps;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textWorkCode;
        private TextView textWorkDesc;
        private TextView textOsMins;

        private ViewHolder(View v) {
            super(v);

            textWorkCode = v.findViewById(R.id.textWorkCode);
            textWorkDesc = v.findViewById(R.id.textWorkDescription);
            textOsMins = v.findViewById(R.id.textOsMins);

        }
    }

    public interface JobOperationsCallbacks {
        /**
         * Receives the jobOpId of the row that was tapped.
         */
        void onOperationClick(int operationId);
    }
}
