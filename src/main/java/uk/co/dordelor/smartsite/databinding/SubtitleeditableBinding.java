/*
 * Binds a LinearLayout row containing a title, a subtitle, and edit and delete image buttons, and
 * exposes all four as public final fields. Every inflate path ends in bind, which resolves the
 * children one by one. bind returns a complete binding or throws, naming the first missing id, so
 * no field is ever left null.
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

public final class SubtitleeditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final CustomTextView lineTitle;

  @NonNull
  public final CustomTextView subtitle;

  /**
   * Private so that instances exist only once bind has confirmed every view.
   */
  private SubtitleeditableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull ImageButton editButton,
      @NonNull CustomTextView lineTitle, @NonNull CustomTextView subtitle) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.lineTitle = lineTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleeditableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleeditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. attachToParent instead triggers a manual addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.subtitleeditable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleeditableBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break jumps past the return to the throw, leaving id set to the view
    // that failed.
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

      // Last in the order, so it is reported only when all three earlier views were found.
      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SubtitleeditableBinding((LinearLayout) rootView, deleteButton, editButton,
          lineTitle, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
