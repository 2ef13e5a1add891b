/*
 * Binds the activity_record_time_add layout: a spinner, a multi-selection spinner, a record
 * button, the start and end text views with their time views, a dates container and three labels.
 * The inflate overloads build the layout and pass its root to bind. bind looks up all eleven
 * children in the order the fields are declared. It constructs the binding only when all are
 * present, and otherwise reports the first missing ID through a NullPointerException. Callers then
 * use the public fields to read or change these views.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.widget.MultiSpinner;

public final class ActivityRecordTimeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner activityRecord;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final CustomTextView endRecord;

  @NonNull
  public final CustomTextView endRecordTime;

  /**
   * Typed as the project's MultiSpinner, so the view under R.id.engSpinner must be that class. Any
   * other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final MultiSpinner engSpinner;

  @NonNull
  public final Button recordButton;

  @NonNull
  public final CustomTextView startRecord;

  @NonNull
  public final CustomTextView startRecordTime;

  @NonNull
  public final CustomTextView textView12;

  @NonNull
  public final CustomTextView textView14;

  @NonNull
  public final CustomTextView textView16;

  /**
   * Called only from bind once all eleven children have been found, so no field is ever null.
   */
  private ActivityRecordTimeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner activityRecord, @NonNull LinearLayout datesLayout,
      @NonNull CustomTextView endRecord, @NonNull CustomTextView endRecordTime,
      @NonNull MultiSpinner engSpinner, @NonNull Button recordButton,
      @NonNull CustomTextView startRecord, @NonNull CustomTextView startRecordTime,
      @NonNull CustomTextView textView12, @NonNull CustomTextView textView14,
      @NonNull CustomTextView textView16) {
    this.rootView = rootView;
    this.activityRecord = activityRecord;
    this.datesLayout = datesLayout;
    this.endRecord = endRecord;
    this.endRecordTime = endRecordTime;
    this.engSpinner = engSpinner;
    this.recordButton = recordButton;
    this.startRecord = startRecord;
    this.startRecordTime = startRecordTime;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root here. The actual attach, if
    // requested, happens in the next step so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_record_time_add, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordTimeAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups go in declaration order, so with several views missing the exception names the
      // earliest one.
      id = R.id.activityRecord;
      Spinner activityRecord = ViewBindings.findChildViewById(rootView, id);
      if (activityRecord == null) {
        break missingId;
      }

      id = R.id.datesLayout;
      LinearLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = R.id.endRecord;
      CustomTextView endRecord = ViewBindings.findChildViewById(rootView, id);
      if (endRecord == null) {
        break missingId;
      }

      id = R.id.endRecordTime;
      CustomTextView endRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (endRecordTime == null) {
        break missingId;
      }

      id = R.id.engSpinner;
      // Example: if all views up to datesLayout, endRecord and endRecordTime are found but
      // engSpinner is absent, the block breaks here and the message names R.id.engSpinner.
      MultiSpinner engSpinner = ViewBindings.findChildViewById(rootView, id);
      if (engSpinner == null) {
        break missingId;
      }

      id = R.id.recordButton;
      Button recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.startRecord;
      CustomTextView startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.startRecordTime;
      CustomTextView startRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (startRecordTime == null) {
        break missingId;
      }

      id = R.id.textView12;
      CustomTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      CustomTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      CustomTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The cast requires rootView to be the RelativeLayout root of this layout.
      return new ActivityRecordTimeAddBinding((RelativeLayout) rootView, activityRecord, datesLayout,
          endRecord, endRecordTime, engSpinner, recordButton, startRecord, startRecordTime,
          textView12, textView14, textView16);
    }
    // id still holds the ID whose lookup returned null, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
