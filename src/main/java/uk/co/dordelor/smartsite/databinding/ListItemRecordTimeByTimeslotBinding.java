/*
 * Binds the timeslot-based time-recording row. It covers engineer and total title/value texts, a
 * wdc value text, a nested RecyclerView named timeslotRV, and a generic View called mainView.
 * inflate builds R.layout.list_item_record_time_by_timeslot and passes it to bind. bind looks up
 * each view once, in a fixed order, and fails on the first one it cannot find, so a finished
 * instance always holds every view.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ListItemRecordTimeByTimeslotBinding implements ViewBinding {
  /**
   * The same object as mainLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView engineerTitleTV;

  @NonNull
  public final CustomTextView engineerValueTV;

  /**
   * mainLayout is the root itself, cast in bind, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Typed only as View, so any kind of view carrying this id satisfies bind. Callers get no
   * subclass methods without casting.
   */
  @NonNull
  public final View mainView;

  /**
   * A list nested inside this row. The binding only locates it and leaves its adapter and layout
   * manager unset.
   */
  @NonNull
  public final RecyclerView timeslotRV;

  @NonNull
  public final CustomTextView totalTitleTV;

  @NonNull
  public final CustomTextView totalValueTV;

  @NonNull
  public final CustomTextView wdcValueTV;

  /**
   * Private; bind calls it only once every lookup has succeeded.
   */
  private ListItemRecordTimeByTimeslotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView engineerTitleTV, @NonNull CustomTextView engineerValueTV,
      @NonNull ConstraintLayout mainLayout, @NonNull View mainView,
      @NonNull RecyclerView timeslotRV, @NonNull CustomTextView totalTitleTV,
      @NonNull CustomTextView totalValueTV, @NonNull CustomTextView wdcValueTV) {
    this.rootView = rootView;
    this.engineerTitleTV = engineerTitleTV;
    this.engineerValueTV = engineerValueTV;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.timeslotRV = timeslotRV;
    this.totalTitleTV = totalTitleTV;
    this.totalValueTV = totalValueTV;
    this.wdcValueTV = wdcValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecordTimeByTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecordTimeByTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that parent only contributes layout parameters. The optional
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_record_time_by_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. A different root type fails at the casts with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ListItemRecordTimeByTimeslotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed.
    // Example: engineer views and mainView are found but timeslotRV is not, so the exception names
    // timeslotRV and the total views are never searched.
    missingId: {
      id = R.id.engineerTitleTV;
      CustomTextView engineerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (engineerTitleTV == null) {
        break missingId;
      }

      id = R.id.engineerValueTV;
      CustomTextView engineerValueTV = ViewBindings.findChildViewById(rootView, id);
      if (engineerValueTV == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mainView;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.timeslotRV;
      // The generic lookup takes its type from the variable. If a view with this id exists but is
      // not a RecyclerView, the assignment throws ClassCastException.
      RecyclerView timeslotRV = ViewBindings.findChildViewById(rootView, id);
      if (timeslotRV == null) {
        break missingId;
      }

      id = R.id.totalTitleTV;
      CustomTextView totalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTV == null) {
        break missingId;
      }

      id = R.id.totalValueTV;
      CustomTextView totalValueTV = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTV == null) {
        break missingId;
      }

      id = R.id.wdcValueTV;
      CustomTextView wdcValueTV = ViewBindings.findChildViewById(rootView, id);
      if (wdcValueTV == null) {
        break missingId;
      }

      return new ListItemRecordTimeByTimeslotBinding((ConstraintLayout) rootView, engineerTitleTV,
          engineerValueTV, mainLayout, mainView, timeslotRV, totalTitleTV, totalValueTV,
          wdcValueTV);
    }
    // The resource name makes the failing view readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
