/*
 * Binds the activity_picture_list layout to a RelativeLayout root holding a sync button and a
 * RecyclerView for pictures. inflate creates the view tree and forwards it to bind. bind looks up
 * btSync first and rvPictures second. It returns a binding only when both are found, so callers
 * can use either field without null checks.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivityPictureListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSync;

  @NonNull
  public final RecyclerView rvPictures;

  private ActivityPictureListBinding(@NonNull RelativeLayout rootView, @NonNull Button btSync,
      @NonNull RecyclerView rvPictures) {
    this.rootView = rootView;
    this.btSync = btSync;
    this.rvPictures = rvPictures;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters. The view is attached below solely when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // The first failed lookup leaves its ID in id. If both views are absent, R.id.btSync is the
    // one reported because it is checked first.
    missingId: {
      id = R.id.btSync;
      Button btSync = ViewBindings.findChildViewById(rootView, id);
      if (btSync == null) {
        break missingId;
      }

      id = R.id.rvPictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root type raises ClassCastException
      // instead of the missing-view error.
      return new ActivityPictureListBinding((RelativeLayout) rootView, btSync, rvPictures);
    }
    // The numeric ID from the failed lookup becomes a readable resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
