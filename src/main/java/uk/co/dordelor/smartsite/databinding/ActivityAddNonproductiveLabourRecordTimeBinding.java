/*
 * Binds the activity_add_nonproductive_labour_record_time layout to an object with one final field
 * per named view. The ScrollView root contains a button, two LinearLayouts, two Spinners, a
 * MultiSpinner and several CustomTextView labels and date/time fields. inflate creates the tree
 * and passes it to bind. bind looks up fifteen ids in field order and calls the private
 * constructor only when every one is found. Because the first absent id stops the search and is
 * reported in a NullPointerException, callers can read any field without null checks once they
 * hold an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.widget.MultiSpinner;

public final class ActivityAddNonproductiveLabourRecordTimeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns it as the ScrollView type that bind
   * casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addNonProductiveBTN;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final CustomTextView endRecordDateTV;

  @NonNull
  public final CustomTextView endRecordTimeTV;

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
  public final CustomTextView startRecordDateTV;

  @NonNull
  public final CustomTextView startRecordTimeTV;

  /**
   * textView14 and textView16 are required like every other field: bind rejects the layout if
   * either id is missing.
   */
  @NonNull
  public final CustomTextView textView14;

  @NonNull
  public final CustomTextView textView16;

  @NonNull
  public final Spinner workDoneCodeSN;

  @NonNull
  public final CustomTextView workDoneCodeTV;

  /**
   * Private, so bind is the only way to construct an instance, and it passes each view only after
   * a non-null check.
   */
  private ActivityAddNonproductiveLabourRecordTimeBinding(@NonNull ScrollView rootView,
      @NonNull Button addNonProductiveBTN, @NonNull LinearLayout datesLayout,
      @NonNull CustomTextView endRecordDateTV, @NonNull CustomTextView endRecordTimeTV,
      @NonNull MultiSpinner engineerSN, @NonNull CustomTextView engineerTV,
      @NonNull LinearLayout llForm, @NonNull Spinner nonProductiveCodeSN,
      @NonNull CustomTextView nonProductiveCodeTV, @NonNull CustomTextView startRecordDateTV,
      @NonNull CustomTextView startRecordTimeTV, @NonNull CustomTextView textView14,
      @NonNull CustomTextView textView16, @NonNull Spinner workDoneCodeSN,
      @NonNull CustomTextView workDoneCodeTV) {
    this.rootView = rootView;
    this.addNonProductiveBTN = addNonProductiveBTN;
    this.datesLayout = datesLayout;
    this.endRecordDateTV = endRecordDateTV;
    this.endRecordTimeTV = endRecordTimeTV;
    this.engineerSN = engineerSN;
    this.engineerTV = engineerTV;
    this.llForm = llForm;
    this.nonProductiveCodeSN = nonProductiveCodeSN;
    this.nonProductiveCodeTV = nonProductiveCodeTV;
    this.startRecordDateTV = startRecordDateTV;
    this.startRecordTimeTV = startRecordTimeTV;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.workDoneCodeSN = workDoneCodeSN;
    this.workDoneCodeTV = workDoneCodeTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNonproductiveLabourRecordTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNonproductiveLabourRecordTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching;
    // attaching is done below. A true attachToParent therefore requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_nonproductive_labour_record_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout with a missing id throws only after the
    // parent already contains the new view.
    return bind(root);
  }

  @NonNull
  public static ActivityAddNonproductiveLabourRecordTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so when a break jumps past the block it holds the id
    // that failed. For example, if only workDoneCodeTV is absent, fourteen lookups succeed and the
    // fifteenth breaks, so the message names workDoneCodeTV. If several are absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.addNonProductiveBTN;
      Button addNonProductiveBTN = ViewBindings.findChildViewById(rootView, id);
      if (addNonProductiveBTN == null) {
        break missingId;
      }

      id = R.id.datesLayout;
      LinearLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = R.id.endRecordDateTV;
      CustomTextView endRecordDateTV = ViewBindings.findChildViewById(rootView, id);
      if (endRecordDateTV == null) {
        break missingId;
      }

      id = R.id.endRecordTimeTV;
      CustomTextView endRecordTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (endRecordTimeTV == null) {
        break missingId;
      }

      id = R.id.engineerSN;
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
      // nonProductiveCodeSN and workDoneCodeSN are plain Spinners, while engineerSN is a
      // MultiSpinner. A view under any of these ids that has a different class fails the generic
      // cast at the assignment with ClassCastException, not with the missing-view message.
      Spinner nonProductiveCodeSN = ViewBindings.findChildViewById(rootView, id);
      if (nonProductiveCodeSN == null) {
        break missingId;
      }

      id = R.id.nonProductiveCodeTV;
      CustomTextView nonProductiveCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (nonProductiveCodeTV == null) {
        break missingId;
      }

      id = R.id.startRecordDateTV;
      CustomTextView startRecordDateTV = ViewBindings.findChildViewById(rootView, id);
      if (startRecordDateTV == null) {
        break missingId;
      }

      id = R.id.startRecordTimeTV;
      CustomTextView startRecordTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (startRecordTimeTV == null) {
        break missingId;
      }

      id = R.id.textView14;
      CustomTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      CustomTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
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

      // Only reached once all fifteen views are found. The root cast throws ClassCastException if
      // the layout's root is not a ScrollView.
      return new ActivityAddNonproductiveLabourRecordTimeBinding((ScrollView) rootView,
          addNonProductiveBTN, datesLayout, endRecordDateTV, endRecordTimeTV, engineerSN,
          engineerTV, llForm, nonProductiveCodeSN, nonProductiveCodeTV, startRecordDateTV,
          startRecordTimeTV, textView14, textView16, workDoneCodeSN, workDoneCodeTV);
    }
    // getResourceName expands the numeric id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
