/*
 * Holds typed references to the views of the
 * activity_add_nonproductive_labour_record_time_by_timeslot layout, so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the layout and hands its
 * root to bind. bind finds every required child by ID and stops at the first one that is absent.
 * Only when all are found does it call the private constructor, so every public field of an
 * instance refers to a view that was found.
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

/**
 * Each field is assigned once in the constructor and never changes, and the views stay in the
 * hierarchy under the root.
 */
public final class ActivityAddNonproductiveLabourRecordTimeByTimeslotBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ScrollView rather than
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addNonProductiveBTN;

  @NonNull
  public final CustomTextView datePicker;

  @NonNull
  public final CustomTextView dateTV;

  /**
   * Declared as MultiSpinner, unlike the two Spinner fields, so callers need no cast to reach that
   * type's members.
   */
  @NonNull
  public final MultiSpinner engineerSN;

  @NonNull
  public final CustomTextView engineerTV;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final Spinner nonProductiveCodeSN;

  @NonNull
  public final CustomTextView nonProductiveCodeTV;

  @NonNull
  public final CustomTextView timeSlotTV;

  @NonNull
  public final RecyclerView timeslotRV;

  @NonNull
  public final CustomEditText totalET;

  @NonNull
  public final CustomTextView totalTimeSlotsTV;

  @NonNull
  public final Spinner workDoneCodeSN;

  @NonNull
  public final CustomTextView workDoneCodeTV;

  /**
   * Private so that bind is the only way in; it checks nothing itself and relies on bind having
   * found every view.
   */
  private ActivityAddNonproductiveLabourRecordTimeByTimeslotBinding(@NonNull ScrollView rootView,
      @NonNull Button addNonProductiveBTN, @NonNull CustomTextView datePicker,
      @NonNull CustomTextView dateTV, @NonNull MultiSpinner engineerSN,
      @NonNull CustomTextView engineerTV, @NonNull LinearLayout llForm,
      @NonNull Spinner nonProductiveCodeSN, @NonNull CustomTextView nonProductiveCodeTV,
      @NonNull CustomTextView timeSlotTV, @NonNull RecyclerView timeslotRV,
      @NonNull CustomEditText totalET, @NonNull CustomTextView totalTimeSlotsTV,
      @NonNull Spinner workDoneCodeSN, @NonNull CustomTextView workDoneCodeTV) {
    this.rootView = rootView;
    this.addNonProductiveBTN = addNonProductiveBTN;
    this.datePicker = datePicker;
    this.dateTV = dateTV;
    this.engineerSN = engineerSN;
    this.engineerTV = engineerTV;
    this.llForm = llForm;
    this.nonProductiveCodeSN = nonProductiveCodeSN;
    this.nonProductiveCodeTV = nonProductiveCodeTV;
    this.timeSlotTV = timeSlotTV;
    this.timeslotRV = timeslotRV;
    this.totalET = totalET;
    this.totalTimeSlotsTV = totalTimeSlotsTV;
    this.workDoneCodeSN = workDoneCodeSN;
    this.workDoneCodeTV = workDoneCodeTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNonproductiveLabourRecordTimeByTimeslotBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container, and the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNonproductiveLabourRecordTimeByTimeslotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it never attaches, and the returned view is the
    // layout's own root, not parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_add_nonproductive_labour_record_time_by_timeslot, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddNonproductiveLabourRecordTimeByTimeslotBinding bind(
      @NonNull View rootView) {
    // id is set just before each lookup, so a break leaves it holding the ID that failed. Example:
    // if the nine views before timeslotRV exist and timeslotRV does not, the break leaves id equal
    // to R.id.timeslotRV, later lookups are skipped, and the message names timeslotRV.
    int id;
    missingId: {
      id = R.id.addNonProductiveBTN;
      Button addNonProductiveBTN = ViewBindings.findChildViewById(rootView, id);
      if (addNonProductiveBTN == null) {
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
      // The lookup is generic, so a view with this ID of another type fails here with
      // ClassCastException, not with the missing-view error.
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

      id = R.id.nonProductiveCodeSN;
      Spinner nonProductiveCodeSN = ViewBindings.findChildViewById(rootView, id);
      if (nonProductiveCodeSN == null) {
        break missingId;
      }

      id = R.id.nonProductiveCodeTV;
      CustomTextView nonProductiveCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (nonProductiveCodeTV == null) {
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

      id = R.id.workDoneCodeSN;
      Spinner workDoneCodeSN = ViewBindings.findChildViewById(rootView, id);
      if (workDoneCodeSN == null) {
        break missingId;
      }

      id = R.id.workDoneCodeTV;
      CustomTextView workDoneCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (workDoneCodeTV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityAddNonproductiveLabourRecordTimeByTimeslotBinding((ScrollView) rootView,
          addNonProductiveBTN, datePicker, dateTV, engineerSN, engineerTV, llForm,
          nonProductiveCodeSN, nonProductiveCodeTV, timeSlotTV, timeslotRV, totalET,
          totalTimeSlotsTV, workDoneCodeSN, workDoneCodeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
