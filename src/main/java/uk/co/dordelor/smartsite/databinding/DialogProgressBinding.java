/*
 * Binds the dialog_progress layout, a ConstraintLayout holding a message CustomTextView and a
 * ProgressBar, to final fields. inflate builds the view tree and hands its root to bind, and bind
 * can also be called directly on a root inflated by other code. The fields are assigned only in
 * the private constructor, after bind has found every child.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dialogMessage;

  @NonNull
  public final ProgressBar dialogProgress;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dialogMessage, @NonNull ProgressBar dialogProgress) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogProgress = dialogProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout params here. Attaching is done by the
    // next lines, so the same path serves both values of the flag.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when both views are absent the reported id is dialogMessage,
    // not dialogProgress.
    missingId: {
      id = R.id.dialogMessage;
      CustomTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogProgress;
      ProgressBar dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null views. The cast to
      // ConstraintLayout matches the root type that getRoot declares.
      return new DialogProgressBinding((ConstraintLayout) rootView, dialogMessage, dialogProgress);
    }
    // getResourceName gives "package:type/entry", so a missing progress bar ends the message with
    // "uk.co.dordelor.smartsite:id/dialogProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
