/*
 * Binds a picture grid cell: a SquareImageView and a CustomTextView title inside a LinearLayout
 * root built from R.layout.picturegrid. inflate builds the layout and delegates to bind. bind
 * resolves both views or throws with the name of the first one missing.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.SquareImageView;

public final class PicturegridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final CustomTextView title;

  /**
   * Private; bind calls it only after both lookups return views.
   */
  private PicturegridBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView imageView,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturegridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturegridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below attaches the cell when asked
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.picturegrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, otherwise the cast at the return throws ClassCastException.
   */
  @NonNull
  public static PicturegridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // If imageView is missing, the break leaves id at R.id.imageView and title is never searched.
    missingId: {
      id = R.id.imageView;
      // The typed assignment requires the view with this id to be a SquareImageView, otherwise it
      // throws ClassCastException.
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PicturegridBinding((LinearLayout) rootView, imageView, title);
    }
    // The resource name, not the numeric id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
