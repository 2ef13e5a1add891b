/*
 * Binds the two children of the activity_job_assets layout, a RecyclerView and a TextView, to
 * final fields under a RelativeLayout root. It follows the same inflate-then-bind path as the
 * job-add binding: inflate always ends in bind, and bind either finds both IDs and builds the
 * object or throws.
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

public final class ActivityJobAssetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final TextView tvEmptyJob;

  private ActivityJobAssetsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvJobs,
      @NonNull TextView tvEmptyJob) {
    this.rootView = rootView;
    this.rvJobs = rvJobs;
    this.tvEmptyJob = tvEmptyJob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobAssetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvJobs is looked up first, so when both IDs are absent the error names rvJobs.
      id = R.id.rvJobs;
      RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvJobs == null) {
        break missingId;
      }

      id = R.id.tvEmptyJob;
      TextView tvEmptyJob = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyJob == null) {
        break missingId;
      }

      return new ActivityJobAssetsBinding((RelativeLayout) rootView, rvJobs, tvEmptyJob);
    }
    // id still holds whichever lookup returned null when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
