/*
 * Gives typed access to the 13 child views of the job-operations layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.activity_job_operations and passes its
 * root to bind. bind looks each view up by ID, stops at the first one absent and throws, so a
 * binding exists only when every lookup succeeded. Fields are final and are set once in the
 * private constructor, and getRoot returns the root that bind was given.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

public final class ActivityJobOperationsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its ConstraintLayout type is why bind casts the root it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view whose ID has the same name, and none is null once bind has
   * returned.
   */
  @NonNull
  public final Button buttonAddOperation;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final EditText editTextJobNumber;

  @NonNull
  public final LinearLayout jobInfo;

  @NonNull
  public final RecyclerView recyclerViewOperations;

  /**
   * Named scrollViewjobOb, after its layout ID.
   */
  @NonNull
  public final NestedScrollView scrollViewjobOb;

  @NonNull
  public final TextView textEmptyState;

  @NonNull
  public final TextView textEnterJob;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvCustPart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSerial;

  /**
   * Only bind calls this. It stores the references as given, in field order, without checking
   * them.
   */
  private ActivityJobOperationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddOperation, @NonNull Button buttonSearch,
      @NonNull EditText editTextJobNumber, @NonNull LinearLayout jobInfo,
      @NonNull RecyclerView recyclerViewOperations, @NonNull NestedScrollView scrollViewjobOb,
      @NonNull TextView textEmptyState, @NonNull TextView textEnterJob, @NonNull TextView tvCustName,
      @NonNull TextView tvCustPart, @NonNull TextView tvDesc, @NonNull TextView tvFrame,
      @NonNull TextView tvSerial) {
    this.rootView = rootView;
    this.buttonAddOperation = buttonAddOperation;
    this.buttonSearch = buttonSearch;
    this.editTextJobNumber = editTextJobNumber;
    this.jobInfo = jobInfo;
    this.recyclerViewOperations = recyclerViewOperations;
    this.scrollViewjobOb = scrollViewjobOb;
    this.textEmptyState = textEmptyState;
    this.textEnterJob = textEnterJob;
    this.tvCustName = tvCustName;
    this.tvCustPart = tvCustPart;
    this.tvDesc = tvDesc;
    this.tvFrame = tvFrame;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the view returned. Attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_job_operations, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobOperationsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID being looked up, so a break reports exactly that one. The order runs
    // from buttonAddOperation to tvSerial: if both are missing, buttonAddOperation is the one
    // named.
    missingId: {
      id = R.id.buttonAddOperation;
      Button buttonAddOperation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOperation == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.editTextJobNumber;
      EditText editTextJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextJobNumber == null) {
        break missingId;
      }

      id = R.id.jobInfo;
      LinearLayout jobInfo = ViewBindings.findChildViewById(rootView, id);
      if (jobInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewOperations;
      // Only the reference is looked up here; nothing in this class sets an adapter or layout
      // manager on it.
      RecyclerView recyclerViewOperations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOperations == null) {
        break missingId;
      }

      id = R.id.scrollViewjobOb;
      NestedScrollView scrollViewjobOb = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewjobOb == null) {
        break missingId;
      }

      id = R.id.textEmptyState;
      TextView textEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyState == null) {
        break missingId;
      }

      id = R.id.textEnterJob;
      TextView textEnterJob = ViewBindings.findChildViewById(rootView, id);
      if (textEnterJob == null) {
        break missingId;
      }

      id = R.id.tvCustName;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tvCustPart;
      TextView tvCustPart = ViewBindings.findChildViewById(rootView, id);
      if (tvCustPart == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityJobOperationsBinding((ConstraintLayout) rootView, buttonAddOperation,
          buttonSearch, editTextJobNumber, jobInfo, recyclerViewOperations, scrollViewjobOb,
          textEmptyState, textEnterJob, tvCustName, tvCustPart, tvDesc, tvFrame, tvSerial);
    }
    // The numeric ID becomes a name in package:type/entry form, such as
    // uk.co.dordelor.smartsite:id/tvSerial, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
