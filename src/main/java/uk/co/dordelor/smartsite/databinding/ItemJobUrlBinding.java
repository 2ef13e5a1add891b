/*
 * Binds the item_job_url layout, a LinearLayout holding one TextView, to a typed field. inflate
 * builds the view and calls bind, which looks up that single child and throws at once if it is
 * absent.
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

public final class ItemJobUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  private ItemJobUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params. Attaching is left to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobUrlBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block. The check throws straight away, and the
    // message ends with id/itemTitle.
    int id = R.id.itemTitle;
    TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemJobUrlBinding((LinearLayout) rootView, itemTitle);
  }
}
