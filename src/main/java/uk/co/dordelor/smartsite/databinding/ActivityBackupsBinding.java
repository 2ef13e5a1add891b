/*
 * Binds the activity_backups layout, whose only required view is a RecyclerView under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which throws a
 * NullPointerException naming the ID if the list is absent.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivityBackupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView backupsRecyclerView;

  private ActivityBackupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView backupsRecyclerView) {
    this.rootView = rootView;
    this.backupsRecyclerView = backupsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the layout's own view; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block. id is set once and serves both the lookup
    // and the error message.
    int id = R.id.backupsRecyclerView;
    RecyclerView backupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (backupsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the list was found. The cast throws ClassCastException if rootView is not
    // a ConstraintLayout.
    return new ActivityBackupsBinding((ConstraintLayout) rootView, backupsRecyclerView);
  }
}
