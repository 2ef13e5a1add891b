/*
 * Binds the activity_record_job_notes_add layout to a ConstraintLayout root with an email
 * checkbox, a note button and a CustomEditText note field. inflate builds the tree and delegates
 * to bind. bind finds the three children by ID in a set order and throws at the first absent one.
 * The private constructor runs only once all three are found.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.R;

public final class ActivityRecordJobNotesAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID R.id.checkbox_email, whose name differs in form from this field's name.
   */
  @NonNull
  public final CheckBox checkboxEmail;

  @NonNull
  public final Button noteButton;

  @NonNull
  public final CustomEditText noteField;

  private ActivityRecordJobNotesAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxEmail, @NonNull Button noteButton,
      @NonNull CustomEditText noteField) {
    this.rootView = rootView;
    this.checkboxEmail = checkboxEmail;
    this.noteButton = noteButton;
    this.noteField = noteField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordJobNotesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordJobNotesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout parameters. The view is added
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_job_notes_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordJobNotesAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // The order is checkbox_email, noteButton, noteField. With noteButton and noteField both
    // absent, id is R.id.noteButton at the break and that is the name reported.
    missingId: {
      id = R.id.checkbox_email;
      CheckBox checkboxEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEmail == null) {
        break missingId;
      }

      id = R.id.noteButton;
      Button noteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }

      id = R.id.noteField;
      CustomEditText noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ActivityRecordJobNotesAddBinding((ConstraintLayout) rootView, checkboxEmail,
          noteButton, noteField);
    }
    // Translates the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
