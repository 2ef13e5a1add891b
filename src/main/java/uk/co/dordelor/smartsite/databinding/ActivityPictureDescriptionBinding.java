/*
 * Binds the activity_picture_description layout, whose root is a ScrollView, to typed fields. The
 * fields are a save button, three TextInputEditText inputs for title, observation and
 * recommendation, their three TextView labels, and an ImageView. inflate builds the view tree and
 * hands it to bind. bind resolves each child by ID in a fixed order and stops at the first one it
 * cannot find. Every field is final and set once by the private constructor, so a binding never
 * changes after bind returns it.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import uk.co.dordelor.smartsite.R;

public final class ActivityPictureDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btSaveButton;

  @NonNull
  public final TextInputEditText etPhotoObservation;

  @NonNull
  public final TextInputEditText etPhotoRecommendation;

  @NonNull
  public final TextInputEditText etPhotoTitle;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * bind does not look this field up by ID; it fills it with the root view itself, so scrollView
   * and rootView refer to the same object.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPhotoObservationLabel;

  @NonNull
  public final TextView tvPhotoRecommendationLabel;

  @NonNull
  public final TextView tvPhotoTitleLabel;

  /**
   * Only bind reaches this constructor, and only after every looked-up child has been found
   * non-null.
   */
  private ActivityPictureDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull Button btSaveButton, @NonNull TextInputEditText etPhotoObservation,
      @NonNull TextInputEditText etPhotoRecommendation, @NonNull TextInputEditText etPhotoTitle,
      @NonNull ImageView ivPhoto, @NonNull ScrollView scrollView,
      @NonNull TextView tvPhotoObservationLabel, @NonNull TextView tvPhotoRecommendationLabel,
      @NonNull TextView tvPhotoTitleLabel) {
    this.rootView = rootView;
    this.btSaveButton = btSaveButton;
    this.etPhotoObservation = etPhotoObservation;
    this.etPhotoRecommendation = etPhotoRecommendation;
    this.etPhotoTitle = etPhotoTitle;
    this.ivPhoto = ivPhoto;
    this.scrollView = scrollView;
    this.tvPhotoObservationLabel = tvPhotoObservationLabel;
    this.tvPhotoRecommendationLabel = tvPhotoRecommendationLabel;
    this.tvPhotoTitleLabel = tvPhotoTitleLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached. It is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureDescriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order written, and id is reassigned before each one. Example: if both
    // ivPhoto and tvPhotoTitleLabel are absent, the break happens with id still set to
    // R.id.ivPhoto, so only that view is reported.
    missingId: {
      id = R.id.btSaveButton;
      Button btSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (btSaveButton == null) {
        break missingId;
      }

      id = R.id.etPhotoObservation;
      TextInputEditText etPhotoObservation = ViewBindings.findChildViewById(rootView, id);
      if (etPhotoObservation == null) {
        break missingId;
      }

      id = R.id.etPhotoRecommendation;
      TextInputEditText etPhotoRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (etPhotoRecommendation == null) {
        break missingId;
      }

      id = R.id.etPhotoTitle;
      TextInputEditText etPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPhotoTitle == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root doubles as the scrollView field. This cast throws ClassCastException if the root
      // is not a ScrollView, before any label lookup runs.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvPhotoObservationLabel;
      TextView tvPhotoObservationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoObservationLabel == null) {
        break missingId;
      }

      id = R.id.tvPhotoRecommendationLabel;
      TextView tvPhotoRecommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoRecommendationLabel == null) {
        break missingId;
      }

      id = R.id.tvPhotoTitleLabel;
      TextView tvPhotoTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitleLabel == null) {
        break missingId;
      }

      // By this point all eight looked-up children are non-null, which is what the @NonNull fields
      // promise.
      return new ActivityPictureDescriptionBinding((ScrollView) rootView, btSaveButton,
          etPhotoObservation, etPhotoRecommendation, etPhotoTitle, ivPhoto, scrollView,
          tvPhotoObservationLabel, tvPhotoRecommendationLabel, tvPhotoTitleLabel);
    }
    // The ID recorded at the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
