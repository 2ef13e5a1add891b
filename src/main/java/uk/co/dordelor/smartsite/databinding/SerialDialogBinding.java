/*
 * Binds the serial_dialog layout, holding cancel and save Buttons, a LinearLayout container, a
 * ListView and the RelativeLayout root, which is also exposed as serialOuter. An instance comes
 * from inflate or bind. bind resolves the four children in order and throws on the first one
 * missing, then reuses the root for serialOuter.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class SerialDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout serialContainer;

  @NonNull
  public final ListView serialList;

  /**
   * The same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout serialOuter;

  private SerialDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull Button saveButton, @NonNull LinearLayout serialContainer,
      @NonNull ListView serialList, @NonNull RelativeLayout serialOuter) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.serialContainer = serialContainer;
    this.serialList = serialList;
    this.serialOuter = serialOuter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent gives layout parameters only, and the view
   * is added here when attachToParent is set. That requires a non-null parent.
   */
  @NonNull
  public static SerialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.serial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The lookups run in the order cancelButton, saveButton, serialContainer, serialList. For
    // example, with saveButton and serialList both missing, the message names saveButton.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.serialContainer;
      LinearLayout serialContainer = ViewBindings.findChildViewById(rootView, id);
      if (serialContainer == null) {
        break missingId;
      }

      id = R.id.serialList;
      ListView serialList = ViewBindings.findChildViewById(rootView, id);
      if (serialList == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, so a missing child is always reported
      // before a wrong root type would throw ClassCastException.
      RelativeLayout serialOuter = (RelativeLayout) rootView;

      return new SerialDialogBinding((RelativeLayout) rootView, cancelButton, saveButton,
          serialContainer, serialList, serialOuter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
