/*
 * Binds a list_item_non_productive_labour_by_time_slot row: title and value text pairs, a
 * RecyclerView and a plain View child. inflate builds the row and passes it to bind. bind looks up
 * ten children by id in field order, taking the root itself as mainLayout, and constructs the
 * binding only if every lookup succeeds. The first missing child becomes a NullPointerException
 * naming its id. getRoot and mainLayout refer to the same ConstraintLayout.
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

public final class ListItemNonProductiveLabourByTimeSlotBinding implements ViewBinding {
  /**
   * Filled by the same cast as mainLayout, so the two fields are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView codeTitleTV;

  @NonNull
  public final CustomTextView codeValueTV;

  @NonNull
  public final CustomTextView engineerTitleTV;

  @NonNull
  public final CustomTextView engineerValueTV;

  /**
   * Not a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Declared as a plain View, so any view type under this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View mainView;

  /**
   * bind only locates this view; no adapter or layout manager is set here, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView timeslotRV;

  @NonNull
  public final CustomTextView totalTitleTV;

  @NonNull
  public final CustomTextView totalValueTV;

  @NonNull
  public final CustomTextView wdcTitleTV;

  @NonNull
  public final CustomTextView wdcValueTV;

  /**
   * Only bind calls this, once all ten lookups have returned non-null views.
   */
  private ListItemNonProductiveLabourByTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView codeTitleTV, @NonNull CustomTextView codeValueTV,
      @NonNull CustomTextView engineerTitleTV, @NonNull CustomTextView engineerValueTV,
      @NonNull ConstraintLayout mainLayout, @NonNull View mainView,
      @NonNull RecyclerView timeslotRV, @NonNull CustomTextView totalTitleTV,
      @NonNull CustomTextView totalValueTV, @NonNull CustomTextView wdcTitleTV,
      @NonNull CustomTextView wdcValueTV) {
    this.rootView = rootView;
    this.codeTitleTV = codeTitleTV;
    this.codeValueTV = codeValueTV;
    this.engineerTitleTV = engineerTitleTV;
    this.engineerValueTV = engineerValueTV;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.timeslotRV = timeslotRV;
    this.totalTitleTV = totalTitleTV;
    this.totalValueTV = totalValueTV;
    this.wdcTitleTV = wdcTitleTV;
    this.wdcValueTV = wdcValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNonProductiveLabourByTimeSlotBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The row is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is dereferenced for addView.
   */
  @NonNull
  public static ListItemNonProductiveLabourByTimeSlotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the row itself instead of the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.list_item_non_productive_labour_by_time_slot, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a view is missing the exception is thrown with the row
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with engineerTitleTV and timeslotRV both missing, the message
   * names engineerTitleTV only.
   */
  @NonNull
  public static ListItemNonProductiveLabourByTimeSlotBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.codeTitleTV;
      CustomTextView codeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (codeTitleTV == null) {
        break missingId;
      }

      id = R.id.codeValueTV;
      CustomTextView codeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (codeValueTV == null) {
        break missingId;
      }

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

      // The root needs no lookup or null check, but this cast throws ClassCastException if it is
      // not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // This id names a child below the root, unlike mainLayout, so it can be missing and is
      // checked like the others.
      id = R.id.mainView;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.timeslotRV;
      // The generic result is cast to RecyclerView, so a different view type with this id throws
      // ClassCastException here.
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

      id = R.id.wdcTitleTV;
      CustomTextView wdcTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (wdcTitleTV == null) {
        break missingId;
      }

      id = R.id.wdcValueTV;
      CustomTextView wdcValueTV = ViewBindings.findChildViewById(rootView, id);
      if (wdcValueTV == null) {
        break missingId;
      }

      // Reached only when nothing was missing; this is the sole normal return from bind.
      return new ListItemNonProductiveLabourByTimeSlotBinding((ConstraintLayout) rootView,
          codeTitleTV, codeValueTV, engineerTitleTV, engineerValueTV, mainLayout, mainView,
          timeslotRV, totalTitleTV, totalValueTV, wdcTitleTV, wdcValueTV);
    }
    // id is the last one tried, the view whose lookup returned null; getResourceName yields a name
    // such as <package>:id/timeslotRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
