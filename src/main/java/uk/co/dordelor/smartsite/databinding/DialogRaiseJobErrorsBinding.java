/*
 * Gives typed access to the seven CustomTextViews of the dialog_raise_job_errors layout: a title
 * and six text fields under a ConstraintLayout. Callers either inflate, which builds the tree and
 * then calls bind, or call bind on an existing root. bind checks the children in a fixed order and
 * builds the binding only once all seven are found; otherwise it throws, naming the first absent
 * id.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class DialogRaiseJobErrorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final CustomTextView textContact;

  @NonNull
  public final CustomTextView textCustomer;

  @NonNull
  public final CustomTextView textCustomerPO;

  @NonNull
  public final CustomTextView textDepartment;

  @NonNull
  public final CustomTextView textPriority;

  @NonNull
  public final CustomTextView textTypeDesc;

  private DialogRaiseJobErrorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dialogTitle, @NonNull CustomTextView textContact,
      @NonNull CustomTextView textCustomer, @NonNull CustomTextView textCustomerPO,
      @NonNull CustomTextView textDepartment, @NonNull CustomTextView textPriority,
      @NonNull CustomTextView textTypeDesc) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.textContact = textContact;
    this.textCustomer = textCustomer;
    this.textCustomerPO = textCustomerPO;
    this.textDepartment = textDepartment;
    this.textPriority = textPriority;
    this.textTypeDesc = textTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaiseJobErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the inflated root carries default layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaiseJobErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so that the addView call below does
    // the attaching. In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_raise_job_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaiseJobErrorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so on a break id holds the view that failed. If
    // textContact and textPriority are both absent, the message names textContact, because it is
    // checked second and textPriority sixth.
    missingId: {
      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.textContact;
      CustomTextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.textCustomer;
      CustomTextView textCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textCustomer == null) {
        break missingId;
      }

      id = R.id.textCustomerPO;
      CustomTextView textCustomerPO = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerPO == null) {
        break missingId;
      }

      id = R.id.textDepartment;
      CustomTextView textDepartment = ViewBindings.findChildViewById(rootView, id);
      if (textDepartment == null) {
        break missingId;
      }

      id = R.id.textPriority;
      CustomTextView textPriority = ViewBindings.findChildViewById(rootView, id);
      if (textPriority == null) {
        break missingId;
      }

      id = R.id.textTypeDesc;
      CustomTextView textTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDesc == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. All seven arguments share
      // one type, so a swap would still compile.
      return new DialogRaiseJobErrorsBinding((ConstraintLayout) rootView, dialogTitle, textContact,
          textCustomer, textCustomerPO, textDepartment, textPriority, textTypeDesc);
    }
    // The name has the form package:type/entry, for example
    // "uk.co.dordelor.smartsite:id/textCustomerPO".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
