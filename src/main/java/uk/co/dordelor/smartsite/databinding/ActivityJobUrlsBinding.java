/*
 * Gives typed access to the two child views of the job-URL layout, a RecyclerView and a TextView,
 * under a RelativeLayout root. inflate builds the tree from R.layout.activity_job_urls and passes
 * the root to bind, which throws with the name of the first ID not found.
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

public final class ActivityJobUrlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvJobURls;

  @NonNull
  public final TextView tvEmptyJobUrls;

  private ActivityJobUrlsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvJobURls, @NonNull TextView tvEmptyJobUrls) {
    this.rootView = rootView;
    this.rvJobURls = rvJobURls;
    this.tvEmptyJobUrls = tvEmptyJobUrls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_job_urls, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobUrlsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // rvJobURls is checked first, so if both views are absent, the message names rvJobURls.
    missingId: {
      id = R.id.rvJobURls;
      RecyclerView rvJobURls = ViewBindings.findChildViewById(rootView, id);
      if (rvJobURls == null) {
        break missingId;
      }

      id = R.id.tvEmptyJobUrls;
      TextView tvEmptyJobUrls = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyJobUrls == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityJobUrlsBinding((RelativeLayout) rootView, rvJobURls, tvEmptyJobUrls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
