/*
 * Shows checklists as rows of their descriptions and passes the description and id of a tapped row
 * to ServiceChecklistCallback. The rows come from the list given to the ArrayAdapter superclass
 * and are read back with getItem.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.realmObjects.Checklist;

public class ServiceChecklistAdapter extends ArrayAdapter<Checklist> {

    private Context context;

    private ServiceChecklistCallback callback;

    public interface ServiceChecklistCallback {
        void onChecklistClick(String title, String checklistId);
    }


    public ServiceChecklistAdapter(Context context, ServiceChecklistCallback callback, List<Checklist> checklistData) {
        // Resource 0 is passed because getView inflates its own layout and never uses one from the
        // superclass.
        super(context, 0, checklistData);

        this.context = context;
        this.callback = callback;
        }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new row is inflated on each call and convertView is not used, so every row gets its
        // own view and listener.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_job_checklist_info_select, null);

        Checklist serviceChecklist = getItem(position);

        TextView tvJobChecklistTitle = view.findViewById(R.id.jobChecklistTitle);
        tvJobChecklistTitle.setText(serviceChecklist.getDesc());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callback is called without a null check, so the constructor needs a non-null
                // callback.
                callback.onChecklistClick(serviceChecklist.getDesc(),
                        serviceChecklist.getId());
            }
        });

        return view;
    }
}
