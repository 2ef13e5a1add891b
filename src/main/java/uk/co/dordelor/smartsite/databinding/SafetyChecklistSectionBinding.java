/*
 * Binds the safety_checklist_section layout, holding a CustomTextView header, a ListView and the
 * LinearLayout root, which is also exposed as the field inner. bind looks up the two children by
 * id and reuses the root for inner without any lookup.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class SafetyChecklistSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView headerText;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either reach the
   * one layout.
   */
  @NonNull
  public final LinearLayout inner;

  @NonNull
  public final ListView safetyList;

  private SafetyChecklistSectionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView headerText, @NonNull LinearLayout inner,
      @NonNull ListView safetyList) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.inner = inner;
    this.safetyList = safetyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyChecklistSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout parameters, and addView runs here when attachToParent is true.
   * That path throws on a null parent.
   */
  @NonNull
  public static SafetyChecklistSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_checklist_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyChecklistSectionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.headerText;
      CustomTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Because inner is the root itself, it is cast rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException here, before safetyList is checked.
      LinearLayout inner = (LinearLayout) rootView;

      // If headerText is present but safetyList is missing, the message names safetyList.
      id = R.id.safetyList;
      ListView safetyList = ViewBindings.findChildViewById(rootView, id);
      if (safetyList == null) {
        break missingId;
      }

      return new SafetyChecklistSectionBinding((LinearLayout) rootView, headerText, inner,
          safetyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
