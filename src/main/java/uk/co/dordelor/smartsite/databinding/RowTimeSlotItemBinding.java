/*
 * Binds the row_time_slot_item layout, holding a CustomTextView title and a CustomEditText value
 * under a LinearLayout root. Rows come from inflate or from bind on an existing view. Either way,
 * bind must find both children before a binding exists.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class RowTimeSlotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView timeSlotTitleTV;

  @NonNull
  public final CustomEditText timeSlotValueET;

  private RowTimeSlotItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView timeSlotTitleTV, @NonNull CustomEditText timeSlotValueET) {
    this.rootView = rootView;
    this.timeSlotTitleTV = timeSlotTitleTV;
    this.timeSlotValueET = timeSlotValueET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only lends layout parameters, and addView
   * runs separately when attachToParent is true. That path needs a non-null parent.
   */
  @NonNull
  public static RowTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_time_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSlotItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The title is looked up before the value, so if both are missing the message names
    // timeSlotTitleTV.
    missingId: {
      id = R.id.timeSlotTitleTV;
      CustomTextView timeSlotTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTitleTV == null) {
        break missingId;
      }

      id = R.id.timeSlotValueET;
      CustomEditText timeSlotValueET = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotValueET == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException after both lookups
      // succeed.
      return new RowTimeSlotItemBinding((LinearLayout) rootView, timeSlotTitleTV, timeSlotValueET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
