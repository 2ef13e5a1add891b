/*
 * Binds the activity_base_previous_jobs layout to typed fields: inflate builds the view tree from
 * the layout resource and passes its root to bind, which looks up each required child by id and
 * throws, naming the first one absent. The root RelativeLayout also serves as baseJobLayout, so
 * only the floating button needs a lookup.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.dordelor.smartsite.R;

@SuppressWarnings("ALL")
public final class ActivityBasePreviousJobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseJobLayout;

  @NonNull
  public final FloatingActionButton btToCurrentJob;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBasePreviousJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseJobLayout, @NonNull FloatingActionButton btToCurrentJob) {
    this.rootView = rootView;
    this.baseJobLayout = baseJobLayout;
    this.btToCurrentJob = btToCurrentJob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePreviousJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePreviousJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still takes layout params from parent and returns the layout's
    // own root; the add below happens only on request.
    View root = inflater.inflate(R.layout.activity_base_previous_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePreviousJobsBinding bind(@NonNull View rootView) {
    // The root is cast, not searched for; a top element that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout baseJobLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.btToCurrentJob;
      FloatingActionButton btToCurrentJob =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btToCurrentJob == null) {
        break missingId;
      }

      return new ActivityBasePreviousJobsBinding((RelativeLayout) rootView, baseJobLayout,
          btToCurrentJob);
    }
    // Reached only by break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
