/*
 * Holds typed references to a row layout made of a title, a second text view named txtWhoInfo, and
 * edit and delete image buttons under a LinearLayout root. Inflating goes through inflate, which
 * then calls bind. bind resolves the four children in a fixed order and constructs the binding
 * only if all of them exist; otherwise it throws, naming the first id it could not resolve.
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

public final class SingleeditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final CustomTextView lineTitle;

  @NonNull
  public final CustomTextView txtWhoInfo;

  /**
   * Private; all four views arrive non-null from bind.
   */
  private SingleeditableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull ImageButton editButton,
      @NonNull CustomTextView lineTitle, @NonNull CustomTextView txtWhoInfo) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.lineTitle = lineTitle;
    this.txtWhoInfo = txtWhoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleeditableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleeditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches the view here; it is added to parent separately when attachToParent
    // is true, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.singleeditable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleeditableBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and reaches the throw, with id still
    // set to the lookup that failed.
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

      // Checked last, so if it and an earlier view are both missing, the earlier id is the one
      // reported.
      id = R.id.txtWhoInfo;
      CustomTextView txtWhoInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtWhoInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SingleeditableBinding((LinearLayout) rootView, deleteButton, editButton,
          lineTitle, txtWhoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
