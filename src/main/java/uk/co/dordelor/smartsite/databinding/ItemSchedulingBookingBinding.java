/*
 * Binds the item_scheduling_booking layout, a LinearLayout with two CustomTextViews, to final
 * fields. inflate builds the row and hands its root to bind, which finds both children by id and
 * constructs the binding once both are present. A missing child produces a NullPointerException
 * naming its resource id.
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

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ItemSchedulingBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView valueTextView1;

  @NonNull
  public final CustomTextView valueTextView2;

  private ItemSchedulingBookingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView valueTextView1, @NonNull CustomTextView valueTextView2) {
    this.rootView = rootView;
    this.valueTextView1 = valueTextView1;
    this.valueTextView2 = valueTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scheduling_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // valueTextView1 is checked before valueTextView2, so if both are absent the message ends with
    // id/valueTextView1.
    missingId: {
      id = R.id.valueTextView1;
      CustomTextView valueTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView1 == null) {
        break missingId;
      }

      id = R.id.valueTextView2;
      CustomTextView valueTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView2 == null) {
        break missingId;
      }

      return new ItemSchedulingBookingBinding((LinearLayout) rootView, valueTextView1,
          valueTextView2);
    }
    // Maps the failing id to its package:type/entry name, for example
    // uk.co.dordelor.smartsite:id/valueTextView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
