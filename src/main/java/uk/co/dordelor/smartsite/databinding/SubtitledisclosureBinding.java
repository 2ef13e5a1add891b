/*
 * Gives typed access to a LinearLayout row that holds a title, a subtitle and a disclosure image
 * button. The inflate overloads inflate the layout and then defer to bind. bind finds each child
 * by id, in order, and either returns a binding whose fields are all non-null or throws, naming
 * the first id that was missing.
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

public final class SubtitledisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton disclosure;

  @NonNull
  public final CustomTextView lineTitle;

  @NonNull
  public final CustomTextView subtitle;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private SubtitledisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton disclosure, @NonNull CustomTextView lineTitle,
      @NonNull CustomTextView subtitle) {
    this.rootView = rootView;
    this.disclosure = disclosure;
    this.lineTitle = lineTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitledisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitledisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching, when requested, is
    // done with addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.subtitledisclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitledisclosureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the throw below can name the view that broke out of
    // this block.
    missingId: {
      id = R.id.disclosure;
      ImageButton disclosure = ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      CustomTextView lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SubtitledisclosureBinding((LinearLayout) rootView, disclosure, lineTitle,
          subtitle);
    }
    // Only a failed lookup gets here; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
