/*
 * Binds the activity_record_activities layout to a RelativeLayout root containing a ListView of
 * activities. inflate creates the view tree and passes it to bind. bind finds the list by ID and
 * throws, naming the ID, when the list is absent.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivityRecordActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView activityList;

  private ActivityRecordActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView activityList) {
    this.rootView = rootView;
    this.activityList = activityList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. It is added below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_record_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordActivitiesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.activityList;
      // A null result means no descendant of the root carries this ID, and control jumps to the
      // error path.
      ListView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; any other type fails with
      // ClassCastException.
      return new ActivityRecordActivitiesBinding((RelativeLayout) rootView, activityList);
    }
    // The failed ID is reported by resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
