/*
 * Binds the dialog_enter_time layout: an EditText, editTextTime, and a TextView, textMins, under a
 * ConstraintLayout root. inflate builds the tree, bind checks editTextTime first and textMins
 * second, and the private constructor stores both, so a returned binding never holds a null field.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class DialogEnterTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the cast in bind requires the layout's view under this id to be an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText editTextTime;

  @NonNull
  public final TextView textMins;

  private DialogEnterTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextTime, @NonNull TextView textMins) {
    this.rootView = rootView;
    this.editTextTime = editTextTime;
    this.textMins = textMins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's top view; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_enter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both views are missing, only editTextTime is reported, because its lookup runs first and
    // breaks before textMins is tried.
    missingId: {
      id = R.id.editTextTime;
      EditText editTextTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTime == null) {
        break missingId;
      }

      id = R.id.textMins;
      TextView textMins = ViewBindings.findChildViewById(rootView, id);
      if (textMins == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast with ClassCastException.
      return new DialogEnterTimeBinding((ConstraintLayout) rootView, editTextTime, textMins);
    }
    // Resolves the failing id to its package:type/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
