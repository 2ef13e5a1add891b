/*
 * Binds one inflated list_item_labour row so callers read its text views as fields instead of
 * looking them up each time. Either inflate overload builds the view tree and passes it to bind.
 * bind fetches every required child by id in a fixed order and calls the private constructor only
 * when all twelve are found. The first absent view ends the lookup and becomes a
 * NullPointerException naming that id, so a partly filled binding is never returned. The root must
 * be a ConstraintLayout, and it doubles as the mainView field.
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

public final class ListItemLabourBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as mainView, so both fields refer to one
   * view.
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

  @NonNull
  public final CustomTextView jobNo;

  @NonNull
  public final CustomTextView jobNoLabel;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final CustomTextView startTime;

  @NonNull
  public final CustomTextView startTimeLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private ListItemLabourBinding(@NonNull ConstraintLayout rootView,
                                @NonNull CustomTextView endTime, @NonNull CustomTextView endTimeLabel,
                                @NonNull CustomTextView engineer, @NonNull CustomTextView engineerLabel,
                                @NonNull CustomTextView hours, @NonNull CustomTextView hoursLabel,
                                @NonNull CustomTextView item, @NonNull CustomTextView itemLabel,
                                @NonNull CustomTextView jobNo, @NonNull CustomTextView jobNoLabel,
                                @NonNull ConstraintLayout mainView, @NonNull CustomTextView startTime,
                                @NonNull CustomTextView startTimeLabel) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.engineer = engineer;
    this.engineerLabel = engineerLabel;
    this.hours = hours;
    this.hoursLabel = hoursLabel;
    this.item = item;
    this.itemLabel = itemLabel;
    this.jobNo = jobNo;
    this.jobNoLabel = jobNoLabel;
    this.mainView = mainView;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the row.
   */
  @NonNull
  public static ListItemLabourBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row itself and not the parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_labour, parent, false);
    if (attachToParent) {
      // The row is added before bind runs, so if bind then throws, the row stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several views are missing, the message names only the first in lookup order; with endTime
   * present but endTimeLabel absent, id still holds R.id.endTimeLabel when the block is left.
   */
  @NonNull
  public static ListItemLabourBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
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

      id = R.id.jobNo;
      CustomTextView jobNo = ViewBindings.findChildViewById(rootView, id);
      if (jobNo == null) {
        break missingId;
      }

      id = R.id.jobNoLabel;
      CustomTextView jobNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobNoLabel == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no null check, but the cast throws
      // ClassCastException if the root is another type.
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

      return new ListItemLabourBinding((ConstraintLayout) rootView, endTime, endTimeLabel, engineer,
          engineerLabel, hours, hoursLabel, item, itemLabel, jobNo, jobNoLabel, mainView, startTime,
          startTimeLabel);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // turns it into a name such as <package>:id/endTimeLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
