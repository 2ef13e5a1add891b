/*
 * Binds a recorded-time row inside a LinearLayout root. It holds edit and delete ImageButtons plus
 * four CustomTextViews (recordTitle, recordStart, recordEnd and who). inflate builds
 * R.layout.recordtimerow and passes it to bind. bind resolves each child in declaration order and
 * throws at the first missing one, so a built instance never holds a null view. Setting the texts
 * and handling the buttons happens in callers through the public fields.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class RecordtimerowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final CustomTextView recordEnd;

  @NonNull
  public final CustomTextView recordStart;

  @NonNull
  public final CustomTextView recordTitle;

  @NonNull
  public final CustomTextView who;

  /**
   * Private; bind is the only caller and runs it after all six lookups succeed.
   */
  private RecordtimerowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull ImageButton editButton,
      @NonNull CustomTextView recordEnd, @NonNull CustomTextView recordStart,
      @NonNull CustomTextView recordTitle, @NonNull CustomTextView who) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.recordEnd = recordEnd;
    this.recordStart = recordStart;
    this.recordTitle = recordTitle;
    this.who = who;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordtimerowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is built detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordtimerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout parameters. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recordtimerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, otherwise the final cast throws ClassCastException.
   */
  @NonNull
  public static RecordtimerowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // id holds the lookup in progress, so a break reports it. Example: both buttons and recordEnd
    // are found but recordStart is missing, so the message names recordStart and recordTitle and
    // who are skipped.
    missingId: {
      id = R.id.deleteButton;
      // The two buttons must be ImageButtons, otherwise the typed assignments throw
      // ClassCastException instead of the missing-view error.
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.recordEnd;
      CustomTextView recordEnd = ViewBindings.findChildViewById(rootView, id);
      if (recordEnd == null) {
        break missingId;
      }

      id = R.id.recordStart;
      CustomTextView recordStart = ViewBindings.findChildViewById(rootView, id);
      if (recordStart == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      CustomTextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.who;
      CustomTextView who = ViewBindings.findChildViewById(rootView, id);
      if (who == null) {
        break missingId;
      }

      return new RecordtimerowBinding((LinearLayout) rootView, deleteButton, editButton, recordEnd,
          recordStart, recordTitle, who);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
