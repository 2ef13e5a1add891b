/*
 * Exercises the timesheet screen, LabourListActivity, which lists one engineer's productive and
 * non-productive labour for a day with the day's total hours. It also covers the two screens that
 * add non-productive time, one by start and end time and one by time slots. seed adds two
 * start/end records for ENG1 today, dates the seeded labour today and sets a daily non-productive
 * limit on the second seeded user. openTimesheet builds the timesheet from the intent the job list
 * starts. Tests pause and resume that controller so it lists records saved by a screen started
 * from it. The private helpers pick times, type slots, swipe rows away and read dialog messages
 * and view texts.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import uk.co.dordelor.smartsite.labour.LabourListActivity;
import uk.co.dordelor.smartsite.labour.nonproductive.AddNonProductiveRecordActivity;
import uk.co.dordelor.smartsite.labour.nonproductive.AddNonProductiveRecordByTimeSlotActivity;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;

/**
 * The day's timesheet over all jobs and non-productive time. ENG1 books start and end
 * times: today 2 h on job 1001, 1.5 h on job 1002 and 4 h of training. ENG2 books time slots: today
 * 1.5 h on job 1002, with a daily non-productive limit (10 h) above the one per booking (8 h).
 */
@Config(qualifiers = "w360dp-h1600dp")
public class LabourListTest extends AppTestBase {
    private final Util util = new Util();
    private final String today = util.currentDate();
    /**
     * previousDate(-1) gives yesterday in the same form as currentDate, which is what the date
     * view shows after the left arrow.
     */
    private final String yesterday = util.previousDate(-1);

    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        // Each row gives Id, JobNo, start, end, hours and work-done code of an ENG1 record dated
        // today. They are added to the data's LabourRecs as JSON: 08:00 to 10:00 on 1001 and 10:30
        // to 12:00 on 1002.
        for (String[] rec : new String[][] {{"42", "1001", "08:00:00", "10:00:00", "2.00", "SERV"},
                {"43", "1002", "10:30:00", "12:00:00", "1.50", "REP"}}) {
            seed.getAsJsonObject("data").getAsJsonArray("LabourRecs").add(JsonParser.parseString("{'Id':'" + rec[0]
                    + "','JobNo':'" + rec[1] + "','Who':'ENG1','Item':'1','When':'" + today + "','StartTime':'" + rec[2]
                    + "','EndTime':'" + rec[3] + "','Hours':'" + rec[4] + "','EndDate':'" + today + "','WDC':'" + rec[5] + "'}"));
        }
        // Every seeded labour record is dated today, so ENG2's 1.5 h slot record on job 1002 shows
        // on today's timesheet.
        for (JsonElement labour : seed.getAsJsonArray("labour")) {
            labour.getAsJsonObject().addProperty("When", today);
            labour.getAsJsonObject().addProperty("EndDate", today);
        }
        // This limit of 10 is the daily figure in the ENG2 tests' refusal messages; their
        // per-booking limit stays at 8.
        seed.getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("config").addProperty("MaxNPHoursDay", 10);
        return seed;
    }

    @Test
    public void timesheetShowsTheDaysRecordsOfTwoJobsWithTheirTotal() throws Exception {
        LabourListActivity timesheet = openTimesheet(logIn()).get();
        RecyclerView list = timesheet.findViewById(R.id.labourListRecyclerView);

        // Each kind of labour has a header row followed by one row per record; the total is 2 +
        // 1.5 + 4 = 7.50 hours.
        assertEquals(List.of("Productive Labour",
                "Job no 1001 Engineer ENG1 Activity Service Start 08:00:00 End 10:00:00 Hours 2.00",
                "Job no 1002 Engineer ENG1 Activity Repair Start 10:30:00 End 12:00:00 Hours 1.50",
                "Non-Productive Labour",
                "Code Training Work done - Engineer ENG1 Start " + today + " 08:00 End " + today + " 12:00 Hours 4.00"), rows(list));
        assertEquals(today + " 7.50 hours", text(timesheet, R.id.date) + " " + text(timesheet, R.id.totalHours));

        // Yesterday has no records, so the list is empty and the total is 0.00; btnToday then
        // returns to today.
        timesheet.findViewById(R.id.leftArrow).performClick();
        assertEquals(List.of(), rows(list));
        assertEquals(yesterday + " 0.00 hours", text(timesheet, R.id.date) + " " + text(timesheet, R.id.totalHours));
        timesheet.findViewById(R.id.btnToday).performClick();

        // Row 1 is job 1001's record, and tapping it opens RecordTimeAdd with that record's date
        // and its start and end times.
        row(list, 1).findViewById(R.id.mainView).performClick();
        RecordTimeAdd edit = next(timesheet, RecordTimeAdd.class);
        assertEquals(today + " 08:00 10:00", text(edit, R.id.startRecord) + " " + text(edit, R.id.startRecordTime) + " "
                + text(edit, R.id.endRecordTime));

        // Swiping row 2 (job 1002's 1.50 h) and confirming leaves 4 rows and 7.50 - 1.50 = 6.00
        // hours. Realm keeps record 43 with deleted set to "true" instead of removing it.
        swipe(list, 2);
        assertEquals(4, rows(list).size());
        assertEquals("6.00 hours", text(timesheet, R.id.totalHours));
        assertEquals("true", Realm.getDefaultInstance().where(LabourRecs.class).equalTo("id", "43").findFirst().getDeleted());
    }

    @Test
    public void nonProductiveTimeIsAddedAndDeletedAtTheServer() throws Exception {
        JobList jobs = logIn();
        ActivityController<LabourListActivity> timesheet = openTimesheet(jobs);
        // The add screen opened from yesterday's timesheet takes yesterday as both start and end
        // date.
        timesheet.get().findViewById(R.id.leftArrow).performClick();
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        AddNonProductiveRecordActivity add = next(timesheet.get(), AddNonProductiveRecordActivity.class);
        assertEquals(yesterday + " " + yesterday, text(add, R.id.startRecordDateTV) + " " + text(add, R.id.endRecordDateTV));

        // An end of 12:00 before a start of 13:40 on the same day is refused. Code position 1 is
        // the one later shown as Yard duties and uploaded as YARD.
        pickTime(add.findViewById(R.id.startRecordTimeTV), 13, 40);
        pickTime(add.findViewById(R.id.endRecordTimeTV), 12, 0);
        ((Spinner) add.findViewById(R.id.nonProductiveCodeSN)).setSelection(1);
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertEquals("Please select valid start and end date/time", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // the picker opens on the time shown and keeps it
        add.findViewById(R.id.startRecordTimeTV).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        pickTime(add.findViewById(R.id.endRecordTimeTV), 15, 10);
        assertEquals("13:40 15:10", text(add, R.id.startRecordTimeTV) + " " + text(add, R.id.endRecordTimeTV));
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertTrue(add.isFinishing());

        // Pausing and resuming make the timesheet, still on yesterday, list the new record: 13:40
        // to 15:10 is 1.50 hours.
        timesheet.pause().resume();
        RecyclerView list = timesheet.get().findViewById(R.id.labourListRecyclerView);
        assertEquals(List.of("Non-Productive Labour", "Code Yard duties Work done - Engineer ENG1 Start " + yesterday
                + " 13:40 End " + yesterday + " 15:10 Hours 1.50"), rows(list));
        timesheet.get().findViewById(R.id.btnToday).performClick();
        // Back on today, row 4 is the 4 h training record, so 7.50 - 4.00 leaves 3.50 hours.
        swipe(list, 4);
        assertEquals("3.50 hours", text(timesheet.get(), R.id.totalHours));

        // After sync the server's labour array holds only job 1002's record 51 and the new YARD
        // record; the swiped training record is not among them.
        syncData(jobs);

        List<String> labour = new ArrayList<>();
        for (JsonElement record : server.snapshot().getAsJsonArray("labour")) {
            JsonObject l = record.getAsJsonObject();
            // Dates and times are read only where StartTime is present, so time-slot record 51
            // prints as id, flag and job only.
            labour.add(l.get("Id").getAsString() + " " + l.get("IsNonProd").getAsBoolean() + " " + l.get("JobNo").getAsString()
                    + (l.has("StartTime") ? " " + l.get("StartDate").getAsString() + " " + l.get("StartTime").getAsString()
                    + " " + l.get("EndTime").getAsString() : ""));
        }
        assertEquals(2, labour.size());
        assertEquals("51 false 1002", labour.get(0));
        // The new record's id is matched by \d+ because the test does not fix it; the times come
        // back with seconds.
        assertTrue(labour.get(1), labour.get(1).matches("\\d+ true YARD " + yesterday + " 13:40:00 15:10:00"));
    }

    @Test
    public void timeSlotTimesheetAndNonProductiveTimeReachTheServer() {
        JobList jobs = logIn("ENG2", "bench");
        ActivityController<LabourListActivity> timesheet = openTimesheet(jobs);
        RecyclerView list = timesheet.get().findViewById(R.id.labourListRecyclerView);
        assertEquals("Productive Labour", rows(list).get(0));
        // ENG2's seeded record is shown by slots, T1 1.50 and total 1.50; the pattern skips the
        // slot texts in between.
        assertTrue(rows(list).get(1), rows(list).get(1).matches("Job no 1002 Engineer ENG2 Repair T1: 1.50 .* Total 1.50"));

        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        AddNonProductiveRecordByTimeSlotActivity add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);
        // 2 + 0.5 = 2.50, and the date defaults to today.
        enterSlots(add, "2", "0.5");
        assertEquals(today + " 2.50", text(add, R.id.datePicker) + " " + text(add, R.id.totalET));
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertTrue(add.isFinishing());

        timesheet.pause().resume();
        // Row 2 is the non-productive header after the single job row, and the day's total is 1.50
        // + 2.50 = 4.00.
        assertEquals("Non-Productive Labour", rows(list).get(2));
        assertEquals("4.00 hours", text(timesheet.get(), R.id.totalHours));

        syncData(jobs);

        // The new record is third in the server's labour array. Its JobNo holds the code TRAIN,
        // and T1 and T2 hold the typed slots.
        JsonObject uploaded = server.snapshot().getAsJsonArray("labour").get(2).getAsJsonObject();
        assertEquals("true TRAIN ENG2 " + today + " 2.0 0.5",
                uploaded.get("IsNonProd").getAsString() + " " + uploaded.get("JobNo").getAsString() + " " + uploaded.get("Who").getAsString()
                        + " " + uploaded.get("When").getAsString() + " " + uploaded.get("T1").getAsString() + " " + uploaded.get("T2").getAsString());
    }

    @Test
    public void nonProductiveTimeSlotsPastTheLimitsAreRefused() {
        ActivityController<LabourListActivity> timesheet = openTimesheet(logIn("ENG2", "bench"));
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        AddNonProductiveRecordByTimeSlotActivity add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);

        // An empty save, then 9 h over the 8 h per-booking limit, are refused; refusal also closes
        // each dialog. After that, 3 h saves.
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertEquals("Please fill in time slots", refusal());
        enterSlots(add, "9");
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertEquals("Total time slot cannot be more than 8.0 hours per booking", refusal());
        enterSlots(add, "3");
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertTrue(add.isFinishing());

        timesheet.pause().resume();
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);
        // Another 8 h would make 3 + 8 = 11 h today, over the 10 h daily limit.
        enterSlots(add, "8");
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertEquals("Total time slot cannot be more than 10.0 hours per day", refusal());

        // an edited record's own hours count once
        RecyclerView list = timesheet.get().findViewById(R.id.labourListRecyclerView);
        // Row 3 is the 3 h record, below the job row and the header. Raised to 8 h, the day comes
        // to 8 rather than 3 + 8, so the edit saves and the total is 1.50 + 8.00 = 9.50 hours.
        row(list, 3).findViewById(R.id.mainView).performClick();
        add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);
        enterSlots(add, "8");
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertTrue(add.isFinishing());
        timesheet.pause().resume();
        assertEquals("9.50 hours", text(timesheet.get(), R.id.totalHours));
    }

    @Test
    public void nonProductiveTimeSlotPickerReopensOnThePickedDate() {
        ActivityController<LabourListActivity> timesheet = openTimesheet(logIn("ENG2", "bench"));
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        AddNonProductiveRecordByTimeSlotActivity add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday is picked; reopening the picker shows yesterday's day of the month.
        add.findViewById(R.id.datePicker).performClick();
        ((DatePickerDialog) latestDialog()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        add.findViewById(R.id.datePicker).performClick();
        assertEquals(day.get(Calendar.DAY_OF_MONTH), ((DatePickerDialog) latestDialog()).getDatePicker().getDayOfMonth());
    }

    @Test
    public void theStartDefaultsToTheEndOfTheDaysLatestRecord() {
        JobList jobs = logIn();
        // entered after the seeded records, which end at 10:00 and 12:00
        RecordTime times = open(openJob(jobs, "1001"), R.id.recordTimeButton, RecordTime.class);
        // A 06:00 to 07:00 record is entered after the seeded ones. The default start is still
        // 12:00, so the default comes from the day's latest end time, not from the last record
        // entered.
        assertTrue(shadowOf(times).clickMenuItem(R.id.action_add));
        RecordTimeAdd early = next(times, RecordTimeAdd.class);
        pickTime(early.findViewById(R.id.startRecordTime), 6, 0);
        pickTime(early.findViewById(R.id.endRecordTime), 7, 0);
        early.findViewById(R.id.recordButton).performClick();

        ActivityController<LabourListActivity> timesheet = openTimesheet(jobs);
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        AddNonProductiveRecordActivity add = next(timesheet.get(), AddNonProductiveRecordActivity.class);
        assertEquals("12:00", text(add, R.id.startRecordTimeTV));
    }

    @Test
    public void nonProductiveTimeIsSavedWhereACommaMarksDecimals() {
        Locale locale = Locale.getDefault();
        // Under Locale.GERMANY decimals format with a comma, yet the 1.5 h save still completes.
        // The old default is restored in finally so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            ActivityController<LabourListActivity> timesheet = openTimesheet(logIn());
            timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
            AddNonProductiveRecordActivity add = next(timesheet.get(), AddNonProductiveRecordActivity.class);
            pickTime(add.findViewById(R.id.startRecordTimeTV), 13, 40);
            pickTime(add.findViewById(R.id.endRecordTimeTV), 15, 10);
            add.findViewById(R.id.addNonProductiveBTN).performClick();
            assertTrue(add.isFinishing());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void savingWithNoNonProductiveCodesIsRefused() {
        ActivityController<LabourListActivity> timesheet = openTimesheet(logIn("ENG2", "bench"));
        Realm realm = Realm.getDefaultInstance();
        // With every NonProductiveCode deleted, saving time slots is refused with the all-fields
        // message.
        realm.executeTransaction(r -> r.delete(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode.class));
        realm.close();
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        AddNonProductiveRecordByTimeSlotActivity add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);
        enterSlots(add, "2");
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertEquals("Please fill in all fields", refusal());
    }

    @Test
    public void savingStartEndTimeWithNoNonProductiveCodesIsRefused() {
        ActivityController<LabourListActivity> timesheet = openTimesheet(logIn());
        Realm realm = Realm.getDefaultInstance();
        // The same refusal holds on the start/end screen with no codes, even before any time is
        // picked.
        realm.executeTransaction(r -> r.delete(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode.class));
        realm.close();
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        AddNonProductiveRecordActivity add = next(timesheet.get(), AddNonProductiveRecordActivity.class);
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertEquals("Please fill in all fields", refusal());
    }

    @Test
    public void anEditedRecordMovedToAFullDayIsRefused() {
        ActivityController<LabourListActivity> timesheet = openTimesheet(logIn("ENG2", "bench"));
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        AddNonProductiveRecordByTimeSlotActivity add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);
        enterSlots(add, "3");
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertTrue(add.isFinishing());
        // Each pause and resume lets the timesheet list the record just saved before the next step
        // reads or taps it.
        timesheet.pause().resume();
        timesheet.get().findViewById(R.id.leftArrow).performClick();
        timesheet.get().findViewById(R.id.addNonProductiveBTN).performClick();
        add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);
        enterSlots(add, "8");
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertTrue(add.isFinishing());
        timesheet.pause().resume();
        timesheet.get().findViewById(R.id.btnToday).performClick();

        // today's 3 h moved to yesterday, which holds 8 h of the 10 h a day
        RecyclerView list = timesheet.get().findViewById(R.id.labourListRecyclerView);
        row(list, 3).findViewById(R.id.mainView).performClick();
        add = next(timesheet.get(), AddNonProductiveRecordByTimeSlotActivity.class);
        add.findViewById(R.id.datePicker).performClick();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_YEAR, -1);
        ((android.app.DatePickerDialog) latestDialog()).updateDate(day.get(java.util.Calendar.YEAR),
                day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(yesterday, text(add, R.id.datePicker));
        // Yesterday already holds 8 h, so the moved 3 h would make 11 h there, over the 10 h
        // limit.
        add.findViewById(R.id.addNonProductiveBTN).performClick();
        assertEquals("Total time slot cannot be more than 10.0 hours per day", refusal());
    }

    /**
     * Taps the job list's timesheet button and lets the click's work run. Then it builds and fully
     * sets up LabourListActivity from the intent the job list started, and returns the controller
     * so tests can pause and resume it.
     */
    private ActivityController<LabourListActivity> openTimesheet(JobList jobs) {
        jobs.findViewById(R.id.labourListButton).performClick();
        idle();
        return Robolectric.buildActivity(LabourListActivity.class, shadowOf(jobs).getNextStartedActivity()).setup();
    }

    /** Opens the time picker of the field, sets the time and confirms it. */
    private void pickTime(View field, int hour, int minute) {
        // The picker takes a minute index in steps of five, so 40 becomes 8 and 10 becomes 2;
        // other minutes round down to the step below.
        field.performClick();
        ((TimePickerDialog) latestDialog()).updateTime(hour, minute / 5);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private void enterSlots(AddNonProductiveRecordByTimeSlotActivity add, String... hours) {
        // Types one value per slot position, first to last, through row; an empty string leaves a
        // slot blank.
        RecyclerView slots = add.findViewById(R.id.timeslotRV);
        for (int i = 0; i < hours.length; i++) {
            ((EditText) row(slots, i).findViewById(R.id.timeSlotValueET)).setText(hours[i]);
        }
    }

    private String refusal() {
        // Reads the dialog's message before dismissing it, so the next save starts with no dialog
        // open.
        String message = dialogMessage();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        return message;
    }

    /** Swipes the row away and confirms the delete. */
    private void swipe(RecyclerView list, int position) throws Exception {
        // Checks every item decoration for the ItemTouchHelper and reads its private callback by
        // reflection. After laying the list out so the row has a view holder, it reports a left
        // swipe; the confirm dialog's text is then checked and accepted.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                layOut();
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i)))
                        .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
            }
        }
        assertEquals("Are you sure you want to delete this item?", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private static String text(android.app.Activity activity, int id) {
        // Reads the text of a TextView found by id on the given screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
