/*
 * Gives callers typed references to the buttons, entry fields, cost row and labels of the
 * activity_record_materials_add layout, so they need no ID lookups of their own. Both inflate
 * overloads build the layout and pass its root to bind. bind resolves all eleven children in a
 * fixed order and stops at the first ID it cannot find. bind can also be called on its own for a
 * view that was already inflated from this layout. The binding only holds references, so the views
 * stay in whatever hierarchy holds the root.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ActivityRecordMaterialsAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final CustomEditText costField;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final CustomEditText partDesc;

  @NonNull
  public final CustomEditText partField;

  @NonNull
  public final CustomEditText qtyField;

  @NonNull
  public final CustomTextView textView32;

  @NonNull
  public final CustomTextView textView33;

  @NonNull
  public final CustomTextView textView34;

  @NonNull
  public final CustomTextView textView35;

  /**
   * Only bind calls this, and only after all eleven lookups have returned non-null views, so a
   * constructed binding never holds a null field.
   */
  private ActivityRecordMaterialsAddBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull CustomEditText costField, @NonNull LinearLayout costLayout,
      @NonNull CustomEditText partDesc, @NonNull CustomEditText partField,
      @NonNull CustomEditText qtyField, @NonNull CustomTextView textView32,
      @NonNull CustomTextView textView33, @NonNull CustomTextView textView34,
      @NonNull CustomTextView textView35) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.costField = costField;
    this.costLayout = costLayout;
    this.partDesc = partDesc;
    this.partField = partField;
    this.qtyField = qtyField;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordMaterialsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere; the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordMaterialsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can become matching layout params.
    // attachToRoot stays false so that inflate returns the layout root and not the parent, because
    // bind casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_record_materials_add, parent, false);
    // A true attachToParent requires a non-null parent, since parent is then used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordMaterialsAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Before each lookup, id is set to the ID being looked up, so after any break it names the
      // view that was missing.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Example: if button is found but button2 is not, the block breaks here with id equal to
      // R.id.button2, and the exception names that resource.
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.costField;
      CustomEditText costField = ViewBindings.findChildViewById(rootView, id);
      if (costField == null) {
        break missingId;
      }

      id = R.id.costLayout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.partDesc;
      CustomEditText partDesc = ViewBindings.findChildViewById(rootView, id);
      if (partDesc == null) {
        break missingId;
      }

      id = R.id.partField;
      CustomEditText partField = ViewBindings.findChildViewById(rootView, id);
      if (partField == null) {
        break missingId;
      }

      id = R.id.qtyField;
      CustomEditText qtyField = ViewBindings.findChildViewById(rootView, id);
      if (qtyField == null) {
        break missingId;
      }

      id = R.id.textView32;
      CustomTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      CustomTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      CustomTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      CustomTextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      return new ActivityRecordMaterialsAddBinding((RelativeLayout) rootView, button, button2,
          costField, costLayout, partDesc, partField, qtyField, textView32, textView33, textView34,
          textView35);
    }
    // getResourceName turns the integer ID into its full "package:type/entry" form, so the message
    // shows a readable name. The label and this local can both be called missingId because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
