/*
 * Holds the two TextViews of the header_item_fault_asset layout, a fault label and its description
 * inside a LinearLayout. inflate builds the views and then calls bind, and bind alone serves a
 * root inflated by other code. Only bind calls the private constructor, and only after both
 * lookups succeed.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class HeaderItemFaultAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderFault;

  @NonNull
  public final TextView tvHeaderFaultDesc;

  private HeaderItemFaultAssetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderFault, @NonNull TextView tvHeaderFaultDesc) {
    this.rootView = rootView;
    this.tvHeaderFault = tvHeaderFault;
    this.tvHeaderFaultDesc = tvHeaderFaultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemFaultAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemFaultAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens once, through the addView call below.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_item_fault_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemFaultAssetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvHeaderFault is checked first, so if it and tvHeaderFaultDesc are both absent, the error
    // names tvHeaderFault.
    missingId: {
      id = R.id.tvHeaderFault;
      TextView tvHeaderFault = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFault == null) {
        break missingId;
      }

      id = R.id.tvHeaderFaultDesc;
      TextView tvHeaderFaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFaultDesc == null) {
        break missingId;
      }

      return new HeaderItemFaultAssetBinding((LinearLayout) rootView, tvHeaderFault,
          tvHeaderFaultDesc);
    }
    // Turns the failing id into a name such as uk.co.dordelor.smartsite:id/tvHeaderFaultDesc for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
