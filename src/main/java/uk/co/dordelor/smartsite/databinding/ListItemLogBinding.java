/*
 * Binds one inflated list_item_log row: six text views, each paired with a matching Label text
 * view, plus a nextArrow image. inflate builds the view tree from that layout and hands it to
 * bind. bind resolves each of the thirteen children by id in declaration order and constructs the
 * binding only if all are present. A missing child stops the lookup and is reported as a
 * NullPointerException naming its id. The root is cast to ConstraintLayout only in the constructor
 * call, after every lookup has succeeded.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ListItemLogBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the view that was passed to bind, not one of the looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView buildVersion;

  @NonNull
  public final CustomTextView buildVersionLabel;

  @NonNull
  public final CustomTextView endTime;

  @NonNull
  public final CustomTextView endTimeLabel;

  /**
   * The only non-text child. The generic lookup in bind casts the found view to ImageView, so a
   * view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final CustomTextView syncDetails;

  @NonNull
  public final CustomTextView syncDetailsLabel;

  @NonNull
  public final CustomTextView syncTime;

  @NonNull
  public final CustomTextView syncTimeLabel;

  @NonNull
  public final CustomTextView syncType;

  @NonNull
  public final CustomTextView syncTypeLabel;

  @NonNull
  public final CustomTextView username;

  @NonNull
  public final CustomTextView usernameLabel;

  /**
   * Reached only from bind once all thirteen lookups have returned non-null views.
   */
  private ListItemLogBinding(@NonNull ConstraintLayout rootView,
                             @NonNull CustomTextView buildVersion, @NonNull CustomTextView buildVersionLabel,
                             @NonNull CustomTextView endTime, @NonNull CustomTextView endTimeLabel,
                             @NonNull ImageView nextArrow, @NonNull CustomTextView syncDetails,
                             @NonNull CustomTextView syncDetailsLabel, @NonNull CustomTextView syncTime,
                             @NonNull CustomTextView syncTimeLabel, @NonNull CustomTextView syncType,
                             @NonNull CustomTextView syncTypeLabel, @NonNull CustomTextView username,
                             @NonNull CustomTextView usernameLabel) {
    this.rootView = rootView;
    this.buildVersion = buildVersion;
    this.buildVersionLabel = buildVersionLabel;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.nextArrow = nextArrow;
    this.syncDetails = syncDetails;
    this.syncDetailsLabel = syncDetailsLabel;
    this.syncTime = syncTime;
    this.syncTimeLabel = syncTimeLabel;
    this.syncType = syncType;
    this.syncTypeLabel = syncTypeLabel;
    this.username = username;
    this.usernameLabel = usernameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the row's root element are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null if attachToParent is true, since parent.addView is
   * called on it.
   */
  @NonNull
  public static ListItemLogBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the row rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.list_item_log, parent, false);
    if (attachToParent) {
      // The add happens before bind, so a missing view still leaves the row in parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, so the exception always names the earliest absent view; if
   * both syncTime and username are missing, only syncTime is reported.
   */
  @NonNull
  public static ListItemLogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buildVersion;
      CustomTextView buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.buildVersionLabel;
      CustomTextView buildVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildVersionLabel == null) {
        break missingId;
      }

      id = R.id.endTime;
      CustomTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeLabel;
      CustomTextView endTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLabel == null) {
        break missingId;
      }

      // Same pattern as the text views, but the result is assigned to an ImageView, so the cast to
      // that type is checked here.
      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.syncDetails;
      CustomTextView syncDetails = ViewBindings.findChildViewById(rootView, id);
      if (syncDetails == null) {
        break missingId;
      }

      id = R.id.syncDetailsLabel;
      CustomTextView syncDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncDetailsLabel == null) {
        break missingId;
      }

      id = R.id.syncTime;
      CustomTextView syncTime = ViewBindings.findChildViewById(rootView, id);
      if (syncTime == null) {
        break missingId;
      }

      id = R.id.syncTimeLabel;
      CustomTextView syncTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncTimeLabel == null) {
        break missingId;
      }

      id = R.id.syncType;
      CustomTextView syncType = ViewBindings.findChildViewById(rootView, id);
      if (syncType == null) {
        break missingId;
      }

      id = R.id.syncTypeLabel;
      CustomTextView syncTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncTypeLabel == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameLabel;
      CustomTextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new ListItemLogBinding((ConstraintLayout) rootView, buildVersion, buildVersionLabel,
          endTime, endTimeLabel, nextArrow, syncDetails, syncDetailsLabel, syncTime, syncTimeLabel,
          syncType, syncTypeLabel, username, usernameLabel);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
