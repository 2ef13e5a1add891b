/*
 * Binds the row_job_checklist_info_select layout, holding its LinearLayout root, an ImageView
 * caret and one CustomTextView title. An instance comes from inflate or bind, and bind only
 * returns once both children are found.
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

public final class RowJobChecklistInfoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caretImage;

  @NonNull
  public final CustomTextView jobChecklistTitle;

  private RowJobChecklistInfoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView caretImage, @NonNull CustomTextView jobChecklistTitle) {
    this.rootView = rootView;
    this.caretImage = caretImage;
    this.jobChecklistTitle = jobChecklistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJobChecklistInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the parent only lends layout parameters, and
   * addView runs here when attachToParent is true. That call needs a non-null parent.
   */
  @NonNull
  public static RowJobChecklistInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_job_checklist_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJobChecklistInfoSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // caretImage is checked before jobChecklistTitle, so if both are missing the message names
    // caretImage.
    missingId: {
      id = R.id.caretImage;
      ImageView caretImage = ViewBindings.findChildViewById(rootView, id);
      if (caretImage == null) {
        break missingId;
      }

      id = R.id.jobChecklistTitle;
      CustomTextView jobChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobChecklistTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new RowJobChecklistInfoSelectBinding((LinearLayout) rootView, caretImage,
          jobChecklistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
