/*
 * Looks up the widgets of the job list screen inside an inflated view tree and holds them as
 * typed, non-null fields. The inflate methods build the tree and pass its root to bind. bind
 * resolves each child id in a fixed order, and only when every one is found does it call the
 * private constructor. The first id that is absent stops the lookup and raises an exception naming
 * that id, so callers either get a complete object or none. The root must be a DrawerLayout
 * because bind casts it to one.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Holds one reference per required widget. Every public field is final and is set only through
 * bind, so after construction no field is null and none can be swapped.
 */
@SuppressWarnings("unused")
public final class ActivityJobListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind hands the same object in as drawerLayout,
   * so both fields point at one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button appConfigButton;

  @NonNull
  public final Button backupsButton;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Not found by id like the other fields: bind fills it with the root itself cast to
   * DrawerLayout.
   */
  @NonNull

  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView jobListView;

  @NonNull
  public final Button labourListButton;

  @NonNull
  public final CustomTextView lastSynced;

  @NonNull
  public final CustomTextView lastSyncedTime;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final Button logHistoryButton;

  @NonNull
  public final Button regButton;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final CustomTextView signedIn;

  @NonNull
  public final Button syncAllButton;

  @NonNull
  public final CustomTextView syncBottom1;

  @NonNull
  public final CustomTextView syncBottom2;

  @NonNull
  public final Button syncButton;

  @NonNull
  public final CustomTextView syncNowLabel;

  @NonNull
  public final CustomTextView syncPerJobText;

  @NonNull
  public final LinearLayout syncProgress;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final LinearLayout syncSection;

  @NonNull
  public final CustomTextView textView18;

  @NonNull
  public final CustomTextView vNumber;

  @NonNull
  public final CustomTextView vPhoneId;

  /**
   * The only editable widget among the fields; every other text field is a CustomTextView.
   */
  @NonNull
  public final CustomEditText vanReg;

  /**
   * Private so that bind, which first proves every view exists, is the only way to make an
   * instance.
   */
  private ActivityJobListBinding(@NonNull DrawerLayout rootView, @NonNull Button appConfigButton,
      @NonNull Button backupsButton, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ExpandableListView jobListView,
      @NonNull Button labourListButton, @NonNull CustomTextView lastSynced,
      @NonNull CustomTextView lastSyncedTime, @NonNull RelativeLayout leftDrawer,
      @NonNull Button logHistoryButton, @NonNull Button regButton, @NonNull ScrollView scrollView4,
      @NonNull Button signOutButton, @NonNull CustomTextView signedIn, @NonNull Button syncAllButton,
      @NonNull CustomTextView syncBottom1, @NonNull CustomTextView syncBottom2,
      @NonNull Button syncButton, @NonNull CustomTextView syncNowLabel,
      @NonNull CustomTextView syncPerJobText, @NonNull LinearLayout syncProgress,
      @NonNull ProgressBar syncProgressBar, @NonNull LinearLayout syncSection,
      @NonNull CustomTextView textView18, @NonNull CustomTextView vNumber,
      @NonNull CustomTextView vPhoneId, @NonNull CustomEditText vanReg) {
    this.rootView = rootView;
    this.appConfigButton = appConfigButton;
    this.backupsButton = backupsButton;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.jobListView = jobListView;
    this.labourListButton = labourListButton;
    this.lastSynced = lastSynced;
    this.lastSyncedTime = lastSyncedTime;
    this.leftDrawer = leftDrawer;
    this.logHistoryButton = logHistoryButton;
    this.regButton = regButton;
    this.scrollView4 = scrollView4;
    this.signOutButton = signOutButton;
    this.signedIn = signedIn;
    this.syncAllButton = syncAllButton;
    this.syncBottom1 = syncBottom1;
    this.syncBottom2 = syncBottom2;
    this.syncButton = syncButton;
    this.syncNowLabel = syncNowLabel;
    this.syncPerJobText = syncPerJobText;
    this.syncProgress = syncProgress;
    this.syncProgressBar = syncProgressBar;
    this.syncSection = syncSection;
    this.textView18 = textView18;
    this.vNumber = vNumber;
    this.vPhoneId = vPhoneId;
    this.vanReg = vanReg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; the parent, when
    // given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_job_list, parent, false);
    // attachToParent set to true requires a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same root either way.
    return bind(root);
  }

  @NonNull
  public static ActivityJobListBinding bind(@NonNull View rootView) {
    // Holds the id being tried at each step, so after a break it still names the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out of it, and code after the block runs only on a
    // miss, because the success path returns inside.
    missingId: {
      id = R.id.appConfigButton;
      // findChildViewById returns null when no view in the tree has this id; the result is typed
      // by the variable it is assigned to, so a view of another class with this id would fail the
      // cast instead of returning null.
      Button appConfigButton = ViewBindings.findChildViewById(rootView, id);
      if (appConfigButton == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if appConfigButton is found but backupsButton is not, id
      // is R.id.backupsButton at the break and the exception names that id.
      id = R.id.backupsButton;
      Button backupsButton = ViewBindings.findChildViewById(rootView, id);
      if (backupsButton == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast without any id lookup. A root that is not a DrawerLayout raises
      // ClassCastException here rather than the missing-view exception.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.jobListView;
      ExpandableListView jobListView = ViewBindings.findChildViewById(rootView, id);
      if (jobListView == null) {
        break missingId;
      }

      id = R.id.labourListButton;
      Button labourListButton = ViewBindings.findChildViewById(rootView, id);
      if (labourListButton == null) {
        break missingId;
      }

      id = R.id.lastSynced;
      CustomTextView lastSynced = ViewBindings.findChildViewById(rootView, id);
      if (lastSynced == null) {
        break missingId;
      }

      id = R.id.lastSyncedTime;
      CustomTextView lastSyncedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncedTime == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.logHistoryButton;
      Button logHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (logHistoryButton == null) {
        break missingId;
      }

      id = R.id.regButton;
      Button regButton = ViewBindings.findChildViewById(rootView, id);
      if (regButton == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.signedIn;
      CustomTextView signedIn = ViewBindings.findChildViewById(rootView, id);
      if (signedIn == null) {
        break missingId;
      }

      id = R.id.syncAllButton;
      Button syncAllButton = ViewBindings.findChildViewById(rootView, id);
      if (syncAllButton == null) {
        break missingId;
      }

      id = R.id.syncBottom1;
      CustomTextView syncBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (syncBottom1 == null) {
        break missingId;
      }

      id = R.id.syncBottom2;
      CustomTextView syncBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (syncBottom2 == null) {
        break missingId;
      }

      id = R.id.syncButton;
      Button syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.syncNowLabel;
      CustomTextView syncNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncNowLabel == null) {
        break missingId;
      }

      id = R.id.syncPerJobText;
      CustomTextView syncPerJobText = ViewBindings.findChildViewById(rootView, id);
      if (syncPerJobText == null) {
        break missingId;
      }

      id = R.id.syncProgress;
      LinearLayout syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = R.id.syncProgressBar;
      ProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.syncSection;
      LinearLayout syncSection = ViewBindings.findChildViewById(rootView, id);
      if (syncSection == null) {
        break missingId;
      }

      id = R.id.textView18;
      CustomTextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.vNumber;
      CustomTextView vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      id = R.id.vPhoneId;
      CustomTextView vPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneId == null) {
        break missingId;
      }

      id = R.id.vanReg;
      // Last required lookup; reaching the return below means all of the preceding lookups
      // succeeded.
      CustomEditText vanReg = ViewBindings.findChildViewById(rootView, id);
      if (vanReg == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and, through drawer, as drawerLayout.
      return new ActivityJobListBinding((DrawerLayout) rootView, appConfigButton, backupsButton,
          contentFrame, drawer, jobListView, labourListButton, lastSynced, lastSyncedTime,
          leftDrawer, logHistoryButton, regButton, scrollView4, signOutButton, signedIn,
          syncAllButton, syncBottom1, syncBottom2, syncButton, syncNowLabel, syncPerJobText,
          syncProgress, syncProgressBar, syncSection, textView18, vNumber, vPhoneId, vanReg);
    }
    // Turns the numeric id left in id into its resource name, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null, so a layout that lacks any required id fails at bind time
    // and never yields a half-filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
