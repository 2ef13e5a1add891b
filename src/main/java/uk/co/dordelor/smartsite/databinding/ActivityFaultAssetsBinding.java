/*
 * Binds the activity_fault_assets layout, exposing its fault-asset RecyclerView, save Button and
 * empty-state TextView as fields. Callers either use an inflate overload, which builds the view
 * tree and forwards its root to bind, or call bind directly on an existing view. bind resolves the
 * three children by id in a fixed order and throws on the first one missing, so every field of a
 * returned binding is non-null.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

@SuppressWarnings("ALL")
public final class ActivityFaultAssetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFaultAssets;

  @NonNull
  public final Button saveChangeButton;

  @NonNull
  public final TextView tvEmptyFaultAssets;

  private ActivityFaultAssetsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFaultAssets, @NonNull Button saveChangeButton,
      @NonNull TextView tvEmptyFaultAssets) {
    this.rootView = rootView;
    this.rvFaultAssets = rvFaultAssets;
    this.saveChangeButton = saveChangeButton;
    this.tvEmptyFaultAssets = tvEmptyFaultAssets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fault_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultAssetsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the shared throw; for example a
    // missing rvFaultAssets ends the search before saveChangeButton is tried.
    missingId: {
      id = R.id.rvFaultAssets;
      RecyclerView rvFaultAssets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFaultAssets == null) {
        break missingId;
      }

      id = R.id.saveChangeButton;
      Button saveChangeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveChangeButton == null) {
        break missingId;
      }

      id = R.id.tvEmptyFaultAssets;
      TextView tvEmptyFaultAssets = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFaultAssets == null) {
        break missingId;
      }

      // The root is cast unchecked, so a top element other than RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityFaultAssetsBinding((RelativeLayout) rootView, rvFaultAssets,
          saveChangeButton, tvEmptyFaultAssets);
    }
    // id names the lookup that failed, for example
    // "uk.co.dordelor.smartsite:id/saveChangeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
