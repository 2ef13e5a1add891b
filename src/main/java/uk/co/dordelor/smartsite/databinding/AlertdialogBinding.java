/*
 * Binds the alertdialog layout: inflate builds the tree, and bind looks up its one required child,
 * a CustomEditText with id enterTitle, under a LinearLayout root. If that child is absent, bind
 * throws NullPointerException carrying the id's resource name.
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

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.R;

public final class AlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText enterTitle;

  /**
   * Called only from bind, after enterTitle has been checked for null.
   */
  private AlertdialogBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText enterTitle) {
    this.rootView = rootView;
    this.enterTitle = enterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's top view; parent, when given, only supplies
    // LayoutParams, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.enterTitle;
      CustomEditText enterTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other root type throws
      // ClassCastException here even after the lookup succeeded.
      return new AlertdialogBinding((LinearLayout) rootView, enterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
