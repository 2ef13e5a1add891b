/*
 * Binds eight views of the activity_setup layout, among them a CustomEditText, a ProgressBar and
 * two buttons, to typed public fields. inflate builds the layout without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one missing; otherwise it constructs an instance whose
 * fields are all non-null. getRoot returns the RelativeLayout root that bind was given.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Holds references only and changes nothing on the views, so their state, such as the progress
 * bar's visibility, stays with the views themselves.
 */
public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomEditText systemField;

  @NonNull
  public final LinearLayout systemForm;

  @NonNull
  public final CustomTextView systemLabel;

  @NonNull
  public final ProgressBar systemProgress;

  @NonNull
  public final Button verifyButton;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivitySetupBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton exitButton,
      @NonNull ImageView imageView, @NonNull ScrollView scrollView,
      @NonNull CustomEditText systemField, @NonNull LinearLayout systemForm,
      @NonNull CustomTextView systemLabel, @NonNull ProgressBar systemProgress,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.systemField = systemField;
    this.systemForm = systemForm;
    this.systemLabel = systemLabel;
    this.systemProgress = systemProgress;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false makes the inflater return the layout root while still taking layout
    // params from parent.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so on a break id names the failing view. If exitButton,
   * imageView and scrollView are found but systemField is not, the exception names systemField.
   */
  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.exitButton;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The static type here is ScrollView, so the view with this id in activity_setup must be a
      // ScrollView or a subclass, or the assignment throws ClassCastException.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.systemField;
      CustomEditText systemField = ViewBindings.findChildViewById(rootView, id);
      if (systemField == null) {
        break missingId;
      }

      id = R.id.systemForm;
      LinearLayout systemForm = ViewBindings.findChildViewById(rootView, id);
      if (systemForm == null) {
        break missingId;
      }

      id = R.id.systemLabel;
      CustomTextView systemLabel = ViewBindings.findChildViewById(rootView, id);
      if (systemLabel == null) {
        break missingId;
      }

      id = R.id.systemProgress;
      ProgressBar systemProgress = ViewBindings.findChildViewById(rootView, id);
      if (systemProgress == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivitySetupBinding((RelativeLayout) rootView, exitButton, imageView, scrollView,
          systemField, systemForm, systemLabel, systemProgress, verifyButton);
    }
    // Reachable only through a break, which guarantees id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
