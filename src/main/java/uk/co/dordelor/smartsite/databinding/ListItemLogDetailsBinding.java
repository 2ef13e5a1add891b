/*
 * Binds a list_item_log_details row holding three text views, each paired with a Label view.
 * inflate creates the row and passes it to bind, which looks up the six children in order. bind
 * builds the binding only when all six are found and otherwise throws naming the first missing id.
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

public final class ListItemLogDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView details;

  @NonNull
  public final CustomTextView detailsLabel;

  @NonNull
  public final CustomTextView jobNo;

  @NonNull
  public final CustomTextView jobNoLabel;

  @NonNull
  public final CustomTextView startTime;

  @NonNull
  public final CustomTextView startTimeLabel;

  /**
   * Called only by bind after all six lookups succeed, so no field is null.
   */
  private ListItemLogDetailsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CustomTextView details, @NonNull CustomTextView detailsLabel,
                                    @NonNull CustomTextView jobNo, @NonNull CustomTextView jobNoLabel,
                                    @NonNull CustomTextView startTime, @NonNull CustomTextView startTimeLabel) {
    this.rootView = rootView;
    this.details = details;
    this.detailsLabel = detailsLabel;
    this.jobNo = jobNo;
    this.jobNoLabel = jobNoLabel;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is neither attached nor given parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws when addView is called.
   */
  @NonNull
  public static ListItemLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the row's own top view, as bind requires.
    View root = inflater.inflate(R.layout.list_item_log_details, parent, false);
    if (attachToParent) {
      // Added before binding, so a failed bind leaves the row attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If details is found but jobNoLabel is absent, the block is left with id equal to
   * R.id.jobNoLabel and that name appears in the exception.
   */
  @NonNull
  public static ListItemLogDetailsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.details;
      CustomTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      CustomTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.jobNo;
      CustomTextView jobNo = ViewBindings.findChildViewById(rootView, id);
      if (jobNo == null) {
        break missingId;
      }

      id = R.id.jobNoLabel;
      CustomTextView jobNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobNoLabel == null) {
        break missingId;
      }

      id = R.id.startTime;
      CustomTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeLabel;
      CustomTextView startTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the row's root is not a ConstraintLayout.
      return new ListItemLogDetailsBinding((ConstraintLayout) rootView, details, detailsLabel,
          jobNo, jobNoLabel, startTime, startTimeLabel);
    }
    // Only a break reaches this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
