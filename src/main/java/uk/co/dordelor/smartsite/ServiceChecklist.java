/*
 * Shows one job checklist and saves every edit straight to Realm. onCreate loads the
 * JobChecklistInfo header and its Checklist, then builds nested lists: an outer ListView holds at
 * most one section, and each section's inner ListView holds a row per ChecklistItem. Each row's
 * radio outcome and comment are written to a JobChecklistItem, and the header controls (three
 * two-way radio groups, order number and title) are written back to JobChecklistInfo. All
 * listeners share the Realm instance opened in onCreate and closed in onDestroy. When readOnly is
 * set, no listeners are attached and every input is disabled. Both lists are sized by measuring
 * their rows, since they sit inside a ScrollView.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.core.view.ViewCompat;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import uk.co.dordelor.smartsite.adapters.ServiceAdapter;
import uk.co.dordelor.smartsite.adapters.ServiceInnerAdapter;
import uk.co.dordelor.smartsite.realmObjects.Checklist;
import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;

/**
 * Activity for one job's checklist; jobNo and jobChecklistInfoId from the launching Intent select
 * which header and items it reads and writes.
 */
public class ServiceChecklist extends BaseJobActivity {
    private ListView listview;
    private ServiceAdapter adapter;

    /**
     * True when the Intent asks for it or the base class reports a previous job; it then hides
     * saving, disables inputs and skips attaching every save listener.
     */
    boolean readOnly;
    private Button saveButton;
    /**
     * Its label reads "completion time" in read-only mode and "updated time" otherwise, while
     * completionTime shows the header's check date.
     */
    private TextView completionTimeTitle;
    TextView completionTime;

    private ScrollView scrollView;

    /**
     * Source of currentDate(), which every save stamps on the header.
     */
    private Util utils;
    /**
     * One instance for the activity's life; every query and transaction in the listeners runs
     * against it on the UI thread.
     */
    Realm realm;
    LayoutInflater inflater;
    /**
     * Stays "0" unless the header's Checklist is found in onCreate; new headers are linked to it,
     * and goBack marks that Checklist saved.
     */
    private String checklistId = "0";
    /**
     * Together these are the keys of every JobChecklistItem and JobChecklistInfo query;
     * jobChecklistInfoId is "0" when the Intent has no header id.
     */
    String jobNo, jobChecklistInfoId;
    /**
     * Set only for a header id of "0"; onCreate then shows the blocking sync dialog.
     */
    private boolean checklistUnsynced;
    /**
     * Grows by one outcome2 button per row bind, including binds made only for measuring; nothing
     * in this class removes entries.
     */
    ArrayList<RadioButton> passed;
    /**
     * Set when a comment field's height changes, and cleared by a touch on the scroll view or by
     * reloadHeight.
     */
    boolean textViewUpdated = false;
    /**
     * Set by the comment debounce timer when the field still has focus one second after the last
     * edit.
     */
    boolean isFocus = false;

    /**
     * Reads the Intent, loads the header and checklist, builds both adapters, fills the header
     * controls and, for editable checklists, attaches the save listeners. Controls are filled
     * before listeners are attached so that loading does not trigger saves.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_checklist);

        realm = Realm.getDefaultInstance();
        utils = new Util();

        passed = new ArrayList<>();
        Intent i = getIntent();
        readOnly = i.getBooleanExtra("readOnly", false);
        // A previous job is always read-only, whatever the Intent says.
        readOnly = readOnly || isPreviousJob;

        jobNo = i.getStringExtra("Job");
        // A missing extra falls back to "0", the same marker used for a checklist that has never
        // been synced.
        if (i.hasExtra("JobChecklistInfoId")) {
            jobChecklistInfoId = i.getStringExtra("JobChecklistInfoId");
        }
        else {
            jobChecklistInfoId = "0";
        }

        if (jobChecklistInfoId.equals("0")) {
            // this is a new checklist therefore sync is needed
            checklistUnsynced = true;
        }

        listview = findViewById(R.id.safetySection);
        listview.setEnabled(false);
        saveButton = findViewById(R.id.saveButton);

        completionTimeTitle = findViewById(R.id.completionTimeTitle);
        completionTime = findViewById(R.id.completionTime);

        scrollView = findViewById(R.id.scrollView5);
        // Touching the scroll area drops focus from any field, such as a comment box, and resets
        // both flags; returning false lets the ScrollView still handle the scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View view = getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    isFocus=false;
                    textViewUpdated = false;
                }
                return false;
            }
        });

        if (readOnly) {
            // Read-only screens have nothing to save, so the save button is removed from the
            // layout rather than disabled.
            saveButton.setVisibility(View.GONE);
            completionTimeTitle.setText(R.string.checklist_completion_time);
        }
        else {
            completionTimeTitle.setText(R.string.checklist_updated_time);
        }


        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Holds zero or one Checklist: empty when the header id is "0" or either lookup fails,
        // leaving the outer list with no sections.
        final ArrayList<Checklist> list = new ArrayList<>();

        if (!jobChecklistInfoId.equals("0")) {
            // Matches on both id and jobNo, so a header id belonging to another job is not loaded.
            JobChecklistInfo info = realm.where(JobChecklistInfo.class).equalTo("id", jobChecklistInfoId).equalTo("jobNo", jobNo).findFirst();

            if (info != null) {
                // Shows the stored check date before any edit; each later save replaces it with
                // the current date.
                completionTime.setText(info.getCheckDate());
                Checklist checklist = realm.where(Checklist.class).equalTo("id", info.getChecklistId()).findFirst();
                if (checklist != null) {
                    checklistId = checklist.getId();
                    list.add(checklist);
                }
            }
        }


        // Outer adapter: each section shows the checklist description and builds its own inner
        // adapter of items on every getView, so each bind, including measuring binds, queries
        // Realm again.
        adapter = new ServiceAdapter(this, 0, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView;
                if (v == null) {
                    // A recycled section view is reused, and its header text and inner adapter are
                    // replaced below.
                    v = inflater.inflate(R.layout.safety_checklist_section, null);
                }

                final Checklist checklist = list.get(position);

                if (checklist != null) {
                    final TextView headerText = v.findViewById(R.id.headerText);
                    final ListView innerListView = v.findViewById(R.id.safetyList);
                    final ArrayList<ChecklistItem> items = new ArrayList<>();

                    headerText.setText(checklist.getDesc());

                    // Template items of this checklist, ordered by listPos before the final sort
                    // further down.
                    RealmQuery<ChecklistItem> query = realm.where(ChecklistItem.class);
                    query.equalTo("checklistId", checklist.getId());
                    query.sort("listPos");
                    RealmResults<ChecklistItem> results = query.findAll();
                    for (ChecklistItem oc : results) {
                        items.add(oc);
                    }

                    // For previous jobs the saved answers may refer to items no longer in the
                    // template, so those are rebuilt from the JobChecklistItem records and the
                    // stored checklist name replaces the template description.
                    if (isPreviousJob) {
                        JobChecklistInfo info = realm.where(JobChecklistInfo.class).equalTo("jobNo", jobNo).equalTo("id",jobChecklistInfoId).findFirst();

                        if (info != null) {
                            headerText.setText(info.getChecklistName());
                        }

                        RealmQuery<JobChecklistItem> query2 = realm.where(JobChecklistItem.class);
                        query2.equalTo("jobChecklistInfoId", jobChecklistInfoId);
                        query2.equalTo("jobNo", jobNo);
                        RealmResults<JobChecklistItem> results2 = query2.findAll();

                        // find existing checklist items
                        ArrayList<String> existingIDs = new ArrayList<>();
                        for (ChecklistItem item : items) {
                            existingIDs.add(item.getId());
                        }

                        // Each extra item gets listPos lastPos + 1, which equals items.size()
                        // before any additions; with 5 template items, lastPos is 4 and every
                        // added item gets "5". With none, every added item gets "1".
                        int lastPos = 0;
                        if (!items.isEmpty()) {
                            lastPos = items.size()-1;
                        }
                        for (JobChecklistItem jobChecklistItem : results2) {
                            if (!existingIDs.contains(jobChecklistItem.getChecklistItemId())) {
                                // Built with new rather than through Realm, so this row object
                                // exists only for display and is not stored.
                                ChecklistItem item = new ChecklistItem();
                                // The saved outcome becomes the default, so the row shows that
                                // answer even before the existing-item lookup in the inner
                                // getView.
                                item.setDefOutcome(jobChecklistItem.getOutcome());
                                item.setListPos(String.valueOf(lastPos + 1));
                                item.setDesc(jobChecklistItem.getDesc());
                                item.setId(jobChecklistItem.getChecklistItemId());
                                item.setChecklistId(jobChecklistItem.getJobChecklistInfoId());
                                items.add(item);
                            }
                        }
                    }

                    // The final row order comes from AlphanumComparator, replacing the listPos
                    // order from the query.
                    Collections.sort(items, new AlphanumComparator());

                    // Inner adapter: one row per item, with a question, a three-button outcome
                    // group and a comment box; editable rows save both values on every change.
                    ServiceInnerAdapter adapter1 = new ServiceInnerAdapter(ServiceChecklist.this, 0, items) {
                        @Override
                        public View getView(final int position, View convertView, ViewGroup parent) {
                            View v = convertView;
                            if (v == null) {
                                v = inflater.inflate(R.layout.service_checklist_row, null);
                            }

                            final ChecklistItem checklistItem = items.get(position);
                            if (checklistItem != null) {

                                // The saved answer for this item, job and header, or null if the
                                // row has never been answered.
                                RealmQuery<JobChecklistItem> query = realm.where(JobChecklistItem.class);
                                query.equalTo("checklistItemId", checklistItem.getId());
                                query.equalTo("jobNo", jobNo);
                                query.equalTo("jobChecklistInfoId", jobChecklistInfoId);
                                final JobChecklistItem existingItem = query.findFirst();

                                final TextView desc = v.findViewById(R.id.question);
                                final TextView editText = v.findViewById(R.id.comments);

                                // Flags textViewUpdated whenever the comment box changes height,
                                // for example when its text wraps onto a new line.
                                editText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                    @Override
                                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                        int heightOld = oldBottom - oldTop;      // height before the layout change
                                        int heightNew = v.getHeight();         // height after the layout change

                                        if (heightNew != heightOld) {
                                            Log.d("--> ", String.valueOf(heightOld) + " : " + v.getHeight());
                                            textViewUpdated = true;
                                        }
                                    }
                                });


                                // Free text that may span lines, with each sentence starting in
                                // capitals.
                                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

                                final RadioGroup outcome = v.findViewById(R.id.outcome);
                                final RadioButton outcome0 = v.findViewById(R.id.outcome0);
                                final RadioButton outcome1 = v.findViewById(R.id.outcome1);
                                final RadioButton outcome2 = v.findViewById(R.id.outcome2);
                                // Every bound row adds its outcome2 button here; the accept
                                // action checks those still on screen.
                                passed.add(outcome2);

                                // Read-only rows still show their values but accept no input.
                                if (readOnly) {
                                    editText.setEnabled(false);
                                    outcome0.setEnabled(false);
                                    outcome1.setEnabled(false);
                                    outcome2.setEnabled(false);
                                }

                                desc.setText(checklistItem.getDesc());

                                // Shows the template default, mapping "0" to outcome0, "1" to
                                // outcome2 and "2" to outcome1; any other value leaves the buttons
                                // unchanged.
                                switch (checklistItem.getDefOutcome()) {
                                    case "0":
                                        outcome0.setChecked(true);
                                        outcome1.setChecked(false);
                                        outcome2.setChecked(false);
                                        break;
                                    case "1":
                                        outcome0.setChecked(false);
                                        outcome1.setChecked(false);
                                        outcome2.setChecked(true);
                                        break;
                                    case "2":
                                        outcome0.setChecked(false);
                                        outcome1.setChecked(true);
                                        outcome2.setChecked(false);
                                        break;
                                    default:
                                        break;
                                }

                                // A saved answer overrides the default using the same mapping and
                                // also restores the comment text.
                                if (existingItem != null) {
                                    switch (existingItem.getOutcome()) {
                                        case "0":
                                            outcome0.setChecked(true);
                                            outcome1.setChecked(false);
                                            outcome2.setChecked(false);
                                            break;
                                        case "1":
                                            outcome0.setChecked(false);
                                            outcome1.setChecked(false);
                                            outcome2.setChecked(true);
                                            break;
                                        case "2":
                                            outcome0.setChecked(false);
                                            outcome1.setChecked(true);
                                            outcome2.setChecked(false);
                                            break;
                                        default:
                                            break;
                                    }
                                    editText.setText(existingItem.getCommentText());
                                }




                                // The checks above run before this listener is set, so binding a
                                // freshly inflated row writes nothing to Realm.
                                if (!readOnly) {

                                    // Saves the row after an outcome change and keeps the header's
                                    // itemsCompleted count in step.
                                    outcome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(RadioGroup arg0, int arg1) {

                                            RealmQuery<JobChecklistItem> query = realm.where(JobChecklistItem.class);
                                            query.equalTo("checklistItemId", checklistItem.getId());
                                            query.equalTo("jobNo", jobNo);
                                            query.equalTo("jobChecklistInfoId", jobChecklistInfoId);
                                            JobChecklistItem existingItem = query.findFirst();
                                            // Reverse of the display mapping: outcome1 saves "2",
                                            // outcome2 saves "1", and outcome0 or no selection
                                            // saves "0". Only "1" and "2" count as completed.
                                            String outcomeValue = "0";

                                            boolean completed = false;

                                            if (!outcome0.isChecked()) {
                                                if (outcome1.isChecked()) {
                                                    outcomeValue = "2";
                                                    completed = true;
                                                }
                                                else if (outcome2.isChecked()) {
                                                    outcomeValue = "1";
                                                    completed = true;
                                                }
                                            }

                                            realm.beginTransaction();
                                            Log.d("REALM_SAVE","outcome");

                                            boolean itemCompleted = false;
                                            String id = "0";
                                            if (existingItem != null) {
                                                Log.d("REALM_SAVE","outcome existing");

                                                // The old completion flag and id are read before the
                                                // record is deleted, because a deleted Realm object
                                                // can no longer be read.
                                                itemCompleted = existingItem.isCompleted();
                                                id = existingItem.getId();
                                                existingItem.deleteFromRealm();
                                            }

                                            // The row is replaced rather than edited: a new record
                                            // is created in the same transaction, with the old id,
                                            // or "0" when there was none.
                                            existingItem = realm.createObject(JobChecklistItem.class);
                                            // The current comment text is saved with the outcome,
                                            // so an outcome change keeps the comment.
                                            existingItem.setCommentText(editText.getText().toString());
                                            existingItem.setOutcome(outcomeValue);
                                            existingItem.setCompleted(completed);
                                            existingItem.setDesc(checklistItem.getDesc());
                                            existingItem.setChecklistItemId(checklistItem.getId());
                                            existingItem.setId(id);
                                            existingItem.setJobNo(jobNo);
                                            existingItem.setJobChecklistInfoId(jobChecklistInfoId);
                                            realm.commitTransaction();

                                            RealmQuery<JobChecklistInfo> query2 = realm.where(JobChecklistInfo.class);
                                            query2.equalTo("id", jobChecklistInfoId);
                                            JobChecklistInfo info = query2.findFirst();

                                            if (info != null) {
                                                realm.beginTransaction();
                                                info.setCheckDate(utils.currentDate());
                                                // Adjusts the count only on a change of state. For
                                                // example, a row that was not completed and is now
                                                // saved as "2" adds 1; a completed row set back to
                                                // outcome0 subtracts 1; any other change leaves the
                                                // count as it is.
                                                if (!itemCompleted){
                                                    if (completed) {
                                                        info.setItemsCompleted(info.getItemsCompleted()+1);
                                                    }
                                                } else {
                                                    if (!completed) {
                                                        info.setItemsCompleted(info.getItemsCompleted()-1);
                                                    }
                                                }
                                                realm.commitTransaction();
                                            }

                                            completionTime.setText(info.getCheckDate());
                                        }
                                    });

                                    // Saves the row on every edit of the comment text, using the
                                    // outcome currently checked in the row.
                                    editText.addTextChangedListener(new TextWatcher() {

                                        // Quiet period for the focus check below: one second after
                                        // the last keystroke.
                                        final long DELAY = 1000; // milliseconds
                                        private Timer timer;

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            Log.d("TAG", "Text Changed");

                                            RealmQuery<JobChecklistItem> query = realm.where(JobChecklistItem.class);
                                            query.equalTo("checklistItemId", checklistItem.getId());
                                            query.equalTo("jobNo", jobNo);
                                            query.equalTo("jobChecklistInfoId", jobChecklistInfoId);
                                            JobChecklistItem existingItem = query.findFirst();
                                            String outcomeValue = "0";

                                            boolean completed = false;

                                            if (!outcome0.isChecked()) {
                                                if (outcome1.isChecked()) {
                                                    outcomeValue = "2";
                                                    completed = true;
                                                }
                                                else if (outcome2.isChecked()) {
                                                    outcomeValue = "1";
                                                    completed = true;
                                                }
                                            }

                                            // Uses the same delete-and-recreate replacement as the
                                            // outcome listener, keeping the old id, or "0" when
                                            // there was none.
                                            realm.beginTransaction();
                                            String id = "0";
                                            if (existingItem != null) {
                                                id = existingItem.getId();
                                                existingItem.deleteFromRealm();
                                            }

                                            existingItem = realm.createObject(JobChecklistItem.class);
                                            existingItem.setCommentText(editText.getText().toString());
                                            existingItem.setOutcome(outcomeValue);
                                            existingItem.setCompleted(completed);
                                            existingItem.setDesc(checklistItem.getDesc());
                                            existingItem.setChecklistItemId(checklistItem.getId());
                                            existingItem.setId(id);
                                            existingItem.setJobNo(jobNo);
                                            existingItem.setJobChecklistInfoId(jobChecklistInfoId);
                                            realm.commitTransaction();

                                            RealmQuery<JobChecklistInfo> query2 = realm.where(JobChecklistInfo.class);
                                            query2.equalTo("id", jobChecklistInfoId);
                                            JobChecklistInfo info = query2.findFirst();

                                            // Unlike the outcome listener, this one only refreshes
                                            // the header's check date and leaves itemsCompleted
                                            // unchanged.
                                            if (info != null) {
                                                realm.beginTransaction();
                                                info.setCheckDate(utils.currentDate());
                                                realm.commitTransaction();
                                            }

                                            completionTime.setText(info.getCheckDate());

                                            // Each keystroke cancels the pending timer, so the
                                            // task below runs only after one full second with no
                                            // further edits.
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                            final Timer current = new Timer();
                                            timer = current;

                                            current.schedule(
                                                    new TimerTask() {

                                                        @Override
                                                        public void run() {
                                                            isFocus = false;
                                                            if (editText.isFocused()) {
                                                                isFocus = true;
                                                            }
                                                            current.cancel();
                                                            return;
                                                        }
                                                    },
                                                    DELAY
                                            );

                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {}

                                    });
                                }
                            }
                            return v;
                        }
                    };

                    // The inner list must be sized to its items before the outer list measures the
                    // section that contains it.
                    innerListView.setAdapter(adapter1);
                    // Measuring calls getView for every row, which is how rows that are never
                    // shown still add buttons to passed.
                    setListViewHeightBasedOnItems(innerListView);
                }

                return v;
            }
        };

        listview.setAdapter(adapter);
        // Sizes the outer list to its single section, so the enclosing ScrollView scrolls the
        // whole checklist.
        setListViewHeightBasedOnItems(listview);

        final RadioGroup further = findViewById(R.id.further);
        final RadioGroup charge = findViewById(R.id.charge);
        final RadioGroup safe = findViewById(R.id.safe);

        final RadioButton further0 = findViewById(R.id.further0);
        final RadioButton further1 = findViewById(R.id.further1);

        final RadioButton charge0 = findViewById(R.id.charge0);
        final RadioButton charge1 = findViewById(R.id.charge1);

        final RadioButton safe0 = findViewById(R.id.safe0);
        final RadioButton safe1 = findViewById(R.id.safe1);

        final EditText order = findViewById(R.id.orderNum);
        final EditText title = findViewById(R.id.jobChecklistTitleEdittext);

        // In read-only mode the header controls stay visible but locked.
        if (readOnly) {
            further0.setEnabled(false);
            further1.setEnabled(false);
            charge0.setEnabled(false);
            charge1.setEnabled(false);
            safe0.setEnabled(false);
            safe1.setEnabled(false);
            order.setEnabled(false);
            title.setEnabled(false);
        }

        RealmQuery<JobChecklistInfo> query2 = realm.where(JobChecklistInfo.class);
        query2.equalTo("id", jobChecklistInfoId);
        // Looks the header up by id only; the same record feeds every header listener.
        JobChecklistInfo info = query2.findFirst();

        if (info != null) {
            if (info.getOrdNo() != null) {
                order.setText(info.getOrdNo());
            }
            // "True" or "true" checks the second button of each group, and any other value checks
            // the first, so each group always starts with one choice made.
            if (info.getAddWork().equals("True") || info.getAddWork().equals("true"))  {
                further1.setChecked(true);
            } else {
                further0.setChecked(true);
            }
            if (info.getChgWork().equals("True") || info.getChgWork().equals("true"))  {
                charge1.setChecked(true);
            } else {
                charge0.setChecked(true);
            }
            if (info.getSafeToUse().equals("True") || info.getSafeToUse().equals("true"))  {
                safe1.setChecked(true);
            } else {
                safe0.setChecked(true);
            }
            if (info.getChecklistName() != null) {
                title.setText(info.getChecklistName());
            }
        }

        // Each of the five header listeners rewrites every header field from the current state of
        // all the controls, so a change to one control also saves the others. When no header with
        // this id exists, a new one is created and linked to checklistId.
        if (!readOnly) {
            further.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup arg0, int arg1) {
                    RealmQuery<JobChecklistInfo> query = realm.where(JobChecklistInfo.class);
                    query.equalTo("id", jobChecklistInfoId);
                    JobChecklistInfo existingItem = query.findFirst();

                    // This listener writes lowercase values, while the other four write
                    // capitalised ones; the loader above accepts either spelling.
                    String safeToUse = "false";
                    String changeAuth = "false";
                    String fixOnWarranty = "false";

                    if (safe1.isChecked()) {
                        safeToUse = "true";
                    }
                    if (charge1.isChecked()) {
                        changeAuth = "true";
                    }
                    if (further1.isChecked()) {
                        fixOnWarranty = "true";
                    }

                    if (existingItem != null) {
                        realm.beginTransaction();
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    } else {
                        realm.beginTransaction();
                        existingItem = realm.createObject(JobChecklistInfo.class);
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setChecklistId(checklistId);
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    }

                    // Shows the check date just stamped, whether the header was updated or newly
                    // created.
                    completionTime.setText(existingItem.getCheckDate());
                }});

            charge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup arg0, int arg1) {
                    RealmQuery<JobChecklistInfo> query = realm.where(JobChecklistInfo.class);
                    query.equalTo("id", jobChecklistInfoId);
                    JobChecklistInfo existingItem = query.findFirst();

                    String safeToUse = "False";
                    String changeAuth = "False";
                    String fixOnWarranty = "False";

                    if (safe1.isChecked()) {
                        safeToUse = "True";
                    }
                    if (charge1.isChecked()) {
                        changeAuth = "True";
                    }
                    if (further1.isChecked()) {
                        fixOnWarranty = "True";
                    }

                    if (existingItem != null) {
                        realm.beginTransaction();
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    } else {
                        realm.beginTransaction();
                        existingItem = realm.createObject(JobChecklistInfo.class);
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setChecklistId(checklistId);
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    }

                    completionTime.setText(existingItem.getCheckDate());
                }});

            safe.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup arg0, int arg1) {
                    RealmQuery<JobChecklistInfo> query = realm.where(JobChecklistInfo.class);
                    query.equalTo("id", jobChecklistInfoId);
                    JobChecklistInfo existingItem = query.findFirst();

                    String safeToUse = "False";
                    String changeAuth = "False";
                    String fixOnWarranty = "False";

                    if (safe1.isChecked()) {
                        safeToUse = "True";
                    }
                    if (charge1.isChecked()) {
                        changeAuth = "True";
                    }
                    if (further1.isChecked()) {
                        fixOnWarranty = "True";
                    }

                    if (existingItem != null) {
                        realm.beginTransaction();
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    } else {
                        realm.beginTransaction();
                        existingItem = realm.createObject(JobChecklistInfo.class);
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setChecklistId(checklistId);
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    }

                    completionTime.setText(existingItem.getCheckDate());
                }});

            // Saves the whole header on every edit of the order number.
            order.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    RealmQuery<JobChecklistInfo> query = realm.where(JobChecklistInfo.class);
                    query.equalTo("id", jobChecklistInfoId);
                    JobChecklistInfo existingItem = query.findFirst();

                    String safeToUse = "False";
                    String changeAuth = "False";
                    String fixOnWarranty = "False";

                    if (safe1.isChecked()) {
                        safeToUse = "True";
                    }
                    if (charge1.isChecked()) {
                        changeAuth = "True";
                    }
                    if (further1.isChecked()) {
                        fixOnWarranty = "True";
                    }

                    if (existingItem != null) {
                        realm.beginTransaction();
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    } else {
                        realm.beginTransaction();
                        existingItem = realm.createObject(JobChecklistInfo.class);
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setChecklistId(checklistId);
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    }

                    completionTime.setText(existingItem.getCheckDate());
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}});

            // Saves the whole header on every edit of the title, which is stored as the checklist
            // name.
            title.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    RealmQuery<JobChecklistInfo> query = realm.where(JobChecklistInfo.class);
                    query.equalTo("id", jobChecklistInfoId);
                    JobChecklistInfo existingItem = query.findFirst();

                    String safeToUse = "False";
                    String changeAuth = "False";
                    String fixOnWarranty = "False";

                    if (safe1.isChecked()) {
                        safeToUse = "True";
                    }
                    if (charge1.isChecked()) {
                        changeAuth = "True";
                    }
                    if (further1.isChecked()) {
                        fixOnWarranty = "True";
                    }

                    if (existingItem != null) {
                        realm.beginTransaction();
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    } else {
                        realm.beginTransaction();
                        existingItem = realm.createObject(JobChecklistInfo.class);
                        existingItem.setSafeToUse(safeToUse);
                        existingItem.setChgWork(changeAuth);
                        existingItem.setAddWork(fixOnWarranty);
                        existingItem.setCheckDate(utils.currentDate());
                        existingItem.setOrdNo(order.getText().toString());
                        existingItem.setChecklistName(title.getText().toString());
                        existingItem.setChecklistId(checklistId);
                        existingItem.setJobNo(jobNo);
                        realm.commitTransaction();
                    }

                    completionTime.setText(existingItem.getCheckDate());
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
        }


        // Runs last, so the dialog appears over the screen that was just built.
        if (checklistUnsynced) {
            showSyncDialog();
        }
    }

    /**
     * Shows a dialog that cannot be dismissed; its only button closes the activity, so a checklist
     * that has never been synced cannot be edited here.
     */
    private void showSyncDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.sync_needed));
        builder.setMessage("Checklist header created successfully. Please sync data now to add the questions to the checklist.");

        builder.setCancelable(false);

        builder.setPositiveButton(getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,int id) {
                        finish();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Has the signature of a layout onClick handler. It marks the checklist as saved, writing only
     * if it is not already saved, then navigates up to the parent activity.
     */
    public void goBack(View v) {
        RealmQuery<Checklist> query = realm.where(Checklist.class);
        query.equalTo("id", checklistId);
        Checklist existingItem = query.findFirst();

        if (existingItem != null && !existingItem.isSaved()) {
            realm.beginTransaction();
            existingItem.setSaved(true);
            realm.commitTransaction();
        }

        NavUtils.navigateUpFromSameTask(this);
    }

    /**
     * Sets a ListView's height to the sum of its rows so that it needs no scrolling of its own
     * inside a ScrollView; returns false only when the list has no adapter.
     */
    public static Boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if( listAdapter != null ) {

            int numberOfItems =  listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Passing null forces a fresh row to be inflated and bound for each position, so
                // any side effects of getView run again here.
                View item = listAdapter.getView(itemPos, null, listView);
                // Width is capped at the screen width and height is left unconstrained, so each
                // row reports its full wrapped height.
                item.measure(View.MeasureSpec.makeMeasureSpec(Util.getScreenWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(params);
            // The new height takes effect in the next layout pass.
            listView.requestLayout();

            return true;

        } else {
            return false;
        }
    }

    /**
     * Only editable checklists get the menu; returning true in both cases still shows the options
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!readOnly) {
            getMenuInflater().inflate(R.menu.menu_pass, menu);
            return true;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Checks outcome2 on every tracked row that is on screen; rows bound only to be measured
        // are skipped, as their stale comment would overwrite the saved one. Each row's group
        // listener then saves outcome "1" as completed.
        if (id == R.id.action_accept) {
            // Checking a button fires its row's group listener, which saves that row.
            for (RadioButton b : passed) {
                if (ViewCompat.isAttachedToWindow(b)) {
                    b.setChecked(true);
                }
            }
        } else if (id == R.id.action_add) {
            // Hands the job number to the add screen and closes this one, so going back from there
            // does not return to this screen.
            Intent i = new Intent(this, ServiceChecklistAdd.class);
            i.putExtra("jobNo", jobNo);

            startActivity(i);
            finish();
        } else if (id == android.R.id.home) {
            // Closes the screen with the right-slide animation instead of the default transition.
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        // Every branch still passes the item on to the superclass.
        return super.onOptionsItemSelected(item);
    }
    /**
     * The action bar is set up here, after onCreate, so jobNo is already read from the Intent.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupActionBar();
    }

    /**
     * Replaces the standard title with a custom view showing the current title followed by the job
     * number; for example, a title T and job 4512 give "T (4512)".
     */
    private void setupActionBar() {
        ActionBar bar = getSupportActionBar();
        String t = bar.getTitle().toString();
        String footerText = " (" + jobNo + ")";
        t += footerText;

        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayUseLogoEnabled(false);
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView abTitle = mCustomView.findViewById(R.id.abTitle);
        abTitle.setText(t);
        bar.setCustomView(mCustomView, layout);
        // Removes the custom view's padding so that it fills the bar.
        mCustomView.setPadding(0, 0, 0, 0);
    }

    /**
     * Closes the Realm opened in onCreate; no listener may touch Realm objects after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Clears both flags and remeasures the outer list, which rebinds and resizes each section.
     */
    public void reloadHeight() {
        textViewUpdated = false;
        isFocus = false;
        setListViewHeightBasedOnItems(listview);
    }
    /**
     * Orders JobDetails by due date parsed as day/month/year; if either date fails to parse, the
     * two are treated as equal.
     */
    class StringDateComparator implements Comparator<JobDetails> {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd/MM/yyyy");

        @Override
        public int compare(JobDetails job1, JobDetails job2) {
            try {
                Date object1Date = dateFormat.parse(job1.getDueDate());
                Date object2Date = dateFormat.parse(job2.getDueDate());
                return object1Date.compareTo(object2Date);
            } catch(ParseException e){
                return 0;
            }
        }
    }
}
