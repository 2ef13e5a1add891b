/*
 * Binds the activity_activity_list layout, a RelativeLayout root holding a ListView and a
 * CustomEditText, to an object that exposes both views as non-null final fields. inflate builds
 * the tree and passes it to bind, which finds both children by id and only then calls the private
 * constructor.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.R;

public final class ActivityActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView activityPicker;

  @NonNull
  public final CustomEditText searchActivities;

  private ActivityActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView activityPicker, @NonNull CustomEditText searchActivities) {
    this.rootView = rootView;
    this.activityPicker = activityPicker;
    this.searchActivities = searchActivities;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, so if both ids are absent the message names activityPicker. A
    // root that is not a RelativeLayout passes both checks and then fails at the cast below with
    // ClassCastException.
    missingId: {
      id = R.id.activityPicker;
      ListView activityPicker = ViewBindings.findChildViewById(rootView, id);
      if (activityPicker == null) {
        break missingId;
      }

      id = R.id.searchActivities;
      CustomEditText searchActivities = ViewBindings.findChildViewById(rootView, id);
      if (searchActivities == null) {
        break missingId;
      }

      return new ActivityActivityListBinding((RelativeLayout) rootView, activityPicker,
          searchActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
