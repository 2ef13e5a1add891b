/*
 * Gives typed access to the views of one list-row layout: twelve CustomTextViews plus the row's
 * ConstraintLayout. There are two ways to get an instance. The inflate methods build the layout
 * from R.layout.list_item_non_productive_labour_specific_time and pass it to bind, or a caller can
 * call bind on a row that is already inflated. Only bind resolves views, and it does so once, up
 * front. The resulting object only holds final references, so callers read fields such as
 * startTime or hours and fill them in without any further lookups.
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

public final class ListItemNonProductiveLabourSpecificTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as mainView, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView endTime;

  @NonNull
  public final CustomTextView endTimeLabel;

  @NonNull
  public final CustomTextView engineer;

  @NonNull
  public final CustomTextView engineerLabel;

  @NonNull
  public final CustomTextView hours;

  @NonNull
  public final CustomTextView hoursLabel;

  @NonNull
  public final CustomTextView item;

  @NonNull
  public final CustomTextView itemLabel;

  /**
   * This field is not found by id. bind casts the root view itself into it, so mainView and
   * getRoot() always return the same layout.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final CustomTextView startTime;

  @NonNull
  public final CustomTextView startTimeLabel;

  @NonNull
  public final CustomTextView wdcTV;

  @NonNull
  public final CustomTextView wdcValueTV;

  private ListItemNonProductiveLabourSpecificTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView endTime, @NonNull CustomTextView endTimeLabel,
      @NonNull CustomTextView engineer, @NonNull CustomTextView engineerLabel,
      @NonNull CustomTextView hours, @NonNull CustomTextView hoursLabel,
      @NonNull CustomTextView item, @NonNull CustomTextView itemLabel,
      @NonNull ConstraintLayout mainView, @NonNull CustomTextView startTime,
      @NonNull CustomTextView startTimeLabel, @NonNull CustomTextView wdcTV,
      @NonNull CustomTextView wdcValueTV) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.engineer = engineer;
    this.engineerLabel = engineerLabel;
    this.hours = hours;
    this.hoursLabel = hoursLabel;
    this.item = item;
    this.itemLabel = itemLabel;
    this.mainView = mainView;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.wdcTV = wdcTV;
    this.wdcValueTV = wdcValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the row is inflated detached and without any layout parameters taken from
   * a container.
   */
  @NonNull
  public static ListItemNonProductiveLabourSpecificTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false on purpose: the parent only supplies layout parameters here. If
   * attachToParent is true, the row is added with addView afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static ListItemNonProductiveLabourSpecificTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_non_productive_labour_specific_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was just added to parent, because it searches
    // only within the inflated row.
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first one missing. The root must be a
   * ConstraintLayout, otherwise the casts below throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ListItemNonProductiveLabourSpecificTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Reaching the return leaves the block. Any break jumps past it with id still holding the
    // lookup that failed. Example: endTime is found but endTimeLabel is not, so id is
    // R.id.endTimeLabel, the lookups after it never run, and the message ends with the resource
    // name whose entry is endTimeLabel.
    missingId: {
      id = R.id.endTime;
      CustomTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeLabel;
      CustomTextView endTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.engineer;
      CustomTextView engineer = ViewBindings.findChildViewById(rootView, id);
      if (engineer == null) {
        break missingId;
      }

      id = R.id.engineerLabel;
      CustomTextView engineerLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineerLabel == null) {
        break missingId;
      }

      id = R.id.hours;
      CustomTextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      CustomTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.item;
      CustomTextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      CustomTextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // No null check is needed because the root is the argument itself; the cast is what enforces
      // the layout type.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.startTime;
      CustomTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeLabel;
      CustomTextView startTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.wdcTV;
      CustomTextView wdcTV = ViewBindings.findChildViewById(rootView, id);
      if (wdcTV == null) {
        break missingId;
      }

      id = R.id.wdcValueTV;
      CustomTextView wdcValueTV = ViewBindings.findChildViewById(rootView, id);
      if (wdcValueTV == null) {
        break missingId;
      }

      return new ListItemNonProductiveLabourSpecificTimeBinding((ConstraintLayout) rootView, endTime,
          endTimeLabel, engineer, engineerLabel, hours, hoursLabel, item, itemLabel, mainView,
          startTime, startTimeLabel, wdcTV, wdcValueTV);
    }
    // Turns the numeric id into its resource name so that the message names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
