/*
 * Gives typed access to the activity_app_config layout's twenty required views under a
 * ConstraintLayout root: three CustomTextViews, a CustomEditText, a Button, fourteen SwitchCompat
 * toggles and a ScrollView. inflate builds the layout and passes its root to bind. bind looks up
 * each view by ID in a fixed order and stops at the first one absent. Only a full set reaches the
 * private constructor, so every field of a returned instance is non-null and stays fixed for the
 * instance's life.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Holds no state beyond the root and the view references; nothing here reads or writes the
 * switches' checked states.
 */
public final class ActivityAppConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView autoSyncFrequency;

  @NonNull
  public final CustomTextView autoSyncFrequencyRange;

  @NonNull
  public final CustomEditText autoSyncTime;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final CustomTextView httpsText;

  @NonNull
  public final SwitchCompat switchAllowJobEdit;

  @NonNull
  public final SwitchCompat switchAllowJobRaise;

  @NonNull
  public final SwitchCompat switchAutoEmailTick;

  @NonNull
  public final SwitchCompat switchExtendTimeSlot;

  @NonNull
  public final SwitchCompat switchHttps;

  @NonNull
  public final SwitchCompat switchLabour;

  @NonNull
  public final SwitchCompat switchLabourTimeSlotEnable;

  @NonNull
  public final SwitchCompat switchMandatoryChecklist;

  @NonNull
  public final SwitchCompat switchMandatoryNotes;

  @NonNull
  public final SwitchCompat switchMaterials;

  @NonNull
  public final SwitchCompat switchMileage;

  @NonNull
  public final SwitchCompat switchShowComplete;

  @NonNull
  public final SwitchCompat switchTravelTime;

  /**
   * Despite its name, this field is a ScrollView, not a switch; it is looked up and required like
   * the others.
   */
  @NonNull
  public final ScrollView switchView;

  @NonNull
  public final SwitchCompat switchZeroSignoff;

  /**
   * Arguments are positional and fourteen of them share the SwitchCompat type. Swapping two in the
   * call from bind would still compile but would bind each view to the wrong field.
   */
  private ActivityAppConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView autoSyncFrequency, @NonNull CustomTextView autoSyncFrequencyRange,
      @NonNull CustomEditText autoSyncTime, @NonNull Button closeButton,
      @NonNull CustomTextView httpsText, @NonNull SwitchCompat switchAllowJobEdit,
      @NonNull SwitchCompat switchAllowJobRaise, @NonNull SwitchCompat switchAutoEmailTick,
      @NonNull SwitchCompat switchExtendTimeSlot, @NonNull SwitchCompat switchHttps,
      @NonNull SwitchCompat switchLabour, @NonNull SwitchCompat switchLabourTimeSlotEnable,
      @NonNull SwitchCompat switchMandatoryChecklist, @NonNull SwitchCompat switchMandatoryNotes,
      @NonNull SwitchCompat switchMaterials, @NonNull SwitchCompat switchMileage,
      @NonNull SwitchCompat switchShowComplete, @NonNull SwitchCompat switchTravelTime,
      @NonNull ScrollView switchView, @NonNull SwitchCompat switchZeroSignoff) {
    // Plain assignments only. Non-null values are guaranteed by bind's checks, not by this
    // constructor.
    this.rootView = rootView;
    this.autoSyncFrequency = autoSyncFrequency;
    this.autoSyncFrequencyRange = autoSyncFrequencyRange;
    this.autoSyncTime = autoSyncTime;
    this.closeButton = closeButton;
    this.httpsText = httpsText;
    this.switchAllowJobEdit = switchAllowJobEdit;
    this.switchAllowJobRaise = switchAllowJobRaise;
    this.switchAutoEmailTick = switchAutoEmailTick;
    this.switchExtendTimeSlot = switchExtendTimeSlot;
    this.switchHttps = switchHttps;
    this.switchLabour = switchLabour;
    this.switchLabourTimeSlotEnable = switchLabourTimeSlotEnable;
    this.switchMandatoryChecklist = switchMandatoryChecklist;
    this.switchMandatoryNotes = switchMandatoryNotes;
    this.switchMaterials = switchMaterials;
    this.switchMileage = switchMileage;
    this.switchShowComplete = switchShowComplete;
    this.switchTravelTime = switchTravelTime;
    this.switchView = switchView;
    this.switchZeroSignoff = switchZeroSignoff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call. The narrower return type is allowed because
    // Java overrides may have covariant return types.
    return rootView;
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root, not parent, which
    // then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_app_config, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view throws after the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; the cast at the end throws
   * ClassCastException otherwise, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAppConfigBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the failing ID.
    // Example: if switchHttps is missing while the nine views before it are found, the break
    // leaves id equal to R.id.switchHttps. The nine later lookups never run, and the error names
    // switchHttps even if other views are also absent.
    int id;
    missingId: {
      id = R.id.autoSyncFrequency;
      CustomTextView autoSyncFrequency = ViewBindings.findChildViewById(rootView, id);
      if (autoSyncFrequency == null) {
        break missingId;
      }

      id = R.id.autoSyncFrequencyRange;
      CustomTextView autoSyncFrequencyRange = ViewBindings.findChildViewById(rootView, id);
      if (autoSyncFrequencyRange == null) {
        break missingId;
      }

      id = R.id.autoSyncTime;
      CustomEditText autoSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (autoSyncTime == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.httpsText;
      CustomTextView httpsText = ViewBindings.findChildViewById(rootView, id);
      if (httpsText == null) {
        break missingId;
      }

      id = R.id.switchAllowJobEdit;
      // Each lookup result is assigned to a declared type, so a view with this ID of a different
      // type fails with ClassCastException rather than with the missing-view error.
      SwitchCompat switchAllowJobEdit = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowJobEdit == null) {
        break missingId;
      }

      id = R.id.switchAllowJobRaise;
      SwitchCompat switchAllowJobRaise = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowJobRaise == null) {
        break missingId;
      }

      id = R.id.switchAutoEmailTick;
      SwitchCompat switchAutoEmailTick = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoEmailTick == null) {
        break missingId;
      }

      id = R.id.switchExtendTimeSlot;
      SwitchCompat switchExtendTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (switchExtendTimeSlot == null) {
        break missingId;
      }

      id = R.id.switchHttps;
      SwitchCompat switchHttps = ViewBindings.findChildViewById(rootView, id);
      if (switchHttps == null) {
        break missingId;
      }

      id = R.id.switchLabour;
      SwitchCompat switchLabour = ViewBindings.findChildViewById(rootView, id);
      if (switchLabour == null) {
        break missingId;
      }

      id = R.id.switchLabourTimeSlotEnable;
      SwitchCompat switchLabourTimeSlotEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchLabourTimeSlotEnable == null) {
        break missingId;
      }

      id = R.id.switchMandatoryChecklist;
      SwitchCompat switchMandatoryChecklist = ViewBindings.findChildViewById(rootView, id);
      if (switchMandatoryChecklist == null) {
        break missingId;
      }

      id = R.id.switchMandatoryNotes;
      SwitchCompat switchMandatoryNotes = ViewBindings.findChildViewById(rootView, id);
      if (switchMandatoryNotes == null) {
        break missingId;
      }

      id = R.id.switchMaterials;
      SwitchCompat switchMaterials = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterials == null) {
        break missingId;
      }

      id = R.id.switchMileage;
      SwitchCompat switchMileage = ViewBindings.findChildViewById(rootView, id);
      if (switchMileage == null) {
        break missingId;
      }

      id = R.id.switchShowComplete;
      SwitchCompat switchShowComplete = ViewBindings.findChildViewById(rootView, id);
      if (switchShowComplete == null) {
        break missingId;
      }

      id = R.id.switchTravelTime;
      SwitchCompat switchTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (switchTravelTime == null) {
        break missingId;
      }

      id = R.id.switchView;
      ScrollView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.switchZeroSignoff;
      SwitchCompat switchZeroSignoff = ViewBindings.findChildViewById(rootView, id);
      if (switchZeroSignoff == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityAppConfigBinding((ConstraintLayout) rootView, autoSyncFrequency,
          autoSyncFrequencyRange, autoSyncTime, closeButton, httpsText, switchAllowJobEdit,
          switchAllowJobRaise, switchAutoEmailTick, switchExtendTimeSlot, switchHttps, switchLabour,
          switchLabourTimeSlotEnable, switchMandatoryChecklist, switchMandatoryNotes, switchMaterials,
          switchMileage, switchShowComplete, switchTravelTime, switchView, switchZeroSignoff);
    }
    // getResourceName gives the full name, such as "uk.co.dordelor.smartsite:id/switchHttps",
    // which is easier to trace than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller gets a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
