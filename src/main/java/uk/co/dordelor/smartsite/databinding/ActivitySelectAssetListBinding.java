/*
 * Binds the activity_select_asset_list layout to a RecyclerView and a TextView, both required. The
 * inflate overloads build the layout and pass its root to bind. bind checks the two children in
 * order, returning the binding when both are present and otherwise throwing a NullPointerException
 * that names the first missing ID.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivitySelectAssetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSelectAssets;

  @NonNull
  public final TextView tvEmptyAssets;

  private ActivitySelectAssetListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSelectAssets, @NonNull TextView tvEmptyAssets) {
    this.rootView = rootView;
    this.rvSelectAssets = rvSelectAssets;
    this.tvEmptyAssets = tvEmptyAssets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not the parent, so bind receives
    // the view it expects. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_asset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAssetListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rvSelectAssets;
      RecyclerView rvSelectAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectAssets == null) {
        break missingId;
      }

      id = R.id.tvEmptyAssets;
      // The empty-state TextView is required too, so a layout without it fails here even when
      // rvSelectAssets was found.
      TextView tvEmptyAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAssets == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivitySelectAssetListBinding((RelativeLayout) rootView, rvSelectAssets,
          tvEmptyAssets);
    }
    // id holds the ID of the failed lookup, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
