/*
 * Binds a layout whose RelativeLayout root holds a single Spinner, and exposes it as a public
 * final field. inflate creates the layout and calls bind. bind finds the spinner by id and throws,
 * naming that id, if it is absent.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ViewFaultAssetDesctipionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spinner;

  /**
   * Private; bind is the only caller, after the spinner has been found.
   */
  private ViewFaultAssetDesctipionBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaultAssetDesctipionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaultAssetDesctipionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent adds the view afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_fault_asset_desctipion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaultAssetDesctipionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner;
      // With only one required view, a null here is the only way to reach the throw below.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Unlike the other row bindings, this one expects a RelativeLayout root; any other root type
      // fails this cast.
      return new ViewFaultAssetDesctipionBinding((RelativeLayout) rootView, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
