/*
 * Binds the activity_picture_grid layout to a RelativeLayout root and the GridView inside it.
 * inflate creates the view tree and passes it to bind. bind finds the grid by ID and throws a
 * NullPointerException naming that ID if the grid is missing, so a returned binding always holds a
 * usable pictureGrid.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivityPictureGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView pictureGrid;

  private ActivityPictureGridBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView pictureGrid) {
    this.rootView = rootView;
    this.pictureGrid = pictureGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout is only measured against parent. Attaching is a separate
    // step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureGridBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.pictureGrid;
      // Returns null when no descendant of rootView has this ID, which sends control to the error
      // path.
      GridView pictureGrid = ViewBindings.findChildViewById(rootView, id);
      if (pictureGrid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivityPictureGridBinding((RelativeLayout) rootView, pictureGrid);
    }
    // The message carries the resource name of the absent view rather than its bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
