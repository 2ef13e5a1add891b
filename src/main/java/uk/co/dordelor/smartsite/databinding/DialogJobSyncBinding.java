/*
 * Binds the dialog_job_sync layout: two CustomTextViews, dialogMessage and dialogTitle, under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds both by id in
 * that order, then builds the instance through the private constructor. A missing view ends
 * binding with a NullPointerException naming its id.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class DialogJobSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dialogMessage;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * Both views share one type, so swapping the two arguments would compile and silently bind each
   * field to the other view.
   */
  private DialogJobSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dialogMessage, @NonNull CustomTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_job_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobSyncBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // dialogMessage is checked first, so if both views are absent the error names dialogMessage
    // and dialogTitle is never looked up.
    missingId: {
      id = R.id.dialogMessage;
      CustomTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root other than a ConstraintLayout throws
      // ClassCastException here.
      return new DialogJobSyncBinding((ConstraintLayout) rootView, dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
