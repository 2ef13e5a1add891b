/*
 * Main job screen. It reads job bookings from the local Realm store, merges each booking with its
 * JobDetails into a JobData, sorts them by due date and start time, and shows them in an
 * expandable list with one section per due date, scrolled to today. A side drawer and the action
 * bar lead to other screens, to job filtering and to adding jobs. Most of the code runs the sync
 * flows: sync, syncAll and changeVan start a Sync task, and on success control passes to
 * startSyncProcessWithUserName, which repeats SyncGetToken calls with a delay until the data
 * arrives or the retry limit is reached. Image and document downloads then report back through the
 * completedImages broadcast, and an asset sync may follow; all of these share the one progress
 * dialog field and a set of flags that hideProgressDialogs clears. Results from the add and update
 * job screens set must-sync flags that the next onResume acts on.
 */
package uk.co.dordelor.smartsite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import uk.co.dordelor.smartsite.api.GetConfig;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.GetConfigResponse;
import uk.co.dordelor.smartsite.labour.LabourListActivity;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.JobBooking;
import uk.co.dordelor.smartsite.realmObjects.JobData;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.LoggedIn;

public class JobList extends AppCompatActivity {

	public static final boolean NEW_TOKEN_ON_JSON_ERROR = true;
	private DrawerLayout mDrawerLayout;
	private RelativeLayout mDrawer;
	public Button changeVan, signOut, syncAllButton;
	private Button appConfigButton, logHistoryButton, labourListButton, backupsButton;
	public Button syncButton;
	public LinearLayout syncSection;
	public LinearLayout syncProgress;
	/**
	 * Request codes passed to startActivityForResult by showAddOptionsDialog. onActivityResult
	 * matches them to decide which must-sync flag the returned MUST_SYNC extra sets.
	 */
	private static final int ADD_JOB_REQUEST_CODE = 1;
	private static final int UPDATE_JOB_REQUEST_CODE = 2;
	public Util utils;
	public TextView signedIn;
	public TextView reg;
	public String username;
	public String password;
	public TextView lastSync;
	public TextView phoneID;
	public TextView lastSyncedTime;
	public Realm realm;
	/**
	 * Kept in step with syncMinutes by updateJobList as minutes times 60000, so an autoSyncTime of
	 * 30 gives 1,800,000. Both notSyncedRecently and notAskedRecently compare elapsed time against
	 * it.
	 */
	public long syncInterval = 3600000; //3600000 = 1 hour
    /**
     * Minutes read from the autoSyncTime preference, with 60 as the default. The value is also
     * inserted into the text of the auto-sync prompt.
     */
    public int syncMinutes = 60;
	/**
	 * Upper bound on SyncGetToken attempts per round. Once retries reaches it,
	 * startSyncProcessWithUserName asks the user whether to start over instead of polling again.
	 */
	private int maxSyncRetries = 15;
	/**
	 * Written to the saved state so that a recreated screen puts the progress dialog back up in
	 * onCreate. Only hideProgressDialogs clears it.
	 */
	private boolean dialog_showing = false;
	/**
	 * The one dialog this screen tracks: either the auto-sync prompt or the progress dialog from
	 * showSyncDialog. showSyncDialog replaces it, hideProgressDialogs dismisses it and sets it to
	 * null, and completedImages ignores broadcasts while it is null or not showing.
	 */
	private AlertDialog dialog;
	/**
	 * Allows a single token reset and retry after a JSON error in changeVan, sync or syncAll. Any
	 * other result clears it, so the next JSON error gets its own single retry.
	 */
	private boolean retriedAfterJsonError;
	/**
	 * Mirrors whether the drawer has settled open, so the home button knows whether to open or
	 * close it.
	 */
	private boolean open;
	private TextView appInfo;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private ActionBarDrawerToggle mDrawerToggle;
	private String[] mPlanetTitles;
	public ExpandableListView listview;
	public ExpandableJobListAdapter adapter;
	/**
	 * Section data for the list. dueDates holds the header order and mappedJobList maps each
	 * header to its jobs. The child click listener indexes both with the adapter's positions, so
	 * they must be replaced together, as setJobListData does.
	 */
	private HashMap<String,List<JobData>> mappedJobList;
	private List<String> dueDates;
	/**
	 * Number of SyncGetToken calls started in the current round. It is reset to 0 when a sync
	 * starts or when the user chooses to carry on, and getSyncDataWithUsername increments it.
	 */
	private int retries;
	/**
	 * Holds a FilterJobOption ordinal that updateJobList compares against. The filter dialog
	 * stores its list index here directly, so the entries of filter_job_options (All, Active,
	 * Completed, going by that dialog's switch) must stay in the same order as the FilterJobOption
	 * ordinals.
	 */
	private int current_job_filter_option = FilterJobOption.ACTIVE.ordinal();
    /**
     * Records which flow is running. completedImages picks its branch by it, and the retry prompt
     * restarts sync for Data and syncAll for anything else. changeVan leaves it unchanged.
     */
    private SyncType syncType;
    /**
     * Stops onResume from raising a second auto-sync prompt while one is already up. The prompt's
     * No button and hideProgressDialogs clear it.
     */
    private boolean hourlySyncDialogShowing = false;
    /**
     * Cleared when sync or syncAll starts. It is set when a round finishes, fails or is cancelled,
     * or when its dialogs are hidden. onResume uses it to clear a progress dialog left over from a
     * sync that ended while the screen was paused.
     */
    private boolean syncFinished = false;
    /**
     * Keeps completedImages from stacking several asset "Complete" dialogs. The dialog's OK button
     * clears it.
     */
    private boolean isShowingCompleteSyncDialog = false;
    /**
     * Keeps a full sync from showing its "Complete" dialog more than once. The prompt's full sync
     * button clears it. It is set while an asset sync is chained, so the full-sync message is
     * skipped.
     */
    private boolean isSyncFinishedDialogShowing = false;
    /**
     * Set by changeVan and cleared by sync and syncAll. Its only use is to choose which completion
     * message completedImages shows.
     */
    private boolean changingVan = false;

    /**
     * Key of the boolean extra returned by the add job and job operations screens.
     */
    public static final String MUST_SYNC = "key_must_sync";
    /**
     * Set in onActivityResult and consumed in the following onResume. An added job leads to a full
     * sync and an updated job to a data sync, and both flags are cleared afterwards.
     */
    private boolean addedJobMustSync;
    private boolean updatedJobMustSync;

    /**
     * When true, a successful main sync chains into getSyncAssetsFromApi instead of showing its
     * own completion. processSyncAll sets it and getSyncAssetsFromApi clears it.
     */
    private boolean requireSyncAssetAfterMainSync = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before setContentView adds content, so this call
		// comes first.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_list);
		utils = new Util();
		// UI-thread Realm used by every list query and utils lookup in this screen. It is closed
		// in onDestroy.
		realm = Realm.getDefaultInstance();
		open = false;
		mTitle = mDrawerTitle = getTitle();
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mDrawer = (RelativeLayout) findViewById(R.id.left_drawer);
		syncProgress = (LinearLayout) findViewById(R.id.syncProgress);
		syncProgress.setVisibility(View.GONE);
		syncSection = (LinearLayout) findViewById(R.id.syncSection);
		reg = (TextView) findViewById(R.id.vanReg);
		syncButton = (Button) findViewById(R.id.syncButton);
		syncAllButton = (Button) findViewById(R.id.syncAllButton);
		lastSync = (TextView) findViewById(R.id.lastSynced);
		lastSyncedTime = (TextView) findViewById(R.id.lastSyncedTime);
		changeVan = (Button) findViewById(R.id.regButton);
		signOut = (Button) findViewById(R.id.signOutButton);
		signedIn = (TextView) findViewById(R.id.signedIn);
		phoneID = (TextView) findViewById(R.id.vPhoneId);
		appConfigButton = (Button) findViewById(R.id.appConfigButton);
		logHistoryButton = (Button) findViewById(R.id.logHistoryButton);
		labourListButton = (Button) findViewById(R.id.labourListButton);
		backupsButton = (Button) findViewById(R.id.backupsButton);
		appInfo = (TextView) findViewById(R.id.vNumber);
		setAppInfo(appInfo);
		lastSync.setText(getString(R.string.last_synced));
		// These header texts are read once here. The last sync time and the reg are refreshed
		// again after each successful sync in getSyncDataFromAPIWithUsername.
		lastSyncedTime.setText(utils.lastSync(realm));
		signedIn.setText("Signed in as: " + utils.getUser(realm));
		reg.setText(utils.getReg(realm));
		phoneID.setText(utils.getPhoneId(this));
		// Cached for syncConfig, the log folder and the token resets. The sync tasks read the
		// password from Realm again when they are set up.
		username = utils.getUser(realm);
		password = utils.getPass(realm);

        // Brings the progress dialog back when the screen is recreated during a sync. The bundle
        // is read here because onRestoreInstanceState only runs after onCreate.
        if (savedInstanceState != null)
        {
            if (savedInstanceState.getBoolean("dialog_showing",false))
            {
                if (dialog != null)
                {
                    dialog.dismiss();
                    dialog = null;
                }
                dialog_showing = true;
                showSyncDialog();
            }
        }

		// Swapping the title and invalidating the menu makes the options menu rebuild whenever the
		// drawer settles. The open flag follows the settled state.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer, R.string.menu_open, R.string.menu_close){
			/** Called when a drawer has settled in a completely closed state. */
			@Override
			public void onDrawerClosed(View view) {
				getSupportActionBar().setTitle(mTitle);
				supportInvalidateOptionsMenu();
				open = false;
			}

			/** Called when a drawer has settled in a completely open state. */
			@Override
			public void onDrawerOpened(View drawerView) {
				getSupportActionBar().setTitle(mDrawerTitle);
				supportInvalidateOptionsMenu();
				open = true;
			}
		};

		mDrawerLayout.setDrawerListener(mDrawerToggle);
		// Refresh so the first queries see writes made by other Realm instances.
		realm.refresh();

		listview =(ExpandableListView) findViewById(R.id.jobListView);

		adapter = new ExpandableJobListAdapter(this);

		listview.setAdapter(adapter);

		listview.setSmoothScrollbarEnabled(true);

		// Only active jobs are shown at first. onResume then calls updateJobList, which applies
		// the saved filter.
		displayActiveJobs();
		
		// groupPosition indexes dueDates and childPosition indexes the list for that date,
		// matching the order the adapter was given. Completed jobs do not open. A
		// NullPointerException from lists not yet built is only logged, and returning false leaves
		// the click unconsumed.
		listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener(){

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				try {
					Intent intent = new Intent(JobList.this, JobMenu.class);
					JobData jobData = mappedJobList.get(dueDates.get(groupPosition)).get(childPosition);
					if (!jobData.isComplete()) {
						intent.putExtra("Job", jobData.getJobNo());
						intent.putExtra("isPreviousJob", jobData.getPreviousJob());
						JobList.this.startActivity(intent);
						JobList.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}

				}catch(NullPointerException e){
					Log.d("JobList","Error clicking job list item",e);
				}
				return false;
			}
		});
		// Each drawer button opens its screen with the same slide-in transition and does not
		// finish this screen, so it stays on the back stack.
		appConfigButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JobList.this, AppConfigActivity.class);
				JobList.this.startActivity(intent);
				JobList.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		logHistoryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(JobList.this, LogHistoryActivity.class);
				JobList.this.startActivity(intent);
				JobList.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		labourListButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(JobList.this, LabourListActivity.class);
				JobList.this.startActivity(intent);
				JobList.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		backupsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(JobList.this, BackupsActivity.class);
				JobList.this.startActivity(intent);
				JobList.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});

		// Paired with the unregister call in onDestroy rather than onPause.
		LocalBroadcastManager.getInstance(this).registerReceiver(completedImages, new IntentFilter("DOWNLOADCOMPLETE"));
		utils.clearOldLogs();
	}

	/**
	 * Order matters here. The adapter must hold the new groups before expandAllSections reads its
	 * group count, and scrollToCurrentDate reads both fields set on the lines above.
	 */
	private void setJobListData(List<JobData> jobList) {
		mappedJobList = groupJobsByDate(jobList);
		dueDates = getDueDates(jobList);
		adapter.setData(dueDates, mappedJobList);
		expandAllSections();
		scrollToCurrentDate();
	}

	/**
	 * Groups jobs by exact due-date string. For example, jobs A and C due on day D1 and job B due
	 * on D2 give {D1: [A, C], D2: [B]}, and each list keeps the input order. The cost grows with
	 * dates times jobs, because each date rescans the whole list.
	 */
	private HashMap<String, List<JobData>> groupJobsByDate(List<JobData> jobDataList) {
		HashMap<String, List<JobData>> groupedJobList = new HashMap<>();
		List<String> dueDates = getDueDates(jobDataList);
		String dueDate;
		for (int i = 0; i < dueDates.size(); i++) {
			dueDate = dueDates.get(i);
			groupedJobList.put(dueDate, getJobsByDueDate(jobDataList, dueDate));
		}
		return groupedJobList;
	}

	/**
	 * Matching uses string equality, so the same day written two ways forms two groups. A job with
	 * a null due date throws here.
	 */
	private List<JobData> getJobsByDueDate(List<JobData> jobDataList, String dueDate) {
		List<JobData> dateJobs = new ArrayList<>();
		for (int i = 0; i < jobDataList.size(); i++) {
			if (jobDataList.get(i).getDueDate().equals(dueDate)) {
				dateJobs.add(jobDataList.get(i));
			}
		}
		return dateJobs;
	}

	/**
	 * Keeps dates in first-seen order without duplicates. Because the input is already sorted by
	 * StringDateComparator, headers come out in date order, with unparseable dates last.
	 */
	private List<String> getDueDates(List<JobData> jobDataList) {
		List<String> dueDates = new ArrayList<>();
		String dueDate;
		for (int i = 0; i < jobDataList.size(); i++) {
			dueDate = jobDataList.get(i).getDueDate();
			if (!dueDates.contains(dueDate)) {
				dueDates.add(dueDate);
			}
		}
		return dueDates;
	}

	/**
	 * Every group is expanded. scrollToCurrentDate relies on this when it counts child rows as
	 * flat list positions.
	 */
	private void expandAllSections() {
		for (int i=0; i < adapter.getGroupCount(); i++) {
			listview.expandGroup(i);
		}
	}

	/**
	 * Moves the list to today's section, or to the top when no header matches today.
	 */
	private void scrollToCurrentDate() {
		int dateAdapterPosition = getPositionOfCurrentDate(dueDates);

		// Add indexes for date header and each of the job lists for preceeding dates, plus one for current date header
		int jobAdapterPosition = 0;
		for (int i = 0; i < dateAdapterPosition; i++) {
			jobAdapterPosition++;
			List<JobData> jobForDate = mappedJobList.get(dueDates.get(i));
			jobAdapterPosition += jobForDate != null ? jobForDate.size() : 0;
		}

		// Example: headers D1 with 3 jobs, D2 with 2 jobs, then today give a date index of 2 and a
		// position of (1+3)+(1+2) = 7, which is the header row for today.
		final int finalItemCount = jobAdapterPosition;

		// The selection is posted to run 100 ms later on the main thread rather than set at once.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				listview.setSelection(finalItemCount);
			}
		}, 100);
	}

	/**
	 * Returns the index of the header equal to today's date, or 0 when there is none. Headers must
	 * use dd/MM/yyyy; a header in any other form makes LocalDate.parse throw
	 * DateTimeParseException.
	 */
	private int getPositionOfCurrentDate(List<String> dueDates) {
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
		LocalDate currentDate = LocalDate.now();
		for (int i = 0; i < dueDates.size(); i++) {
			LocalDate jobDate = LocalDate.parse(dueDates.get(i), dateFormatter);
			if (currentDate.isEqual(jobDate)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Shows all bookings regardless of completion. Used for the All filter and as updateJobList's
	 * fallback.
	 */
	private void displayAllJobs() {
		setJobListData(getJobDataFromBookings(realm.where(JobBooking.class).findAll()));
	}

	private void displayActiveJobs() {
		displayFilteredJobs(false);
	}

	private void displayCompletedJobs() {
		displayFilteredJobs(true);
	}

	/**
	 * Filters on the stored isComplete field: false gives the Active view and true gives the
	 * Completed view.
	 */
	private void displayFilteredJobs(boolean isComplete) {
		RealmResults<JobBooking> filteredBookings = realm.where(JobBooking.class).equalTo("isComplete", isComplete).findAll();
		List<JobData> jobDataList = getJobDataFromBookings(filteredBookings);
		setJobListData(jobDataList);
	}

	/**
	 * Runs one JobDetails query per booking, matched on jobNo. findFirst yields null when no
	 * details exist, and getJobData handles that case. The result is sorted before grouping so
	 * that sections and rows come out in time order.
	 */
	private List<JobData> getJobDataFromBookings(List<JobBooking> bookings) {
		List<JobData> jobDataList = new ArrayList<>();

		for (JobBooking jobBooking : bookings) {
			JobDetails jobDetails = realm.where(JobDetails.class).equalTo("jobNo", jobBooking.getJobNo()).findFirst();
			JobData data = getJobData(jobBooking, jobDetails);
			jobDataList.add(data);
		}

		Collections.sort(jobDataList, new StringDateComparator());
		return jobDataList;
	}

	/**
	 * Fills the JobData from the booking first. When JobDetails exists, its previous-job flag,
	 * lead engineer, address lines, county and postcode replace or add to those values. Without
	 * details, the job is marked as not a previous job and the missing address parts become empty
	 * strings.
	 */
	private JobData getJobData(JobBooking jobBooking, JobDetails jobDetails) {
		JobData jobData = new JobData();
		jobData.setJobNo(jobBooking.getJobNo());
		jobData.setCustCode(jobBooking.getCustCode());
		jobData.setCustName(jobBooking.getCustName());
		jobData.setServSite(jobBooking.getServSite());
		jobData.setPostcode(jobBooking.getPostcode());
		jobData.setAddress1(jobBooking.getAddress1());
		jobData.setPostcode(jobBooking.getPostcode());
		jobData.setDueDate(jobBooking.getDueDate());
		jobData.setStartTime(jobBooking.getStartTime());
		jobData.setEndTime(jobBooking.getEndTime());
		jobData.setComplete(jobBooking.isComplete());
		jobData.setSSStatus(jobBooking.isSSStatus());
		jobData.setCustDesc(jobBooking.getCustDesc());
		jobData.setCustDescLabel(jobBooking.getCustDescLabel());
		jobData.setLeadEngineer(jobBooking.getLeadEngineer());
		if (jobDetails != null) {
			jobData.setPreviousJob(jobDetails.getPreviousJob());
			jobData.setLeadEngineer(jobDetails.getLeadEngineer());
			jobData.setAddress1(jobDetails.getAddress1());
			jobData.setAddress2(jobDetails.getAddress2());
			jobData.setAddress3(jobDetails.getAddress3());
			jobData.setCounty(jobDetails.getCounty());
			jobData.setPostcode(jobDetails.getPostcode());
		} else {
			jobData.setPreviousJob(false);
			jobData.setAddress2("");
			jobData.setAddress3("");
			jobData.setCounty("");
		}
		return jobData;
	}

	/**
	 * Refreshes Realm, re-reads the auto-sync interval, then redraws with the chosen filter; any
	 * ordinal other than ACTIVE or COMPLETED shows all jobs. It runs on every resume and whenever
	 * hideProgressDialogs dismisses a dialog.
	 */
	void updateJobList(){
		realm.refresh();
        syncMinutes = PreferenceManager.getDefaultSharedPreferences(JobList.this).getInt("autoSyncTime", 60);
        syncInterval = syncMinutes * 60000;
		if (current_job_filter_option == FilterJobOption.ACTIVE.ordinal()) {
			displayActiveJobs();
		} else if (current_job_filter_option == FilterJobOption.COMPLETED.ordinal()) {
			displayCompletedJobs();
		} else {
			displayAllJobs();
		}
	}

	/**
	 * On each resume the progress receiver is re-registered, the list is redrawn, the button
	 * listeners are reattached, and then the method decides whether a sync must run or be offered.
	 */
	@Override
	public void onResume(){
		super.onResume();
		// Registered here and unregistered in onPause. Progress broadcasts sent while the screen
		// is paused are not received.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncInfoReceiver, new IntentFilter("uk.co.dordelor.smartsite.syncinfo"));

		updateJobList();

		// setOnClickListener replaces the previous listener, so reattaching on every resume does
		// not make a handler run twice.
		signOut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Signing out removes every LoggedIn row in one transaction before the dialog
				// appears. The screen finishes only when OK is pressed.
				realm.beginTransaction();
				realm.where(LoggedIn.class).findAll().deleteAllFromRealm();
				realm.commitTransaction();

				final AlertDialog.Builder builder = new AlertDialog.Builder(JobList.this);
				builder.setTitle("Signed Out")
				.setMessage("You have been signed out")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						JobList.this.finish();
					}
				})
				.setIcon(android.R.drawable.ic_dialog_info)
				.show();
			}
		});

		changeVan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // The progress dialog is shown first so that changeVan's early error paths can
                // dismiss it through hideProgressDialogs.
                showSyncDialog();
                changeVan();
			}
		});

		syncButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// syncType is set before the sync so that, if the retry limit is reached, the
				// continue prompt restarts a data sync.
				syncType = SyncType.Data;
                showSyncDialog();
				sync(null);
			}
		});

		syncAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // A full sync started from the drawer also asks for an asset sync after the main
                // sync succeeds. processSyncAll shows the progress dialog itself.
                processSyncAll(true, null);
			}
		});

        // Must-sync flags take priority over the timed prompt. The timed prompt appears only when
        // there is internet access, when both the last sync and the last No answer are at least
        // syncInterval old, and when no prompt is already up.
        if (addedJobMustSync) {
            showSyncDialog();
            processSyncAll(true, null);
            addedJobMustSync = false;
            updatedJobMustSync = false;
        } else if (updatedJobMustSync) {
            showSyncDialog();
            sync(null);
            addedJobMustSync = false;
            updatedJobMustSync = false;
        } else if (utils.hasInternet(this) && notSyncedRecently() && notAskedRecently() && !hourlySyncDialogShowing){
            final AlertDialog.Builder builder = new AlertDialog.Builder(JobList.this);
            LayoutInflater inflater = getLayoutInflater();
            builder.setCancelable(false);
            builder.setView(inflater.inflate(R.layout.dialog_auto_sync, null));
            // The prompt takes the shared dialog field so that hideProgressDialogs can dismiss it.
            // It uses the same layout as the progress dialog, but with its question and buttons
            // visible.
            dialog = builder.create();
            dialog.show();
            hourlySyncDialogShowing = true;
            final TextView title = dialog.findViewById(R.id.dialogTitle);
            final TextView message = dialog.findViewById(R.id.dialogMessage);
            final TextView syncData = dialog.findViewById(R.id.syncData);
            final TextView fullSync = dialog.findViewById(R.id.fullSync);
            final TextView no = dialog.findViewById(R.id.no);
            final ProgressBar progress = dialog.findViewById(R.id.dialogProgress);
            final TextView syncInfo = dialog.findViewById(R.id.syncInfo);
            message.setText(getString(R.string.hourly_sync,syncMinutes));

            // Inside these listeners, dialog is the field, read at click time. After
            // showSyncDialog it already names the new progress dialog, so that dialog is what sync
            // receives and dismisses when offline.
            syncData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showSyncDialog();
                    sync(dialog);
                }
            });

            // The argument to processSyncAll is read before processSyncAll calls showSyncDialog,
            // so syncAll receives the dismissed prompt, not the progress dialog.
            fullSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    isSyncFinishedDialogShowing = false;
                    processSyncAll(true, dialog);
                }
            });

            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recording the No answer delays the next prompt by a full syncInterval,
                    // through notAskedRecently.
                    PreferenceManager.getDefaultSharedPreferences(JobList.this)
                            .edit()
                            .putLong("lastAskedTime", utils.getCurrentTime())
                            .apply();
                    hourlySyncDialogShowing = false;
                    dialog.dismiss();
                }
            });
		}

        // A sync may have finished while the activity was paused. Any progress dialog left over is
        // cleared here; the sync prompt stays until it is answered.
        if (syncFinished && !hourlySyncDialogShowing) {
            Log.d("JobList","Sync finished");
            hideProgressDialogs();
        }

	}

    /**
     * Sets the asset-chaining flag and the All type before the dialog and the sync start, because
     * the completion paths read both.
     */
    private void processSyncAll(boolean requireAssets, AlertDialog dialog) {
        requireSyncAssetAfterMainSync = requireAssets;
        syncType = SyncType.All;
        showSyncDialog();
        syncAll(dialog);
    }

	/**
	 * Shows the version name with a build date. The fixed millisecond timestamp is formatted as
	 * dd/MM/yyyy in the device's default time zone.
	 */
	private void setAppInfo(final TextView topTV){
		String builtOn = "1781080542645";
		long timestamp = Long.parseLong(builtOn);
		SimpleDateFormat simple = new SimpleDateFormat("dd/MM/yyyy");
		Date result = new Date(timestamp);
		String dateString = simple.format(result);
		topTV.setText(topTV.getContext().getString(R.string.v_number, "7.0.1-P170", dateString));
	}

	/**
	 * Compares the time since the last sync, with both values taken from utils, against
	 * syncInterval. Example: with an interval of 3,600,000, a last sync 4,000,000 earlier gives
	 * true and one 3,000,000 earlier gives false.
	 */
	public boolean notSyncedRecently(){
		long currentTime = utils.getCurrentTime();
		long lastSynced = utils.lastSyncInMillisecs(realm);
		long timeSinceLastSync = currentTime - lastSynced;
		return timeSinceLastSync >= syncInterval;
	}

    /**
     * The first call finds no stored time, stores the current time and returns false, so the first
     * prompt can come no sooner than one interval later. After that, with a 3,600,000 interval, an
     * answer given 1,000,000 ago gives false and one given 3,700,000 ago gives true.
     */
    public boolean notAskedRecently(){
        long currentTime = utils.getCurrentTime();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(JobList.this);
        long lastAskedTime = prefs.getLong("lastAskedTime", 0);
        if (lastAskedTime == 0)
        {
            prefs.edit().putLong("lastAskedTime",currentTime).apply();
            return false;
        }
        else
        {
            return currentTime - lastAskedTime >= syncInterval;
        }
    }

	@Override
	protected void onStop() {
		// Closes the drawer so the screen comes back with it shut.
		mDrawerLayout.closeDrawer(mDrawer);
        super.onStop();
	}

	@Override
	public void setTitle(CharSequence title) {
		// mTitle is kept so that closing the drawer restores this title.
		mTitle = title;
		getSupportActionBar().setTitle(mTitle);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home toggles the drawer according to the open flag. Every item, handled or not, is
		// reported as consumed.
		switch (item.getItemId()) {
		case android.R.id.home:
			if (open) {
				mDrawerLayout.closeDrawer(mDrawer);
			} else {
				mDrawerLayout.openDrawer(mDrawer);
			}
			break;
		case R.id.action_filter:
			showFilterOptionsDialog();
			break;
		case R.id.action_add:
			showAddOptionsDialog();
	}
    
    return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The flags set here are acted on in the following onResume.
		if (resultCode == RESULT_OK) {
			if (requestCode == ADD_JOB_REQUEST_CODE) {
				addedJobMustSync = data.getBooleanExtra(MUST_SYNC, false);
			} else if (requestCode == UPDATE_JOB_REQUEST_CODE) {
				updatedJobMustSync = data.getBooleanExtra(MUST_SYNC, false);
			}
		}
	}

////=============================================SYNC BUTTONS===============================================================================
		public void changeVan(){
			// Changes the van using the reg text currently shown in the reg view, without pictures
			// or files. It needs internet access and a non-empty reg; otherwise it hides the
			// progress dialog and explains why. On success it goes on to
			// startSyncProcessWithUserName, like the other flows.
			if(utils.hasInternet(this)){
				if(reg.getText().length() > 0) {
                    changingVan = true;
                    retries = 0;
					new Sync(this) {
						@Override
						protected void onPreExecute() {
							this.pictures = false;
							this.syncFiles = false;
							activity = JobList.this;
							this.reg = JobList.this.reg.getText().toString();
							this.password = utils.getPass(JobList.this.realm);
							syncSection.setVisibility(View.GONE);
							syncProgress.setVisibility(View.VISIBLE);
						}

						@Override
						protected void onPostExecute(final ResultHolder result) {
                            syncSection.setVisibility(View.VISIBLE);
                            syncProgress.setVisibility(View.GONE);
							if (syncSection != null) {
								syncSection.setVisibility(View.VISIBLE);
							}
							if (syncProgress != null) {
								syncProgress.setVisibility(View.GONE);
							}

							String alertMessage = result.getMessage();

							ResultHolder.ErrorType errorType = result.getType();

							// Errors that occur after a getSyncDataWithUserName() call
							if (errorType == ResultHolder.ErrorType.GET_SYNC_NEEDED) {
								// The download flags are reset so the next round waits for fresh
								// image and document broadcasts.
								documentsComplete = false;
								imagesComplete = false;
								retriedAfterJsonError = false;
								startSyncProcessWithUserName(username);
								return;
							}

							String alertTitle = null;

							// A LOGIN result replaces the server message with its own text, and
							// the alert's OK button then finishes the screen.
							if (errorType == ResultHolder.ErrorType.LOGIN) {
								retriedAfterJsonError = false;
								alertTitle = "Incorrect login information";
								alertMessage = "Your credentials have changed on the server. Please login again.";
								utils.updateLogFolder("Error - incorrect login information");
								hideProgressDialogs();
							} else if (errorType == ResultHolder.ErrorType.API) {
								retriedAfterJsonError = false;
								alertTitle = "Server Error";
								utils.updateLogFolder("Server Error 500 - server not responding");
								hideProgressDialogs();
							} else if (errorType == ResultHolder.ErrorType.JSON) {
								if (!retriedAfterJsonError) {
									// Reset the token and retry once
									utils.setUserSyncToken(activity, username, "");
									documentsComplete = false;
									imagesComplete = false;
									retriedAfterJsonError = true;
									Log.d("TOKEN_RESET", "retrying");
									// The retry runs the whole van change again. A second JSON
									// error falls through to the alert below.
									changeVan();
									return;
								}
								retriedAfterJsonError = false;
								alertTitle = "Server Error";
								utils.updateLogFolder("Server Error 300");
							} else {
								retriedAfterJsonError = false;
							}

							// Error types without a branch above keep a null title and show only
							// the server message. LOGIN and JOB_LOCKED results also clear the
							// stored sync token.
							if (result.isError()) {
								if (result.getType() == ResultHolder.ErrorType.LOGIN) {
									utils.setUserSyncToken(activity, username, "");
								} else if (result.getType() == ResultHolder.ErrorType.JOB_LOCKED) {
									utils.setUserSyncToken(activity, username, "");
								}

								final AlertDialog.Builder alert = new AlertDialog.Builder(JobList.this);
								alert.setTitle(alertTitle)
										.setMessage(alertMessage)
										.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												if (result.getType() == ResultHolder.ErrorType.LOGIN) {
													finish();
												}
											}
										})
										.setIcon(android.R.drawable.ic_dialog_alert)
										.show();
								hideProgressDialogs();
							} else {
								startSyncProcessWithUserName(username);
							}
						}

					}.execute();
				} else {
					hideProgressDialogs();
					final AlertDialog cancel = new AlertDialog.Builder(this)
					.setTitle("Invalid Entry")
					.setMessage("Please enter your van registration.")
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.setIcon(android.R.drawable.ic_dialog_alert)
					.show();				
				}
			} else {
				// Offline case: pressing OK puts the stored reg back into the view, undoing any
				// typed change.
				hideProgressDialogs();
				final AlertDialog cancel = new AlertDialog.Builder(this)
				.setTitle("No Internet Connection")
				.setMessage("It appears you have no internet connection. An internet connection is required to change your van.")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						reg.setText(utils.getReg(realm));
					}
				})
				.setIcon(android.R.drawable.ic_dialog_info)				
				.show();				
			}
		}

		 
		//SYNC BUTTON
		public void sync(final AlertDialog title){

            // Data sync. It resets the round state, logs a "Data sync" entry and starts a Sync
            // task with the stored reg and password. The title dialog is dismissed only on the
            // offline path; the other paths end through hideProgressDialogs.
            syncFinished = false;
            changingVan = false;

            retries = 0;
			if(utils.hasInternet(this)){
				
				utils.createLogFolder("Data sync", "", this.username, false, false);
				
					new Sync(this){

						@Override
						protected void onPreExecute() {

							this.activity = JobList.this;
							this.reg = utils.getReg(JobList.this.realm);
							this.password = utils.getPass(JobList.this.realm);
							syncSection.setVisibility(View.GONE);
							syncProgress.setVisibility(View.VISIBLE);							
							}

						@Override
						protected void onPostExecute(final ResultHolder result) {
							// Unlike changeVan, there is no LOGIN branch here, so a LOGIN result
							// reaches the error alert with a null title and the server's message.
							String alertMessage = result.getMessage();

							ResultHolder.ErrorType errorType = result.getType();

							// Errors that occur after a getSyncDataWithUserName() call
							if (errorType == ResultHolder.ErrorType.GET_SYNC_NEEDED) {
								retriedAfterJsonError = false;
								documentsComplete = false;
								imagesComplete = false;
								startSyncProcessWithUserName(username);
								return;
							}

							String alertTitle = null;

							if (errorType == ResultHolder.ErrorType.API) {
								retriedAfterJsonError = false;
								alertTitle = "Server Error";
								utils.updateLogFolder("Server Error 500 - server not responding");
								if (syncSection != null) {
									syncSection.setVisibility(View.VISIBLE);
								}
								if (syncProgress != null) {
									syncProgress.setVisibility(View.GONE);
								}
								hideProgressDialogs();
							} else if (errorType == ResultHolder.ErrorType.JSON) {
								if (!retriedAfterJsonError) {
									// Reset the token and retry once
									utils.setUserSyncToken(activity, username, "");
									documentsComplete = false;
									imagesComplete = false;
									retriedAfterJsonError = true;
									Log.d("TOKEN_RESET", "retrying");
									// The retry restarts the data sync with a fresh retry count. A
									// second JSON error shows the alert.
									sync(null);
									return;
								}
								retriedAfterJsonError = false;
								alertTitle = "Server Error";
								utils.updateLogFolder("Server Error 300");
								if (syncSection != null) {
									syncSection.setVisibility(View.VISIBLE);
								}
								if (syncProgress != null) {
									syncProgress.setVisibility(View.GONE);
								}
								hideProgressDialogs();
							} else {
								retriedAfterJsonError = false;
							}

							if (result.isError()) {
								if (result.getType() == ResultHolder.ErrorType.LOGIN) {
									utils.setUserSyncToken(activity, username, "");
								} else if (result.getType() == ResultHolder.ErrorType.JOB_LOCKED) {
									utils.setUserSyncToken(activity, username, "");
								}

								final AlertDialog alert = new AlertDialog.Builder(JobList.this).setTitle(alertTitle)
										.setMessage(alertMessage)
										.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
											}
										})
										.setIcon(android.R.drawable.ic_dialog_alert)
										.show();
								if (syncSection != null) {
									syncSection.setVisibility(View.VISIBLE);
								}
								if (syncProgress != null) {
									syncProgress.setVisibility(View.GONE);
								}
								hideProgressDialogs();
							} else {
								// On success the flow moves to the polling stage with the download
								// flags cleared.
								documentsComplete = false;
								imagesComplete = false;
								startSyncProcessWithUserName(username);
							}
						}

					}.execute();
												
			} else {
				hideProgressDialogs();
				final AlertDialog cancel = new AlertDialog.Builder(this)
				.setTitle("No Internet Connection")
				.setMessage("It appears you have no internet connection. An internet connection is required to sync.")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setIcon(android.R.drawable.ic_dialog_info)				
				.show();
				syncSection.setVisibility(View.VISIBLE);
				syncProgress.setVisibility(View.GONE);
				if(title != null){
					title.dismiss();
				}
			}
		}
		//syncConfig
		public void syncConfig(){
			// Fetches the app configuration off the main thread and writes it into the AppConfig
			// row. The background thread opens its own Realm because Realm instances cannot be
			// shared across threads. When GetConfig reports an error nothing is written, and the
			// task has no step that shows its result.
			new AsyncTask<String, Void, String>() {
				@Override
				protected String doInBackground(String... argument) {
					Realm realm = null;
					try {
						GetConfig config = new GetConfig(JobList.this);
						Pair<String, GetConfigResponse> result = config.run(username, password);
						String error = result.first;
						if (error == null) {
							realm = Realm.getDefaultInstance();
							AppConfig cfg = realm.where(AppConfig.class).findFirst();
							// A missing row is created unmanaged and stored by copyToRealm below.
							// The transaction begins before the setters because an existing row
							// can only be changed inside one.
							if (cfg == null) {
								cfg = new AppConfig();
							}
							realm.beginTransaction();
							cfg.setShowLabourTime(result.second.showLabourTime);
							cfg.setShowTravelTime(result.second.showTravelTime);
							cfg.setShowMileage(result.second.showMileage);
							cfg.setShowMaterials(result.second.showMaterials);
							cfg.setAllowZeroSignOff(result.second.allowZeroSignOff);
							cfg.setShowComplete(result.second.showComplete);
							cfg.setAllowJobRaise(result.second.allowRaiseJob);
							cfg.setAllowJobEdit(result.second.allowEditJob);
							cfg.setBilling(result.second.billing);
							cfg.setMandatorySafeChecklist(result.second.mandatorySafeChecklist);
							cfg.setEnablePhotoCommRec(result.second.photoCommRec);
							cfg.setLabourTimeSlotEnable(result.second.timeslotLabour);
							cfg.setExtendTimeSlot(result.second.extendTimeSlot);
							cfg.setMaxHoursPerBookingForNP(result.second.maxHoursPerBookingForNP);
							cfg.setMaxHoursPerDayForNP(result.second.maxHoursPerDayForNP);
							cfg.setMaxHoursPerDayForActiveLabour(result.second.maxHoursPerDayForActiveLabour);
							cfg.setMaxHoursPerBookingForActiveLabour(result.second.maxHoursPerBookingForActiveLabour);
							cfg.setAutoTickEmailOnNotes(result.second.autoTickEmailOnNotes);
							cfg.setMandatoryJobNotes(result.second.mandatoryJobNotes);
							realm.copyToRealm(cfg);
							realm.commitTransaction();
							Log.d("SyncConfig", "App config synced successfully");
							realm.close();
							// Rebuilds the menu so the add button reflects the new allowJobRaise
							// value.
							JobList.this.invalidateOptionsMenu();
						}
						return error;
					} catch (IllegalArgumentException ex) {
						ex.printStackTrace();
						if (realm != null) {
							if (realm.isInTransaction()) {
								realm.cancelTransaction();
							}
							realm.close();
						}
						return null;
					}
				}
			}.execute();
		}
		
		/**
		 * Full sync. It follows the same flow as sync, but the Sync task is told to include
		 * pictures and files, takes the user name from Realm, and logs a "Full sync" entry. JSON
		 * retries restart syncAll.
		 */
		public void syncAll(final AlertDialog title){

            syncFinished = false;
            changingVan = false;

            retries = 0;
			if(utils.hasInternet(this)){

				utils.createLogFolder("Full sync", "", this.username, true, true);
				
					new Sync(this){
						
						@Override
						protected void onPreExecute() {
							this.activity = JobList.this;
							this.reg = utils.getReg(JobList.this.realm);
							this.password = utils.getPass(JobList.this.realm);
							this.username = utils.getUser(JobList.this.realm);
							syncSection.setVisibility(View.GONE);
							syncProgress.setVisibility(View.VISIBLE);
							this.pictures = true;
							this.syncFiles = true;
						}

						@Override
						protected void onPostExecute(final ResultHolder result) {
							String alertMessage = result.getMessage();

							ResultHolder.ErrorType errorType = result.getType();

							// Errors that occur after a getSyncDataWithUserName() call
							if (errorType == ResultHolder.ErrorType.GET_SYNC_NEEDED) {
								retriedAfterJsonError = false;
								documentsComplete = false;
								imagesComplete = false;
								startSyncProcessWithUserName(username);
								return;
							}

							String alertTitle = null;

							if (errorType == ResultHolder.ErrorType.API) {
								retriedAfterJsonError = false;
								alertTitle = "Server Error";
								utils.updateLogFolder("Server Error 500 - server not responding");
								if (syncSection != null) {
									syncSection.setVisibility(View.VISIBLE);
								}
								if (syncProgress != null) {
									syncProgress.setVisibility(View.GONE);
								}
								hideProgressDialogs();
							} else if (errorType == ResultHolder.ErrorType.JSON) {
								if (!retriedAfterJsonError) {
									// Reset the token and retry once
									utils.setUserSyncToken(activity, username, "");
									documentsComplete = false;
									imagesComplete = false;
									retriedAfterJsonError = true;
									Log.d("TOKEN_RESET", "retrying");
									syncAll(null);
									return;
								}
								retriedAfterJsonError = false;
								alertTitle = "Server Error";
								utils.updateLogFolder("Server Error 300");
								if (syncSection != null) {
									syncSection.setVisibility(View.VISIBLE);
								}
								if (syncProgress != null) {
									syncProgress.setVisibility(View.GONE);
								}
								hideProgressDialogs();
							} else {
								retriedAfterJsonError = false;
							}

							if (result.isError()) {
								if (result.getType() == ResultHolder.ErrorType.LOGIN) {
									utils.setUserSyncToken(activity, username, "");
								} else if (result.getType() == ResultHolder.ErrorType.JOB_LOCKED) {
									utils.setUserSyncToken(activity, username, "");
								}

								final AlertDialog alert = new AlertDialog.Builder(JobList.this).setTitle(alertTitle)
										.setMessage(alertMessage)
										.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
											}
										})
										.setIcon(android.R.drawable.ic_dialog_alert)
										.show();
								if (syncSection != null) {
									syncSection.setVisibility(View.VISIBLE);
								}
								if (syncProgress != null) {
									syncProgress.setVisibility(View.GONE);
								}
								hideProgressDialogs();
							} else {
								documentsComplete = false;
								imagesComplete = false;
								startSyncProcessWithUserName(username);
							}
						}

					}.execute();
				} else {
					hideProgressDialogs();
					final AlertDialog cancel = new AlertDialog.Builder(this)
					.setTitle("No Internet Connection")
					.setMessage("It appears you have no internet connection. An internet connection is required to sync.")
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.setIcon(android.R.drawable.ic_dialog_info)				
					.show();
					syncSection.setVisibility(View.VISIBLE);
					syncProgress.setVisibility(View.GONE);
					if(title != null){
						title.dismiss();
					}
				}
		}
		
		/**
		 * Runs the asset sync after a main sync and makes later download broadcasts follow the
		 * Asset branch. On success it refreshes Realm, then either starts an image download whose
		 * completion arrives through completedImages (if any job is marked as a previous job) or
		 * reports completion at once. On failure it still reports that local data was synced.
		 */
		public void getSyncAssetsFromApi(){
			new SyncAllAssets(this){
				
				@Override
				public void onPostExecute(final ResultHolder result) {
					super.onPostExecute(result);
					syncType = SyncType.Asset;
                    requireSyncAssetAfterMainSync = false;
					boolean success = !result.error;
					if (success) {
						JobList.this.realm.refresh();
						RealmResults<JobDetails> jobDetails = JobList.this.realm.where(JobDetails.class).equalTo("isPreviousJob", true).findAll();
						if (jobDetails.size() > 0) {
                            isSyncFinishedDialogShowing = false;
							utils.downladImagesWithInfo(JobList.this, true);								
						} else {
							hideProgressDialogs();
							final AlertDialog.Builder alert = new AlertDialog.Builder(JobList.this);
							alert.setTitle("Complete")
							.setMessage("Synced all assets and related job")
							.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									hideProgressDialogs();
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info)
								.setCancelable(false)
							.show();							
						}
					} else {
						// The asset sync failed, but the main data sync has already completed
						hideProgressDialogs();
						final AlertDialog.Builder alert = new AlertDialog.Builder(JobList.this);
						alert.setTitle("Complete")
						.setMessage("Local data has been synced to the server.")
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setIcon(android.R.drawable.ic_dialog_info)
						.show();
					}			
				}
				
			}.execute();
		}

	//END SYNC BUTTONS================================================================================================================================

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// The add item is visible only when AppConfig exists and allowJobRaise equals "True",
			// ignoring case. syncConfig and the drawer callbacks invalidate the menu, so this
			// check runs again.
			getMenuInflater().inflate(R.menu.menu_job_list, menu);
			MenuItem addButton = menu.findItem(R.id.action_add);

			AppConfig appConfig = realm.where(AppConfig.class)
					.findFirst();

			if (appConfig != null && appConfig.getAllowJobRaise() != null && appConfig.getAllowJobRaise().equalsIgnoreCase("True")) {
			    addButton.setVisible(true);
            } else {
			    addButton.setVisible(false);
            }

			return true;
		}
		
		@Override
		protected void onPostCreate(Bundle savedInstanceState) {
			super.onPostCreate(savedInstanceState);
			// Sync the toggle state after onRestoreInstanceState has occurred.
			mDrawerToggle.syncState();
			// setupActionBar reads the current action bar title, so it has to run after the title
			// is in place.
			setupActionBar();
		}

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			super.onConfigurationChanged(newConfig);
			// The drawer toggle is passed configuration changes so its state follows the new
			// configuration.
			mDrawerToggle.onConfigurationChanged(newConfig);
		}

		/**
		 * A back key-down is logged and reported as unhandled without reaching the superclass. All
		 * other keys get the default handling.
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				Log.v("bak", "b");
				return false;
			}
			
			return super.onKeyDown(keyCode, event);
		}

		/**
		 * Replaces the standard title with the custom actionbar layout, carrying over the current
		 * title text. getTitle must not return null here.
		 */
		private void setupActionBar() {
			ActionBar actionBar = getSupportActionBar();
			String title = actionBar.getTitle().toString();
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
			View customTitle = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
			((TextView) customTitle.findViewById(R.id.abTitle)).setText(title);
			actionBar.setCustomView(customTitle, params);
		}

		@Override
		protected void onPause() {
			super.onPause();
            // Pairs with the registration in onResume, so progress broadcasts are only received
            // while the screen is in front.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(syncInfoReceiver);
		}

		@Override
		protected void onDestroy() {
			// Closes the UI Realm and dismisses any showing dialog so that no window outlives the
			// screen.
			super.onDestroy();
			LocalBroadcastManager.getInstance(this).unregisterReceiver(completedImages);
			if (realm != null) {
				realm.close();
			}
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
		}

        /**
         * Data is used for sync, All for processSyncAll, and Asset once an asset sync has run. The
         * value is read when downloads complete and when the retry prompt restarts a sync.
         */
        enum SyncType
        {
            Data,
            All,
            Asset
        }
        
        /**
         * Set by completedImages as DOCUMENT and IMAGE broadcasts arrive. Both are cleared before
         * each polling round and as soon as both are true, so the next pair starts from scratch.
         */
        private boolean documentsComplete;
        private boolean imagesComplete;

        /**
         * Gives up on the current sync. It logs the sync token in use, records the failure in the
         * log folder, clears the stored token, and hides the progress dialog after showing the
         * alert.
         */
        private void showSyncFailedDialog(final String username) {
            final String token = utils.getUserSyncToken(JobList.this);
            utils.logSyncEvent("Sync Token: " + token, "N/A");
            utils.updateLogFolder("Maximum attempts tried to get sync data");
            utils.setUserSyncToken(this, username, "");

            final AlertDialog.Builder alert = new AlertDialog.Builder(JobList.this);
            alert.setTitle("Sync Failed")
                    .setMessage("The sync has failed, the maximum retries have been reached. Please try again.")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

            hideProgressDialogs();
        }

        /**
         * Polling step shared by all flows. The first attempt runs at once and later ones 5
         * seconds apart, each showing its number: attempt 1 when retries is 0, attempt 2 when it
         * is 1. After fifteen attempts, the next call finds retries at 15 and asks the user; Yes
         * resets the count and restarts the sync chosen by syncType, and No ends with the failure
         * dialog.
         */
        private void startSyncProcessWithUserName(final String username) {
            if (retries >= maxSyncRetries) {
                final AlertDialog.Builder alert = new AlertDialog.Builder(JobList.this);
                alert.setTitle("Sync Failed")
                        .setMessage("Would you like to continue sync retry?")
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                retries = 0;
                                // A Data syncType restarts a data sync. All, Asset or an unset
                                // type restart a full sync.
                                if (syncType == SyncType.Data) {
                                    showSyncDialog();
                                    sync(null);
                                } else {
                                    showSyncDialog();
                                    syncAll(null);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showSyncFailedDialog(username);
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                if (syncSection != null) {
                    syncSection.setVisibility(View.VISIBLE);
                }
                if (syncProgress != null) {
                    syncProgress.setVisibility(View.GONE);
                }
                hideProgressDialogs();
            } else {
                if (retries == 0) {
                    updateSyncDialog(getString(R.string.attempting_to_sync_data) + " " + ((retries + 1)));
                    getSyncDataWithUsername(username);
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateSyncDialog(getString(R.string.attempting_to_sync_data) + " " + ((retries + 1)));
                            getSyncDataWithUsername(username);
                        }
                    }, 5000);
                }
            }
        }

        /**
         * The attempt is logged with its zero-based number and counted right after its task
         * starts, before the result arrives, so the next check in startSyncProcessWithUserName
         * already sees it.
         */
        private void getSyncDataWithUsername(final String username) {
			utils.logSyncEvent("Calling Get Sync Data Attempt: " + retries, "N/A");
			getSyncDataFromAPIWithUsername(username);
			retries += 1;
		}

        /**
         * Fetches the synced data using the current sync token. GET_SYNC_NEEDED loops back into
         * startSyncProcessWithUserName. LOGIN, API, JSON and JOB_LOCKED each show an alert and end
         * the round, with no JSON retry at this stage. On success the list, last sync time and reg
         * are refreshed, the token is cleared and syncConfig runs.
         */
        public void getSyncDataFromAPIWithUsername(final String username) {
            new SyncGetToken(this) {
                @Override
                protected void onPreExecute() {
                    this.activity = JobList.this;
                    this.password = utils.getPass(JobList.this.realm);
                    this.reg = utils.getReg(JobList.this.realm);
                    this.syncToken = utils.getUserSyncToken(activity);
                }

				@Override
				protected void onPostExecute(ResultHolder result) {
					String alertMessage = result.getMessage();

					String alertTitle = null;

					if (result.getType() == ResultHolder.ErrorType.GET_SYNC_NEEDED) {
						documentsComplete = false;
						imagesComplete = false;
						startSyncProcessWithUserName(username);
						return;
					} else {
						if (result.getType() == ResultHolder.ErrorType.LOGIN) {
							alertTitle = "Incorrect login information";
							utils.updateLogFolder("Error - incorrect login information");
							if (syncSection != null) {
								syncSection.setVisibility(View.VISIBLE);
							}
							if (syncProgress != null) {
								syncProgress.setVisibility(View.GONE);
							}
							hideProgressDialogs();
						} else if (result.getType() == ResultHolder.ErrorType.API) {
							alertTitle = "Server Error";
							utils.updateLogFolder("Server Error 500 - server not responding");
							if (syncSection != null) {
								syncSection.setVisibility(View.VISIBLE);
							}
							if (syncProgress != null) {
								syncProgress.setVisibility(View.GONE);
							}
							hideProgressDialogs();
						} else if (result.getType() == ResultHolder.ErrorType.JSON) {
							alertTitle = "Server Error";
							utils.updateLogFolder("Server Error 300");
							if (syncSection != null) {
								syncSection.setVisibility(View.VISIBLE);
							}
							if (syncProgress != null) {
								syncProgress.setVisibility(View.GONE);
							}
							hideProgressDialogs();
						} else if (result.getType() == ResultHolder.ErrorType.JOB_LOCKED) {
							alertTitle = JobList.this.getString(R.string.job_locked_title);
							utils.updateLogFolder(result.message);
							if (syncSection != null) {
								syncSection.setVisibility(View.VISIBLE);
							}
							if (syncProgress != null) {
								syncProgress.setVisibility(View.GONE);
							}
							hideProgressDialogs();
						}
					}

					// Every error type returns after its alert, so none of the success steps below
					// run.
					if (result.isError()) {
						if (result.getType() == ResultHolder.ErrorType.LOGIN) {
							utils.setUserSyncToken(activity, username, "");
						} else if (result.getType() == ResultHolder.ErrorType.JOB_LOCKED) {
							utils.setUserSyncToken(activity, username, "");
						}

						final AlertDialog alert = new AlertDialog.Builder(JobList.this).setTitle(alertTitle)
								.setMessage(alertMessage)
								.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
									}
								})
								.setIcon(android.R.drawable.ic_dialog_alert)
								.show();
						if (syncSection != null) {
							syncSection.setVisibility(View.VISIBLE);
						}
						if (syncProgress != null) {
							syncProgress.setVisibility(View.GONE);
						}
						hideProgressDialogs();
						return;
					}


					// When photos were requested, the image download starts here, and completion
					// then comes through completedImages rather than through this method.
					if(utils.checkIfSyncPhotosWasRequested()){
						boolean silent = false;
						utils.downladImagesWithInfo(JobList.this, silent);
					}

					// Reload the jobs after the sync
					displayActiveJobs();
					// The active view is shown regardless of the chosen filter. The chosen filter
					// comes back when hideProgressDialogs dismisses a dialog and calls
					// updateJobList.
					lastSyncedTime.setText(utils.lastSync(JobList.this.realm));
					JobList.this.reg.setText(utils.getReg(JobList.this.realm));
					Log.d("SYNC", "Sync should have finished clear down token");
					// The token is cleared once the data has arrived, the same way the login and
					// job-locked errors clear it.
					utils.setUserSyncToken(activity, username, "");
					Log.d("SYNC", "Sync after token clear down");
					syncConfig();

					if(syncSection != null){
						syncSection.setVisibility(View.VISIBLE);
					}
					if(syncProgress != null){
						syncProgress.setVisibility(View.GONE);
					}

					// Completion is reported here only when neither files nor photos were
					// requested; otherwise completedImages reports it once the downloads finish.
					// If requireSyncAssetAfterMainSync is set, the asset sync runs first and does
					// the reporting.
					if(!utils.checkIfSyncFilesWasRequested() && !utils.checkIfSyncPhotosWasRequested()){
                        if (requireSyncAssetAfterMainSync) {
                            syncFinished = true;
                            getSyncAssetsFromApi();
                        } else {
                            syncFinished = true;
                            utils.updateLogFolder("Success");

                            hideProgressDialogs();
                            final AlertDialog.Builder alert = new AlertDialog.Builder(JobList.this);
                            alert.setTitle("Complete")
                                    .setMessage("Local data has been synced to the server.")
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .show();
                        }
					}
				}

                @Override
                protected void onCancelled() {
                    // A cancelled task counts as finished, so onResume will clear the dialog it
                    // left behind.
                    syncFinished = true;
                    super.onCancelled();
                }

            }.execute();
		}

		/**
		 * Copies each progress text from the sync broadcasts into the dialog's syncInfo view.
		 */
		private final BroadcastReceiver syncInfoReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.hasExtra("SYNC_INFO")) {
					String syncInfo = intent.getStringExtra("SYNC_INFO");
                    updateSyncDialog(syncInfo);
				}
			}
		};

		/**
		 * Follows the image and document download broadcasts that finish a sync and, once both
		 * have arrived, ends the flow according to syncType.
		 */
		private final BroadcastReceiver completedImages = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// Registered for the screen's whole life, so other screens' downloads report here
				// too; only this screen's sync, whose progress dialog is up, is followed.
				if (dialog == null || !dialog.isShowing()) {
					return;
				}
		           // ERROR_COUNT is only logged.
		           long error_code = 0;
		           if(intent.hasExtra("ERROR_COUNT")){
		        	   error_code = intent.getLongExtra("ERROR_COUNT", 0);
		           }
		            
					   Log.v("RECIEVED COMPLETED", intent.getAction());
					   Log.d("==> completedImages", syncType + " : " + intent.getStringExtra("TYPE"));
					   
					   if(intent.hasExtra("TYPE")){
      		
						   final String type = intent.getStringExtra("TYPE");
						   
						   if(type.equals("DOCUMENT")){
							   Log.d("DOCUMENTS_ERROR_COUNT", error_code + "");
							   documentsComplete = true;						   
						   } else if(type.equals("IMAGE")){
							   Log.d("IMAGE_ERROR_COUNT", error_code + "");
							   imagesComplete = true;
							   // An image completion decides what follows. A full sync with files
							   // requested starts the document download, and an asset sync always
							   // starts it with true. Any other case marks documents as done,
							   // since no document broadcast will follow.
							   if(syncType == SyncType.All && utils.checkIfSyncFilesWasRequested()){
								   utils.downloadDocumentsWithInfo(JobList.this, false);
							   } else if(syncType == SyncType.Asset){
								   utils.downloadDocumentsWithInfo(JobList.this, true);
							   } else {
								   documentsComplete = true;
							   }
						   }
					   }
			   			   
				   // Both flags are cleared before acting, so a later pair of broadcasts starts a
				   // new count. A full sync either chains the asset sync or shows its completion
				   // once, and an asset sync shows its own completion once. Other sync types take
				   // no further step here.
				   if(documentsComplete && imagesComplete){
                       documentsComplete = false;
                       imagesComplete = false;
                       if(syncType == SyncType.All){
						   syncAllButton.setVisibility(View.VISIBLE);
                           syncFinished = true;

						   utils.updateLogFolder("Success");

                           if(requireSyncAssetAfterMainSync){
                               // The flag is set so that no full-sync "Complete" dialog appears
                               // once the asset sync has been chained.
                               if (!isSyncFinishedDialogShowing) {
                                   isSyncFinishedDialogShowing = true;
                               }
                               getSyncAssetsFromApi();
                           } else {
								hideProgressDialogs();
								final String message;
								if (changingVan) {
									message = "Local data has been synced to the server. And your van has been altered.";
								} else {
									message = "Local data has been synced to the server.";
								}
								// The finishing check keeps a dialog from being raised for a
								// screen that is closing.
								if (!isFinishing() && !isSyncFinishedDialogShowing) {
									isSyncFinishedDialogShowing = true;
									final AlertDialog.Builder alert = new AlertDialog.Builder(JobList.this);
									alert.setTitle("Complete")
										.setMessage(message)
										.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
											}
										})
										.setIcon(android.R.drawable.ic_dialog_info)
										.show();
								}
                           }
					   } else if (syncType == SyncType.Asset) {
						   syncAllButton.setVisibility(View.VISIBLE);
						   hideProgressDialogs();
						   Log.d("--> Complete", "Complete syncType " + syncType.name());
						   if (!isShowingCompleteSyncDialog) {
								isShowingCompleteSyncDialog = true;
								final AlertDialog.Builder alert = new AlertDialog.Builder(JobList.this);
								alert.setTitle("Complete")
										.setMessage("Synced all assets and related job")
										.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												isShowingCompleteSyncDialog = false;
												hideProgressDialogs();
											}
										})
										.setIcon(android.R.drawable.ic_dialog_info)
										.setCancelable(false)
										.show();
						   }
					   }
				   }
		       }		   
		};
		
        /**
         * Ends any sync display: it marks the sync finished and clears the prompt flags. Only when
         * a dialog exists does it dismiss the dialog and redraw the list with the chosen filter.
         * Orientation is unlocked on every call, undoing the lock set in showSyncDialog; calling
         * it again after the dialog is gone only resets the flags.
         */
        public void hideProgressDialogs() {
            Log.d("JobList","Sync finished");
            syncFinished = true;
            hourlySyncDialogShowing = false;
            dialog_showing = false;
            if (dialog != null)
            {
                dialog.dismiss();
                dialog = null;
                updateJobList();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // The saved filter is read back in onRestoreInstanceState, and dialog_showing is read
            // back in onCreate.
            outState.putBoolean("dialog_showing", dialog_showing);
            outState.putInt("current_job_filter_option", current_job_filter_option);
        }

        @Override
        protected void onRestoreInstanceState(Bundle savedInstanceState) {
            // Runs after onCreate, so the restored filter first takes effect in onResume's
            // updateJobList. A missing value falls back to ALL, and an out-of-range ordinal would
            // throw from the values() index.
            super.onRestoreInstanceState(savedInstanceState);
            boolean showingDialog = savedInstanceState.getBoolean("dialog_showing");
            dialog_showing = showingDialog;
            int filter_option = savedInstanceState.getInt("current_job_filter_option", FilterJobOption.ALL.ordinal());
            current_job_filter_option = FilterJobOption.values()[filter_option].ordinal();
        }

        /**
         * Shows the progress form of the shared sync layout, hiding the prompt's title, message
         * and buttons and showing the progress bar and syncInfo text. Orientation stays locked
         * until hideProgressDialogs. Any dialog still showing is dismissed first, so the field
         * tracks only one.
         */
        public void showSyncDialog()
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            final AlertDialog.Builder builder = new AlertDialog.Builder(JobList.this);
            LayoutInflater inflater = getLayoutInflater();
            builder.setCancelable(false);
            builder.setView(inflater.inflate(R.layout.dialog_auto_sync, null));
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
            dialog = builder.create();
            dialog.show();
            final TextView title = dialog.findViewById(R.id.dialogTitle);
            final TextView message = dialog.findViewById(R.id.dialogMessage);
            final TextView syncData = dialog.findViewById(R.id.syncData);
            final TextView fullSync = dialog.findViewById(R.id.fullSync);
            final TextView no = dialog.findViewById(R.id.no);
            final ProgressBar progress = dialog.findViewById(R.id.dialogProgress);
            final TextView syncInfo = dialog.findViewById(R.id.syncInfo);

            if (title != null)
            {
                title.setVisibility(View.GONE);
            }
            if (message != null)
            {
                message.setVisibility(View.GONE);
            }
            if (syncData != null)
            {
                syncData.setVisibility(View.GONE);
            }
            if (fullSync != null)
            {
                fullSync.setVisibility(View.GONE);
            }
            if (no != null)
            {
                no.setVisibility(View.GONE);
            }
            if (progress != null)
            {
                progress.setVisibility(View.VISIBLE);
            }
            if (syncInfo != null)
            {
                syncInfo.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Sets the progress text on the current dialog. It does nothing when no dialog is tracked.
         */
        private void updateSyncDialog(String updatedText)
        {
            if (dialog != null)
            {
                final TextView syncInfo = dialog.findViewById(R.id.syncInfo);
                syncInfo.setText(updatedText);
            }
        }

    /**
     * Item 0 opens the add job screen and item 1 the job operations screen. Each is started for a
     * result, which onActivityResult turns into a must-sync flag.
     */
    private void showAddOptionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.add_job_options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent intent = new Intent(JobList.this,  JobAddActivity.class);
                    startActivityForResult(intent, ADD_JOB_REQUEST_CODE);
                } else if (which == 1) {
                    Intent intent = new Intent(JobList.this,  JobOperationsActivity.class);
                    startActivityForResult(intent, UPDATE_JOB_REQUEST_CODE);
                }
            }
        });
        builder.create().show();
    }

	/**
	 * Stores the chosen index as the filter and redraws at once: index 0 is All, 1 is Active and 2
	 * is Completed.
	 */
	private void showFilterOptionsDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(R.array.filter_job_options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				current_job_filter_option = which;

				switch(which) {
					case 0:
						displayAllJobs();
						break;
					case 1:
						displayActiveJobs();
						break;
					case 2:
						displayCompletedJobs();
						break;
					default:
						break;
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Orders jobs by due date and start time, parsed as "dd/MM/yyyy HH:mm". A job whose start time
	 * fails to parse is ordered by due date alone, and one whose due date fails too goes last.
	 */
	class StringDateComparator implements Comparator<JobData>
    {
        /**
         * Each comparator instance has its own formats, since SimpleDateFormat is not thread-safe,
         * and getJobDataFromBookings creates a new comparator for each sort. The formats are
         * lenient by default, so out-of-range fields roll over instead of failing to parse.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");

        @Override
        public int compare(JobData left, JobData right)
        {
            Date l = parseJobDate(left);
            Date r = parseJobDate(right);
            if (l == null || r == null)
            {
                // Null dates sort after real ones: a null left gives 1, a null right gives -1, and
                // two nulls tie.
                return l == null ? (r == null ? 0 : 1) : -1;
            }
            return l.compareTo(r);
        }

        /**
         * Example: due date D with start time "08:30" parses to D at 08:30. An empty start time
         * makes "D " fail at the hour field, so D at midnight is used and the job sorts before the
         * timed jobs on that day.
         */
        private Date parseJobDate(JobData job)
        {
            try
            {
                return dateFormat.parse(job.getDueDate() + " " + job.getStartTime());
            }
            catch (ParseException e)
            {
                try
                {
                    return dayFormat.parse(job.getDueDate());
                }
                catch (ParseException e2)
                {
                    return null;
                }
            }
        }
    }
}
