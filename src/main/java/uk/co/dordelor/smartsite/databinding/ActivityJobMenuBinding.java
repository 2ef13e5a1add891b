/*
 * Gives typed access to the 42 child views of the job-menu layout, whose root is a RelativeLayout.
 * An instance comes from inflate, which builds the view tree from R.layout.activity_job_menu and
 * hands its root to bind, or from bind called directly on a tree the caller already has. bind
 * looks up every view by ID in a fixed order, stops at the first one that is absent and throws, so
 * a binding object exists only when every lookup succeeded. All fields are final and are set once
 * in the private constructor, and getRoot returns the same root that bind received.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Instances cannot change after construction, and because the constructor is private they can only
 * come from bind or from the inflate methods that call it.
 */
public final class ActivityJobMenuBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; its declared
   * type is the reason bind casts the supplied root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to the view whose layout ID has the same name. None is null after
   * construction, because bind passes only references that its lookups returned as non-null.
   */
  @NonNull
  public final ImageView assetsArrow;

  @NonNull
  public final LinearLayout assetsButton;

  @NonNull
  public final CustomTextView assetsText;

  /**
   * completeButton is the only Button among the fields. The others are ImageView, LinearLayout or
   * CustomTextView, apart from the single ScrollView scrollView2.
   */
  @NonNull
  public final Button completeButton;

  @NonNull
  public final LinearLayout damageReportButton;

  @NonNull
  public final CustomTextView damageReportText;

  @NonNull
  public final LinearLayout documentsButton;

  /**
   * Fields follow the string order of their names, so imageView10, imageView11 and imageView12
   * come before imageView2; bind checks the IDs in that same order.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout jobInfoButton;

  @NonNull
  public final CustomTextView leadEngineerTextView;

  @NonNull
  public final LinearLayout linksButton;

  @NonNull
  public final LinearLayout picturesButton;

  @NonNull
  public final LinearLayout recordActivitiesButton;

  @NonNull
  public final LinearLayout recordJobNotesButton;

  @NonNull
  public final LinearLayout recordMaterialsButton;

  @NonNull
  public final LinearLayout recordMileageButton;

  @NonNull
  public final LinearLayout recordTimeButton;

  @NonNull
  public final LinearLayout safetyChecklistButton;

  @NonNull
  public final LinearLayout schedulingBookingButton;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout serviceChecklistButton;

  @NonNull
  public final LinearLayout signatureButton;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final CustomTextView textView10;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView3;

  @NonNull
  public final CustomTextView textView4;

  @NonNull
  public final CustomTextView textView5;

  @NonNull
  public final CustomTextView textView6;

  @NonNull
  public final CustomTextView textView7;

  @NonNull
  public final CustomTextView textView8;

  @NonNull
  public final CustomTextView textView9;

  /**
   * Takes the root plus every child reference in field order and does no checks of its own. It
   * relies on bind having already rejected any null lookup.
   */
  private ActivityJobMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView assetsArrow,
      @NonNull LinearLayout assetsButton, @NonNull CustomTextView assetsText,
      @NonNull Button completeButton, @NonNull LinearLayout damageReportButton,
      @NonNull CustomTextView damageReportText, @NonNull LinearLayout documentsButton,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout jobInfoButton, @NonNull CustomTextView leadEngineerTextView,
      @NonNull LinearLayout linksButton, @NonNull LinearLayout picturesButton,
      @NonNull LinearLayout recordActivitiesButton, @NonNull LinearLayout recordJobNotesButton,
      @NonNull LinearLayout recordMaterialsButton, @NonNull LinearLayout recordMileageButton,
      @NonNull LinearLayout recordTimeButton, @NonNull LinearLayout safetyChecklistButton,
      @NonNull LinearLayout schedulingBookingButton, @NonNull ScrollView scrollView2,
      @NonNull LinearLayout serviceChecklistButton, @NonNull LinearLayout signatureButton,
      @NonNull CustomTextView textView, @NonNull CustomTextView textView10,
      @NonNull CustomTextView textView2, @NonNull CustomTextView textView3,
      @NonNull CustomTextView textView4, @NonNull CustomTextView textView5,
      @NonNull CustomTextView textView6, @NonNull CustomTextView textView7,
      @NonNull CustomTextView textView8, @NonNull CustomTextView textView9) {
    this.rootView = rootView;
    this.assetsArrow = assetsArrow;
    this.assetsButton = assetsButton;
    this.assetsText = assetsText;
    this.completeButton = completeButton;
    this.damageReportButton = damageReportButton;
    this.damageReportText = damageReportText;
    this.documentsButton = documentsButton;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.jobInfoButton = jobInfoButton;
    this.leadEngineerTextView = leadEngineerTextView;
    this.linksButton = linksButton;
    this.picturesButton = picturesButton;
    this.recordActivitiesButton = recordActivitiesButton;
    this.recordJobNotesButton = recordJobNotesButton;
    this.recordMaterialsButton = recordMaterialsButton;
    this.recordMileageButton = recordMileageButton;
    this.recordTimeButton = recordTimeButton;
    this.safetyChecklistButton = safetyChecklistButton;
    this.schedulingBookingButton = schedulingBookingButton;
    this.scrollView2 = scrollView2;
    this.serviceChecklistButton = serviceChecklistButton;
    this.signatureButton = signatureButton;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. Without a parent, LayoutInflater cannot build layout
   * parameters for the root from its layout_ attributes, so use the three-argument form when a
   * container is known.
   */
  @NonNull
  public static ActivityJobMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so parent only supplies layout parameters
    // here. Attaching is done separately below, which keeps root as the returned view in both
    // cases.
    View root = inflater.inflate(R.layout.activity_job_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding only if every lookup under rootView returns a view. If a view exists but is
   * of a different class than the local variable it is assigned to, the assignment throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityJobMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten just before each lookup, so a break leaves it holding exactly the ID that
    // failed. For example, if assetsText is absent, id equals R.id.assetsText and no later view is
    // looked up.
    missingId: {
      id = R.id.assetsArrow;
      // findChildViewById searches below rootView for the ID and returns null when no view with
      // that ID is found; a null result is what triggers the break.
      ImageView assetsArrow = ViewBindings.findChildViewById(rootView, id);
      if (assetsArrow == null) {
        break missingId;
      }

      id = R.id.assetsButton;
      LinearLayout assetsButton = ViewBindings.findChildViewById(rootView, id);
      if (assetsButton == null) {
        break missingId;
      }

      id = R.id.assetsText;
      CustomTextView assetsText = ViewBindings.findChildViewById(rootView, id);
      if (assetsText == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.damageReportButton;
      LinearLayout damageReportButton = ViewBindings.findChildViewById(rootView, id);
      if (damageReportButton == null) {
        break missingId;
      }

      id = R.id.damageReportText;
      CustomTextView damageReportText = ViewBindings.findChildViewById(rootView, id);
      if (damageReportText == null) {
        break missingId;
      }

      id = R.id.documentsButton;
      LinearLayout documentsButton = ViewBindings.findChildViewById(rootView, id);
      if (documentsButton == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      // Because checks follow string order, imageView2 is looked up after imageView12. If both
      // were absent, the error message would name imageView12.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.jobInfoButton;
      LinearLayout jobInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoButton == null) {
        break missingId;
      }

      id = R.id.leadEngineerTextView;
      CustomTextView leadEngineerTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadEngineerTextView == null) {
        break missingId;
      }

      id = R.id.linksButton;
      LinearLayout linksButton = ViewBindings.findChildViewById(rootView, id);
      if (linksButton == null) {
        break missingId;
      }

      id = R.id.picturesButton;
      LinearLayout picturesButton = ViewBindings.findChildViewById(rootView, id);
      if (picturesButton == null) {
        break missingId;
      }

      id = R.id.recordActivitiesButton;
      LinearLayout recordActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (recordActivitiesButton == null) {
        break missingId;
      }

      id = R.id.recordJobNotesButton;
      LinearLayout recordJobNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (recordJobNotesButton == null) {
        break missingId;
      }

      id = R.id.recordMaterialsButton;
      LinearLayout recordMaterialsButton = ViewBindings.findChildViewById(rootView, id);
      if (recordMaterialsButton == null) {
        break missingId;
      }

      id = R.id.recordMileageButton;
      LinearLayout recordMileageButton = ViewBindings.findChildViewById(rootView, id);
      if (recordMileageButton == null) {
        break missingId;
      }

      id = R.id.recordTimeButton;
      LinearLayout recordTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeButton == null) {
        break missingId;
      }

      id = R.id.safetyChecklistButton;
      LinearLayout safetyChecklistButton = ViewBindings.findChildViewById(rootView, id);
      if (safetyChecklistButton == null) {
        break missingId;
      }

      id = R.id.schedulingBookingButton;
      LinearLayout schedulingBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulingBookingButton == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.serviceChecklistButton;
      LinearLayout serviceChecklistButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceChecklistButton == null) {
        break missingId;
      }

      id = R.id.signatureButton;
      LinearLayout signatureButton = ViewBindings.findChildViewById(rootView, id);
      if (signatureButton == null) {
        break missingId;
      }

      // textView is checked before textView10 and textView2, in the same string order used for the
      // image views.
      id = R.id.textView;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      CustomTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      CustomTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      CustomTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      CustomTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      CustomTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      CustomTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      CustomTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      CustomTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      CustomTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all 42 lookups found a view. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise, even though every child check has
      // passed.
      return new ActivityJobMenuBinding((RelativeLayout) rootView, assetsArrow, assetsButton,
          assetsText, completeButton, damageReportButton, damageReportText, documentsButton,
          imageView10, imageView11, imageView12, imageView2, imageView3, imageView4, imageView5,
          imageView6, imageView7, imageView8, imageView9, jobInfoButton, leadEngineerTextView,
          linksButton, picturesButton, recordActivitiesButton, recordJobNotesButton,
          recordMaterialsButton, recordMileageButton, recordTimeButton, safetyChecklistButton,
          schedulingBookingButton, scrollView2, serviceChecklistButton, signatureButton, textView,
          textView10, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, such as
    // uk.co.dordelor.smartsite:id/assetsText, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
