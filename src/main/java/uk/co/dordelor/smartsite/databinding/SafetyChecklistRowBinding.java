/*
 * Binds the safety_checklist_row layout, holding a CustomTextView question, an AppCompatSpinner of
 * options and a CustomEditText for comments under a LinearLayout root. Both inflate overloads end
 * in bind, which looks up all three children before it builds the binding.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class SafetyChecklistRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText comments;

  @NonNull
  public final AppCompatSpinner options;

  @NonNull
  public final CustomTextView question;

  private SafetyChecklistRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText comments, @NonNull AppCompatSpinner options,
      @NonNull CustomTextView question) {
    this.rootView = rootView;
    this.comments = comments;
    this.options = options;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyChecklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters only, because the inflater is told not to attach. The view
   * is added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SafetyChecklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_checklist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyChecklistRowBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The lookups run in the order comments, options, question. For example, with options and
    // question both missing, the message names options.
    missingId: {
      id = R.id.comments;
      CustomEditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.options;
      AppCompatSpinner options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.question;
      CustomTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException once all three
      // children are found.
      return new SafetyChecklistRowBinding((LinearLayout) rootView, comments, options, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
