/*
 * Binds the activity_record_damage_report layout to a ConstraintLayout root with a CustomEditText
 * note field and a save button. inflate creates the tree and forwards it to bind. bind checks
 * noteField before saveButton and throws, naming the first missing ID. When it succeeds, both
 * fields are non-null for the life of the binding.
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

public final class ActivityRecordDamageReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText noteField;

  @NonNull
  public final Button saveButton;

  private ActivityRecordDamageReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText noteField, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.noteField = noteField;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDamageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDamageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. It joins parent only when attachToParent is true, a case in
    // which parent must not be null.
    View root = inflater.inflate(R.layout.activity_record_damage_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDamageReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // If neither view exists, the error names R.id.noteField, since that lookup runs and fails
    // first.
    missingId: {
      id = R.id.noteField;
      CustomEditText noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type raises ClassCastException.
      return new ActivityRecordDamageReportBinding((ConstraintLayout) rootView, noteField,
          saveButton);
    }
    // The exception message carries the resource name of the ID stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
