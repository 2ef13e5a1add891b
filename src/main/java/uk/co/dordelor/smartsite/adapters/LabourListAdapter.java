/*
 * Shows a list of labour records as rows of list_item_labour, with start and end time, hours, job
 * number, engineer and work-done description. setData must supply the list before the RecyclerView
 * asks for the item count, because getItemCount reads it directly. Each bind formats the hours,
 * substitutes "-" for a missing engineer and looks up the description in the default Realm,
 * showing "Invalid Code" when no WorkDoneCode matches.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

public class LabourListAdapter extends RecyclerView.Adapter<LabourListAdapter.ViewHolder> {
  public static class ViewHolder extends RecyclerView.ViewHolder {
    private TextView startTime;
    private TextView endTime;
    private TextView hours;
    private TextView jobNo;
    private TextView item;
    private TextView engineer;

    private ViewHolder(View view) {
      super(view);
      this.startTime = view.findViewById(R.id.startTime);
      this.endTime = view.findViewById(R.id.endTime);
      this.hours = view.findViewById(R.id.hours);
      this.jobNo = view.findViewById(R.id.jobNo);
      this.item = view.findViewById(R.id.item);
      this.engineer = view.findViewById(R.id.engineer);
    }
  }

  private List<LabourRecs> labourRecs;

  @Override
  public LabourListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View contactView = inflater.inflate(R.layout.list_item_labour, parent, false);
    ViewHolder viewHolder = new ViewHolder(contactView);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(LabourListAdapter.ViewHolder viewHolder, int position) {
    LabourRecs merch = labourRecs.get(position);

    viewHolder.startTime.setText(merch.getStartTime());
    viewHolder.endTime.setText(merch.getEndTime());
    // Hours arrive as a string; a non-numeric value makes parseDouble throw. For example, "7.5" is
    // shown as "7.50", with the decimal separator taken from the default locale.
    final double converted = Double.parseDouble(merch.getHours());
    final String result = String.format("%.2f", converted);
    viewHolder.hours.setText(result);
    viewHolder.jobNo.setText(merch.getJobNo());

    String who = "-";
    if (merch.getWho() != null && !merch.getWho().isEmpty()) {
      who = merch.getWho();
    }
    viewHolder.engineer.setText(who);

    // A Realm is opened per bind and closed in finally, so the description is read into a String
    // before the close.
    Realm realm = null;
    String description = "Invalid Code";
    try {
      realm = Realm.getDefaultInstance();
      RealmQuery<WorkDoneCode> query = realm.where(WorkDoneCode.class);
      query.equalTo("code", merch.getWdc());
      WorkDoneCode item = query.findFirst();
      if (item != null) {
        description = item.getDesc();
      }
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
    viewHolder.item.setText(description);
  }

  @Override
  public int getItemCount() {
    return labourRecs.size();
  }

  /**
   * Only the reference is kept, and nothing here calls notifyDataSetChanged.
   */
  public void setData(List<LabourRecs> labourRecs) {
    this.labourRecs = labourRecs;
  }
}
