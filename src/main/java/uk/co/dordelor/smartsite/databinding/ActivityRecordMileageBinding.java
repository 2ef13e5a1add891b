/*
 * Binds the activity_record_mileage layout, whose only required child is a list. The inflate
 * overloads build the layout and pass its root to bind, which checks that single child. It returns
 * the binding when the child is found and otherwise throws a NullPointerException naming the
 * missing ID.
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

public final class ActivityRecordMileageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView mileageList;

  private ActivityRecordMileageBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView mileageList) {
    this.rootView = rootView;
    this.mileageList = mileageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordMileageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mileageList;
      ListView mileageList = ViewBindings.findChildViewById(rootView, id);
      if (mileageList == null) {
        break missingId;
      }

      // Reached only when mileageList was found. rootView must be a RelativeLayout or the cast
      // throws.
      return new ActivityRecordMileageBinding((RelativeLayout) rootView, mileageList);
    }
    // Reached only after the single lookup fails, so id here is always R.id.mileageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
