/*
 * Gives typed access to the views of the item_picture layout: an ImageView for a photo and three
 * TextViews for title, observation and recommendation labels, under a RelativeLayout. inflate
 * creates the tree and delegates to bind, and bind can be called on any root already inflated from
 * this layout. bind finds the four children in a fixed order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvPhotoObservationLabel;

  @NonNull
  public final TextView tvPhotoRecommendationLabel;

  @NonNull
  public final TextView tvPhotoTitleLabel;

  private ItemPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvPhotoObservationLabel, @NonNull TextView tvPhotoRecommendationLabel,
      @NonNull TextView tvPhotoTitleLabel) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvPhotoObservationLabel = tvPhotoObservationLabel;
    this.tvPhotoRecommendationLabel = tvPhotoRecommendationLabel;
    this.tvPhotoTitleLabel = tvPhotoTitleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The later addView call attaches when asked,
    // and a null parent at that point throws.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is ivPhoto, then the observation, recommendation and title labels. With only the
    // title label missing, the first three lookups pass and id is left at tvPhotoTitleLabel when
    // the block breaks.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout, the type getRoot returns; any other root type fails
      // here.
      return new ItemPictureBinding((RelativeLayout) rootView, ivPhoto, tvPhotoObservationLabel,
          tvPhotoRecommendationLabel, tvPhotoTitleLabel);
    }
    // The message ends with the full resource name, such as
    // "uk.co.dordelor.smartsite:id/tvPhotoTitleLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
