/*
 * Wraps a two-line LinearLayout row, a title and a subtitle, both as typed text views. inflate
 * creates the layout and calls bind. bind looks up the two children and either returns a binding
 * with both set or throws, naming whichever id was missing first.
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

public final class SubtitlenodisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView lineTitle;

  @NonNull
  public final CustomTextView subtitle;

  /**
   * Only bind creates instances, and only after both lookups have succeeded.
   */
  private SubtitlenodisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView lineTitle, @NonNull CustomTextView subtitle) {
    this.rootView = rootView;
    this.lineTitle = lineTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitlenodisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitlenodisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached afterwards with addView when
    // asked, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.subtitlenodisclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitlenodisclosureBinding bind(@NonNull View rootView) {
    int id;
    // If lineTitle is missing, id stays at its id and subtitle is never looked up.
    missingId: {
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

      // The cast assumes a LinearLayout root.
      return new SubtitlenodisclosureBinding((LinearLayout) rootView, lineTitle, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
