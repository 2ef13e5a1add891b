/*
 * Binds the fragment_scheduling_booking layout: a RelativeLayout root holding an empty-list
 * TextView and two RecyclerView lists, each paired with a TextView. inflate produces the tree and
 * delegates to bind, which finds all five children by id and constructs the binding only when each
 * one is present. The fields are public and final, so callers reach the lists and labels directly
 * after one bind call.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class FragmentSchedulingBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView labourRV;

  @NonNull
  public final TextView labourTV;

  @NonNull
  public final RecyclerView resourceRV;

  @NonNull
  public final TextView resourceTV;

  private FragmentSchedulingBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyList, @NonNull RecyclerView labourRV, @NonNull TextView labourTV,
      @NonNull RecyclerView resourceRV, @NonNull TextView resourceTV) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.labourRV = labourRV;
    this.labourTV = labourTV;
    this.resourceRV = resourceRV;
    this.resourceTV = resourceTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_scheduling_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order emptyList, labourRV, labourTV, resourceRV, resourceTV. If labourTV
    // and resourceRV are both missing, id is left at labourTV when the break happens, and the
    // message ends with id/labourTV.
    missingId: {
      id = R.id.emptyList;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.labourRV;
      RecyclerView labourRV = ViewBindings.findChildViewById(rootView, id);
      if (labourRV == null) {
        break missingId;
      }

      id = R.id.labourTV;
      TextView labourTV = ViewBindings.findChildViewById(rootView, id);
      if (labourTV == null) {
        break missingId;
      }

      id = R.id.resourceRV;
      RecyclerView resourceRV = ViewBindings.findChildViewById(rootView, id);
      if (resourceRV == null) {
        break missingId;
      }

      id = R.id.resourceTV;
      TextView resourceTV = ViewBindings.findChildViewById(rootView, id);
      if (resourceTV == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root is of
      // another type.
      return new FragmentSchedulingBookingBinding((RelativeLayout) rootView, emptyList, labourRV,
          labourTV, resourceRV, resourceTV);
    }
    // getResourceName gives the full package:type/entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
