/*
 * Shows a job's safety checklists as a list of sections, each holding a nested list of questions
 * with an answer spinner and a comment field. Every answer is stored in Realm as a
 * JobSafetyChecklistItems record keyed by item id and job number. onCreate picks the checklists,
 * and the outer adapter builds each section's inner adapter, whose rows load the saved answer,
 * fill the controls and attach listeners that replace the record on each change. The firstSelect
 * flag is false from onCreate until onPostCreate, and while it is false those listeners write
 * nothing. goBack marks the checklist saved and leaves; the one Realm instance opened in onCreate
 * serves all of this and is closed in onDestroy.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.SafetyAdapter;
import uk.co.dordelor.smartsite.adapters.SafetyInnerAdapter;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions;

public class SafetyChecklist extends BaseJobActivity {

    /**
     * Job number from the launching intent; every answer lookup and every saved record is scoped
     * by it.
     */
    public String jobNo;
    public SafetyAdapter adapter;
    public ListView listview;
    public Realm realm;
    /**
     * Checklists shown as sections; goBack sets the saved flag on the first of these.
     */
    public RealmResults<uk.co.dordelor.smartsite.realmObjects.SafetyChecklist> checklists;
    private Button saveButton;
    private LayoutInflater inflater;
    /**
     * Gate for all answer saves: false while onCreate builds the views and set true in
     * onPostCreate; the spinner and comment listeners write nothing while it is false.
     */
    public boolean firstSelect;
    /**
     * Together with isPreviousJob from the base class, this decides whether the spinner and
     * comment can be edited and whether the save button shows.
     */
    public boolean isLeadEngineer = false;
    private Util util = new Util();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_checklist);

        Intent intent = getIntent();
        jobNo = intent.getStringExtra("Job");
        // Defaults to false, so without this extra the controls open disabled and the save button
        // hidden.
        isLeadEngineer = intent.getBooleanExtra("isLeadEngineer",false);
        realm = Realm.getDefaultInstance();
        // findFirst gives null when no job has this number.
        JobDetails job = realm.where(JobDetails.class).equalTo("jobNo", jobNo).findFirst();

        saveButton = findViewById(R.id.saveButton);
        listview = findViewById(R.id.safetySection);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Hides the save button unless the job is current and the user is lead engineer.
        disableItemActionIfNeeded();

        // Prefers the checklist whose id the job names; an id that matches nothing gives an empty
        // result and the fallback below.
        checklists = realm.where(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class).equalTo("id", job.getSafetyChecklistId()).findAll();
        if (checklists.size() == 0) {
            // Fallback to every stored checklist, so the screen still has sections when the job's
            // checklist id matches none.
            checklists = realm.where(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class).findAll();
        }

        // Plain list copy so the adapter can index sections by position.
        final ArrayList<uk.co.dordelor.smartsite.realmObjects.SafetyChecklist> checklistList = new ArrayList<>();

        for (uk.co.dordelor.smartsite.realmObjects.SafetyChecklist checklist : checklists) {
            checklistList.add(checklist);
        }

        this.firstSelect = false;
        // Outer adapter with one row per checklist section; each row's getView queries Realm and
        // builds a fresh inner adapter for that section's questions.
        adapter = new SafetyAdapter(this, 0, checklistList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // A missing row is inflated; a recycled row is refilled below.
                    convertView = inflater.inflate(R.layout.safety_checklist_section, null);
                }

                final uk.co.dordelor.smartsite.realmObjects.SafetyChecklist item = checklistList.get(position);
                if (item != null) {
                    final TextView headerText = convertView.findViewById(R.id.headerText);
                    final ListView safetyList = convertView.findViewById(R.id.safetyList);

                    headerText.setText(item.getDesc());
                    // Questions of this section, sorted by listPos, which is the order they appear
                    // in.
                    RealmQuery<SafetyChecklistItems> list = realm.where(SafetyChecklistItems.class);
                    list.equalTo("checklistId", item.getId());
                    list.sort("listPos");
                    RealmResults<SafetyChecklistItems> items = list.findAll();
                    final ArrayList<SafetyChecklistItems> innerList = new ArrayList<>();

                    for (final SafetyChecklistItems innerItemEntry : items) {
                        innerList.add(innerItemEntry);
                    }

                    // Inner adapter with one row per question; each row reads the saved answer for
                    // this job and writes changes back.
                    SafetyInnerAdapter innerAdapter = new SafetyInnerAdapter(SafetyChecklist.this, 0, innerList) {
                        @Override
                        public View getView(int innerPosition, View innerConvertView, ViewGroup innerParent) {
                            if (innerConvertView == null) {
                                innerConvertView = inflater.inflate(R.layout.safety_checklist_row, null);
                            }
                            final SafetyChecklistItems inneritem = innerList.get(innerPosition);

                            if (inneritem != null) {
                                // Saved answer for this item on this job
                                RealmQuery<JobSafetyChecklistItems> q = realm.where(JobSafetyChecklistItems.class);
                                q.equalTo("itemId", inneritem.getId())
                                        .equalTo("jobNo", jobNo);
                                // Null when the question has not yet been answered on this job;
                                // then no stored comment is filled in and no option is
                                // preselected.
                                final JobSafetyChecklistItems jobItem = q.findFirst();

                                TextView question = innerConvertView.findViewById(R.id.question);
                                final TextView comment = innerConvertView.findViewById(R.id.comments);
                                // Editing is allowed only on a current job for the lead engineer;
                                // the spinner below follows the same rule.
                                comment.setEnabled(!isPreviousJob && isLeadEngineer);
                                comment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                if (jobItem != null) {
                                    // Filled before the TextWatcher is added further down, so
                                    // loading the stored comment does not itself trigger a save.
                                    comment.setText(jobItem.getComment());
                                }
                                final Spinner options = innerConvertView.findViewById(R.id.options);
                                options.setEnabled(!isPreviousJob && isLeadEngineer);

                                String questionText = inneritem.getDesc();
                                if (inneritem.isMandatory()) {
                                    // Mandatory questions get a trailing asterisk, for example
                                    // "Gloves worn" becomes "Gloves worn*".
                                    questionText += "*";
                                }

                                question.setText(questionText);
                                question.setTextColor(ContextCompat.getColor(getContext(), androidx.cardview.R.color.cardview_dark_background));
                                RealmQuery<SafetyChecklistOptions> options_query = realm.where(SafetyChecklistOptions.class);
                                options_query.equalTo("safetyChecklistId", inneritem.getId());
                                // Options for this question, matched by safetyChecklistId against
                                // the question's id.
                                RealmResults<SafetyChecklistOptions> combo = options_query.findAll();

                                // Spinner position of the first real option, since position 0 is
                                // the blank placeholder added below.
                                int current = 1;
                                final ArrayList<String> comboItems = new ArrayList<String>();
                                final ArrayList<String> comboIds = new ArrayList<String>();
                                // Placeholder at position 0 with id "0" keeps comboItems and
                                // comboIds index-aligned: option k from Realm sits at position k+1
                                // in both. Example: options with value ids A and B give comboItems
                                // ["", descA, descB] and comboIds ["0", "A", "B"].
                                comboItems.add("");
                                comboIds.add("0");
                                for (final SafetyChecklistOptions sco : combo) {
                                    comboItems.add(sco.getValueDesc());
                                    comboIds.add(sco.getValueId());

                                }
                                // SpinnerAdapter hides the placeholder from the dropdown, so it
                                // appears only as the blank closed state of the spinner.
                                SpinnerAdapter adapter = new SpinnerAdapter(SafetyChecklist.this, android.R.layout.simple_spinner_item, comboItems);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                options.setAdapter(adapter);
                                // On touch, focus moves to the view found to the left; returning
                                // false lets the spinner still handle the touch as usual.
                                options.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        // Moves focus to the view on the left
                                        View comment_field = v.focusSearch(ListView.FOCUS_LEFT);
                                        if (comment_field != null) {
                                            comment_field.requestFocus();
                                        }
                                        return false;
                                    }
                                });
                                options.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    /**
                                     * <p>Callback method to be invoked when an item in this view has been
                                     * selected. This callback is invoked only when the newly selected
                                     * position is different from the previously selected position or if
                                     * there was no selected item.</p>
                                     * <p>
                                     * Implementers can call getItemAtPosition(position) if they need to access the
                                     * data associated with the selected item.
                                     *
                                     * @param parent   The AdapterView where the selection happened
                                     * @param view     The view within the AdapterView that was clicked
                                     * @param position The position of the view in the adapter
                                     * @param id       The row id of the item that is selected
                                     */
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Nothing is written until onPostCreate has set
                                        // firstSelect.
                                        if (firstSelect) {
                                            // Position 0 is the blank placeholder, so choosing it
                                            // never writes a record.
                                            if (inneritem.getId() != null && position > 0) {
                                                RealmQuery<JobSafetyChecklistItems> q = realm.where(JobSafetyChecklistItems.class);
                                                q.equalTo("itemId", inneritem.getId())
                                                        .equalTo("jobNo", jobNo);
                                                final RealmResults<JobSafetyChecklistItems> items = q.findAll();
                                                String jobItemId = "0";
                                                if (items.size() > 0) {
                                                    jobItemId = items.get(0).getId();
                                                }
                                                // Skips the write when the stored value already
                                                // equals the chosen one, as when setSelection below
                                                // restores the saved option.
                                                if (items.size() > 0 && comboIds.get(position).equals(items.get(0).getValueId())) {
                                                    return;
                                                }

                                                // Replace rather than update: all records for this
                                                // item and job are deleted and one new record is
                                                // created in the same transaction, so one answer
                                                // record remains after the save.
                                                realm.beginTransaction();
                                                items.deleteAllFromRealm();
                                                JobSafetyChecklistItems jobItem = realm.createObject(JobSafetyChecklistItems.class);
                                                // The comment currently in the field is stored
                                                // together with the new option.
                                                jobItem.setComment(comment.getText().toString());
                                                jobItem.setValueId(comboIds.get(position));
                                                jobItem.setItemId(inneritem.getId());
                                                jobItem.setChecklistId(item.getId());
                                                jobItem.setId("0");
                                                jobItem.setJobNo(jobNo);
                                                // The record is stamped with the save date and time.
                                                jobItem.setSaveDate(utils.checklistDate());
                                                jobItem.setSaveTime(utils.checklistTime());
                                                realm.commitTransaction();
                                            }
                                        }
                                    }


                                    /**
                                     * Callback method to be invoked when the selection disappears from this
                                     * view. The selection can disappear for instance when touch is activated
                                     * or when the adapter becomes empty.
                                     *
                                     * @param parent The AdapterView that now contains no selected item.
                                     */
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                // Restores the saved choice, with current tracking each option's
                                // spinner position from 1, past the placeholder. Example: a saved
                                // value id B with options A, B matches on the second pass, when
                                // current is 2, so setSelection(2) is called.
                                for (final SafetyChecklistOptions sco : combo) {
                                    // Attempt to set the default if we have results for this safety item
                                    if (jobItem != null) {
                                        if (sco.getValueId().equals(jobItem.getValueId())) options.setSelection(current);
                                    }
                                    current++;
                                }
                                // Attached after the stored comment was filled in, so only later
                                // edits save; each change to the text rewrites the whole answer.
                                comment.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(final Editable s) {
                                        // Same firstSelect gate as the spinner; unlike it, this
                                        // path writes even when the text equals what is stored.
                                        if (firstSelect) {
                                            if (inneritem.getId() != null) {
                                                RealmQuery<JobSafetyChecklistItems> q = realm.where(JobSafetyChecklistItems.class);
                                                q.equalTo("itemId", inneritem.getId())
                                                        .equalTo("jobNo", jobNo);
                                                final RealmResults<JobSafetyChecklistItems> items = q.findAll();
                                                String jobItemId = "0";
                                                if (items.size() > 0) {
                                                    jobItemId = items.get(0).getId();
                                                }
                                                // Like the spinner path, this save path records the
                                                // current date and time.
                                                realm.beginTransaction();
                                                // Same delete-and-recreate replacement as the
                                                // spinner save.
                                                items.deleteAllFromRealm();
                                                JobSafetyChecklistItems jobItem = realm.createObject(JobSafetyChecklistItems.class);
                                                jobItem.setComment(s.toString());
                                                // Keeps the chosen option with the comment; with
                                                // nothing chosen the position is 0, so the stored
                                                // value id is the placeholder "0".
                                                jobItem.setValueId(comboIds.get(options.getSelectedItemPosition()));
                                                jobItem.setItemId(inneritem.getId());
                                                jobItem.setChecklistId(item.getId());
                                                jobItem.setId("0");
                                                jobItem.setJobNo(jobNo);
                                                jobItem.setSaveDate(utils.checklistDate());
                                                jobItem.setSaveTime(utils.checklistTime());
                                                realm.commitTransaction();
                                            }
                                        }
                                    }
                                });
                            }
                            return innerConvertView;
                        }
                    };
                    safetyList.setAdapter(innerAdapter);
                    // Sizes the inner list to its whole content, so every question is laid out
                    // inside the outer row.
                    setListViewHeightBasedOnItems(safetyList);
                }
                return convertView;
            }
        };
        listview.setAdapter(adapter);
    }

    /**
     * Flags the first checklist as saved, only if it is not already, inside its own transaction,
     * then navigates up to the parent activity; the answers themselves were already stored by the
     * row listeners.
     */
    public void goBack(View v) {
        if (checklists.first().isSaved()) {
            Log.d("SafetyChecklist", "Checklist already been saved.");
        } else {
            realm.beginTransaction();

            checklists.first().setSaved(true);
            Log.d("SafetyChecklist", "Transaction completed. ID is " + checklists.first().getId());
            realm.commitTransaction();
        }
        NavUtils.navigateUpFromSameTask(this);
    }

    /**
     * Sets a ListView's height to the sum of its measured rows, its dividers and the save button's
     * measured height, so it can sit at full size inside another list; returns false and changes
     * nothing when the list has no adapter.
     */
    public boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            int i = 0;
            for( ; i < numberOfItems; ++i ) {
                // Each row is built fresh from getView with no convertView, only to be measured.
                final View item = listAdapter.getView( i, null, listView );
                item.measure( 0, 0 );
                final int itemHeightSpec = View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED );

                // Width capped at the screen width and height unspecified, so wrapping rows report
                // their full height.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(Util.getScreenWidth(), View.MeasureSpec.AT_MOST);
                item.measure( widthSpec, itemHeightSpec );
                totalItemsHeight += item.getMeasuredHeight();

                // After the last row the save button's measured height is added as well.
                if (i+1 == numberOfItems) {
                    totalItemsHeight += saveButton.getMeasuredHeight();
                }
            }

            // Get total height of all item dividers.
            int totalDividersHeight =
                    listView.getDividerHeight() *
                            (numberOfItems - 1);

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: 3 rows of 100 px, 2 px dividers and a 50 px button give 300 + 50 + 2 × 2 =
            // 354 px.
            params.height = totalItemsHeight + totalDividersHeight;

            listView.setLayoutParams( params );
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupActionBar();
        // Saves are turned on only here, after onCreate has built the list.
        firstSelect = true;
    }


    /**
     * Replaces the bar's title with a custom view showing the existing title followed by the job
     * number in brackets, such as "Safety (J123)", and shows the up arrow.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        String abTitle = "";
        abTitle = actionBar.getTitle().toString();
        abTitle += " (" + jobNo +")";
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        View customNav = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        ((TextView) customNav.findViewById(R.id.abTitle)).setText(abTitle);
        actionBar.setCustomView(customNav, lp);
    }

    /**
     * Spinner adapter that keeps position 0, the blank placeholder, out of the dropdown.
     */
    private class SpinnerAdapter extends ArrayAdapter<String> {

        SpinnerAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view;

            // Position 0 gets a hidden zero-height view so it cannot be chosen from the dropdown;
            // other positions pass null instead of convertView, so a recycled hidden view is never
            // reused for a real option.
            if (position == 0) {
                // Hide first row
                TextView tv = new TextView(getContext());
                tv.setHeight(0);
                tv.setVisibility(View.GONE);
                view = tv;
            } else {
                // Default behaviour
                view = super.getDropDownView(position, null, parent);
            }

            // Turns off the scroll bar of the dropdown list.
            parent.setVerticalScrollBarEnabled(false);
            return view;
        }
    }

    /**
     * Save button shows only on a current job for the lead engineer.
     */
    private void disableItemActionIfNeeded() {
        if (isPreviousJob || !isLeadEngineer) {
            saveButton.setVisibility(View.GONE);
            return;
        }
        saveButton.setVisibility(View.VISIBLE);
    }

    /**
     * Checks if there is an invalid value for the item on this job.
     */
    private boolean isInvalidChecklistItem(SafetyChecklistItems item) {
        // A null item counts as invalid.
        if (item == null) {
            return true;
        }
        JobSafetyChecklistItems jobItem = realm.where(JobSafetyChecklistItems.class).equalTo("itemId", item.getId()).equalTo("jobNo", jobNo).findFirst();
        // No stored record for this item and job: invalid only when the question is mandatory.
        if (jobItem == null) {
            // No answer field
            if (item.isMandatory()) {
                return  true;
            }
            return false;
        }
        // A stored record is invalid only when it has no value id and the question is mandatory;
        // the placeholder id "0" is not null, so it passes.
        return  (jobItem.getValueId() == null && item.isMandatory() == true );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm from onCreate; the results and objects this activity holds can no
        // longer be read afterwards.
        if (realm != null) {
            realm.close();
        }
    }
}
