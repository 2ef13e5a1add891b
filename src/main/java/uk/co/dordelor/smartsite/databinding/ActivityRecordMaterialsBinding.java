/*
 * Binds the activity_record_materials layout to two typed references, a select-all checkbox and a
 * list. The inflate overloads build the layout and pass its root to bind, which checks both
 * children in turn and throws for the first one that is absent.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivityRecordMaterialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ListView sparesList;

  private ActivityRecordMaterialsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull ListView sparesList) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.sparesList = sparesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordMaterialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The field name checkboxAll is derived from the underscored layout ID checkbox_all. If that
      // ID is renamed in the layout, this reference no longer resolves.
      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.sparesList;
      ListView sparesList = ViewBindings.findChildViewById(rootView, id);
      if (sparesList == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is the RelativeLayout root of this layout. Any other
      // view type throws ClassCastException here.
      return new ActivityRecordMaterialsBinding((RelativeLayout) rootView, checkboxAll, sparesList);
    }
    // Resolves the failed integer ID into its resource name for the message. Nothing in this class
    // catches the exception that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
