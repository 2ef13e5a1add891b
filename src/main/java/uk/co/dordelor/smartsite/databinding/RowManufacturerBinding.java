/*
 * Binds the row_manufacturer layout, whose one required child is a CustomTextView for the name, to
 * a final field alongside its LinearLayout root.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class RowManufacturerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView manufacturerName;

  private RowManufacturerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView manufacturerName) {
    this.rootView = rootView;
    this.manufacturerName = manufacturerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not applied as layout
   * parameters, and the view is not attached anywhere.
   */
  @NonNull
  public static RowManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_manufacturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManufacturerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // With a single lookup, manufacturerName's resource name is the only one the exception can
    // carry.
    missingId: {
      id = R.id.manufacturerName;
      CustomTextView manufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new RowManufacturerBinding((LinearLayout) rootView, manufacturerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
