/*
 * Binds the activity_record_mileage_add layout to a button, a spinner, a quantity field and a
 * label. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * the four children in declaration order and constructs the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ActivityRecordMileageAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button expenseButton;

  @NonNull
  public final Spinner expenseSpinner;

  @NonNull
  public final CustomEditText qty;

  @NonNull
  public final CustomTextView textView20;

  /**
   * Private, so bind is the only way to get an instance, and its checks guarantee that all four
   * views are non-null.
   */
  private ActivityRecordMileageAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button expenseButton, @NonNull Spinner expenseSpinner, @NonNull CustomEditText qty,
      @NonNull CustomTextView textView20) {
    this.rootView = rootView;
    this.expenseButton = expenseButton;
    this.expenseSpinner = expenseSpinner;
    this.qty = qty;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordMileageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordMileageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's root attributes become layout
    // params while inflate still returns the root view itself. The optional attach step then adds
    // it.
    View root = inflater.inflate(R.layout.activity_record_mileage_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordMileageAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first one,
      // expenseButton here, is reported.
      id = R.id.expenseButton;
      Button expenseButton = ViewBindings.findChildViewById(rootView, id);
      if (expenseButton == null) {
        break missingId;
      }

      id = R.id.expenseSpinner;
      Spinner expenseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expenseSpinner == null) {
        break missingId;
      }

      id = R.id.qty;
      // findChildViewById is generic, so its result is cast to CustomEditText on assignment. A
      // view of another class under this ID throws ClassCastException instead of yielding null.
      CustomEditText qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.textView20;
      CustomTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      return new ActivityRecordMileageAddBinding((RelativeLayout) rootView, expenseButton,
          expenseSpinner, qty, textView20);
    }
    // The resource name comes from the ID left in id when the block exited early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
