/*
 * Binds the single ListView of the activity_service_multi_checklist layout to a public field.
 * inflate builds the layout and calls bind, and bind throws a NullPointerException naming the id
 * if the list is absent.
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

public final class ActivityServiceMultiChecklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView serviceMultiChecklist;

  private ActivityServiceMultiChecklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView serviceMultiChecklist) {
    this.rootView = rootView;
    this.serviceMultiChecklist = serviceMultiChecklist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceMultiChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceMultiChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the layout root, not parent, so bind receives the view it
    // searches; adding it to parent afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_service_multi_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceMultiChecklistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.serviceMultiChecklist;
      ListView serviceMultiChecklist = ViewBindings.findChildViewById(rootView, id);
      if (serviceMultiChecklist == null) {
        break missingId;
      }

      // With one lookup, the id reported on failure can only be serviceMultiChecklist; the root
      // must still be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityServiceMultiChecklistBinding((RelativeLayout) rootView,
          serviceMultiChecklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
