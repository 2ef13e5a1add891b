/*
 * Binds a materials list row inside a LinearLayout root. It has five CustomTextViews (date,
 * descInfo, lineTitle, rowThree, subtitle) and two ImageButtons for edit and delete. inflate
 * builds R.layout.materials_row and passes it to bind. bind looks up each child once, in
 * declaration order, and throws for the first one missing, so every field is non-null afterwards.
 * The binding only holds these references; filling the texts and reacting to the buttons is left
 * to callers.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class MaterialsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView date;

  /**
   * Found by id like the texts. If the view with this id is not an ImageButton, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final CustomTextView descInfo;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final CustomTextView lineTitle;

  @NonNull
  public final CustomTextView rowThree;

  @NonNull
  public final CustomTextView subtitle;

  /**
   * Private; bind reaches it only after all seven lookups succeed.
   */
  private MaterialsRowBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView date,
      @NonNull ImageButton deleteButton, @NonNull CustomTextView descInfo,
      @NonNull ImageButton editButton, @NonNull CustomTextView lineTitle,
      @NonNull CustomTextView rowThree, @NonNull CustomTextView subtitle) {
    this.rootView = rootView;
    this.date = date;
    this.deleteButton = deleteButton;
    this.descInfo = descInfo;
    this.editButton = editButton;
    this.lineTitle = lineTitle;
    this.rowThree = rowThree;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only informs the layout parameters. If attachToParent
    // is true, addView adds the row and parent must be non-null.
    View root = inflater.inflate(R.layout.materials_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a LinearLayout, otherwise the cast at the return throws ClassCastException.
   */
  @NonNull
  public static MaterialsRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each lookup records its id first, so a break reports the view that failed. Example: date,
    // deleteButton and descInfo are found but editButton is missing, so the message names
    // editButton and lineTitle, rowThree and subtitle are never looked up.
    missingId: {
      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.descInfo;
      CustomTextView descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      CustomTextView lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.rowThree;
      CustomTextView rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new MaterialsRowBinding((LinearLayout) rootView, date, deleteButton, descInfo,
          editButton, lineTitle, rowThree, subtitle);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
