/*
 * Adds or edits a labour record (dates, start and end times, activity code and engineers) for one
 * job, stored in Realm. onCreate reads the intent extras, loads work-done codes and the job's
 * engineers, and fills the fields from an existing record (found by labourLocalId, or by list
 * index recId) or with defaults for a new entry. Each date or time field opens a picker that
 * writes back into whichever view `selected` holds. saveRecord checks the fields, the engineer
 * choice and the mandatory-notes rule, then doRecordTimeAction writes to Realm. In force-set mode
 * an UploadJobEngineerTask runs first and the write happens only when it reports no error.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobEngineers;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;
import uk.co.dordelor.smartsite.widget.CustomTimePickerDialog;
import uk.co.dordelor.smartsite.widget.MultiSpinner;

public class RecordTimeAdd extends BaseJobActivity {
	/**
	 * Shows the descriptions of activityCodes in the same order, so its selected position is used
	 * directly as an index into activityCodes when saving.
	 */
	public Spinner activity;

	/**
	 * Sorted by code; in force-set mode cut down to the one code equal to the wkCode extra, or
	 * left whole if none matches.
	 */
	ArrayList<WorkDoneCode> activityCodes;
	public TextView start;
	public TextView end;
	public TextView startTime;
	public TextView endTime;
	public Button record;
	public String jobNo;
	public String recId;
	public String labourLocalId;
	public LabourRecs current;
	public Realm realm;
	public Util utils;
	/**
	 * The view the open picker writes into; each click listener sets it just before showing its
	 * dialog, and the dialog callbacks read it.
	 */
	public TextView selected;

    /**
     * Stays true until the user picks an end date; while true, picking a start date also copies
     * that date into the end field.
     */
    boolean isEndDateSetAsDefaultDate = true;

	private MultiSpinner engSpinner;

	private ArrayAdapter<String> adapter;

	public boolean isForceSetActivity;

	/**
	 * Reset to false before each time picker opens; the picker callback writes the field only
	 * while it is false and then sets it, so only the first callback after opening changes the
	 * field.
	 */
	private boolean timeUpdated;

	/**
	 * Joins the chosen engineer names with a comma after each, e.g. A and B selected gives "A,B,".
	 * doRecordTimeAction splits on commas, and String.split drops the trailing empty piece, giving
	 * two names.
	 */
	private MultiSpinner.MultiSpinnerListener onSelectedListener = new MultiSpinner.MultiSpinnerListener() {
		public void onItemsSelected(boolean[] selected) {
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < selected.length; i++) {
				if (selected[i]) {
					String item = adapter.getItem(i);
					s.append(item);
					s.append(",");
				}
			}

			engSpinner.setAllText(s.toString());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		utils = new Util();
		String engineer = "";
		Intent intent = getIntent();
		// Job is the job number for every query here; recId and labourLocalId choose which record,
		// if any, is edited.
		jobNo = intent.getStringExtra("Job");
		recId = intent.getStringExtra("recId");
		labourLocalId = intent.getStringExtra("labour_local_id");
		intent.getStringExtra("wkDesc");
		String wkCode = intent.getStringExtra("wkCode");
		isForceSetActivity = intent.getBooleanExtra("isForceSetActivity", false);
		realm = Realm.getDefaultInstance();
		RealmQuery<WorkDoneCode> wdcRealmQuery = realm.where(WorkDoneCode.class);
		wdcRealmQuery.sort("code");
		activityCodes = new ArrayList<WorkDoneCode>(wdcRealmQuery.findAll());
		// Narrows the activity list to the forced code so the activity spinner offers only that
		// choice.
		if (isForceSetActivity) {
			for (WorkDoneCode wdc : activityCodes) {
				if (wdc.getCode().equals(wkCode)) {

					activityCodes.clear();
					activityCodes.add(wdc);
					break;
				}
			}
		}

		// Engineers assigned to this job; they fill the engineer spinner unless force-set mode is
		// on.
		RealmQuery<JobEngineers> jobEngineersRealmQuery = realm.where(JobEngineers.class)
				.equalTo("jobNo", jobNo);
		RealmResults<JobEngineers> jobEngineers = jobEngineersRealmQuery.findAll();
		setContentView(R.layout.activity_record_time_add);

		this.activity = (Spinner) findViewById(R.id.activityRecord);
		this.start = (TextView) findViewById(R.id.startRecord);
		this.startTime = (TextView) findViewById(R.id.startRecordTime);
		this.end = (TextView) findViewById(R.id.endRecord);
		this.endTime = (TextView) findViewById(R.id.endRecordTime);

		this.record = (Button) findViewById(R.id.recordButton);
		LinearLayout datesLayout = (LinearLayout) findViewById(R.id.datesLayout);

        Configuration configuration = getResources().getConfiguration();
        // With enlarged system fonts the date fields are stacked vertically instead of side by
        // side.
        if (configuration.fontScale > 1){
            datesLayout.setOrientation(LinearLayout.VERTICAL);
        }

		this.adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		this.engSpinner = (MultiSpinner) findViewById(R.id.engSpinner);

		// Default engineer is the current user; replaced by the record's engineer when editing.
		engineer = utils.getUser(realm);
		// labourLocalId is checked before recId. When editing, the engineer spinner is disabled
		// because an edit updates one record's engineer. If no record matches, current stays null,
		// the fields keep their layout defaults and saving creates new records.
		if (labourLocalId != null) {
			engSpinner.setEnabled(false);
			RealmQuery<LabourRecs> query = realm.where(LabourRecs.class);
			query.equalTo("jobNo", jobNo);
			query.equalTo("labourLocalId", labourLocalId);
			LabourRecs rec = query.findFirst();
			this.current = rec;
			if (rec != null) {
				engineer = rec.getWho();
				this.start.setText(this.current.getWhen());
				// Stored times carry seconds; substring(0, 5) keeps HH:mm, e.g. "08:30:00" shows
				// as "08:30", and saving appends ":00" again. A stored value shorter than five
				// characters throws here.
				this.startTime
						.setText(this.current.getStartTime().substring(0, 5));
				this.end.setText(this.current.getEndDate());
				this.endTime.setText(this.current.getEndTime().substring(0, 5));
			}

		} else if (recId != null) {
			engSpinner.setEnabled(false);
			RealmQuery<LabourRecs> query = realm.where(LabourRecs.class).notEqualTo("deleted", "true");
			query.equalTo("jobNo", jobNo);
			query.sort("endDate");
			// Copied into a plain list so Collections.sort can reorder it.
			RealmResults<LabourRecs> recs = query.findAll();
			List<LabourRecs> sortedRecs = new ArrayList<>();
			for (LabourRecs labourRec : recs) {
				sortedRecs.add(labourRec);
			}
			Collections.sort(sortedRecs, new StringLabourDateComparator());
			Log.v("RECORD", recId);
			// recId is read as an index into this job's undeleted records in
			// StringLabourDateComparator order, as RecordTime lists them, so it must be numeric and
			// in range. Otherwise parseInt or get throws.
			LabourRecs lr = sortedRecs.get(Integer.parseInt(recId));
			this.current = lr;
			engineer = lr.getWho();
			this.start.setText(lr.getWhen());
			this.startTime.setText(lr.getStartTime().substring(0, 5));
			this.end.setText(lr.getEndDate());
			this.endTime.setText(lr.getEndTime().substring(0, 5));

		} else {
			// New entry: start and end dates both default to today in dd/MM/yyyy form.
			Calendar c = Calendar.getInstance();
			Integer year = c.get(Calendar.YEAR);
			Integer month = c.get(Calendar.MONTH);
			Integer day = c.get(Calendar.DAY_OF_MONTH);
			Integer hour = c.get(Calendar.HOUR_OF_DAY);
			Integer minute = c.get(Calendar.MINUTE);

			this.start
					.setText(String.format("%02d", day) + "/" + String.format("%02d", month + 1) + "/" + year);
			this.end
					.setText(String.format("%02d", day) + "/" + String.format("%02d", month + 1) + "/" + year);

			// Rounds the minute down to a multiple of five, e.g. 14:37 becomes 14:35, and this
			// becomes the default end time.
			int adjustedMinute = minute;
			if (adjustedMinute > 0) {
				adjustedMinute = (minute / 5) * 5;
			}

			this.endTime.setText(String.format("%02d", hour) + ":"
					+ String.format("%02d", adjustedMinute));
			RealmQuery<LabourRecs> query = realm.where(LabourRecs.class);
			// Matches records dated today on any job, not only this one. The end time of the last
			// record by endDate and endTime becomes the default start, so a new entry follows on
			// from the previous one.
			query.equalTo("when", utils.currentDate());
			query.sort("endDate", Sort.ASCENDING, "endTime", Sort.ASCENDING);
			RealmResults<LabourRecs> recs = query.findAll();
			String startString = "";
			if (recs.size() > 0) {

				// Last in ascending endDate then endTime order; its end time, trimmed to HH:mm,
				// becomes the new start.
				LabourRecs current = recs.last();
				startString = current.getEndTime().substring(0, 5);
			} else {
				// With nothing recorded today, the start defaults to one hour before the rounded
				// end, e.g. end 14:35 gives start 14:35 minus one hour, 13:35. Before 01:00 the
				// start falls on the previous day, e.g. end 00:35 gives start 23:35 the day before.
				Calendar startCal = (Calendar) c.clone();
				startCal.add(Calendar.HOUR_OF_DAY, -1);
				hour = startCal.get(Calendar.HOUR_OF_DAY);
				this.start.setText(String.format("%02d", startCal.get(Calendar.DAY_OF_MONTH)) + "/"
						+ String.format("%02d", startCal.get(Calendar.MONTH) + 1) + "/" + startCal.get(Calendar.YEAR));

				// The hour comes from the shifted calendar but the minute is the rounded one, so
				// start and end differ by exactly one hour.
				startString = String.format("%02d", hour)
						+ ":" + String.format("%02d", adjustedMinute);

			}

			this.startTime
					.setText(startString.substring(0, 5));
		}
		// In force-set mode the engineer list holds only the engineer chosen above, not the job's
		// engineers.
		if (isForceSetActivity) {
			this.adapter.clear();
			this.adapter.add(engineer);
		}
		// Index of the job engineer matching the default engineer; the last match wins if names
		// repeat, and 0 is used when none matches.
		int currentPosition = 0;
		if (!isForceSetActivity) {
			int i = 0;
			for (JobEngineers jobEng : jobEngineers) {
				adapter.add(jobEng.getWho().toString());
				if (jobEng.getWho().equals(engineer)) {
					currentPosition = i;
				}
				i++;
			}
		}
		engSpinner.setAdapter(adapter, false, onSelectedListener);

		engSpinner
				.setAllSelectedDisplayMode(MultiSpinner.AllSelectedDisplayMode.DisplayAllItems);

		// Select item(s) using an array of boolean for each item

		int count = adapter.getCount();
		boolean[] positions = new boolean[count];
		// Guard keeps positions[0] from throwing when the adapter is empty; then no engineer is
		// preselected.
		if (count > 0) {
			positions[currentPosition] = true;
			engSpinner.setSelected(positions);
		}

		List<String> list = new ArrayList<String>();
		List<WorkDoneCode> codes = new ArrayList<WorkDoneCode>();
		for (WorkDoneCode w : activityCodes) {
			list.add(w.getDesc());
			codes.add(w);
		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activity.setAdapter(dataAdapter);
		// Preselects the activity whose code equals the edited record's wdc; new entries keep the
		// first item.
		int i = 0;
		for (WorkDoneCode w : activityCodes) {

			if (this.current != null && this.current.getWdc().equals(w.getCode())) {
				activity.setSelection(i);
			}
			i++;
		}
		this.start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = start;
				Calendar calendar = Calendar.getInstance();
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH);
				int day = calendar.get(Calendar.DAY_OF_MONTH);

				// Seeds the picker from the field's text; if it does not parse as dd/MM/yyyy,
				// today's date is used.
				if (start.length() > 0) {
					SimpleDateFormat parse = new SimpleDateFormat("dd/MM/yyyy");
					Date start = null;
					try {
						start = parse.parse(RecordTimeAdd.this.start.getText().toString());
						calendar.setTime(start);

						year = calendar.get(Calendar.YEAR);
						month = calendar.get(Calendar.MONTH);
						day = calendar.get(Calendar.DAY_OF_MONTH);

					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

				DatePickerDialog datePickerDialog = new DatePickerDialog(
						getActivity(),
						R.style.DatePicker,
						new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // monthOfYear is zero-based, so it is written plus one, e.g. 0
                                // becomes "01".
                                selected.setText(String.format("%02d",dayOfMonth) + "/"
                                        + String.format("%02d",monthOfYear + 1) + "/" + year);

                                // set end date with start date when user doesn't set end date by user
                                if (isEndDateSetAsDefaultDate == true) {
                                    // month need to plus by one because dialog start month is 0
                                    String monthOfYearValue = String.format("%02d",monthOfYear + 1);
                                    String dayOfMonthValue = String.format("%02d",dayOfMonth);

                                    end.setText(dayOfMonthValue + "/"
                                            + monthOfYearValue + "/" + year);

                                }
                            }
                        }, year, month, day);

				datePickerDialog.show();

			}
		});

		this.end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = end;
				Calendar calendar = Calendar.getInstance();
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH);
				int day = calendar.get(Calendar.DAY_OF_MONTH);

				if (end.length() > 0) {
					SimpleDateFormat parse = new SimpleDateFormat("dd/MM/yyyy");
					Date end = null;
					try {
						end = parse.parse(RecordTimeAdd.this.end.getText().toString());
						calendar.setTime(end);

						year = calendar.get(Calendar.YEAR);
						month = calendar.get(Calendar.MONTH);
						day = calendar.get(Calendar.DAY_OF_MONTH);

					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

				DatePickerDialog datePickerDialog = new DatePickerDialog(
						getActivity(),
						R.style.DatePicker,
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year,
												  int monthOfYear, int dayOfMonth) {
								selected.setText(String.format("%02d",dayOfMonth) + "/"
										+ String.format("%02d",monthOfYear + 1) + "/" + year);
                                // From now on, picking a start date no longer overwrites the end
                                // date.
                                isEndDateSetAsDefaultDate = false;
							}
						}, year, month, day);

				datePickerDialog.show();

			}
		});

		this.startTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				timeUpdated = false;
				selected = startTime;
				Calendar calendar = Calendar.getInstance();
				int hour = calendar.get(Calendar.HOUR_OF_DAY);
				int minute = calendar.get(Calendar.MINUTE);
				Log.d("START_TIME", "setting hour:" + hour + " minute:" + minute);
                if (startTime.length() > 0) {
                    SimpleDateFormat parse = new SimpleDateFormat("HH:mm");
                    Date start = null;
                    try {
                        start = parse.parse(RecordTimeAdd.this.startTime.getText().toString());
                        calendar.setTime(start);

                        hour = calendar.get(Calendar.HOUR_OF_DAY);
                        minute = calendar.get(Calendar.MINUTE);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The minute handed to CustomTimePickerDialog is minute / 5, e.g. 35 becomes 7 and
                // 37 also becomes 7.
                if(minute > 0) {
                    minute = (minute / 5);
                }

				Log.d("START_TIME", "adjusted minutes:" + minute);
				CustomTimePickerDialog timePickerDialog = new CustomTimePickerDialog(
						getActivity(),
						AlertDialog.THEME_HOLO_LIGHT,
						new TimePickerDialog.OnTimeSetListener() {

							@Override
							public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                Log.d("START_TIME", "callback... setting hour:" + hourOfDay + " minute:" + minute);
								// Only the first callback after the dialog opened writes the
								// field; later ones are ignored until the next click resets the
								// flag.
								if (!timeUpdated) {
									selected.setText(String.format("%02d",hourOfDay)
											+ ":" + String.format("%02d",minute));
									timeUpdated = true;
								}
							}
						}, hour, minute, false);

				timePickerDialog.show();
			}
		});

		this.endTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				timeUpdated = false;
				selected = endTime;
				Calendar calendar = Calendar.getInstance();
				int hour = calendar.get(Calendar.HOUR_OF_DAY);
				int minute = calendar.get(Calendar.MINUTE);

				// Same parsing as the start time: field text as HH:mm, current time if empty or
				// unparsable.
				if (endTime.length() > 0) {
					SimpleDateFormat parse = new SimpleDateFormat("HH:mm");
					Date start = null;
					try {
						start = parse.parse(RecordTimeAdd.this.endTime.getText().toString());
						calendar.setTime(start);

						hour = calendar.get(Calendar.HOUR_OF_DAY);
						minute = calendar.get(Calendar.MINUTE);

					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

                if(minute > 0) {
                    minute = (minute / 5);
                }

				CustomTimePickerDialog timePickerDialog = new CustomTimePickerDialog(
						getActivity(), AlertDialog.THEME_HOLO_LIGHT,
						new TimePickerDialog.OnTimeSetListener() {

							@Override
							public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
								if (!timeUpdated) {
									selected.setText(String.format("%02d",hourOfDay)
											+ ":" + String.format("%02d",minute));
									timeUpdated = true;
								}
							}
						}, hour, minute, false);

				timePickerDialog.show();
			}
		});

		record.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveRecord();
			}
		});
		// Force-set mode locks the activity and engineer spinners to the single values prepared
		// above.
		if (isForceSetActivity) {
			activity.setEnabled(false);
			activity.setClickable(false);
			engSpinner.setEnabled(false);
		}
	}

	/**
	 * Runs when the record button is pressed; each failed check shows a dialog and returns without
	 * writing anything.
	 */
	public void saveRecord() {

		// Both arguments are "dd/MM/yyyy HH:mm" strings built from the four fields; a result of
		// zero or less is rejected, as is any empty field.
		double hours = utils.timeDifHHmm(this.start.getText().toString() + " "
				+ this.startTime.getText().toString(), this.end.getText()
				.toString() + " " + this.endTime.getText().toString());
		if (hours <= 0 || this.end.length() < 1 || this.start.length() < 1
				|| this.startTime.length() < 1 || this.endTime.length() < 1) {
			new AlertDialog.Builder(this)
					.setTitle("Invalid Input")
					.setMessage(
							"Please check your start and end times are valid")
					.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).setIcon(android.R.drawable.ic_dialog_alert)
					.show();
			return;
		}
		// The comma-joined names built by onSelectedListener; empty means nothing was chosen.
		final String engineer = engSpinner.getAllText();
		if (engineer == null || engineer.length() == 0) {
			new AlertDialog.Builder(this)
					.setTitle("Invalid Input")
					.setMessage("Please ensure you have selected an engineer.")
					.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).setIcon(android.R.drawable.ic_dialog_alert)
					.show();
			return;
		}

		// Blocks saving when the configuration requires notes and the current user has none on
		// this job for the start date.
		if (isNotAllowRecordTime()) {
			new AlertDialog.Builder(this).setTitle("Error")
					.setMessage("You cannot add time as no notes have been added to this job").setNegativeButton("OK", null).show();
			return;
		}
		// Builds one job-engineer entry from the single adapter item (or "" if empty) and passes
		// it to UploadJobEngineerTask. The labour record is written, RESULT_OK set and the screen
		// finished only in onPostExecute when there is no error; on error only the message is
		// shown. The return keeps the normal path below from also running.
		if (isForceSetActivity) {
			updateProgressDialog(null);
			realm.beginTransaction();
			JobEngineers jobEngineer = new JobEngineers();
			jobEngineer.setJobNo(jobNo);
			jobEngineer
					.setWho(!adapter.isEmpty() ? adapter.getItem(0) : "");
			realm.commitTransaction();
			ArrayList<JobEngineers> jobEngineers = new ArrayList<>();
			jobEngineers.add(jobEngineer);
			new UploadJobEngineerTask(this,
					jobEngineers) {
				@Override
				public void onPostExecute(final ResultHolder result) {
					super.onPostExecute(result);
					hideProgressDialog();
					if (result.error) {
						showErrorMessage(result.message);
					} else {
						doRecordTimeAction(engineer);
						final Intent intent = new Intent();
						setResult(Activity.RESULT_OK, intent);
						finish();
					}

				}
			}.execute();
			return;
		}
		// Normal path writes at once and then navigates up to the parent screen.
		doRecordTimeAction(engineer);
		NavUtils.navigateUpFromSameTask(this);
	}

	/**
	 * With no record loaded (neither recId nor labourLocalId set, or no record matches
	 * labourLocalId), creates one labour record and one work-done line per engineer, each in its
	 * own transaction. Otherwise updates the loaded record in place.
	 */
	void doRecordTimeAction(String engineer) {
		// One entry per chosen engineer, e.g. "A,B," gives {"A","B"}.
		String[] engineers = engineer.split(",");
		if (this.current == null) {
			for (String engineerString : engineers) {
				realm.beginTransaction();
				LabourRecs rec = realm.createObject(LabourRecs.class);
				// New records get id "0", item "0", an empty timeRef and a fresh UUID as
				// labourLocalId, the value the labourLocalId extra later looks up.
				rec.setId("0");
				rec.setJobNo(jobNo);
				rec.setWho(engineerString);
				rec.setItem("0");
				rec.setWhen(this.start.getText().toString());
				rec.setStartTime(this.startTime.getText().toString() + ":00");
				rec.setEndTime(this.endTime.getText().toString() + ":00");
				rec.setTimeRef("");
				// Hours are stored as the string form of the same time difference saveRecord
				// checked.
				rec.setHours(""
						+ utils.timeDifHHmm(this.start.getText().toString()
								+ " " + this.startTime.getText().toString(),
								this.end.getText().toString() + " "
										+ this.endTime.getText().toString()));
				rec.setEndDate(this.end.getText().toString());
				rec.setWdc(activityCodes.get(activity.getSelectedItemPosition()).getCode());
				rec.setLabourLocalId(UUID.randomUUID().toString());

				// Each new labour record is paired with a work-done line for the selected
				// activity, in the same transaction.
				JobWorkDone activity = realm.createObject(JobWorkDone.class);

				activity.setJobNo(jobNo);
				activity.setCode(activityCodes.get(
						this.activity.getSelectedItemPosition()).getCode());
				activity.setDesc(activityCodes.get(
						this.activity.getSelectedItemPosition()).getDesc());
				String nextActiviyLine = utils
						.nextActivityLine(jobNo, realm);
				activity.setLine(nextActiviyLine);
				// The next line value must parse as an integer, or parseInt throws while the
				// transaction is open.
				activity.setLineNumber(Integer.parseInt(nextActiviyLine));

				realm.commitTransaction();
			}
		} else {
			// Editing keeps one record and takes only the first chosen engineer; setters given
			// their own current values leave id, job, item and timeRef unchanged.
			realm.beginTransaction();
			this.current.setId(this.current.getId());
			this.current.setJobNo(this.current.getJobNo());
			this.current.setWho(engineers[0]);
			this.current.setItem(this.current.getItem());
			this.current.setWhen(this.start.getText().toString());
			this.current.setStartTime(this.startTime.getText().toString()
					+ ":00");
			this.current.setEndTime(this.endTime.getText().toString() + ":00");
			this.current.setTimeRef(this.current.getTimeRef());
			this.current.setHours(""
					+ utils.timeDifHHmm(this.start.getText().toString() + " "
							+ this.startTime.getText().toString(),
							this.end.getText().toString() + " "
									+ this.endTime.getText().toString()));
			this.current.setEndDate(this.end.getText().toString());
			this.current.setWdc(activityCodes
					.get(this.activity.getSelectedItemPosition()).getCode());
			realm.commitTransaction();
		}
	}

	/**
	 * Returns false when the job has no JobDetails row; otherwise true only when notes are
	 * mandatory and no undeleted note exists by the current user dated the start date. Uses its
	 * own Realm instance, closed in finally.
	 */
	private boolean isNotAllowRecordTime() {
		Realm realm = Realm.getDefaultInstance();
		try {
			RealmResults<JobDetails> jobs = realm.where(JobDetails.class)
					.equalTo("jobNo", jobNo)
					.findAll();
			if(jobs.isEmpty())
				return false;

			RealmResults<JobNotes> jobNotes = realm.where(JobNotes.class)
					.equalTo("jobNo", jobNo)
					.equalTo("who", utils.getUser(realm))
					.equalTo("when", this.start.getText().toString())
					.notEqualTo("deleted", "true")
					.findAll();
			boolean isNoNotesExist = (jobNotes == null || jobNotes.isEmpty());

			return isMandatoryAddJobNotesBeforeRecordTime() && isNoNotesExist;
		} finally {
			realm.close();
		}
	}

	private boolean isMandatoryAddJobNotesBeforeRecordTime() {
		Realm realm = Realm.getDefaultInstance();
		try {
			AppConfig appConfig = realm.where(AppConfig.class).findFirst();

			// Only the text "true", in any case, makes notes mandatory; no config row means not
			// mandatory.
			if (appConfig != null && "true".equalsIgnoreCase(appConfig.getMandatoryJobNotes()))
				return true;

			return false;
		} finally {
			realm.close();
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setupActionBar();
	}

	/**
	 * Shows the current title plus the job number, e.g. "Record Time (123)", in a custom
	 * action-bar view; getTitle must not be null.
	 */
	private void setupActionBar() {
		final ActionBar actionBar = getSupportActionBar();
		String title = actionBar.getTitle().toString();
		title += " (" + jobNo + ")";

		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);

		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);

		final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT);
		View customNav = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
		TextView txtTitle = ((TextView) customNav.findViewById(R.id.abTitle));
		txtTitle.setText(title);

		actionBar.setCustomView(customNav, layoutParams);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes with the slide-right animation; every item, handled or not, returns true.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			break;
		default:
			break;
		}
		return true;
	}

	@Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the instance opened in onCreate; the checking methods close their own instances.
		if (realm != null) {
			realm.close();
		}
	}

	/**
	 * Shows a time picker preset to now, using the device's 12- or 24-hour setting.
	 */
	public static class TimePickerFragment extends DialogFragment implements
			TimePickerDialog.OnTimeSetListener {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current time as the default values for the picker
			final Calendar c = Calendar.getInstance();
			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);

			// Create a new instance of TimePickerDialog and return it
			return new TimePickerDialog(getActivity(), this, hour, minute,
					DateFormat.is24HourFormat(getActivity()));
		}

		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

		}
	}

	/**
	 * Shows a date picker preset to today.
	 */
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		public void onDateSet(DatePicker view, int year, int month, int day) {
		}
	}

	/**
	 * Lets the anonymous listeners above pass this activity as the dialogs' context.
	 */
	public Activity getActivity() {
		return this;
	}
}
