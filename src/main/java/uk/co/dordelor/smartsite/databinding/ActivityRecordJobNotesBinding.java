/*
 * Binds the activity_record_job_notes layout to a RelativeLayout root holding a select-all
 * checkbox and a ListView of notes. inflate creates the view tree and passes it to bind. bind
 * looks up checkbox_all, then notesList, and throws, naming the first missing ID. Every returned
 * binding therefore has both children present.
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

public final class ActivityRecordJobNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.checkbox_all, whose name differs in form from this field's name.
   */
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ListView notesList;

  private ActivityRecordJobNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull ListView notesList) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.notesList = notesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordJobNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordJobNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the explicit addView below attaches the view only when asked and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_record_job_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordJobNotesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // A layout missing both views reports R.id.checkbox_all, since that ID is checked first.
    missingId: {
      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.notesList;
      ListView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type makes this cast throw
      // ClassCastException.
      return new ActivityRecordJobNotesBinding((RelativeLayout) rootView, checkboxAll, notesList);
    }
    // getResourceName gives the readable name of the ID that failed, which the exception message
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
