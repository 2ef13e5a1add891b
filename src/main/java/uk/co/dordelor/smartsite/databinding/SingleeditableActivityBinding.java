/*
 * Binds a layout with a title text view and edit and delete image buttons on a LinearLayout root,
 * and exposes each as a public final field. Both inflate overloads inflate the layout and hand the
 * root to bind. bind checks the three children in order and throws, naming the first missing id,
 * if any lookup returns null.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class SingleeditableActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final CustomTextView lineTitle;

  /**
   * Only bind calls this, once all three views are known to be non-null.
   */
  private SingleeditableActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull ImageButton editButton,
      @NonNull CustomTextView lineTitle) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.lineTitle = lineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleeditableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleeditableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The view is attached afterwards only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.singleeditable_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleeditableActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id pointing at the view
    // that was missing.
    missingId: {
      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      CustomTextView lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout.
      return new SingleeditableActivityBinding((LinearLayout) rootView, deleteButton, editButton,
          lineTitle);
    }
    // Runs only when a lookup failed, and reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
