/*
 * Binds the row_job_checklist_info layout, holding its LinearLayout root, one ImageView and six
 * CustomTextView children in final fields. Callers get an instance from inflate or from bind on a
 * view they already have, and both routes end in bind. bind resolves every child or throws, so no
 * child field of a returned binding is null. Because the fields are final, a binding stays tied to
 * the views found when it was built.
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

public final class RowJobChecklistInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caretImage;

  @NonNull
  public final CustomTextView failCount;

  @NonNull
  public final CustomTextView jobChecklistCompletedStatus;

  @NonNull
  public final CustomTextView jobChecklistTitle;

  @NonNull
  public final CustomTextView jobChecklistUpdated;

  @NonNull
  public final CustomTextView naCount;

  @NonNull
  public final CustomTextView passCount;

  private RowJobChecklistInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView caretImage, @NonNull CustomTextView failCount,
      @NonNull CustomTextView jobChecklistCompletedStatus,
      @NonNull CustomTextView jobChecklistTitle, @NonNull CustomTextView jobChecklistUpdated,
      @NonNull CustomTextView naCount, @NonNull CustomTextView passCount) {
    this.rootView = rootView;
    this.caretImage = caretImage;
    this.failCount = failCount;
    this.jobChecklistCompletedStatus = jobChecklistCompletedStatus;
    this.jobChecklistTitle = jobChecklistTitle;
    this.jobChecklistUpdated = jobChecklistUpdated;
    this.naCount = naCount;
    this.passCount = passCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the layout_ attributes on the layout's root
   * are not turned into layout parameters.
   */
  @NonNull
  public static RowJobChecklistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets its layout parameters, and the view is added
   * separately when attachToParent is set. attachToParent true with a null parent throws at
   * addView.
   */
  @NonNull
  public static RowJobChecklistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_job_checklist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJobChecklistInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The seven lookups run in this fixed order, so when several children are missing the
    // exception names the first one in the list. For example, with failCount and naCount both
    // absent, the message reports failCount.
    missingId: {
      id = R.id.caretImage;
      ImageView caretImage = ViewBindings.findChildViewById(rootView, id);
      if (caretImage == null) {
        break missingId;
      }

      id = R.id.failCount;
      CustomTextView failCount = ViewBindings.findChildViewById(rootView, id);
      if (failCount == null) {
        break missingId;
      }

      id = R.id.jobChecklistCompletedStatus;
      CustomTextView jobChecklistCompletedStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobChecklistCompletedStatus == null) {
        break missingId;
      }

      id = R.id.jobChecklistTitle;
      CustomTextView jobChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobChecklistTitle == null) {
        break missingId;
      }

      id = R.id.jobChecklistUpdated;
      CustomTextView jobChecklistUpdated = ViewBindings.findChildViewById(rootView, id);
      if (jobChecklistUpdated == null) {
        break missingId;
      }

      id = R.id.naCount;
      CustomTextView naCount = ViewBindings.findChildViewById(rootView, id);
      if (naCount == null) {
        break missingId;
      }

      id = R.id.passCount;
      CustomTextView passCount = ViewBindings.findChildViewById(rootView, id);
      if (passCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new RowJobChecklistInfoBinding((LinearLayout) rootView, caretImage, failCount,
          jobChecklistCompletedStatus, jobChecklistTitle, jobChecklistUpdated, naCount, passCount);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, and the failure
    // is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
