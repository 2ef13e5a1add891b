/*
 * Binds the activity_service_checklist_add layout, whose single required child is a list. The
 * inflate overloads build the layout and pass its root to bind. bind checks that child and returns
 * the binding, or throws a NullPointerException naming the missing ID.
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

public final class ActivityServiceChecklistAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView serviceChecklistAdd;

  private ActivityServiceChecklistAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView serviceChecklistAdd) {
    this.rootView = rootView;
    this.serviceChecklistAdd = serviceChecklistAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceChecklistAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor an attach step is used, so the caller must place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChecklistAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_checklist_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceChecklistAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.serviceChecklistAdd;
      ListView serviceChecklistAdd = ViewBindings.findChildViewById(rootView, id);
      if (serviceChecklistAdd == null) {
        break missingId;
      }

      // Reached only when serviceChecklistAdd was found, and only valid when rootView is a
      // RelativeLayout.
      return new ActivityServiceChecklistAddBinding((RelativeLayout) rootView, serviceChecklistAdd);
    }
    // With one lookup, a failure here always concerns R.id.serviceChecklistAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
