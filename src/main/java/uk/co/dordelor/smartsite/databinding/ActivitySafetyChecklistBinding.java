/*
 * Binds the activity_safety_checklist layout to a list, a save button and a scroll view. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up the three children
 * in declaration order and constructs the binding only when all three are found. A missing child
 * raises a NullPointerException carrying that child's resource name.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivitySafetyChecklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView safetySection;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView5;

  /**
   * Private and reached only through bind, so all three views are present in any instance.
   */
  private ActivitySafetyChecklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView safetySection, @NonNull Button saveButton,
      @NonNull ScrollView scrollView5) {
    this.rootView = rootView;
    this.safetySection = safetySection;
    this.saveButton = saveButton;
    this.scrollView5 = scrollView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // inflate still returns the root view. The requested attach, which needs a non-null parent,
    // follows.
    View root = inflater.inflate(R.layout.activity_safety_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyChecklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.safetySection;
      ListView safetySection = ViewBindings.findChildViewById(rootView, id);
      if (safetySection == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Example: with safetySection and saveButton found but scrollView5 absent, the block breaks
      // here and the message names R.id.scrollView5.
      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      // rootView must be this layout's RelativeLayout root for the cast to succeed.
      return new ActivitySafetyChecklistBinding((RelativeLayout) rootView, safetySection,
          saveButton, scrollView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
