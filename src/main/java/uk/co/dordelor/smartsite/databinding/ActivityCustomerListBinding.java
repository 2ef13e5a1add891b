/*
 * Binds the activity_customer_list layout, giving typed access to its customer RecyclerView and
 * search CustomEditText. inflate turns the layout resource into a view tree, optionally attaches
 * it to a parent, then passes it to bind. bind resolves both children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.R;

@SuppressWarnings("ALL")
public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final CustomEditText searchCustomers;

  private ActivityCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView customerRecyclerView, @NonNull CustomEditText searchCustomers) {
    this.rootView = rootView;
    this.customerRecyclerView = customerRecyclerView;
    this.searchCustomers = searchCustomers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw; id is set before every lookup, so after
    // a break it names the view not found, and later views are not looked up.
    missingId: {
      id = R.id.customerRecyclerView;
      RecyclerView customerRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCustomers;
      CustomEditText searchCustomers = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchCustomers == null) {
        break missingId;
      }

      // The root is cast unchecked; a top element other than RelativeLayout throws
      // ClassCastException here.
      return new ActivityCustomerListBinding((RelativeLayout) rootView, customerRecyclerView,
          searchCustomers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
