/*
 * Drives the time-slot labour screens of a job through Robolectric, with the server config
 * switched to time-slot labour. Each test checks what the record list shows, what Realm stores,
 * what reaches the server on sync, or which saves are refused and with what message. A test logs
 * in, opens a job's record-time list and taps add to reach the slot screen. It then types hours
 * into the first slot rows with enterSlots, taps save and reads back rows, Realm objects or the
 * server's labour array. labourOf and engineersAndTotals turn the server snapshot and the bound
 * list rows into plain strings for the assertions.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.Config;

import uk.co.dordelor.smartsite.labour.active.AddActiveLabourRecordByTimeSlotActivity;
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

/**
 * Labour booked in time slots, where the server's config asks for it.
 */
public class LabourByTimeSlotTest extends JobScreensTestBase {

    /**
     * Every test here starts from the seed with TimeslotLabour set to "True", so that add on a
     * job's record-time list opens AddActiveLabourRecordByTimeSlotActivity, as each test expects.
     */
    @Override
    protected JsonObject seed() throws IOException {
        return seedWithConfig("TimeslotLabour", "True");
    }

    @Test
    public void labourInTimeSlotsIsListedStoredUploadedEditedAndSwipedAway() throws Exception {
        JobList jobList = logIn();
        RecordTime list = open(openJob(jobList, "1002"), R.id.recordTimeButton, RecordTime.class);
        AddActiveLabourRecordByTimeSlotActivity add = add(list, AddActiveLabourRecordByTimeSlotActivity.class);
        // Ticking spinner row 1 adds a second engineer to the one already chosen. One save then
        // makes one record per engineer: ENG1 3.50 and ENG2 3.50 on the list, and two shouldUpload
        // rows in Realm.
        tickEngineer(add, R.id.engineerSN, 1);
        enterSlots(add, "2", "1.5");
        // The total is the sum of the typed slots, 2 + 1.5 = 3.5, shown with two decimals.
        assertEquals("3.50", ((TextView) add.findViewById(R.id.totalET)).getText().toString());
        add.findViewById(R.id.saveBTN).performClick();
        backTo(add, list);

        // with ENG2's record of 02/07/2025 that came with the job
        RecyclerView labour = list.findViewById(R.id.recordRV);
        // Compared as a set because the test fixes no row order; ENG2 1.50 is the record that came
        // with the job.
        assertEquals(Set.of("ENG1 3.50", "ENG2 1.50", "ENG2 3.50"), Set.copyOf(engineersAndTotals(labour)));
        String today = new Util().currentDate();
        List<ActiveLabourByTimeSlot> saved = Realm.getDefaultInstance().where(ActiveLabourByTimeSlot.class).equalTo("shouldUpload", true).findAll();
        // Only the two new records are flagged shouldUpload; the job's own ENG2 record is not, so
        // the count is 2.
        assertEquals(2, saved.size());
        for (ActiveLabourByTimeSlot slots : saved) {
            // Each new record carries the job, today's date, work-done code REP and 3.5 from
            // calculateTotalTimeSlots.
            assertEquals("1002 " + today + " REP 3.5", slots.getJobNo() + " " + slots.getDate() + " " + slots.getWdc() + " " + slots.calculateTotalTimeSlots());
        }

        syncData(jobList);
        // After sync the server holds the job's own record (T1 1.5, T2 0) and both new ones, each
        // with its first two slots.
        assertEquals(List.of("ENG2 1.5 0", "ENG1 2.0 1.5", "ENG2 2.0 1.5"), labourOf("1002"));
        // Reopening the job rebuilds the list after the sync, and it shows the same three rows.
        list = open(openJob(jobList, "1002"), R.id.recordTimeButton, RecordTime.class);
        labour = list.findViewById(R.id.recordRV);
        assertEquals(Set.of("ENG1 3.50", "ENG2 1.50", "ENG2 3.50"), Set.copyOf(engineersAndTotals(labour)));

        // The row is found by its text rather than a fixed position, since the order is not
        // asserted.
        RecyclerView.ViewHolder row = boundItem(labour, engineersAndTotals(labour).indexOf("ENG1 3.50"));
        row.itemView.findViewById(R.id.mainView).performClick();
        AddActiveLabourRecordByTimeSlotActivity edit = next(list, AddActiveLabourRecordByTimeSlotActivity.class);
        assertEquals("3.50", ((TextView) edit.findViewById(R.id.totalET)).getText().toString());
        // The second slot becomes 2.5, so ENG1's total becomes 2 + 2.5 = 4.50. ENG2's 1.50 row is
        // then swiped away and the delete confirmed.
        enterSlots(edit, "2", "2.5");
        edit.findViewById(R.id.saveBTN).performClick();
        backTo(edit, list);
        swipe(labour, engineersAndTotals(labour).indexOf("ENG2 1.50"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Set.of("ENG1 4.50", "ENG2 3.50"), Set.copyOf(engineersAndTotals(labour)));
        syncData(jobList);
        // The swiped record is gone from the server and ENG1's record now has T2 2.5; ENG2's 3.5
        // record is unchanged.
        assertEquals(List.of("ENG2 2.0 1.5", "ENG1 2.0 2.5"), labourOf("1002"));
    }

    @Test
    public void slotsAreChecked() {
        JobList jobList = logIn();
        RecordTime list = open(openJob(jobList, "1001"), R.id.recordTimeButton, RecordTime.class);
        AddActiveLabourRecordByTimeSlotActivity add = add(list, AddActiveLabourRecordByTimeSlotActivity.class);
        // A save with no slots filled is refused first. Then 13 h in one slot is over the 12-hour
        // limit per booking named in the message. The screen stays open and job 1001 gets no
        // record.
        add.findViewById(R.id.saveBTN).performClick();
        assertEquals("Please fill in time slots", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        enterSlots(add, "13");
        add.findViewById(R.id.saveBTN).performClick();
        assertEquals("Total time slot cannot be more than 12.0 hours per booking", dialogMessage());
        assertFalse(add.isFinishing());
        assertEquals(0, Realm.getDefaultInstance().where(ActiveLabourByTimeSlot.class).equalTo("jobNo", "1001").findAll().size());
    }

    @Test
    public void slotsTakeTypingOnACurrentJob() {
        RecordTime list = open(openJob(logIn(), "1001"), R.id.recordTimeButton, RecordTime.class);
        AddActiveLabourRecordByTimeSlotActivity add = add(list, AddActiveLabourRecordByTimeSlotActivity.class);
        RecyclerView slots = add.findViewById(R.id.timeslotRV);
        // On job 1001 the first slot's field is enabled, so hours can be typed into it.
        assertTrue(slots.getChildAt(0).findViewById(R.id.timeSlotValueET).isEnabled());
    }

    /**
     * The tall screen lets the slot list lay out at least five rows, which enterSlots needs
     * because getChildAt only sees rows that are laid out.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aSlotThatLongerBandsAddIsKept() {
        RecordTime list = open(openJob(logIn(), "1001"), R.id.recordTimeButton, RecordTime.class);
        AddActiveLabourRecordByTimeSlotActivity add = add(list, AddActiveLabourRecordByTimeSlotActivity.class);
        enterSlots(add, "2");
        add.findViewById(R.id.saveBTN).performClick();
        backTo(add, list);
        // ExtendTimeSlot is switched on in the stored config after the record is saved. On edit
        // the first slot keeps its 2 h, the blank slots add nothing and a fifth slot of 1 h gives
        // 2 + 1 = 3.00.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(AppConfig.class).findFirst().setExtendTimeSlot("True"));

        RecyclerView labour = list.findViewById(R.id.recordRV);
        boundItem(labour, 0).itemView.findViewById(R.id.mainView).performClick();
        AddActiveLabourRecordByTimeSlotActivity edit = next(list, AddActiveLabourRecordByTimeSlotActivity.class);
        enterSlots(edit, "2", "", "", "", "1");
        assertEquals("3.00", ((TextView) edit.findViewById(R.id.totalET)).getText().toString());
    }

    @Test
    public void withNoActivityCodesSavingAsksForThem() {
        JobList jobList = logIn();
        // Every WorkDoneCode is deleted before the job opens; the try block closes this Realm
        // instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            realm.delete(WorkDoneCode.class);
            realm.commitTransaction();
        }
        RecordTime list = open(openJob(jobList, "1001"), R.id.recordTimeButton, RecordTime.class);
        AddActiveLabourRecordByTimeSlotActivity add = add(list, AddActiveLabourRecordByTimeSlotActivity.class);
        enterSlots(add, "2");
        add.findViewById(R.id.saveBTN).performClick();
        // With no activity codes the save is refused with the all-fields message and the screen
        // stays open.
        assertEquals("Please fill in all fields", dialogMessage());
        assertFalse(add.isFinishing());
    }

    @Test
    public void theDatePickerReopensOnThePickedDate() {
        JobList jobList = logIn();
        RecordTime list = open(openJob(jobList, "1001"), R.id.recordTimeButton, RecordTime.class);
        AddActiveLabourRecordByTimeSlotActivity add = add(list, AddActiveLabourRecordByTimeSlotActivity.class);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // After yesterday is picked, reopening the picker shows yesterday's day of the month, not
        // today's.
        pickDate(add, yesterday);
        add.findViewById(R.id.datePicker).performClick();
        DatePicker picker = ((DatePickerDialog) latestDialog()).getDatePicker();
        assertEquals(yesterday.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
    }

    @Test
    public void aRecordMovedToAFullerDayCountsTowardsThatDay() {
        JobList jobList = logIn();
        RecordTime list = open(openJob(jobList, "1001"), R.id.recordTimeButton, RecordTime.class);
        AddActiveLabourRecordByTimeSlotActivity add = add(list, AddActiveLabourRecordByTimeSlotActivity.class);
        // 6 + 5 = 11 h are booked today, then 4 h yesterday. Moving the 4 h record to today would
        // make 15 h, over the 14-hour daily limit.
        enterSlots(add, "6", "5");
        add.findViewById(R.id.saveBTN).performClick();
        backTo(add, list);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        add = add(list, AddActiveLabourRecordByTimeSlotActivity.class);
        pickDate(add, yesterday);
        enterSlots(add, "4");
        add.findViewById(R.id.saveBTN).performClick();
        backTo(add, list);

        RecyclerView labour = list.findViewById(R.id.recordRV);
        boundItem(labour, engineersAndTotals(labour).indexOf("ENG1 4.00")).itemView.findViewById(R.id.mainView).performClick();
        AddActiveLabourRecordByTimeSlotActivity edit = next(list, AddActiveLabourRecordByTimeSlotActivity.class);
        pickDate(edit, Calendar.getInstance());
        edit.findViewById(R.id.saveBTN).performClick();
        assertEquals("Total time slot cannot be more than 14.0 hours per day", dialogMessage());
        assertFalse(edit.isFinishing());
    }

    /**
     * Types one value per slot row, first to last; an empty string leaves that slot blank.
     * getChildAt reaches only laid-out rows, so a test needing many rows uses a taller screen.
     */
    private static void enterSlots(AddActiveLabourRecordByTimeSlotActivity add, String... hours) {
        RecyclerView slots = add.findViewById(R.id.timeslotRV);
        for (int i = 0; i < hours.length; i++) {
            ((EditText) slots.getChildAt(i).findViewById(R.id.timeSlotValueET)).setText(hours[i]);
        }
    }

    /**
     * Opens the date field's picker, sets year, month and day from the Calendar (both count months
     * from zero) and confirms.
     */
    private void pickDate(Activity screen, Calendar day) {
        screen.findViewById(R.id.datePicker).performClick();
        ((DatePickerDialog) latestDialog()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Engineer and first two slots of each labour record of a job that the stand-in holds. */
    private List<String> labourOf(String jobNo) {
        // Walks the labour array of server.snapshot() in its order, keeping records of the given
        // job as "engineer T1 T2" using the values' string forms.
        List<String> records = new ArrayList<>();
        server.snapshot().getAsJsonArray("labour").forEach(e -> {
            JsonObject l = e.getAsJsonObject();
            if (l.get("JobNo").getAsString().equals(jobNo)) {
                records.add(l.get("Who").getAsString() + " " + l.get("T1").getAsString() + " " + l.get("T2").getAsString());
            }
        });
        return records;
    }

    /** Engineer and total of each row. */
    private List<String> engineersAndTotals(RecyclerView list) {
        // Binds each adapter position through boundItem and joins its engineer and total texts,
        // giving one string per row in adapter order.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = boundItem(list, i);
            texts.add(((TextView) holder.itemView.findViewById(R.id.engineerValueTV)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.totalValueTV)).getText());
        }
        return texts;
    }

    /** A row swiped off the list, as the list's ItemTouchHelper reports it. */
    private void swipe(RecyclerView list, int position) throws Exception {
        // The ItemTouchHelper is taken to be the list's first item decoration. Its callback field
        // is private, so it is read by reflection.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // Measuring and laying the list out gives its rows view holders, so
        // findViewHolderForAdapterPosition finds the one to swipe.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        // Runs pending work before the caller confirms the delete dialog.
        idle();
    }
}
