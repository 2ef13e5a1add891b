/*
 * Binds the views of the activity_job_info layout to typed fields, so callers reach them without
 * doing their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated root straight to bind. bind
 * looks up every required child by resource id in a fixed order and builds the object only when
 * all of them are found. Otherwise it throws, naming the first id it could not find. An instance
 * holds the root layout and forty child views in final fields and never changes after
 * construction.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Each field's declared view type must match the type of the view with the same id in the layout.
 * bind assigns lookups straight into these types, so a mismatch there fails with a
 * ClassCastException rather than the missing-view error.
 */
public final class ActivityJobInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot. bind casts the incoming View to
   * RelativeLayout, so a layout whose root is any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the id's leading capital, because bind looks it up as R.id.ContactLinear
   * and each field mirrors its id name exactly.
   */
  @NonNull
  public final LinearLayout ContactLinear;

  @NonNull
  public final CustomTextView additionalInfo;

  @NonNull
  public final CustomTextView addressInfo;

  @NonNull
  public final CustomTextView auxilaryInfo;

  @NonNull
  public final CustomTextView contactInfo;

  @NonNull
  public final CustomTextView contactNumberInfo;

  @NonNull
  public final CustomTextView contactNumberLabel;

  @NonNull
  public final LinearLayout contactNumberLayout;

  @NonNull
  public final CustomTextView customerDescLabel;

  @NonNull
  public final CustomTextView customerInfo;

  @NonNull
  public final CustomTextView customerPartLabel;

  @NonNull
  public final CustomTextView customerRef;

  @NonNull
  public final CustomTextView customerRefLabel;

  @NonNull
  public final CustomTextView deliveryInfo;

  @NonNull
  public final CustomTextView descInfo;

  @NonNull
  public final CustomTextView frameInfo;

  @NonNull
  public final CustomTextView frameLabel;

  /**
   * The only ImageView among the bound children, looked up like the rest, so the layout must
   * contain it for bind to succeed.
   */
  @NonNull
  public final ImageView imageView3Words;

  @NonNull
  public final CustomTextView internalInfo;

  @NonNull
  public final LinearLayout layout3Words;

  @NonNull
  public final CustomTextView mainNumberInfo;

  @NonNull
  public final CustomTextView mainNumberLabel;

  @NonNull
  public final LinearLayout mainNumberLayout;

  @NonNull
  public final CustomTextView manufacturerInfo;

  @NonNull
  public final CustomTextView mobileNumberInfo;

  @NonNull
  public final CustomTextView mobileNumberLabel;

  @NonNull
  public final LinearLayout mobileNumberLayout;

  @NonNull
  public final CustomTextView orderInfo;

  /**
   * The only ScrollView field; like every other field here it is required, not optional, so
   * removing it from the layout makes every bind call throw.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final CustomTextView serialInfo;

  @NonNull
  public final CustomTextView serialLabel;

  /**
   * The numbered text views are bound and checked exactly like the named ones, so each must stay
   * in the layout even if no caller reads it.
   */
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
  public final CustomTextView textView3Words;

  /**
   * Private, so bind is the only way to build an instance; since bind passes only views whose
   * lookup returned non-null, every field here is non-null for the object's whole life.
   */
  private ActivityJobInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ContactLinear, @NonNull CustomTextView additionalInfo,
      @NonNull CustomTextView addressInfo, @NonNull CustomTextView auxilaryInfo,
      @NonNull CustomTextView contactInfo, @NonNull CustomTextView contactNumberInfo,
      @NonNull CustomTextView contactNumberLabel, @NonNull LinearLayout contactNumberLayout,
      @NonNull CustomTextView customerDescLabel, @NonNull CustomTextView customerInfo,
      @NonNull CustomTextView customerPartLabel, @NonNull CustomTextView customerRef,
      @NonNull CustomTextView customerRefLabel, @NonNull CustomTextView deliveryInfo,
      @NonNull CustomTextView descInfo, @NonNull CustomTextView frameInfo,
      @NonNull CustomTextView frameLabel, @NonNull ImageView imageView3Words,
      @NonNull CustomTextView internalInfo, @NonNull LinearLayout layout3Words,
      @NonNull CustomTextView mainNumberInfo, @NonNull CustomTextView mainNumberLabel,
      @NonNull LinearLayout mainNumberLayout, @NonNull CustomTextView manufacturerInfo,
      @NonNull CustomTextView mobileNumberInfo, @NonNull CustomTextView mobileNumberLabel,
      @NonNull LinearLayout mobileNumberLayout, @NonNull CustomTextView orderInfo,
      @NonNull ScrollView scrollView3, @NonNull CustomTextView serialInfo,
      @NonNull CustomTextView serialLabel, @NonNull CustomTextView textView11,
      @NonNull CustomTextView textView13, @NonNull CustomTextView textView15,
      @NonNull CustomTextView textView19, @NonNull CustomTextView textView25,
      @NonNull CustomTextView textView27, @NonNull CustomTextView textView29,
      @NonNull CustomTextView textView31, @NonNull CustomTextView textView3Words) {
    this.rootView = rootView;
    this.ContactLinear = ContactLinear;
    this.additionalInfo = additionalInfo;
    this.addressInfo = addressInfo;
    this.auxilaryInfo = auxilaryInfo;
    this.contactInfo = contactInfo;
    this.contactNumberInfo = contactNumberInfo;
    this.contactNumberLabel = contactNumberLabel;
    this.contactNumberLayout = contactNumberLayout;
    this.customerDescLabel = customerDescLabel;
    this.customerInfo = customerInfo;
    this.customerPartLabel = customerPartLabel;
    this.customerRef = customerRef;
    this.customerRefLabel = customerRefLabel;
    this.deliveryInfo = deliveryInfo;
    this.descInfo = descInfo;
    this.frameInfo = frameInfo;
    this.frameLabel = frameLabel;
    this.imageView3Words = imageView3Words;
    this.internalInfo = internalInfo;
    this.layout3Words = layout3Words;
    this.mainNumberInfo = mainNumberInfo;
    this.mainNumberLabel = mainNumberLabel;
    this.mainNumberLayout = mainNumberLayout;
    this.manufacturerInfo = manufacturerInfo;
    this.mobileNumberInfo = mobileNumberInfo;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobileNumberLayout = mobileNumberLayout;
    this.orderInfo = orderInfo;
    this.scrollView3 = scrollView3;
    this.serialInfo = serialInfo;
    this.serialLabel = serialLabel;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView3Words = textView3Words;
  }

  /**
   * Required by ViewBinding, and narrowed to RelativeLayout so callers can use the root's concrete
   * type without casting; it is typically what gets passed to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent, such as an activity. It inflates detached,
   * and with no parent the root's own layout parameters from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityJobInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView.
   * With false, parent only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller wants attaching. With attachToRoot true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root,
    // so attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_job_info, parent, false);
    // Adding the view before bind means the view is already in the parent when a missing id makes
    // bind throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so any missing or mistyped view surfaces from bind in the same
    // way.
    return bind(root);
  }

  /**
   * Each of the forty children is checked in field order. The first lookup that returns null skips
   * everything after it and ends in the exception below, so at most one missing id is ever
   * reported.
   */
  @NonNull
  public static ActivityJobInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block has a return as its last statement, so the code after the block runs only
    // when a break jumps out of it. This lets one throw at the end serve every failed lookup.
    missingId: {
      // id is reassigned before each lookup, not after, so when a break fires it still holds the
      // failing id. Example: if ContactLinear and additionalInfo are found but addressInfo is not,
      // the break in the third check leaves id equal to R.id.addressInfo, and the message names
      // addressInfo.
      id = R.id.ContactLinear;
      // findChildViewById is generic in its return type, so the assigned variable's type decides
      // the cast. A view that exists under this id but is not a LinearLayout throws a
      // ClassCastException, not the missing-view error.
      LinearLayout ContactLinear = ViewBindings.findChildViewById(rootView, id);
      if (ContactLinear == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      CustomTextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.addressInfo;
      CustomTextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.auxilaryInfo;
      CustomTextView auxilaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (auxilaryInfo == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      CustomTextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contactNumberInfo;
      CustomTextView contactNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberInfo == null) {
        break missingId;
      }

      id = R.id.contactNumberLabel;
      CustomTextView contactNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberLabel == null) {
        break missingId;
      }

      id = R.id.contactNumberLayout;
      LinearLayout contactNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberLayout == null) {
        break missingId;
      }

      id = R.id.customerDescLabel;
      CustomTextView customerDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerDescLabel == null) {
        break missingId;
      }

      id = R.id.customerInfo;
      CustomTextView customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }

      id = R.id.customerPartLabel;
      CustomTextView customerPartLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerPartLabel == null) {
        break missingId;
      }

      id = R.id.customerRef;
      CustomTextView customerRef = ViewBindings.findChildViewById(rootView, id);
      if (customerRef == null) {
        break missingId;
      }

      id = R.id.customerRefLabel;
      CustomTextView customerRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerRefLabel == null) {
        break missingId;
      }

      id = R.id.deliveryInfo;
      CustomTextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.descInfo;
      CustomTextView descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.frameInfo;
      CustomTextView frameInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.frameLabel;
      CustomTextView frameLabel = ViewBindings.findChildViewById(rootView, id);
      if (frameLabel == null) {
        break missingId;
      }

      // The single lookup typed as ImageView; a text view left under this id would be caught by
      // the cast, not by the null check.
      id = R.id.imageView3Words;
      ImageView imageView3Words = ViewBindings.findChildViewById(rootView, id);
      if (imageView3Words == null) {
        break missingId;
      }

      id = R.id.internalInfo;
      CustomTextView internalInfo = ViewBindings.findChildViewById(rootView, id);
      if (internalInfo == null) {
        break missingId;
      }

      id = R.id.layout3Words;
      LinearLayout layout3Words = ViewBindings.findChildViewById(rootView, id);
      if (layout3Words == null) {
        break missingId;
      }

      id = R.id.mainNumberInfo;
      CustomTextView mainNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainNumberInfo == null) {
        break missingId;
      }

      id = R.id.mainNumberLabel;
      CustomTextView mainNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainNumberLabel == null) {
        break missingId;
      }

      id = R.id.mainNumberLayout;
      LinearLayout mainNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNumberLayout == null) {
        break missingId;
      }

      id = R.id.manufacturerInfo;
      CustomTextView manufacturerInfo = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerInfo == null) {
        break missingId;
      }

      id = R.id.mobileNumberInfo;
      CustomTextView mobileNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInfo == null) {
        break missingId;
      }

      id = R.id.mobileNumberLabel;
      CustomTextView mobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      LinearLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      CustomTextView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      // The ScrollView lookup is no different from the others: the binding does not care whether
      // the other views sit inside it, as long as rootView finds them by id.
      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.serialInfo;
      CustomTextView serialInfo = ViewBindings.findChildViewById(rootView, id);
      if (serialInfo == null) {
        break missingId;
      }

      id = R.id.serialLabel;
      CustomTextView serialLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialLabel == null) {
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

      // Last check. Reaching the return below proves all forty lookups returned non-null, which
      // the constructor's NonNull parameters depend on.
      id = R.id.textView3Words;
      CustomTextView textView3Words = ViewBindings.findChildViewById(rootView, id);
      if (textView3Words == null) {
        break missingId;
      }

      // The root cast is made only after every child is found, so a wrongly typed root shows up
      // only once the children are all present.
      return new ActivityJobInfoBinding((RelativeLayout) rootView, ContactLinear, additionalInfo,
          addressInfo, auxilaryInfo, contactInfo, contactNumberInfo, contactNumberLabel,
          contactNumberLayout, customerDescLabel, customerInfo, customerPartLabel, customerRef,
          customerRefLabel, deliveryInfo, descInfo, frameInfo, frameLabel, imageView3Words,
          internalInfo, layout3Words, mainNumberInfo, mainNumberLabel, mainNumberLayout,
          manufacturerInfo, mobileNumberInfo, mobileNumberLabel, mobileNumberLayout, orderInfo,
          scrollView3, serialInfo, serialLabel, textView11, textView13, textView15, textView19,
          textView25, textView27, textView29, textView31, textView3Words);
    }
    // getResourceName turns the numeric id into its full resource name, made of package, type and
    // entry, so the message names the missing view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a checked exception, so callers of bind and
    // inflate need no try block. A layout missing any required view fails the first time it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
