/*
 * Wraps the service checklist row layout and gives typed access to its question text, its comment
 * field and a radio group holding three outcome buttons. Both inflate overloads inflate the layout
 * and pass the result to bind; callers that already hold an inflated view can call bind directly.
 * bind looks up each required child by id. It either builds the binding from the views it found or
 * throws an exception naming the first id it could not find, so every public field is set once and
 * is never null afterwards.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ServiceChecklistRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText comments;

  @NonNull
  public final RadioGroup outcome;

  @NonNull
  public final RadioButton outcome0;

  @NonNull
  public final RadioButton outcome1;

  @NonNull
  public final RadioButton outcome2;

  @NonNull
  public final CustomTextView question;

  /**
   * Private so that the only way to get an instance is through bind, after every child view has
   * been found.
   */
  private ServiceChecklistRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText comments, @NonNull RadioGroup outcome,
      @NonNull RadioButton outcome0, @NonNull RadioButton outcome1, @NonNull RadioButton outcome2,
      @NonNull CustomTextView question) {
    this.rootView = rootView;
    this.comments = comments;
    this.outcome = outcome;
    this.outcome0 = outcome0;
    this.outcome1 = outcome1;
    this.outcome2 = outcome2;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChecklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated with no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChecklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params. The view is then added by hand when attachToParent is true, and that case needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.service_checklist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChecklistRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found. The lookups run in a fixed order, so when several views are missing only the
    // first one is reported.
    missingId: {
      id = R.id.comments;
      CustomEditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.outcome;
      RadioGroup outcome = ViewBindings.findChildViewById(rootView, id);
      if (outcome == null) {
        break missingId;
      }

      id = R.id.outcome0;
      RadioButton outcome0 = ViewBindings.findChildViewById(rootView, id);
      if (outcome0 == null) {
        break missingId;
      }

      id = R.id.outcome1;
      RadioButton outcome1 = ViewBindings.findChildViewById(rootView, id);
      if (outcome1 == null) {
        break missingId;
      }

      id = R.id.outcome2;
      RadioButton outcome2 = ViewBindings.findChildViewById(rootView, id);
      if (outcome2 == null) {
        break missingId;
      }

      id = R.id.question;
      CustomTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ServiceChecklistRowBinding((LinearLayout) rootView, comments, outcome, outcome0,
          outcome1, outcome2, question);
    }
    // Reached only through a break. This turns the numeric id into its full resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
