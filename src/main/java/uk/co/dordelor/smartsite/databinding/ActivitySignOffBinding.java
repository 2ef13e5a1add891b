/*
 * Binds the views of the activity_sign_off layout, among them two buttons, an EditText, a
 * FrameLayout and a LockableScrollView, to typed public fields. inflate builds the layout and
 * passes its root to bind. bind finds each view by id in order and throws a NullPointerException
 * naming the first id it cannot find. When all seven are found, it builds an instance with no null
 * fields, and getRoot returns the RelativeLayout root.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.LockableScrollView;
import uk.co.dordelor.smartsite.R;

public final class ActivitySignOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearSig;

  @NonNull
  public final LinearLayout containerSign;

  @NonNull
  public final EditText printName;

  @NonNull
  public final Button saveSig;

  /**
   * Typed as LockableScrollView, so the view with id scrollView in this layout must be that class
   * or a subclass. The same id name in activity_setup binds a plain ScrollView; each binding
   * searches only under the root it is given.
   */
  @NonNull
  public final LockableScrollView scrollView;

  /**
   * The field is named sigView while its resource id is sig_view; bind maps one to the other.
   */
  @NonNull
  public final FrameLayout sigView;

  @NonNull
  public final CustomTextView textView37;

  private ActivitySignOffBinding(@NonNull RelativeLayout rootView, @NonNull Button clearSig,
      @NonNull LinearLayout containerSign, @NonNull EditText printName, @NonNull Button saveSig,
      @NonNull LockableScrollView scrollView, @NonNull FrameLayout sigView,
      @NonNull CustomTextView textView37) {
    this.rootView = rootView;
    this.clearSig = clearSig;
    this.containerSign = containerSign;
    this.printName = printName;
    this.saveSig = saveSig;
    this.scrollView = scrollView;
    this.sigView = sigView;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent, which is the view bind needs; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOffBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // If clearSig and containerSign are found but printName is not, id still holds R.id.printName
    // when the break leaves this block, and the message names it.
    missingId: {
      id = R.id.clearSig;
      Button clearSig = ViewBindings.findChildViewById(rootView, id);
      if (clearSig == null) {
        break missingId;
      }

      id = R.id.containerSign;
      LinearLayout containerSign = ViewBindings.findChildViewById(rootView, id);
      if (containerSign == null) {
        break missingId;
      }

      id = R.id.printName;
      EditText printName = ViewBindings.findChildViewById(rootView, id);
      if (printName == null) {
        break missingId;
      }

      id = R.id.saveSig;
      Button saveSig = ViewBindings.findChildViewById(rootView, id);
      if (saveSig == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sig_view;
      FrameLayout sigView = ViewBindings.findChildViewById(rootView, id);
      if (sigView == null) {
        break missingId;
      }

      id = R.id.textView37;
      CustomTextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActivitySignOffBinding((RelativeLayout) rootView, clearSig, containerSign,
          printName, saveSig, scrollView, sigView, textView37);
    }
    // getResourceName returns the full package:type/entry form, for example
    // uk.co.dordelor.smartsite:id/sig_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, as its @NonNull annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
