/*
 * Binds the activity_record_activities_add layout to a RelativeLayout root. The root holds a
 * CustomEditText for the activity, two buttons and a CustomTextView. Each inflate overload
 * inflates the layout and delegates to bind, which finds the four children by ID in a fixed order.
 * bind throws at the first one missing, so a binding exists only when the layout contains all
 * four.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ActivityRecordActivitiesAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText activityField;

  @NonNull
  public final Button recordActivityButton;

  @NonNull
  public final Button seeListButton;

  /**
   * textView39 is bound as a CustomTextView, so the view carrying that ID in the layout must be of
   * that type or a subtype.
   */
  @NonNull
  public final CustomTextView textView39;

  /**
   * Private: instances come only from bind, once every child has been found.
   */
  private ActivityRecordActivitiesAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText activityField, @NonNull Button recordActivityButton,
      @NonNull Button seeListButton, @NonNull CustomTextView textView39) {
    this.rootView = rootView;
    this.activityField = activityField;
    this.recordActivityButton = recordActivityButton;
    this.seeListButton = seeListButton;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordActivitiesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordActivitiesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that parent's layout parameters apply. Attaching
    // is done only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_record_activities_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordActivitiesAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go activityField, recordActivityButton, seeListButton, textView39. Example: if
    // seeListButton and textView39 are both absent, id holds R.id.seeListButton at the break and
    // that name alone appears in the error.
    missingId: {
      id = R.id.activityField;
      CustomEditText activityField = ViewBindings.findChildViewById(rootView, id);
      if (activityField == null) {
        break missingId;
      }

      id = R.id.recordActivityButton;
      Button recordActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (recordActivityButton == null) {
        break missingId;
      }

      id = R.id.seeListButton;
      Button seeListButton = ViewBindings.findChildViewById(rootView, id);
      if (seeListButton == null) {
        break missingId;
      }

      id = R.id.textView39;
      CustomTextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all four lookups have passed.
      return new ActivityRecordActivitiesAddBinding((RelativeLayout) rootView, activityField,
          recordActivityButton, seeListButton, textView39);
    }
    // getResourceName maps the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
