/*
 * Wraps the inflated actionbar layout in an object whose final fields point straight at its views:
 * a LinearLayout root, two CustomTextView children and an ImageView. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves every child before the private constructor
 * runs, so a returned instance never has a null field, and a layout lacking one of the ids fails
 * at bind time.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView abTitle;

  /**
   * bind never looks this up by id; it fills the field with the root view itself, so this field
   * and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout actionbarLayout;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final CustomTextView subtitle;

  private ActionbarBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView abTitle,
      @NonNull LinearLayout actionbarLayout, @NonNull ImageView imageView12,
      @NonNull CustomTextView subtitle) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.actionbarLayout = actionbarLayout;
    this.imageView12 = imageView12;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // done in the next step. A true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.abTitle;
      CustomTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // The root doubles as actionbarLayout, so this cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout actionbarLayout = (LinearLayout) rootView;

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ActionbarBinding((LinearLayout) rootView, abTitle, actionbarLayout, imageView12,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
