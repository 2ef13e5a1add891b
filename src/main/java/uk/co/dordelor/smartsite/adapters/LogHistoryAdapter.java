/*
 * RecyclerView adapter that lists SyncFolder sync sessions: start and end times, sync type, user,
 * details, and an app version line. Details read green only for exactly "Success" and red
 * otherwise. A tap opens LogDetailsActivity with the folder id and the formatted start time, then
 * applies a slide transition through the stored activity. setData supplies the list, context and
 * activity together; all three are null until it runs, and binding, counting and tapping all use
 * them.
 */
package uk.co.dordelor.smartsite.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.co.dordelor.smartsite.LogDetailsActivity;
import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.realmObjects.SyncFolder;

public class LogHistoryAdapter extends RecyclerView.Adapter<LogHistoryAdapter.ViewHolder> {

    private List<SyncFolder> logs;
    private Context context;
    private Activity activity;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_log, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Util util = new Util();

        // Kept final so the click listener passes the same formatted text that the row displays.
        final String formattedStartTime = util.formatLogDateTime(logs.get(position).getStartTime());
        holder.startTime.setText(formattedStartTime);

        // An end time of 0 means the sync has not ended, and the field is cleared rather than
        // formatted.
        if (logs.get(position).getEndTime() != 0) {
            holder.endTime.setText(util.formatLogDateTime(logs.get(position).getEndTime()));
        } else {
            holder.endTime.setText("");
        }

        holder.syncType.setText(logs.get(position).getSyncType());

        holder.username.setText(logs.get(position).getUser());
        holder.syncDetails.setText(logs.get(position).getSyncDetails());

        // Builds "platform version (build)". For example, "Android", "5.0" and "12" give "Android
        // 5.0 (12)". Null parts are skipped, and with all three null the text shown is "-".
        String appVersion = "";
        if (logs.get(position).getAppPlatform() != null) {
            appVersion = logs.get(position).getAppPlatform() + " ";
        }
        if (logs.get(position).getAppVersion() != null) {
            appVersion += logs.get(position).getAppVersion() + " ";
        }
        if (logs.get(position).getAppBuildNumber() != null) {
            appVersion += "(" + logs.get(position).getAppBuildNumber() + ")";
        }

        holder.appVersion.setText(appVersion.isEmpty() ? "-" : appVersion);

        // The match is exact and case-sensitive, so "success" or any other text is coloured red.
        if (logs.get(position).getSyncDetails().equals("Success")) {
            holder.syncDetails.setTextColor(ContextCompat.getColor(context, R.color.greenColour));
        } else {
            holder.syncDetails.setTextColor(ContextCompat.getColor(context, R.color.redColour));
        }

        // position is fixed at bind time, and the listener reads logs.get(position) when tapped,
        // so it opens the entry that was bound there.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("Adapter", "Item clicked");

                Intent intent = new Intent(context, LogDetailsActivity.class);

                Bundle b = new Bundle();
                b.putInt("folderId", logs.get(position).getId());
                // The start time is sent already formatted, so the detail screen can show it
                // without formatting it again.
                b.putString("startTime", formattedStartTime);
                intent.putExtras(b);

                context.startActivity(intent);
                // Called after startActivity so the animation applies to this transition; it needs
                // the activity given to setData.
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    /**
     * The context is used for colours and for starting the detail activity, and the activity for
     * the transition. Both are replaced on each call together with the list.
     */
    public void setData(List<SyncFolder> logs, Context context, Activity activity) {
        this.logs = logs;

        this.context = context;
        this.activity = activity;

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView startTime;
        private TextView endTime;
        private TextView syncType;
        public TextView username;
        private TextView syncDetails;
        private TextView appVersion;


        private ViewHolder(View v) {
            super(v);

            startTime = v.findViewById(R.id.syncTime);
            endTime = v.findViewById(R.id.endTime);
            syncType = v.findViewById(R.id.syncType);
            username = v.findViewById(R.id.username);
            syncDetails = v.findViewById(R.id.syncDetails);
            appVersion = v.findViewById(R.id.buildVersion);
        }
    }
}
