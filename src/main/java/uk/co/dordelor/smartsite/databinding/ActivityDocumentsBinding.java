/*
 * Binds the activity_documents layout: a RelativeLayout root holding a sync Button, a ListView of
 * files and a CustomTextView for the empty state. inflate creates the views from the resource and
 * hands the root to bind, which checks the three children by id in order. A binding therefore
 * exists only when all three are present; otherwise the first missing id is reported in a
 * NullPointerException. The root is exposed twice, through getRoot() and as activityDocuments.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

@SuppressWarnings("ALL")
public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDocuments;

  @NonNull
  public final Button btSyncDoc;

  @NonNull
  public final ListView fileListView;

  @NonNull
  public final CustomTextView txtEmpty;

  /**
   * Private so that instances come only from bind, once every lookup has succeeded.
   */
  private ActivityDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDocuments, @NonNull Button btSyncDoc,
      @NonNull ListView fileListView, @NonNull CustomTextView txtEmpty) {
    this.rootView = rootView;
    this.activityDocuments = activityDocuments;
    this.btSyncDoc = btSyncDoc;
    this.fileListView = fileListView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout's own root; attaching, when asked,
    // is a separate addView on parent.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup because it is the view passed in; the cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout activityDocuments = (RelativeLayout) rootView;

      id = R.id.btSyncDoc;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, returning the first match in child order.
      Button btSyncDoc = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btSyncDoc == null) {
        break missingId;
      }

      id = R.id.fileListView;
      ListView fileListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (fileListView == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      CustomTextView txtEmpty = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new ActivityDocumentsBinding((RelativeLayout) rootView, activityDocuments, btSyncDoc,
          fileListView, txtEmpty);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // uk.co.dordelor.smartsite:id/btSyncDoc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
