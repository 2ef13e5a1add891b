/*
 * Binds one row of an asset picker. It holds a tick ImageView and seven plain TextViews for asset
 * number, customer reference, location, manufacturer, serial, tag and type, inside a LinearLayout
 * root. inflate builds R.layout.list_item_select_asset and passes it to bind. bind resolves every
 * child in declaration order and throws on the first missing one, so the fields a caller reads are
 * never null. Unlike the ConstraintLayout rows, no field repeats the root; it is reached only
 * through getRoot.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ListItemSelectAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text child. Its image is left as the layout defines it, and showing or hiding the
   * tick is up to the caller.
   */
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvAssetNo;

  @NonNull
  public final TextView tvCusRef;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  /**
   * Private; it is reached only through bind, after all eight lookups have returned views.
   */
  private ListItemSelectAssetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
      @NonNull TextView tvAssetNo, @NonNull TextView tvCusRef, @NonNull TextView tvLocation,
      @NonNull TextView tvManufacturer, @NonNull TextView tvSerial, @NonNull TextView tvTag,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvAssetNo = tvAssetNo;
    this.tvCusRef = tvCusRef;
    this.tvLocation = tvLocation;
    this.tvManufacturer = tvManufacturer;
    this.tvSerial = tvSerial;
    this.tvTag = tvTag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes the layout parameters. attachToParent then adds the
    // row by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_select_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Any other root type fails at the final cast with
   * ClassCastException.
   */
  @NonNull
  public static ListItemSelectAssetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A break leaves id on the failing lookup. Example: ivTick and tvAssetNo are found but
    // tvCusRef is missing, so the message names tvCusRef and the five remaining lookups are
    // skipped.
    missingId: {
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvAssetNo;
      // These are plain TextViews, so a view with this id must be a TextView or a subclass of it,
      // otherwise the assignment throws ClassCastException.
      TextView tvAssetNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetNo == null) {
        break missingId;
      }

      id = R.id.tvCusRef;
      TextView tvCusRef = ViewBindings.findChildViewById(rootView, id);
      if (tvCusRef == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ListItemSelectAssetBinding((LinearLayout) rootView, ivTick, tvAssetNo, tvCusRef,
          tvLocation, tvManufacturer, tvSerial, tvTag, tvType);
    }
    // The resource name replaces the numeric id in the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
