/*
 * Binds the activity_record_activities_notes layout to a ConstraintLayout root, a save button and
 * a CustomEditText note field. inflate builds the tree and passes it to bind. bind resolves
 * btnSave, then noteField, and throws at the first one missing. A returned binding therefore
 * always has both children non-null.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.R;

public final class ActivityRecordActivitiesNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as CustomEditText, so the view with this ID in the layout must be that class or a
   * subclass for the lookup to assign cleanly.
   */
  @NonNull
  public final CustomEditText noteField;

  private ActivityRecordActivitiesNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull CustomEditText noteField) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.noteField = noteField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordActivitiesNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordActivitiesNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters without adding the
    // view. The add happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_activities_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordActivitiesNotesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Because id is updated before each lookup, a layout missing both views reports R.id.btnSave,
    // the first one checked.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.noteField;
      CustomEditText noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRecordActivitiesNotesBinding((ConstraintLayout) rootView, btnSave,
          noteField);
    }
    // Converts the recorded ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
