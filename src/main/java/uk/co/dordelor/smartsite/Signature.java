/*
 * Shows a read-only summary of one job before the customer signs, and gates the step into the
 * SignOff activity. onCreate loads the JobDetails row for the "Job" intent extra from Realm, fills
 * the labels, and builds either the work-notes text or a non-scrolling list of work-done
 * descriptions. applyAppConfig runs last in onCreate and sets the visibility of optional boxes and
 * the two flags the sign button reads. On a sign click, the job must pass, in order, the
 * zero-labour, mandatory-checklist and unfinished-item checks. An optional checklist prompt can
 * then appear before SignOff starts. The Realm instance opened in onCreate is closed in onDestroy.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.JobWorkNotes;

public class Signature extends BaseJobActivity {
	
	private Button sign;
	/**
	 * Set only by applyAppConfig; stays false when no AppConfig row exists, so zero-labour jobs
	 * are then blocked.
	 */
	private boolean allowZeroSignoff;

    private TextView engineerLabel;
    private TextView customerLabel;
    private TextView customeRefLabel;
    private TextView contactLabel;
    private TextView dateLabel;
    private TextView orderRef;
    private TextView jobNoLabel;
    private TextView jobTimeLabel;
    private TextView manufacturerLabel;
    private TextView typeLabel;
    private TextView travelTimeLabel;
    private TextView mileageLabel;
    /**
     * Formatted text from Util; the sign handler compares it with the exact string "0 hrs 0 mins"
     * to detect a job with no labour.
     */
    private String totalTime;
    private String totalTravelTime;

    public String jobNo;
    public Realm realm;
    public Util utils;

    /**
     * Set from AppConfig in applyAppConfig; when true, sign-off needs at least one saved safety
     * checklist.
     */
    private boolean mandatoryChecklist = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signature);

		Intent i = getIntent();
        // The extra key here is "Job", while SignOff reads "jobNo"; startSignOffActivity passes
        // the value on under that second key.
        jobNo = i.getStringExtra("Job");

        // Initialise Realm
        realm = Realm.getDefaultInstance();

		// Load the job details
        RealmQuery<JobDetails> query = realm.where(JobDetails.class);
        query.equalTo("jobNo", jobNo);
        // The first JobDetails row whose jobNo matches; the rest of onCreate reads it without a
        // null check, so the job must already exist in Realm.
        JobDetails jobDetails = query.findFirst();
        
        LinearLayout activityNotes = (LinearLayout)findViewById (R.id.layoutActivityNotes);
        LinearLayout activityList = (LinearLayout)findViewById (R.id.layoutActivityList);
        TextView activityNotesText = (TextView)findViewById(R.id.txtActivityNotes);
        
        // Determine the job type - should we be showing a list of work done record?
        if (jobDetails.getWkDoneType().equals("1")) {
        	// Type "1" shows the free-text notes panel and hides the activity list; any other
        	// value does the reverse.
        	activityNotes.setVisibility(View.VISIBLE);
        	activityList.setVisibility(View.GONE);
        	
            // Display the activity notes
            RealmQuery<JobWorkNotes> workNotesQuery = realm.where(JobWorkNotes.class);
            workNotesQuery.equalTo("jobNo", this.jobNo);
            
            JobWorkNotes jobWorkNotes = workNotesQuery.findFirst();

            // The notes text view is only overwritten when notes exist and are non-empty, so the
            // layout's default text stays otherwise.
            if ((jobWorkNotes != null) && (jobWorkNotes.getNotes().length() != 0)) {
            	activityNotesText.setText(jobWorkNotes.getNotes());
            }
            
        } else {
        	activityNotes.setVisibility(View.GONE);
        	activityList.setVisibility(View.VISIBLE);
        }
        
        this.utils = new Util();

	    sign = (Button)findViewById(R.id.signButton);
        engineerLabel = (TextView)findViewById(R.id.engineerLabel);
        customerLabel = (TextView)findViewById(R.id.customerLabel);
        customeRefLabel = (TextView)findViewById(R.id.customerRefLabel);
        contactLabel = (TextView)findViewById(R.id.contactLabel);
        dateLabel = (TextView)findViewById(R.id.dateLabel);
        orderRef = (TextView)findViewById(R.id.orderNum);
        jobNoLabel = (TextView)findViewById(R.id.jobNoLabel);
        jobTimeLabel = (TextView)findViewById(R.id.jobTimeLabel);
        travelTimeLabel = (TextView)findViewById(R.id.travelLabel);
        mileageLabel = (TextView)findViewById(R.id.mileageLabel);
        manufacturerLabel = (TextView)findViewById(R.id.manufacturerLabel);
        typeLabel = (TextView)findViewById(R.id.typeLabel);

        Button btMaterials = (Button)findViewById(R.id.materialsButton);

        // isPreviousJob comes from BaseJobActivity; for a past job the stored lead engineer is
        // shown, otherwise the signed-in user from Util.
        if (isPreviousJob) {
            // Show a dash when no lead engineer is recorded
            if (jobDetails.getLeadEngineer().isEmpty()) {
                engineerLabel.setText("-");
            } else {
                engineerLabel.setText(jobDetails.getLeadEngineer());
            }

        } else {
            // Current engineer
            engineerLabel.setText(utils.getUser(realm));
        }

        customerLabel.setText(jobDetails.getCustName());
        customeRefLabel.setText(jobDetails.getCustRef());
        contactLabel.setText(jobDetails.getContact());

        // A past job shows its stored finish date; an open job shows today's date as the sign
        // date.
        if (isPreviousJob) {
            // We will populate the date signed value
            dateLabel.setText(jobDetails.getFinDate());
        } else {
            // Show users current date/time
            dateLabel.setText(utils.currentDate());
        }
        
        orderRef.setText(jobDetails.getCustOrd());
        jobNoLabel.setText(jobDetails.getJobNo());

        // Total labour and travel time, summed per time slot when time slots are enabled
        if (isTimeSlotEnable()) {
            // Both totals switch together between the time-slot and plain methods, so labour and
            // travel are always summed the same way.
            totalTime = utils.totalJobTimeByTimeSlot(jobNo, realm);
            totalTravelTime = utils.totalTravelTimeByTimeSlot(jobNo, realm);

        } else {
            totalTime = utils.totalJobTime(jobNo, realm);
            totalTravelTime = utils.totalTravelTime(jobNo, realm);
        }

        jobTimeLabel.setText(totalTime);
        travelTimeLabel.setText(totalTravelTime);
        // Mileage is always shown in miles, with " mi" appended to the total from Util.
        mileageLabel.setText(utils.totalMileage(jobNo, realm) + " mi");

        manufacturerLabel.setText(jobDetails.getCustPart());
        typeLabel.setText(jobDetails.getCustDesc());

        ListView details = (ListView)findViewById(R.id.detailsList);

        // Exclude JobWorkDone records marked as deleted
        RealmQuery<JobWorkDone> jobWorkDoneQuery = realm.where(JobWorkDone.class)
                .equalTo("jobNo", this.jobNo)
                .notEqualTo("deleted", "true");

        // Sorting by "line" keeps the descriptions in their recorded order in the list below.
        jobWorkDoneQuery.sort("line");

        RealmResults<JobWorkDone> rrsWorkDone = jobWorkDoneQuery.findAll();
        
        // Populate the details view with activities...
        ArrayList<String> arrayList = new ArrayList<>();

        if (rrsWorkDone != null) {
            for (JobWorkDone jobWorkDone : rrsWorkDone) {
                arrayList.add(jobWorkDone.getDesc());
            }
        }

		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_activity, arrayList);
        details.setAdapter(adapter);
        
        // disable touch events
        details.setEnabled(false);
        // The list is display only: with it disabled and unfocusable, taps neither select rows nor
        // take focus.
        details.setFocusable(false);
        
        // Now alter the size of the list view
        setListViewHeightBasedOnChildren(details);

		// Hide the sign button for previous jobs
		if (isPreviousJob) {
			// A past job is already signed, so it cannot be signed again from this screen.
			sign.setVisibility(View.GONE);
		}

		sign.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {

                String handleServiceStatusTitle = getString(R.string.continue_with_signoff);
                // Non-null means there is a checklist message to show before sign-off; it is built
                // up front but only used after the blocking checks pass.
                String startWithServiceChecklistTitle = utils.combinedSafetyServiceChecklistsSaved(Signature.this, jobNo, realm, handleServiceStatusTitle);

                // Used in following query for mandatory safety checklist
                boolean noSafetyChecklistsSaved = (utils.safetyChecklistsSaved(Signature.this, jobNo, realm) != null);

                // Check for zero hour job and enable job to be signed (optional).
                if (!allowZeroSignoff) {
                    // A job with a labour total of exactly zero hours and minutes is refused
                    // unless AppConfig allows zero sign-off.
                    if (totalTime.equals("0 hrs 0 mins")) {
                        utils.showErrorDialog(Signature.this, "No Labour Found", "Please add labour records before completing the job.");
                        return;
                    }
                }

                // Blocks sign-off when checklists are mandatory and the local flag is set, which
                // happens when safetyChecklistsSaved returned a non-null value.
                if (mandatoryChecklist && noSafetyChecklistsSaved) {
                    // There are no checklists currently saved so prompt user and don't allow progression to signoff screen
                    AlertDialog.Builder dialog = new AlertDialog.Builder(Signature.this);
                    dialog.setTitle("Error");
                    dialog.setMessage("You must complete at least one Safety Checklist to complete this job");
                    dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // OK button clicked
                        }
                    });

                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                    return; // Complete processing here
                }

                // Runs after the saved-checklist check, so a job with checklists can still be held
                // back by mandatory items left unfinished.
                if (utils.hasUnfinishedMandatorySafetyChecklistItem(Signature.this, jobNo, realm)) {
                    utils.showErrorDialog(Signature.this, getString(R.string.dialog_error), getString(R.string.dialog_has_unfinished_mandatory_checklist_items));
                    return;
                }

                // The dialog is non-blocking: OK starts SignOff from its callback, Cancel leaves
                // the user here, and the return stops a second launch below.
                if (startWithServiceChecklistTitle != null) {

                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(Signature.this);
                    alert.setTitle(getString(R.string.dialog_checklist_title));
                    alert.setMessage(startWithServiceChecklistTitle);
                    alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            startSignOffActivity();
                        }
                    });

                    alert.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           // Cancelled, do nothing
                       }
                    });

                    alert.create().show();
                    return;
                }

                // Start the sign off activity
                startSignOffActivity();
			}
		});

		btMaterials.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				Intent intent = new Intent(Signature.this, RecordMaterials.class);
				// The "fromSignature" flag and isPreviousJob let RecordMaterials know where it was
				// opened from and whether the job is a past one.
				intent.putExtra("Job", jobNo);
				intent.putExtra("fromSignature", true);
				intent.putExtra("isPreviousJob", isPreviousJob);
				startActivity(intent);
			}
		});

        // Must run before any button click, because it sets allowZeroSignoff and
        // mandatoryChecklist, which the sign handler reads.
        applyAppConfig();
	}

    /**
     * Only a case-insensitive "true" enables time slots; a missing AppConfig row or a null setting
     * counts as disabled.
     */
    private boolean isTimeSlotEnable() {
        AppConfig appconfig = realm.where(AppConfig.class).findFirst();
        String labourTimeSlotEnabled = appconfig != null ? appconfig.getLabourTimeSlotEnable() : null;
        return "true".equalsIgnoreCase(labourTimeSlotEnabled);
    }

    private void startSignOffActivity() {
        Intent intent = new Intent(Signature.this, SignOff.class);
        // SignOff reads the job number under "jobNo" and uses it to find or replace the
        // CustomerSignature row for this job.
        intent.putExtra("jobNo", jobNo);

        startActivity(intent);
    }

    /**
     * Only the first AppConfig row is used; with none, all boxes keep their layout visibility and
     * both flags stay false.
     */
    private void applyAppConfig() {
        AppConfig appconfig = realm.where(AppConfig.class).findFirst();
        if (appconfig != null) {
            // Show or hide labour time box
            String config = appconfig.getShowLabourTime();
            // A null setting means visible; only a non-null value other than "True" (any case)
            // hides the box.
            boolean visible = config != null ? config.equalsIgnoreCase("True") : true;
            int vis = visible ? View.VISIBLE : View.GONE;

            LinearLayout layisbnhide = (LinearLayout)findViewById(R.id.jobTimeLayout);
            layisbnhide.setVisibility(vis);

            // Show or hide travel time box
            config = appconfig.getShowTravelTime();
            visible = config != null ? config.equalsIgnoreCase("True") : true;
            vis = visible ? View.VISIBLE : View.GONE;

            layisbnhide = (LinearLayout)findViewById(R.id.travelTimeLayout);
            layisbnhide.setVisibility(vis);

            // Show or hide mileage box
            config = appconfig.getShowMileage();
            visible = config != null ? config.equalsIgnoreCase("True") : true;
            vis = visible ? View.VISIBLE : View.GONE;

            layisbnhide = (LinearLayout)findViewById(R.id.mileageLayout);
            layisbnhide.setVisibility(vis);

            // Show or hide materials button
            config = appconfig.getShowMaterials();
            visible = config != null ? config.equalsIgnoreCase("True") : true;
            vis = visible ? View.VISIBLE : View.GONE;

            Button btnhide = (Button)findViewById(R.id.materialsButton);
            btnhide.setVisibility(vis);

            // Allow Zero sign-off
            config = appconfig.getAllowZeroSignOff();
            // Unlike the visibility settings, a null zero-sign-off setting means not allowed.
            allowZeroSignoff = config != null ? config.equalsIgnoreCase("True") : false;
            
            mandatoryChecklist = appconfig.getMandatorySafeChecklist().equalsIgnoreCase("True");
        }
    }

    // Apply a menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Set up the action bar.
        getMenuInflater().inflate(R.menu.menu_sign_off, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_add:
                // The add item opens the job's saved service checklists read-only.
                switchMutliChecklists();
                break;

            // User has selected Home (back arrow at top)
            case android.R.id.home:
                // The home arrow closes the screen with a slide-right animation, and super is
                // still called afterwards for every item.
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The screen chosen depends on the count of JobChecklistInfo rows for this job: more than one
     * opens the picker, exactly one opens that checklist directly, and none shows a notice.
     */
    private void switchMutliChecklists() {

        List<JobChecklistInfo> jobChecklistList;
        RealmQuery<JobChecklistInfo> jobChecklistInfoQuery = realm.where(JobChecklistInfo.class);
        jobChecklistInfoQuery.equalTo("jobNo", this.jobNo);
        jobChecklistList = jobChecklistInfoQuery.findAll();

        int jobChecklistSize = jobChecklistList.size();

        if (jobChecklistSize > 1) {

            // Launch the ServiceMultiChecklist which will allow user to select a saved checklist
            Intent intent = new Intent(Signature.this, ServiceMultiChecklist.class);

            intent.putExtra("readOnly", true); // Cannot edit from preview
            intent.putExtra("Job", jobNo);
            intent.putExtra("isPreviousJob", isPreviousJob);
            // mainJobNo is inherited from BaseJobActivity and passed on unchanged with the other
            // extras.
            intent.putExtra("mainJobNo", mainJobNo);

            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (jobChecklistSize == 1) {

            // Only one checklist is saved so load this directly, remember to set pass readOnly flag!
            JobChecklistInfo jobChecklistInfo = jobChecklistList.get(0);
            Intent intent;

            intent = new Intent(Signature.this, ServiceChecklist.class);
            // The single checklist is chosen by its row id, so ServiceChecklist skips the picker
            // step.
            intent.putExtra("JobChecklistInfoId", jobChecklistInfo.getId());
            intent.putExtra("readOnly", true); // Cannot edit from preview
            intent.putExtra("Job", jobNo);
            intent.putExtra("isPreviousJob", isPreviousJob);
            intent.putExtra("mainJobNo", mainJobNo);

            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("No service checklists currently exist.");

            // Create an array of options to be displayed
            CharSequence[] items = {"OK"};

            // The single "OK" item only dismisses the dialog; nothing is changed.
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // Do nothing
                }
            });

            androidx.appcompat.app.AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Setup the action bar
        setupActionBar();
    }

    private void setupActionBar() {

        ActionBar ab = getSupportActionBar();
        // The bar title becomes the existing activity title with the job number in brackets, shown
        // through a custom view.
        String abTitle = ab.getTitle().toString() + " (" + jobNo + ")";

        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayUseLogoEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        View view = LayoutInflater.from(this).inflate(R.layout.actionbar, null);

        TextView title = (TextView) view.findViewById(R.id.abTitle);
        title.setText(abTitle);

        ab.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }
    
    /**
     * Sets the list height to the total of all its rows, so a list placed in a scrolling parent
     * shows every row without scrolling itself.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) { 
            // pre-condition 
            return;
        }
        // Starts at 16 pixels of extra padding, which is added to the total row heights.
        int totalHeight = 16; 
        // The list's current width is passed with an UNSPECIFIED mode, so rows are measured
        // without a width limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View listItem = null;
        
        for (int i = 0; i < listAdapter.getCount(); i++) {  
            // The same row view is passed back as the convert view, so one view is reused to
            // measure each row.
            listItem = listAdapter.getView(i, listItem, listView);
            if (i == 0) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);  
            totalHeight += listItem.getMeasuredHeight();  
        }
      
        ViewGroup.LayoutParams params = listView.getLayoutParams();  
        // The divider height is added once per row. For example, 3 rows of 40 px with 2 px
        // dividers give 16 + 120 + 6 = 142 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount()));
        listView.setLayoutParams(params);  
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the Realm instance opened in onCreate; Realm objects read from it must not be
        // used after this.
        if (realm != null) {
            realm.close();
        }
    }
}
