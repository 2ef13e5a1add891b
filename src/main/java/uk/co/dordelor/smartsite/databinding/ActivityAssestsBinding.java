/*
 * Binds the activity_assests layout: two Buttons, a RecyclerView, a TextView and a LinearLayout
 * under a RelativeLayout root. inflate builds the layout and hands its root to bind. bind checks
 * each view by ID and either builds the holder or throws a NullPointerException naming the first
 * absent ID.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

/**
 * Fields are set once by the private constructor and never change.
 */
public final class ActivityAssestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSyncAssetAll;

  @NonNull
  public final Button btSyncAssetData;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final TextView tvEmptyAssets;

  @NonNull
  public final LinearLayout viewButton;

  /**
   * btSyncAssetAll and btSyncAssetData share the Button type, so swapping them in the call from
   * bind would compile but bind each button to the other's field.
   */
  private ActivityAssestsBinding(@NonNull RelativeLayout rootView, @NonNull Button btSyncAssetAll,
      @NonNull Button btSyncAssetData, @NonNull RecyclerView rvAssets,
      @NonNull TextView tvEmptyAssets, @NonNull LinearLayout viewButton) {
    this.rootView = rootView;
    this.btSyncAssetAll = btSyncAssetAll;
    this.btSyncAssetData = btSyncAssetData;
    this.rvAssets = rvAssets;
    this.tvEmptyAssets = tvEmptyAssets;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's RelativeLayout; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_assests, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssestsBinding bind(@NonNull View rootView) {
    // Example: if tvEmptyAssets is absent, the three lookups before it succeed, the break leaves
    // id equal to R.id.tvEmptyAssets, and viewButton is never looked up.
    int id;
    missingId: {
      id = R.id.btSyncAssetAll;
      Button btSyncAssetAll = ViewBindings.findChildViewById(rootView, id);
      if (btSyncAssetAll == null) {
        break missingId;
      }

      id = R.id.btSyncAssetData;
      Button btSyncAssetData = ViewBindings.findChildViewById(rootView, id);
      if (btSyncAssetData == null) {
        break missingId;
      }

      id = R.id.rvAssets;
      RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      id = R.id.tvEmptyAssets;
      TextView tvEmptyAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAssets == null) {
        break missingId;
      }

      id = R.id.viewButton;
      LinearLayout viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityAssestsBinding((RelativeLayout) rootView, btSyncAssetAll, btSyncAssetData,
          rvAssets, tvEmptyAssets, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
