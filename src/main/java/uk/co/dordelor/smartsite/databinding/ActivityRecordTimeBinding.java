/*
 * Binds the activity_record_time layout to a ListView and a RecyclerView, both of which are
 * required. The inflate overloads inflate the layout and pass its root to bind. bind checks the
 * list first, then the recycler, and throws a NullPointerException naming whichever ID it fails to
 * find first.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivityRecordTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView recordListView;

  /**
   * Both this RecyclerView and the ListView above must exist in the layout. If either ID is
   * removed, bind fails even when the other one is still present.
   */
  @NonNull
  public final RecyclerView recordRV;

  private ActivityRecordTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView recordListView, @NonNull RecyclerView recordRV) {
    this.rootView = rootView;
    this.recordListView = recordListView;
    this.recordRV = recordRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which the
    // later cast depends on.
    View root = inflater.inflate(R.layout.activity_record_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recordListView;
      ListView recordListView = ViewBindings.findChildViewById(rootView, id);
      if (recordListView == null) {
        break missingId;
      }

      id = R.id.recordRV;
      RecyclerView recordRV = ViewBindings.findChildViewById(rootView, id);
      if (recordRV == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a view of another
      // type.
      return new ActivityRecordTimeBinding((RelativeLayout) rootView, recordListView, recordRV);
    }
    // If both views are missing, only recordListView is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
