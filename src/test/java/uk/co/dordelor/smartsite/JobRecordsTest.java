/*
 * Robolectric tests cover the record screens reached from a job's menu: labour, mileage,
 * materials, activities, free-text work done, notes and the damage report. Each test opens a
 * screen, fills in and saves a record, then returns to its list. It then checks the list rows and
 * the Realm tables. Most tests also sync and read back, through uploaded(), what the server
 * snapshot holds for the job. stock() reads a part's bin stock as the stored string, so the format
 * changes ("6" at first, "4.0" after a change) are asserted too.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import uk.co.dordelor.smartsite.realmObjects.Expenses;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.JobWorkNotes;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.realmObjects.StockPart;
import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;

/**
 * The records an engineer keeps on a job (labour, mileage, materials, activities, work
 * done, notes, damage report), entered through the job's screens and uploaded by the next sync.
 */
public class JobRecordsTest extends JobScreensTestBase {

    /** Job 1003, like 1001, records its work done as free text. */
    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        // deepCopy keeps the JobNo and WkDoneType changes off the first seeded job; the copy is
        // appended, so 1003 comes last in jobs.
        JsonObject job = seed.getAsJsonArray("jobs").get(0).getAsJsonObject().deepCopy();
        job.addProperty("JobNo", "1003");
        job.addProperty("WkDoneType", "1");
        seed.getAsJsonArray("jobs").add(job);
        return seed;
    }

    @Test
    public void labourOfTwoEngineersIsListedStoredUploadedDeletedAndEdited() {
        JobList jobList = logIn();
        RecordTime list = open(openJob(jobList, "1002"), R.id.recordTimeButton, RecordTime.class);
        RecordTimeAdd add = add(list, RecordTimeAdd.class);
        // Ticking the engineer at index 1 alongside the user makes one save store two records, one
        // for ENG1 and one for ENG2.
        tickEngineer(add, R.id.engSpinner, 1);
        add.findViewById(R.id.startRecord).performClick();
        ((DatePickerDialog) latestDialog()).updateDate(2025, 6, 1);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Picking 9 and 6 appears below as 09:30; 11 and 0 appears as 11:00.
        pickTime(add, R.id.startRecordTime, 9, 6);
        pickTime(add, R.id.endRecordTime, 11, 0);
        assertEquals("01/07/2025 09:30", text(add, R.id.endRecord) + " " + text(add, R.id.startRecordTime));
        add.findViewById(R.id.recordButton).performClick();
        backTo(add, list);

        ListView rows = list.findViewById(R.id.recordListView);
        assertEquals(List.of("ENG1", "ENG2"), rows(rows, R.id.who));
        assertEquals(List.of("Repair", "Repair"), rows(rows, R.id.recordTitle));
        Realm realm = Realm.getDefaultInstance();
        List<LabourRecs> recs = realm.where(LabourRecs.class).equalTo("jobNo", "1002").findAll();
        assertEquals(2, recs.size());
        for (LabourRecs rec : recs) {
            // Both new records carry id "0". Hours 1.5 is 09:30 to 11:00.
            assertEquals("0", rec.getId());
            assertEquals("01/07/2025 09:30:00 11:00:00 1.5", rec.getWhen() + " " + rec.getStartTime() + " " + rec.getEndTime() + " " + rec.getHours());
        }
        // Each labour record also adds a REP work-done row for the job, one per engineer.
        assertEquals(2, realm.where(JobWorkDone.class).equalTo("jobNo", "1002").equalTo("code", "REP").findAll().size());

        syncData(jobList);
        assertEquals(List.of("ENG1 09:30:00 1.5", "ENG2 09:30:00 1.5"), uploaded("LabourRecs", "1002", "Who", "StartTime", "Hours"));
        // The upload numbers the two work-done rows 1 and 2.
        assertEquals(List.of("1", "2"), uploaded("JobWorkDone", "1002", "Line"));

        // ENG1's record deleted, then ENG2's edited: the next sync sends both changes
        list = open(openJob(jobList, "1002"), R.id.recordTimeButton, RecordTime.class);
        rows = list.findViewById(R.id.recordListView);
        // getView builds a fresh row for position 0, which is ENG1's record, and its delete button
        // is confirmed below.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.deleteButton).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("ENG2"), rows(rows, R.id.who));
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.editButton).performClick();
        RecordTimeAdd edit = next(list, RecordTimeAdd.class);
        assertEquals("ENG2", text(edit, R.id.engSpinner));
        pickTime(edit, R.id.endRecordTime, 11, 6);
        edit.findViewById(R.id.recordButton).performClick();
        backTo(edit, list);
        // Moving the end from 11:00 to 11:30 shows in the list, and the upload carries 2.0 hours
        // for 09:30 to 11:30.
        assertEquals(List.of("End: 01/07/2025 11:30"), rows(rows, R.id.recordEnd));
        syncData(jobList);
        assertEquals(List.of("ENG2 11:30:00 2.0"), uploaded("LabourRecs", "1002", "Who", "EndTime", "Hours"));
    }

    @Test
    public void afterADeleteEachRowEditsItsOwnRecord() {
        RecordTime list = open(openJob(logIn(), "1002"), R.id.recordTimeButton, RecordTime.class);
        RecordTimeAdd add = add(list, RecordTimeAdd.class);
        tickEngineer(add, R.id.engSpinner, 1);
        pickTime(add, R.id.startRecordTime, 7, 3);
        pickTime(add, R.id.endRecordTime, 8, 10);
        add.findViewById(R.id.recordButton).performClick();
        backTo(add, list);
        backTo(saveLabour(list, 13, 14), list);

        // latest end first: ENG1 13:00, ENG1 07:15, ENG2 07:15; ENG2's row deleted
        ListView rows = list.findViewById(R.id.recordListView);
        // Position 2 is ENG2's 07:15 record; deleting it shifts nothing above it, and each
        // remaining row must still open its own record.
        rows.getAdapter().getView(2, null, rows).findViewById(R.id.deleteButton).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            String start = ((TextView) row.findViewById(R.id.recordStart)).getText().toString();
            row.findViewById(R.id.editButton).performClick();
            // The last five characters of the start text are its HH:MM. Each click's edit screen
            // is compared against the row it came from.
            opened.add(start.substring(start.length() - 5) + " opens " + text(next(list, RecordTimeAdd.class), R.id.startRecordTime));
        }
        assertEquals(List.of("13:00 opens 13:00", "07:15 opens 07:15"), opened);
    }

    @Test
    public void aNewRecordStartsWhereTheDaysLatestEnds() {
        RecordTime list = open(openJob(logIn(), "1002"), R.id.recordTimeButton, RecordTime.class);
        backTo(saveLabour(list, 13, 14), list);
        backTo(saveLabour(list, 7, 8), list);
        // The new record starts at 14:00, the day's latest end, and not at 08:00, the end of the
        // record saved last.
        assertEquals("14:00", text(add(list, RecordTimeAdd.class), R.id.startRecordTime));
    }

    @Test
    public void mileageIsListedStoredAndUploaded() {
        JobList jobList = logIn();
        RecordMileage list = open(openJob(jobList, "1001"), R.id.recordMileageButton, RecordMileage.class);
        for (String qty : new String[] {"12", "3"}) {
            RecordMileageAdd add = add(list, RecordMileageAdd.class);
            ((Spinner) add.findViewById(R.id.expenseSpinner)).setSelection(qty.equals("3") ? 1 : 0);
            ((TextView) add.findViewById(R.id.qty)).setText(qty);
            add.findViewById(R.id.expenseButton).performClick();
            backTo(add, list);
        }

        ListView rows = list.findViewById(R.id.mileageList);
        assertEquals(List.of("Mileage", "Parking"), rows(rows, R.id.lineTitle));
        // 12 × 0.45 = 5.40. Parking's rate shows as 0.00, so 3 units cost 0.00.
        assertEquals(List.of("12.00 x 0.45 = 5.40", "3.00 x 0.00 = 0.00"), rows(rows, R.id.subtitle));
        assertEquals(2, Realm.getDefaultInstance().where(Expenses.class).equalTo("jobNo", "1001").equalTo("id", "0").findAll().size());

        syncData(jobList);
        // The upload numbers the expenses 1 and 2 and keeps two decimals for quantity and value.
        assertEquals(List.of("1 12.00 5.40", "2 3.00 0.00"), uploaded("Expenses", "1001", "ExpId", "Qty", "ExpValue"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void mileageIsStoredWithADecimalPointInAnyLanguage() {
        JobList jobList = logIn();
        RecordMileage list = open(openJob(jobList, "1001"), R.id.recordMileageButton, RecordMileage.class);
        RecordMileageAdd add = add(list, RecordMileageAdd.class);
        ((TextView) add.findViewById(R.id.qty)).setText("12");
        add.findViewById(R.id.expenseButton).performClick();
        backTo(add, list);
        Expenses saved = Realm.getDefaultInstance().where(Expenses.class).equalTo("jobNo", "1001").findFirst();
        // Under a German locale, which writes decimals with a comma, quantity and value must still
        // be stored as "12.00" and "5.40".
        assertEquals("12.00 5.40", saved.getQty() + " " + saved.getExpValue());
    }

    @Test
    public void materialsTakeFromStockAndGiveBackWhenDeleted() {
        JobList jobList = logIn();
        RecordMaterials list = open(openJob(jobList, "1001"), R.id.recordMaterialsButton, RecordMaterials.class);
        RecordMaterialsAdd add = add(list, RecordMaterialsAdd.class);
        PartsList parts = pickPart(add, 0);
        returnResult(add, parts);
        assertEquals("Bearing 6204", text(add, R.id.partDesc));
        ((TextView) add.findViewById(R.id.qtyField)).setText("2");
        add.findViewById(R.id.button2).performClick();
        backTo(add, list);

        add = add(list, RecordMaterialsAdd.class);
        // Row 1 is MTR-2K, a part with serial numbers. The list already shows BRG-6204 at 4.0,
        // which is 6 less the 2 just used.
        parts = pickPart(add, 1);
        assertEquals(List.of("BRG-6204 (stock: 4.0)", "MTR-2K (stock: 1)"), rows(parts.findViewById(R.id.partsList), R.id.lineTitle));
        Dialog serials = latestDialog();
        ((ListView) serials.findViewById(R.id.serialList)).performItemClick(null, 0, 0);
        serials.findViewById(R.id.saveButton).performClick();
        returnResult(add, parts);
        backTo(add, list);

        ListView rows = list.findViewById(R.id.sparesList);
        assertEquals(List.of("BRG-6204", "MTR-2K"), rows(rows, R.id.lineTitle));
        assertEquals(List.of("Quantity: 2.00", "Quantity: 1"), rows(rows, R.id.subtitle));
        Realm realm = Realm.getDefaultInstance();
        // BRG-6204 stays at 4.0, and MTR-2K drops from 1 to 0.0 with no stock serial left.
        assertEquals("4.0 0.0", stock(realm, "BRG-6204") + " " + stock(realm, "MTR-2K"));
        assertEquals(0, realm.where(StockPartSerials.class).findAll().size());

        syncData(jobList);
        // A serialised part uploads its quantity as "1", while the bearing keeps "2.00".
        assertEquals(List.of("BRG-6204 2.00", "MTR-2K 1"), uploaded("SparesUsed", "1001", "Part", "Qty"));
        // the serial stays with the material and out of stock
        assertEquals("M2K-0001", realm.where(SparesUsedSerials.class).equalTo("jobNo", "1001").findFirst().getSerial());
        assertEquals(0, realm.where(StockPartSerials.class).findAll().size());

        list = open(openJob(jobList, "1001"), R.id.recordMaterialsButton, RecordMaterials.class);
        rows = list.findViewById(R.id.sparesList);
        // Row 1 is MTR-2K. Deleting it puts 1.0 and its serial back into stock, and the SparesUsed
        // row is kept with deleted set to "true".
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.deleteButton).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("BRG-6204"), rows(rows, R.id.lineTitle));
        assertEquals("1.0", stock(realm, "MTR-2K"));
        assertEquals("M2K-0001", realm.where(StockPartSerials.class).findFirst().getSerial());
        assertEquals("true", realm.where(SparesUsed.class).equalTo("part", "MTR-2K").findFirst().getDeleted());
    }

    @Test
    public void anEditedMaterialMayTakeBackWhatItGaveToStock() {
        JobList jobList = logIn();
        RecordMaterials list = open(openJob(jobList, "1001"), R.id.recordMaterialsButton, RecordMaterials.class);
        RecordMaterialsAdd add = add(list, RecordMaterialsAdd.class);
        returnResult(add, pickPart(add, 0));
        ((TextView) add.findViewById(R.id.qtyField)).setText("2");
        add.findViewById(R.id.button2).performClick();
        backTo(add, list);

        ListView rows = list.findViewById(R.id.sparesList);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.editButton).performClick();
        RecordMaterialsAdd edit = next(list, RecordMaterialsAdd.class);
        ((TextView) edit.findViewById(R.id.qtyField)).setText("6");
        edit.findViewById(R.id.button2).performClick();
        backTo(edit, list);
        assertEquals(List.of("Quantity: 6.00"), rows(rows, R.id.subtitle));
        // The edit gives back the 2 already used before taking 6, so 4.0 + 2 − 6 = 0.0. Asking for
        // 6 against a stock of 4 is therefore accepted.
        assertEquals("0.0", stock(Realm.getDefaultInstance(), "BRG-6204"));
    }

    @Test
    public void aSerialPickerSavedWithNothingTickedCloses() {
        RecordMaterials list = open(openJob(logIn(), "1001"), R.id.recordMaterialsButton, RecordMaterials.class);
        RecordMaterialsAdd add = add(list, RecordMaterialsAdd.class);
        PartsList parts = pickPart(add, 1);
        Dialog serials = latestDialog();
        // Saving the serial dialog with nothing ticked must close both it and the parts list.
        serials.findViewById(R.id.saveButton).performClick();
        assertTrue(parts.isFinishing());
        assertFalse(serials.isShowing());
    }

    @Test
    public void activitiesAreTypedOrPickedListedStoredAndUploaded() {
        JobList jobList = logIn();
        RecordActivities list = open(openJob(jobList, "1001"), R.id.recordActivitiesButton, RecordActivities.class);
        RecordActivitiesAdd add = add(list, RecordActivitiesAdd.class);
        ((TextView) add.findViewById(R.id.activityField)).setText("SERV");
        add.findViewById(R.id.recordActivityButton).performClick();
        backTo(add, list);

        add = add(list, RecordActivitiesAdd.class);
        add.findViewById(R.id.seeListButton).performClick();
        ActivityList picker = next(add, ActivityList.class);
        ListView codes = picker.findViewById(R.id.activityPicker);
        assertEquals(List.of("REP - Repair", "SERV - Service", "TRAV - Travel"), rows(codes, R.id.text));
        // Row 0 of the sorted picker is REP; its result is returned before saving.
        codes.performItemClick(null, 0, 0);
        returnResult(add, picker);
        add.findViewById(R.id.recordActivityButton).performClick();
        backTo(add, list);

        assertEquals(List.of("Service", "Repair"), rows(list.findViewById(R.id.activityList), R.id.lineTitle));
        assertEquals(2, Realm.getDefaultInstance().where(JobWorkDone.class).equalTo("jobNo", "1001").findAll().size());

        syncData(jobList);
        assertEquals(List.of("SERV 1", "REP 2"), uploaded("JobWorkDone", "1001", "Code", "Line"));
    }

    @Test
    public void anEngineerWhoIsNotTheLeadIsToldOnce() {
        JobList jobList = logIn();
        RecordTime time = open(openJob(jobList, "1002"), R.id.recordTimeButton, RecordTime.class);
        RecordTimeAdd add = add(time, RecordTimeAdd.class);
        tickEngineer(add, R.id.engSpinner, 1);
        pickTime(add, R.id.startRecordTime, 7, 3);
        pickTime(add, R.id.endRecordTime, 8, 10);
        add.findViewById(R.id.recordButton).performClick();
        backTo(add, time);

        // Dialogs are counted before and after opening activities for 1002, so exactly one new
        // dialog tells ENG1 it is not the lead.
        int shown = ShadowDialog.getShownDialogs().size();
        open(openJob(jobList, "1002"), R.id.recordActivitiesButton, RecordActivities.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size() - shown);
    }

    @Test
    public void workDoneOfAFreeTextJobIsStoredAndUploaded() {
        JobList jobList = logIn();
        // Job 1003 has WkDoneType "1", so the activities button opens the free-text screen instead
        // of the list.
        RecordActivitiesNotes notes = open(openJob(jobList, "1003"), R.id.recordActivitiesButton, RecordActivitiesNotes.class);
        ((TextView) notes.findViewById(R.id.noteField)).setText("Motor rewired");
        notes.findViewById(R.id.btnSave).performClick();
        assertTrue(notes.isFinishing());
        assertEquals("Motor rewired", Realm.getDefaultInstance().where(JobWorkNotes.class).equalTo("jobNo", "1003").findFirst().getNotes());

        syncData(jobList);
        // The work-done text is uploaded as Base64 of its UTF-8 bytes.
        assertEquals(List.of(base64("Motor rewired")), uploaded("WorkDoneText", "1003", "WorkDone"));
    }

    @Test
    public void notesAreListedStoredEmailedAndUploaded() {
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/*"), mail);
        JobList jobList = logIn();
        RecordJobNotes list = open(openJob(jobList, "1001"), R.id.recordJobNotesButton, RecordJobNotes.class);

        RecordJobNotesAdd add = add(list, RecordJobNotesAdd.class);
        assertTrue(((CheckBox) add.findViewById(R.id.checkbox_email)).isChecked());
        ((TextView) add.findViewById(R.id.noteField)).setText("Pump running");
        add.findViewById(R.id.noteButton).performClick();
        Intent email = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("Job 1001 progress", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("Job Number: 1001\nCustomer: Acme Water Ltd\nContact: Jo Reid\nPart: P-200"));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("Job Update Info: Pump running"));
        // The email activity's result is fed back as RESULT_OK before the screen closes.
        shadowOf(add).receiveResult(email, Activity.RESULT_OK, null);
        backTo(add, list);

        add = add(list, RecordJobNotesAdd.class);
        ((CheckBox) add.findViewById(R.id.checkbox_email)).setChecked(false);
        ((TextView) add.findViewById(R.id.noteField)).setText("Seal replaced");
        add.findViewById(R.id.noteButton).performClick();
        backTo(add, list);

        ListView rows = list.findViewById(R.id.notesList);
        assertEquals(List.of("Pump running", "Seal replaced"), rows(rows, R.id.lineTitle));
        ((CheckBox) list.findViewById(R.id.checkbox_all)).setChecked(true);
        assertEquals(List.of("Key at reception", "Pump running", "Seal replaced"), rows(rows, R.id.lineTitle));

        syncData(jobList);
        assertEquals(List.of("OFFICE Key at reception", "ENG1 Pump running", "ENG1 Seal replaced"), uploaded("JobNotes", "1001", "Who", "Notes"));
    }

    @Test
    public void damageReportIsEditedAndUploaded() {
        JobList jobList = logIn();
        JobMenu menu = openJob(jobList, "1001");
        assertEquals("Damage on arrival", text(menu, R.id.damageReportText));
        RecordDamageReport report = open(menu, R.id.damageReportButton, RecordDamageReport.class);
        assertEquals("Scratch on the pump housing", text(report, R.id.noteField));
        ((TextView) report.findViewById(R.id.noteField)).setText("Scratch and a dent on the housing");
        report.findViewById(R.id.saveButton).performClick();
        assertTrue(report.isFinishing());

        syncData(jobList);
        JsonObject uploaded = server.snapshot().getAsJsonArray("damageReports").get(0).getAsJsonObject();
        // Id 61 is the job's existing damage report id; the report text goes up Base64-encoded.
        assertEquals("1001 61 " + base64("Scratch and a dent on the housing"),
                uploaded.get("JobNo").getAsString() + " " + uploaded.get("Id").getAsString() + " " + uploaded.get("Report").getAsString());
    }

    @Test
    public void timesAndQuantitiesAreChecked() {
        JobList jobList = logIn();
        JobMenu menu = openJob(jobList, "1001");
        RecordTime labour = open(menu, R.id.recordTimeButton, RecordTime.class);
        // Start 11 with end 9 puts the end before the start, so a message is shown and the screen
        // stays open.
        RecordTimeAdd time = saveLabour(labour, 11, 9);
        assertEquals("Please check your start and end times are valid", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(time.isFinishing());
        // the engineer picked at the start is the user
        pickTime(time, R.id.endRecordTime, 12, 0);
        time.findViewById(R.id.recordButton).performClick();
        backTo(time, labour);
        assertEquals(List.of("ENG1"), rows(labour.findViewById(R.id.recordListView), R.id.who));

        RecordMileage mileage = open(menu, R.id.recordMileageButton, RecordMileage.class);
        RecordMileageAdd expense = add(mileage, RecordMileageAdd.class);
        expense.findViewById(R.id.expenseButton).performClick();
        assertEquals("Please enter a valid quantity", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        RecordMaterials materials = open(menu, R.id.recordMaterialsButton, RecordMaterials.class);
        RecordMaterialsAdd material = add(materials, RecordMaterialsAdd.class);
        returnResult(material, pickPart(material, 0));
        material.findViewById(R.id.button2).performClick();
        assertEquals("Please enter a valid quantity", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ((TextView) material.findViewById(R.id.qtyField)).setText("7");
        material.findViewById(R.id.button2).performClick();
        // Job 1001's stock of BRG-6204 is 6, so asking for 7 is refused.
        assertEquals("Only 6 of this part left in stock", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        Realm realm = Realm.getDefaultInstance();
        // None of the refused saves stored an expense or a material, and the bearing's stock is
        // still the untouched "6".
        assertEquals(0, realm.where(Expenses.class).findAll().size() + realm.where(SparesUsed.class).findAll().size());
        assertEquals("6", stock(realm, "BRG-6204"));
    }

    @Test
    public void activitiesAndNotesAreChecked() {
        JobList jobList = logIn();
        RecordActivities activities = open(openJob(jobList, "1001"), R.id.recordActivitiesButton, RecordActivities.class);
        RecordActivitiesAdd activity = add(activities, RecordActivitiesAdd.class);
        ((TextView) activity.findViewById(R.id.activityField)).setText("PAINT");
        activity.findViewById(R.id.recordActivityButton).performClick();
        assertEquals("Please enter or pick a valid activity code", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.isFinishing());

        RecordJobNotes notes = open(openJob(jobList, "1001"), R.id.recordJobNotesButton, RecordJobNotes.class);
        RecordJobNotesAdd note = add(notes, RecordJobNotesAdd.class);
        note.findViewById(R.id.noteButton).performClick();
        assertEquals("Please enter a note", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, Realm.getDefaultInstance().where(JobWorkDone.class).findAll().size()
                + Realm.getDefaultInstance().where(JobNotes.class).equalTo("id", "0").findAll().size());

        // only the lead engineer of job 1002 (ENG2) may record its activities
        activities = open(openJob(jobList, "1002"), R.id.recordActivitiesButton, RecordActivities.class);
        RoboMenu menu = new RoboMenu(activities);
        // The options menu is built directly on a RoboMenu. Since ENG2 leads 1002, no add item is
        // created for ENG1.
        activities.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.action_add));
    }

    private PartsList pickPart(RecordMaterialsAdd add, int row) {
        // The parts list is returned without passing its result back, so callers can first handle
        // the serial dialog for serialised parts.
        add.findViewById(R.id.button).performClick();
        PartsList parts = next(add, PartsList.class);
        ((ListView) parts.findViewById(R.id.partsList)).performItemClick(null, row, row);
        return parts;
    }

    private static String stock(Realm realm, String part) {
        // Bin stock is returned as the stored string; a missing part makes findFirst null and
        // throws.
        return realm.where(StockPart.class).equalTo("part", part).findFirst().getBinStock();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String base64(String text) {
        // NO_WRAP leaves out line breaks, so the result matches the server's single-line field.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The given fields, joined by spaces, of each record of a job that the stand-in holds. */
    private List<String> uploaded(String key, String jobNo, String... fields) {
        // Records keep the server's order. A record lacking JobNo or one of the fields makes get
        // return null, and getAsString then throws.
        List<String> records = new ArrayList<>();
        server.snapshot().getAsJsonObject("data").getAsJsonArray(key).forEach(e -> {
            JsonObject record = e.getAsJsonObject();
            if (record.get("JobNo").getAsString().equals(jobNo)) {
                List<String> values = new ArrayList<>();
                for (String field : fields) {
                    values.add(record.get(field).getAsString());
                }
                records.add(String.join(" ", values));
            }
        });
        return records;
    }
}
