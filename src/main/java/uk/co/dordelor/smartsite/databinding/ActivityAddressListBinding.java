/*
 * Binds the activity_address_list layout, whose RelativeLayout root holds a RecyclerView and a
 * CustomEditText. inflate builds the layout and passes its root to bind, which looks up both views
 * by ID and creates the holder only when both exist. Otherwise it throws a NullPointerException
 * naming the first absent ID, with the RecyclerView checked first.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final CustomEditText searchAddress;

  /**
   * Private, so each instance comes from bind with both views already found.
   */
  private ActivityAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull CustomEditText searchAddress) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.searchAddress = searchAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is always the layout's RelativeLayout. parent,
    // if given, only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressRecyclerView;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchAddress;
      CustomEditText searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root, otherwise
      // ClassCastException is thrown.
      return new ActivityAddressListBinding((RelativeLayout) rootView, addressRecyclerView,
          searchAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
