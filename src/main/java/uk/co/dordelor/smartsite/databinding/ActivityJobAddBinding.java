/*
 * Binds the views of the activity_job_add layout to typed, final fields, so calling code can reach
 * each widget without its own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up every expected child by resource ID in a fixed sequence. It calls the private
 * constructor only when all of them are present, so a created binding never holds a null field.
 * The first absent child stops the lookups and becomes a NullPointerException naming that ID.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Adding or removing a required child means keeping the fields, the constructor parameters and the
 * lookups in bind in step. bind fails on any ID it cannot find, and the constructor takes every
 * view by position.
 */
public final class ActivityJobAddBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast there to RelativeLayout, and getRoot
   * hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind found by its
   * matching ID, so none is null and each points into the hierarchy under rootView.
   */
  @NonNull
  public final LinearLayout ContactLinear;

  @NonNull
  public final CustomEditText additionalInfo;

  @NonNull
  public final LinearLayout additionalInfoBlockLayout;

  @NonNull
  public final CustomEditText additionalInfoLine1;

  @NonNull
  public final CustomEditText additionalInfoLine2;

  @NonNull
  public final CustomEditText additionalInfoLine3;

  @NonNull
  public final LinearLayout additionalInfoLineLayout;

  @NonNull
  public final Spinner addressInfo;

  @NonNull
  public final View assetDivider;

  @NonNull
  public final Button btAssetExpandCollapse;

  @NonNull
  public final Button btSelectAssets;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final Spinner contactInfo;

  @NonNull
  public final CustomEditText customerAddress;

  @NonNull
  public final CustomTextView customerDescLabel;

  @NonNull
  public final CustomTextView customerFrameNumLabel;

  @NonNull
  public final CustomEditText customerInfo;

  @NonNull
  public final CustomEditText customerPO;

  @NonNull
  public final CustomTextView customerPartLabel;

  @NonNull
  public final CustomEditText customerRef;

  @NonNull
  public final CustomTextView customerRefLabel;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final Spinner department;

  @NonNull
  public final CustomEditText description;

  @NonNull
  public final CustomEditText frame;

  @NonNull
  public final Spinner jobType;

  @NonNull
  public final LinearLayout layoutAssets;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomEditText manufacturerInfo;

  @NonNull
  public final Button manufacturerList;

  @NonNull
  public final Spinner priority;

  @NonNull
  public final RecyclerView rvAssetSelection;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final CustomEditText serial;

  @NonNull
  public final CustomTextView textInfoLineTitle;

  @NonNull
  public final CustomTextView textView11;

  @NonNull
  public final CustomTextView textView13;

  @NonNull
  public final CustomTextView textView15;

  @NonNull
  public final CustomTextView textView19;

  @NonNull
  public final CustomTextView textView25;

  @NonNull
  public final CustomTextView textView27;

  @NonNull
  public final CustomTextView textView29;

  @NonNull
  public final CustomTextView textView31;

  @NonNull
  public final CustomTextView textView32;

  @NonNull
  public final CustomTextView tvAsset;

  /**
   * Private, so bind is the only way in, and bind reaches it only after all forty-six lookups
   * succeed. Parameters are positional and many share a type. Swapping two CustomEditText or
   * CustomTextView arguments in the call from bind would still compile and bind the wrong widgets.
   */
  private ActivityJobAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ContactLinear, @NonNull CustomEditText additionalInfo,
      @NonNull LinearLayout additionalInfoBlockLayout, @NonNull CustomEditText additionalInfoLine1,
      @NonNull CustomEditText additionalInfoLine2, @NonNull CustomEditText additionalInfoLine3,
      @NonNull LinearLayout additionalInfoLineLayout, @NonNull Spinner addressInfo,
      @NonNull View assetDivider, @NonNull Button btAssetExpandCollapse,
      @NonNull Button btSelectAssets, @NonNull Button buttonRefresh, @NonNull Spinner contactInfo,
      @NonNull CustomEditText customerAddress, @NonNull CustomTextView customerDescLabel,
      @NonNull CustomTextView customerFrameNumLabel, @NonNull CustomEditText customerInfo,
      @NonNull CustomEditText customerPO, @NonNull CustomTextView customerPartLabel,
      @NonNull CustomEditText customerRef, @NonNull CustomTextView customerRefLabel,
      @NonNull CustomTextView date, @NonNull Spinner department, @NonNull CustomEditText description,
      @NonNull CustomEditText frame, @NonNull Spinner jobType, @NonNull LinearLayout layoutAssets,
      @NonNull LinearLayout mainLayout, @NonNull CustomEditText manufacturerInfo,
      @NonNull Button manufacturerList, @NonNull Spinner priority,
      @NonNull RecyclerView rvAssetSelection, @NonNull Button saveButton,
      @NonNull ScrollView scrollView3, @NonNull CustomEditText serial,
      @NonNull CustomTextView textInfoLineTitle, @NonNull CustomTextView textView11,
      @NonNull CustomTextView textView13, @NonNull CustomTextView textView15,
      @NonNull CustomTextView textView19, @NonNull CustomTextView textView25,
      @NonNull CustomTextView textView27, @NonNull CustomTextView textView29,
      @NonNull CustomTextView textView31, @NonNull CustomTextView textView32,
      @NonNull CustomTextView tvAsset) {
    // Plain reference copies: no view is re-parented, configured or checked here, so the binding
    // reflects whatever state the views had when bind ran.
    this.rootView = rootView;
    this.ContactLinear = ContactLinear;
    this.additionalInfo = additionalInfo;
    this.additionalInfoBlockLayout = additionalInfoBlockLayout;
    this.additionalInfoLine1 = additionalInfoLine1;
    this.additionalInfoLine2 = additionalInfoLine2;
    this.additionalInfoLine3 = additionalInfoLine3;
    this.additionalInfoLineLayout = additionalInfoLineLayout;
    this.addressInfo = addressInfo;
    this.assetDivider = assetDivider;
    this.btAssetExpandCollapse = btAssetExpandCollapse;
    this.btSelectAssets = btSelectAssets;
    this.buttonRefresh = buttonRefresh;
    this.contactInfo = contactInfo;
    this.customerAddress = customerAddress;
    this.customerDescLabel = customerDescLabel;
    this.customerFrameNumLabel = customerFrameNumLabel;
    this.customerInfo = customerInfo;
    this.customerPO = customerPO;
    this.customerPartLabel = customerPartLabel;
    this.customerRef = customerRef;
    this.customerRefLabel = customerRefLabel;
    this.date = date;
    this.department = department;
    this.description = description;
    this.frame = frame;
    this.jobType = jobType;
    this.layoutAssets = layoutAssets;
    this.mainLayout = mainLayout;
    this.manufacturerInfo = manufacturerInfo;
    this.manufacturerList = manufacturerList;
    this.priority = priority;
    this.rvAssetSelection = rvAssetSelection;
    this.saveButton = saveButton;
    this.scrollView3 = scrollView3;
    this.serial = serial;
    this.textInfoLineTitle = textInfoLineTitle;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.tvAsset = tvAsset;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, which Java allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: with parent null and attachToParent false, the
   * root gets no layout params from a parent and is not added anywhere.
   */
  @NonNull
  public static ActivityJobAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. A null parent with true throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityJobAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without attaching it. The attach
    // step below is therefore explicit, and bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_job_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required ID fails in bind even after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a RelativeLayout containing every
   * required ID. Lookups run in the fixed order below and stop at the first absent one, so only
   * that ID is reported even when several are missing.
   */
  @NonNull
  public static ActivityJobAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, it still names the view that failed.
    int id;
    // The labeled block gives failures a single exit: each null check breaks out to the error code
    // after the block, while the success path returns from inside it. Falling past the block can
    // therefore only mean a break.
    missingId: {
      // Setting id before each lookup is what keeps the error message accurate. A new lookup added
      // without updating id first would report the previous ID.
      id = R.id.ContactLinear;
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // matches. The result is assigned to the declared type, so a match of another view class
      // would fail with ClassCastException rather than reach the null check.
      LinearLayout ContactLinear = ViewBindings.findChildViewById(rootView, id);
      if (ContactLinear == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      CustomEditText additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.additionalInfoBlockLayout;
      LinearLayout additionalInfoBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoBlockLayout == null) {
        break missingId;
      }

      id = R.id.additionalInfoLine1;
      CustomEditText additionalInfoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLine1 == null) {
        break missingId;
      }

      id = R.id.additionalInfoLine2;
      CustomEditText additionalInfoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLine2 == null) {
        break missingId;
      }

      id = R.id.additionalInfoLine3;
      CustomEditText additionalInfoLine3 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLine3 == null) {
        break missingId;
      }

      id = R.id.additionalInfoLineLayout;
      LinearLayout additionalInfoLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLineLayout == null) {
        break missingId;
      }

      id = R.id.addressInfo;
      Spinner addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.assetDivider;
      // Declared as plain View, so any view class with this ID is accepted without a type
      // mismatch.
      View assetDivider = ViewBindings.findChildViewById(rootView, id);
      if (assetDivider == null) {
        break missingId;
      }

      id = R.id.btAssetExpandCollapse;
      Button btAssetExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btAssetExpandCollapse == null) {
        break missingId;
      }

      id = R.id.btSelectAssets;
      Button btSelectAssets = ViewBindings.findChildViewById(rootView, id);
      if (btSelectAssets == null) {
        break missingId;
      }

      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      Spinner contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.customerAddress;
      CustomEditText customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerDescLabel;
      CustomTextView customerDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerDescLabel == null) {
        break missingId;
      }

      id = R.id.customerFrameNumLabel;
      CustomTextView customerFrameNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerFrameNumLabel == null) {
        break missingId;
      }

      id = R.id.customerInfo;
      CustomEditText customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }

      id = R.id.customerPO;
      CustomEditText customerPO = ViewBindings.findChildViewById(rootView, id);
      if (customerPO == null) {
        break missingId;
      }

      id = R.id.customerPartLabel;
      CustomTextView customerPartLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerPartLabel == null) {
        break missingId;
      }

      id = R.id.customerRef;
      CustomEditText customerRef = ViewBindings.findChildViewById(rootView, id);
      if (customerRef == null) {
        break missingId;
      }

      id = R.id.customerRefLabel;
      CustomTextView customerRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerRefLabel == null) {
        break missingId;
      }

      // For example, if the layout has no view with R.id.date, the twenty-one lookups above
      // succeed and id is set to R.id.date. This lookup then returns null, and the break leaves id
      // holding R.id.date for the message.
      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.department;
      Spinner department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.description;
      CustomEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frame;
      CustomEditText frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.jobType;
      Spinner jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.layoutAssets;
      LinearLayout layoutAssets = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssets == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.manufacturerInfo;
      CustomEditText manufacturerInfo = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerInfo == null) {
        break missingId;
      }

      id = R.id.manufacturerList;
      Button manufacturerList = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerList == null) {
        break missingId;
      }

      id = R.id.priority;
      Spinner priority = ViewBindings.findChildViewById(rootView, id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.rvAssetSelection;
      // Only the reference is bound here; no adapter or layout manager is set on the RecyclerView.
      RecyclerView rvAssetSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetSelection == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.serial;
      CustomEditText serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.textInfoLineTitle;
      CustomTextView textInfoLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInfoLineTitle == null) {
        break missingId;
      }

      id = R.id.textView11;
      CustomTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      CustomTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      CustomTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      CustomTextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView25;
      CustomTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      CustomTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      CustomTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      CustomTextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      CustomTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      // Last lookup; reaching the next statement means all forty-six views were found.
      CustomTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup. A root of another class
      // therefore passes all lookups and then throws ClassCastException instead of the missing-ID
      // error. Arguments follow the constructor's parameter order exactly.
      return new ActivityJobAddBinding((RelativeLayout) rootView, ContactLinear, additionalInfo,
          additionalInfoBlockLayout, additionalInfoLine1, additionalInfoLine2, additionalInfoLine3,
          additionalInfoLineLayout, addressInfo, assetDivider, btAssetExpandCollapse,
          btSelectAssets, buttonRefresh, contactInfo, customerAddress, customerDescLabel,
          customerFrameNumLabel, customerInfo, customerPO, customerPartLabel, customerRef,
          customerRefLabel, date, department, description, frame, jobType, layoutAssets, mainLayout,
          manufacturerInfo, manufacturerList, priority, rvAssetSelection, saveButton, scrollView3,
          serial, textInfoLineTitle, textView11, textView13, textView15, textView19, textView25,
          textView27, textView29, textView31, textView32, tvAsset);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object; nothing
    // here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
