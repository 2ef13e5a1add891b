/*
 * Binds the activity_add_active_labour_record_time_by_timeslot layout, whose ScrollView root holds
 * spinners, labels, a RecyclerView, an edit field and a save button, to one object with a final
 * field per view. Callers obtain it through inflate, which creates the tree and passes it to bind,
 * or through bind directly on a tree they already have. bind checks twelve ids one after another
 * and constructs the object only when all are found. The first absent id ends the search with a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.widget.MultiSpinner;

public final class ActivityAddActiveLabourRecordTimeByTimeslotBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which returns it typed as the ScrollView
   * that bind casts it to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner activeCodeSn;

  @NonNull
  public final CustomTextView activeCodeTV;

  @NonNull
  public final CustomTextView datePicker;

  @NonNull
  public final CustomTextView dateTV;

  @NonNull
  public final MultiSpinner engineerSN;

  @NonNull
  public final CustomTextView engineerTV;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final Button saveBTN;

  @NonNull
  public final CustomTextView timeSlotTV;

  @NonNull
  public final RecyclerView timeslotRV;

  @NonNull
  public final CustomEditText totalET;

  @NonNull
  public final CustomTextView totalTimeSlotsTV;

  /**
   * Private, so instances come only from bind, which supplies each argument only after checking it
   * is non-null.
   */
  private ActivityAddActiveLabourRecordTimeByTimeslotBinding(@NonNull ScrollView rootView,
      @NonNull Spinner activeCodeSn, @NonNull CustomTextView activeCodeTV,
      @NonNull CustomTextView datePicker, @NonNull CustomTextView dateTV,
      @NonNull MultiSpinner engineerSN, @NonNull CustomTextView engineerTV,
      @NonNull LinearLayout llForm, @NonNull Button saveBTN, @NonNull CustomTextView timeSlotTV,
      @NonNull RecyclerView timeslotRV, @NonNull CustomEditText totalET,
      @NonNull CustomTextView totalTimeSlotsTV) {
    this.rootView = rootView;
    this.activeCodeSn = activeCodeSn;
    this.activeCodeTV = activeCodeTV;
    this.datePicker = datePicker;
    this.dateTV = dateTV;
    this.engineerSN = engineerSN;
    this.engineerTV = engineerTV;
    this.llForm = llForm;
    this.saveBTN = saveBTN;
    this.timeSlotTV = timeSlotTV;
    this.timeslotRV = timeslotRV;
    this.totalET = totalET;
    this.totalTimeSlotsTV = totalTimeSlotsTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddActiveLabourRecordTimeByTimeslotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddActiveLabourRecordTimeByTimeslotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, while attaching is
    // done separately below. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_active_labour_record_time_by_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the parent already holds the new
    // view.
    return bind(root);
  }

  @NonNull
  public static ActivityAddActiveLabourRecordTimeByTimeslotBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the failing
    // one. For example, with datePicker and saveBTN both absent, activeCodeSn and activeCodeTV are
    // found and the third step breaks; the message names datePicker, and saveBTN is never checked.
    missingId: {
      id = R.id.activeCodeSn;
      Spinner activeCodeSn = ViewBindings.findChildViewById(rootView, id);
      if (activeCodeSn == null) {
        break missingId;
      }

      id = R.id.activeCodeTV;
      CustomTextView activeCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (activeCodeTV == null) {
        break missingId;
      }

      id = R.id.datePicker;
      CustomTextView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dateTV;
      CustomTextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.engineerSN;
      // findChildViewById is generic, so nothing is cast on this line; a view with this id that is
      // not a MultiSpinner throws ClassCastException at the assignment.
      MultiSpinner engineerSN = ViewBindings.findChildViewById(rootView, id);
      if (engineerSN == null) {
        break missingId;
      }

      id = R.id.engineerTV;
      CustomTextView engineerTV = ViewBindings.findChildViewById(rootView, id);
      if (engineerTV == null) {
        break missingId;
      }

      id = R.id.llForm;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.saveBTN;
      Button saveBTN = ViewBindings.findChildViewById(rootView, id);
      if (saveBTN == null) {
        break missingId;
      }

      id = R.id.timeSlotTV;
      CustomTextView timeSlotTV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTV == null) {
        break missingId;
      }

      id = R.id.timeslotRV;
      RecyclerView timeslotRV = ViewBindings.findChildViewById(rootView, id);
      if (timeslotRV == null) {
        break missingId;
      }

      id = R.id.totalET;
      CustomEditText totalET = ViewBindings.findChildViewById(rootView, id);
      if (totalET == null) {
        break missingId;
      }

      id = R.id.totalTimeSlotsTV;
      CustomTextView totalTimeSlotsTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeSlotsTV == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups succeeded. The root cast still throws
      // ClassCastException if the layout's root is not a ScrollView.
      return new ActivityAddActiveLabourRecordTimeByTimeslotBinding((ScrollView) rootView,
          activeCodeSn, activeCodeTV, datePicker, dateTV, engineerSN, engineerTV, llForm, saveBTN,
          timeSlotTV, timeslotRV, totalET, totalTimeSlotsTV);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
