/*
 * Binds the dialog_auto_sync layout, whose ConstraintLayout root must contain six required views:
 * five CustomTextViews and one ProgressBar. inflate creates the tree and delegates to bind, which
 * looks the views up in field order and stops at the first one missing. The private constructor
 * only stores what bind found, so every field of a returned binding is non-null.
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

public final class DialogAutoSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dialogMessage;

  /**
   * The only non-text view held. Because it is typed as ProgressBar, a different widget under this
   * id fails with ClassCastException during bind rather than being reported as missing.
   */
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final CustomTextView fullSync;

  @NonNull
  public final CustomTextView no;

  @NonNull
  public final CustomTextView syncData;

  @NonNull
  public final CustomTextView syncInfo;

  /**
   * Argument order matters: four CustomTextView parameters follow dialogProgress side by side, so
   * swapped arguments would compile and bind the wrong views.
   */
  private DialogAutoSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dialogMessage, @NonNull ProgressBar dialogProgress,
      @NonNull CustomTextView fullSync, @NonNull CustomTextView no, @NonNull CustomTextView syncData,
      @NonNull CustomTextView syncInfo) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogProgress = dialogProgress;
    this.fullSync = fullSync;
    this.no = no;
    this.syncData = syncData;
    this.syncInfo = syncInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's top view; if attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_auto_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoSyncBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if dialogMessage and dialogProgress are present but fullSync is absent, the break
    // leaves id as R.id.fullSync and no later lookup runs.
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

      id = R.id.fullSync;
      CustomTextView fullSync = ViewBindings.findChildViewById(rootView, id);
      if (fullSync == null) {
        break missingId;
      }

      id = R.id.no;
      CustomTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.syncData;
      CustomTextView syncData = ViewBindings.findChildViewById(rootView, id);
      if (syncData == null) {
        break missingId;
      }

      id = R.id.syncInfo;
      CustomTextView syncInfo = ViewBindings.findChildViewById(rootView, id);
      if (syncInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAutoSyncBinding((ConstraintLayout) rootView, dialogMessage, dialogProgress,
          fullSync, no, syncData, syncInfo);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
