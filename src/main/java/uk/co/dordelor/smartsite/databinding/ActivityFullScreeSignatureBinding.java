/*
 * Binds the activity_full_scree_signature layout, whose FrameLayout root holds clear and save
 * Buttons, a LinearLayout container and a FrameLayout area for the signature. inflate creates the
 * tree from the resource, attaching to a parent only on request, and bind resolves the four
 * children by id in order. A missing child ends bind with a NullPointerException naming the first
 * one absent. Fields are final and set once in the private constructor, so a binding always refers
 * to the same views.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

@SuppressWarnings("ALL")
public final class ActivityFullScreeSignatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button clearSig;

  @NonNull
  public final LinearLayout containerSign;

  @NonNull
  public final Button saveSig;

  @NonNull
  public final FrameLayout sigView;

  private ActivityFullScreeSignatureBinding(@NonNull FrameLayout rootView,
      @NonNull Button clearSig, @NonNull LinearLayout containerSign, @NonNull Button saveSig,
      @NonNull FrameLayout sigView) {
    this.rootView = rootView;
    this.clearSig = clearSig;
    this.containerSign = containerSign;
    this.saveSig = saveSig;
    this.sigView = sigView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreeSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attachToParent is honoured by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_scree_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreeSignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearSig;
      Button clearSig = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clearSig == null) {
        break missingId;
      }

      id = R.id.containerSign;
      LinearLayout containerSign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSign == null) {
        break missingId;
      }

      id = R.id.saveSig;
      Button saveSig = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveSig == null) {
        break missingId;
      }

      // The resource id is sig_view while the field is sigView; renaming the id in the layout
      // means changing this line.
      id = R.id.sig_view;
      FrameLayout sigView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sigView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityFullScreeSignatureBinding((FrameLayout) rootView, clearSig, containerSign,
          saveSig, sigView);
    }
    // id still holds the failed lookup, so the message names it, e.g.
    // "uk.co.dordelor.smartsite:id/sig_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
