/*
 * Binds the views of the activity_service_checklist layout to typed public fields. An instance
 * comes either from inflate, which builds the layout and passes its root to bind, or from bind
 * called directly on a root that was already inflated. bind looks up 22 views by id in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming that id.
 * Only when all are found does it call the private constructor, so no field of a returned instance
 * is null. The root view must be a RelativeLayout, and getRoot hands that same object back.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so all
 * fields refer to views inside the one tree whose root bind received.
 */
public final class ActivityServiceChecklistBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The radio groups charge, further and safe each come with two buttons suffixed 0 and 1. bind
   * finds those buttons by their own ids under the root, not through the group, so these fields do
   * not by themselves show which group holds which button.
   */
  @NonNull
  public final RadioGroup charge;

  @NonNull
  public final RadioButton charge0;

  @NonNull
  public final RadioButton charge1;

  @NonNull
  public final CustomTextView completionTime;

  @NonNull
  public final LinearLayout completionTimeLayout;

  @NonNull
  public final CustomTextView completionTimeTitle;

  @NonNull
  public final RadioGroup further;

  @NonNull
  public final RadioButton further0;

  @NonNull
  public final RadioButton further1;

  @NonNull
  public final CustomEditText jobChecklistTitleEdittext;

  @NonNull
  public final CustomEditText orderNum;

  @NonNull
  public final RadioGroup safe;

  @NonNull
  public final RadioButton safe0;

  @NonNull
  public final RadioButton safe1;

  @NonNull
  public final ListView safetySection;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final CustomTextView textView22;

  @NonNull
  public final CustomTextView textView24;

  @NonNull
  public final CustomTextView textView26;

  @NonNull
  public final CustomTextView textView28;

  @NonNull
  public final CustomTextView textView30;

  /**
   * Takes views that bind has already found and checked, and only stores the references; it does
   * no lookup or validation of its own.
   */
  private ActivityServiceChecklistBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup charge, @NonNull RadioButton charge0, @NonNull RadioButton charge1,
      @NonNull CustomTextView completionTime, @NonNull LinearLayout completionTimeLayout,
      @NonNull CustomTextView completionTimeTitle, @NonNull RadioGroup further,
      @NonNull RadioButton further0, @NonNull RadioButton further1,
      @NonNull CustomEditText jobChecklistTitleEdittext, @NonNull CustomEditText orderNum,
      @NonNull RadioGroup safe, @NonNull RadioButton safe0, @NonNull RadioButton safe1,
      @NonNull ListView safetySection, @NonNull Button saveButton, @NonNull ScrollView scrollView5,
      @NonNull CustomTextView textView22, @NonNull CustomTextView textView24,
      @NonNull CustomTextView textView26, @NonNull CustomTextView textView28,
      @NonNull CustomTextView textView30) {
    this.rootView = rootView;
    this.charge = charge;
    this.charge0 = charge0;
    this.charge1 = charge1;
    this.completionTime = completionTime;
    this.completionTimeLayout = completionTimeLayout;
    this.completionTimeTitle = completionTimeTitle;
    this.further = further;
    this.further0 = further0;
    this.further1 = further1;
    this.jobChecklistTitleEdittext = jobChecklistTitleEdittext;
    this.orderNum = orderNum;
    this.safe = safe;
    this.safe0 = safe0;
    this.safe1 = safe1;
    this.safetySection = safetySection;
    this.saveButton = saveButton;
    this.scrollView5 = scrollView5;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView30 = textView30;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller places it.
   */
  @NonNull
  public static ActivityServiceChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static ActivityServiceChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from parent while
    // returning the layout's own root view rather than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_service_checklist, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's root instead of at
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate; it only searches for views
   * and never creates them.
   */
  @NonNull
  public static ActivityServiceChecklistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each step assigns id before its lookup, so when a check breaks out, id holds the id that
    // failed. For example, if charge and charge0 are found but charge1 is not, the message names
    // charge1 and no later id is tried.
    missingId: {
      id = R.id.charge;
      // findChildViewById is generic, so its result is cast to RadioGroup at this assignment; a
      // view with this id but of another type raises ClassCastException here rather than yielding
      // null.
      RadioGroup charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge0;
      RadioButton charge0 = ViewBindings.findChildViewById(rootView, id);
      if (charge0 == null) {
        break missingId;
      }

      id = R.id.charge1;
      RadioButton charge1 = ViewBindings.findChildViewById(rootView, id);
      if (charge1 == null) {
        break missingId;
      }

      id = R.id.completionTime;
      CustomTextView completionTime = ViewBindings.findChildViewById(rootView, id);
      if (completionTime == null) {
        break missingId;
      }

      id = R.id.completionTimeLayout;
      LinearLayout completionTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionTimeLayout == null) {
        break missingId;
      }

      id = R.id.completionTimeTitle;
      CustomTextView completionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completionTimeTitle == null) {
        break missingId;
      }

      id = R.id.further;
      RadioGroup further = ViewBindings.findChildViewById(rootView, id);
      if (further == null) {
        break missingId;
      }

      id = R.id.further0;
      RadioButton further0 = ViewBindings.findChildViewById(rootView, id);
      if (further0 == null) {
        break missingId;
      }

      id = R.id.further1;
      RadioButton further1 = ViewBindings.findChildViewById(rootView, id);
      if (further1 == null) {
        break missingId;
      }

      id = R.id.jobChecklistTitleEdittext;
      CustomEditText jobChecklistTitleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jobChecklistTitleEdittext == null) {
        break missingId;
      }

      id = R.id.orderNum;
      CustomEditText orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.safe;
      RadioGroup safe = ViewBindings.findChildViewById(rootView, id);
      if (safe == null) {
        break missingId;
      }

      id = R.id.safe0;
      RadioButton safe0 = ViewBindings.findChildViewById(rootView, id);
      if (safe0 == null) {
        break missingId;
      }

      id = R.id.safe1;
      RadioButton safe1 = ViewBindings.findChildViewById(rootView, id);
      if (safe1 == null) {
        break missingId;
      }

      id = R.id.safetySection;
      ListView safetySection = ViewBindings.findChildViewById(rootView, id);
      if (safetySection == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      id = R.id.textView22;
      CustomTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      CustomTextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      CustomTextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      CustomTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      CustomTextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type fails
      // here with ClassCastException even after every child was found.
      return new ActivityServiceChecklistBinding((RelativeLayout) rootView, charge, charge0,
          charge1, completionTime, completionTimeLayout, completionTimeTitle, further, further0,
          further1, jobChecklistTitleEdittext, orderNum, safe, safe0, safe1, safetySection,
          saveButton, scrollView5, textView22, textView24, textView26, textView28, textView30);
    }
    // Reached only by a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
