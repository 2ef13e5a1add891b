/*
 * Binds a two-text row, a timeslot title and its value, inside a ConstraintLayout root built from
 * R.layout.list_item_timeslot. inflate builds the layout and delegates to bind. bind finds both
 * texts or throws, naming the first one missing.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ListItemTimeslotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView timeSlotTitleTV;

  @NonNull
  public final CustomTextView timeSlotValueTV;

  /**
   * Private; bind creates instances only after both texts are found.
   */
  private ListItemTimeslotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView timeSlotTitleTV, @NonNull CustomTextView timeSlotValueTV) {
    this.rootView = rootView;
    this.timeSlotTitleTV = timeSlotTitleTV;
    this.timeSlotValueTV = timeSlotValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, otherwise the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static ListItemTimeslotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // If timeSlotTitleTV is missing, the break leaves id at R.id.timeSlotTitleTV and the value
    // text is never searched.
    missingId: {
      id = R.id.timeSlotTitleTV;
      CustomTextView timeSlotTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTitleTV == null) {
        break missingId;
      }

      id = R.id.timeSlotValueTV;
      CustomTextView timeSlotValueTV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotValueTV == null) {
        break missingId;
      }

      return new ListItemTimeslotBinding((ConstraintLayout) rootView, timeSlotTitleTV,
          timeSlotValueTV);
    }
    // The readable resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
