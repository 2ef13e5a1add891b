/*
 * Holds typed references to the views of the activity_signature layout. Either inflate overload
 * builds the view tree and hands its root to bind, which finds 33 required child views by id and
 * passes them, with the RelativeLayout root, to the private constructor. Instances come only from
 * bind, so every field refers to a view that existed under the root at binding time. A single
 * missing view stops binding with a NullPointerException naming its resource id, and no partial
 * binding is returned. The fields are final references, so later changes to the view tree are not
 * reflected here.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its concrete RelativeLayout type is why bind casts
   * the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public view field below is set once and is non-null, because bind returns only
   * after each lookup has found its view.
   */
  @NonNull
  public final CustomTextView contactLabel;

  @NonNull
  public final CustomTextView customerLabel;

  @NonNull
  public final CustomTextView customerRefLabel;

  @NonNull
  public final CustomTextView dateLabel;

  @NonNull
  public final ListView detailsList;

  @NonNull
  public final CustomTextView engineerLabel;

  @NonNull
  public final CustomTextView jobNoLabel;

  @NonNull
  public final CustomTextView jobTimeLabel;

  @NonNull
  public final LinearLayout jobTimeLayout;

  @NonNull
  public final LinearLayout layoutActivityList;

  @NonNull
  public final LinearLayout layoutActivityNotes;

  @NonNull
  public final CustomTextView manufacturerLabel;

  @NonNull
  public final Button materialsButton;

  @NonNull
  public final CustomTextView mileageLabel;

  @NonNull
  public final LinearLayout mileageLayout;

  @NonNull
  public final CustomTextView orderNum;

  @NonNull
  public final NestedScrollView scrollView6;

  @NonNull
  public final Button signButton;

  /**
   * Fields textView36 to textView56 keep the layout's ids as they stand, and bind looks them up in
   * ascending order after signButton.
   */
  @NonNull
  public final CustomTextView textView36;

  @NonNull
  public final CustomTextView textView38;

  @NonNull
  public final CustomTextView textView40;

  @NonNull
  public final CustomTextView textView42;

  @NonNull
  public final CustomTextView textView44;

  @NonNull
  public final CustomTextView textView46;

  @NonNull
  public final CustomTextView textView48;

  @NonNull
  public final CustomTextView textView50;

  @NonNull
  public final CustomTextView textView52;

  @NonNull
  public final CustomTextView textView54;

  @NonNull
  public final CustomTextView textView56;

  @NonNull
  public final CustomTextView travelLabel;

  @NonNull
  public final LinearLayout travelTimeLayout;

  @NonNull
  public final CustomTextView txtActivityNotes;

  @NonNull
  public final CustomTextView typeLabel;

  /**
   * Private, so bind is the only way to build an instance; it stores what it is given without
   * checking, relying on bind's null checks. The parameter order must match the argument order at
   * the return in bind: most parameters share the CustomTextView type, so swapped arguments would
   * still compile and bind the wrong views.
   */
  private ActivitySignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView contactLabel, @NonNull CustomTextView customerLabel,
      @NonNull CustomTextView customerRefLabel, @NonNull CustomTextView dateLabel,
      @NonNull ListView detailsList, @NonNull CustomTextView engineerLabel,
      @NonNull CustomTextView jobNoLabel, @NonNull CustomTextView jobTimeLabel,
      @NonNull LinearLayout jobTimeLayout, @NonNull LinearLayout layoutActivityList,
      @NonNull LinearLayout layoutActivityNotes, @NonNull CustomTextView manufacturerLabel,
      @NonNull Button materialsButton, @NonNull CustomTextView mileageLabel,
      @NonNull LinearLayout mileageLayout, @NonNull CustomTextView orderNum,
      @NonNull NestedScrollView scrollView6, @NonNull Button signButton,
      @NonNull CustomTextView textView36, @NonNull CustomTextView textView38,
      @NonNull CustomTextView textView40, @NonNull CustomTextView textView42,
      @NonNull CustomTextView textView44, @NonNull CustomTextView textView46,
      @NonNull CustomTextView textView48, @NonNull CustomTextView textView50,
      @NonNull CustomTextView textView52, @NonNull CustomTextView textView54,
      @NonNull CustomTextView textView56, @NonNull CustomTextView travelLabel,
      @NonNull LinearLayout travelTimeLayout, @NonNull CustomTextView txtActivityNotes,
      @NonNull CustomTextView typeLabel) {
    this.rootView = rootView;
    this.contactLabel = contactLabel;
    this.customerLabel = customerLabel;
    this.customerRefLabel = customerRefLabel;
    this.dateLabel = dateLabel;
    this.detailsList = detailsList;
    this.engineerLabel = engineerLabel;
    this.jobNoLabel = jobNoLabel;
    this.jobTimeLabel = jobTimeLabel;
    this.jobTimeLayout = jobTimeLayout;
    this.layoutActivityList = layoutActivityList;
    this.layoutActivityNotes = layoutActivityNotes;
    this.manufacturerLabel = manufacturerLabel;
    this.materialsButton = materialsButton;
    this.mileageLabel = mileageLabel;
    this.mileageLayout = mileageLayout;
    this.orderNum = orderNum;
    this.scrollView6 = scrollView6;
    this.signButton = signButton;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.textView56 = textView56;
    this.travelLabel = travelLabel;
    this.travelTimeLayout = travelTimeLayout;
    this.txtActivityNotes = txtActivityNotes;
    this.typeLabel = typeLabel;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays
   * unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // layout's top view when it attaches; inflating detached keeps root as the view bind expects,
    // while a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing the listed ids, not only one
   * from inflate. Lookups run in constructor-parameter order and the first null ends the search.
   */
  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the one that failed.
    // For example, if the first five views are found but engineerLabel is missing, id is
    // R.id.engineerLabel and none of the later lookups run.
    missingId: {
      id = R.id.contactLabel;
      // findChildViewById searches rootView's descendants and returns null when nothing matches or
      // rootView is not a ViewGroup. Its generic result is cast to the variable's type, so a view
      // of another class under this id throws ClassCastException instead of taking the break.
      CustomTextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.customerLabel;
      CustomTextView customerLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerLabel == null) {
        break missingId;
      }

      id = R.id.customerRefLabel;
      CustomTextView customerRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerRefLabel == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      CustomTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // The one ListView; a view of another type under detailsList fails on the cast at this
      // assignment.
      id = R.id.detailsList;
      ListView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.engineerLabel;
      CustomTextView engineerLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineerLabel == null) {
        break missingId;
      }

      id = R.id.jobNoLabel;
      CustomTextView jobNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobNoLabel == null) {
        break missingId;
      }

      id = R.id.jobTimeLabel;
      CustomTextView jobTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobTimeLabel == null) {
        break missingId;
      }

      id = R.id.jobTimeLayout;
      LinearLayout jobTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTimeLayout == null) {
        break missingId;
      }

      id = R.id.layoutActivityList;
      LinearLayout layoutActivityList = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityList == null) {
        break missingId;
      }

      id = R.id.layoutActivityNotes;
      LinearLayout layoutActivityNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityNotes == null) {
        break missingId;
      }

      id = R.id.manufacturerLabel;
      CustomTextView manufacturerLabel = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerLabel == null) {
        break missingId;
      }

      // Both Button fields, this one and signButton, are required like the rest, so a layout
      // variant that omits either cannot be bound.
      id = R.id.materialsButton;
      Button materialsButton = ViewBindings.findChildViewById(rootView, id);
      if (materialsButton == null) {
        break missingId;
      }

      id = R.id.mileageLabel;
      CustomTextView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.mileageLayout;
      LinearLayout mileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileageLayout == null) {
        break missingId;
      }

      id = R.id.orderNum;
      CustomTextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.scrollView6;
      NestedScrollView scrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView6 == null) {
        break missingId;
      }

      id = R.id.signButton;
      Button signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      // Among the textView ids, the lowest-numbered missing one is reported, provided every view
      // checked earlier was found.
      id = R.id.textView36;
      CustomTextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView38;
      CustomTextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      CustomTextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      CustomTextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView44;
      CustomTextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      CustomTextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      CustomTextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      CustomTextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      CustomTextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView54;
      CustomTextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView56;
      CustomTextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.travelLabel;
      CustomTextView travelLabel = ViewBindings.findChildViewById(rootView, id);
      if (travelLabel == null) {
        break missingId;
      }

      id = R.id.travelTimeLayout;
      LinearLayout travelTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeLayout == null) {
        break missingId;
      }

      id = R.id.txtActivityNotes;
      CustomTextView txtActivityNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityNotes == null) {
        break missingId;
      }

      // Last check; reaching the return means all 33 lookups succeeded.
      id = R.id.typeLabel;
      CustomTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The root's type is not checked beforehand, so a root other than a RelativeLayout passes
      // every lookup and then fails here with ClassCastException.
      return new ActivitySignatureBinding((RelativeLayout) rootView, contactLabel, customerLabel,
          customerRefLabel, dateLabel, detailsList, engineerLabel, jobNoLabel, jobTimeLabel,
          jobTimeLayout, layoutActivityList, layoutActivityNotes, manufacturerLabel, materialsButton,
          mileageLabel, mileageLayout, orderNum, scrollView6, signButton, textView36, textView38,
          textView40, textView42, textView44, textView46, textView48, textView50, textView52,
          textView54, textView56, travelLabel, travelTimeLayout, txtActivityNotes, typeLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing signButton is reported with a name ending in
    // :id/signButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it, and it
    // reaches callers as a runtime failure unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
