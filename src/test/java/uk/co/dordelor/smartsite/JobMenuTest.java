/*
 * Robolectric tests open JobList after login, tap rows of its expandable list grouped by due date,
 * and follow the screens that JobMenu starts, checking the views they draw and the intents they
 * send. seed() shapes the base data for each test; the TestName rule lets the method name switch
 * in an extra booking or a config that hides menu buttons. itemTexts(JobList) and tapJob walk the
 * adapter's groups and children directly and build each row view on demand.
 * itemTexts(RecyclerView) binds each item and gathers its visible, non-empty texts depth first.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import uk.co.dordelor.smartsite.realmObjects.CompleteJob;

/**
 * The job list by due date and its filter, JobMenu and the screens its buttons
 * open (job info, links, scheduling bookings, documents), completing a job, and a previous job's
 * menu with its way back to the current job.
 */
public class JobMenuTest extends AppTestBase {
    /**
     * JUnit fills this in before the test runs, so seed() can branch on the current method name.
     */
    @Rule
    public TestName test = new TestName();

    /**
     * 1002 gets two more bookings, out of date order, and its first booking is done; 1001 has two
     * hours of labour and a what3words address; 1002 a document too. The job info of 1001 is built
     * from its fields, that of 900 is sent encoded.
     */
    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        JsonArray jobs = seed.getAsJsonArray("jobs");
        // In the seeded jobs array, index 0 is job 1001, 1 is 1002 and 2 is the previous job 900.
        jobs.get(0).getAsJsonObject().addProperty("What3Words", "filled.count.soap");
        // MemoComments "0" builds 1001's job info from its fields; "1" on job 900 goes with its
        // Base64-encoded AuxUnit.
        jobs.get(0).getAsJsonObject().addProperty("MemoComments", "0");
        jobs.get(2).getAsJsonObject().addProperty("MemoComments", "1");
        jobs.get(2).getAsJsonObject().addProperty("AuxUnit", Base64.getEncoder().encodeToString("Spare pump on site".getBytes()));
        JsonArray bookings = jobs.get(1).getAsJsonObject().getAsJsonArray("Bookings");
        // Marking 1002's first booking done keeps it off the default list; only the completed
        // filter shows it.
        bookings.get(0).getAsJsonObject().addProperty("IsComplete", true);
        // The two added bookings are out of date order, so the list test checks that they are
        // sorted.
        bookings.add(json("{Date: '30/06/2025', StartTime: '08:00', EndTime: '10:00'}"));
        bookings.add(json("{Date: '01/07/2025', StartTime: '07:00', EndTime: '08:30'}"));
        // The booking with an empty start time exists only for the one test that checks how it
        // sorts.
        if (test.getMethodName().equals("aBookingWithoutAStartTimeSortsByItsDate")) {
            bookings.add(json("{Date: '29/06/2025', StartTime: '', EndTime: ''}"));
        }
        // Two hours of labour let job 1001 be completed; 1002 has none, and completing it is
        // refused.
        seed.getAsJsonObject("data").getAsJsonArray("LabourRecs").add(json("{Id: '42', JobNo: '1001', Who: 'ENG1', Item: '1',"
                + " When: '01/07/2025', StartTime: '09:00:00', EndTime: '11:00:00', TimeRef: '', Hours: '2.00',"
                + " EndDate: '01/07/2025', WDC: 'SERV'}"));
        // The file content is Base64-encoded here so the test can compare the decoded text once it
        // is downloaded.
        seed.getAsJsonArray("files").add(json("{Id: '72', JobNo: '1002', Desc: 'Wiring', Filename: 'wiring.txt', File: '"
                + Base64.getEncoder().encodeToString("Wiring of job 1002".getBytes()) + "'}"));
        // Only the menuButtons test turns mileage and completion off in the server config, so it
        // can check that both buttons hide.
        if (test.getMethodName().startsWith("menuButtons")) {
            JsonObject config = seed.getAsJsonObject("config");
            config.addProperty("ShowMileage", "False");
            config.addProperty("ShowComplete", "False");
        }
        return seed;
    }

    private static JsonObject json(String text) {
        // Gson's JsonParser reads leniently, which allows the unquoted keys and single-quoted
        // strings used in these seeds.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The rows of the list as it draws them: "header: job number, due date and start time". */
    private List<String> itemTexts(JobList list) {
        // Rows are built through the adapter rather than read from laid-out views, so every group
        // and child is included whether or not it is on screen.
        ExpandableListView view = list.findViewById(R.id.jobListView);
        List<String> rows = new ArrayList<>();
        for (int g = 0; g < list.adapter.getGroupCount(); g++) {
            // Each group header is drawn as expanded to read its due date; child rows are built
            // with no view to recycle.
            View header = list.adapter.getGroupView(g, true, null, view);
            String date = text(header, R.id.dueDateText);
            for (int c = 0; c < list.adapter.getChildrenCount(g); c++) {
                View row = list.adapter.getChildView(g, c, false, null, view);
                rows.add(date + ": " + text(row, R.id.jobNo) + " " + text(row, R.id.jobDate));
            }
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row of the job booked on the date. */
    private void tapJob(JobList list, String jobNo, String date) {
        ExpandableListView view = list.findViewById(R.id.jobListView);
        for (int g = 0; g < list.adapter.getGroupCount(); g++) {
            for (int c = 0; c < list.adapter.getChildrenCount(g); c++) {
                View row = list.adapter.getChildView(g, c, false, null, view);
                // getGroup(g) is compared with the date string, so the list's groups are keyed by
                // due date.
                if (list.adapter.getGroup(g).equals(date) && text(row, R.id.jobNo).equals(jobNo)) {
                    // The list's click handling needs the child's flat position, which is derived
                    // from its packed group and child position.
                    view.performItemClick(row, view.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                    return;
                }
            }
        }
        // Throwing here turns a mistyped job or date into a clear failure instead of a null later
        // on.
        throw new AssertionError("no row for job " + jobNo + " on " + date);
    }

    private JobMenu openJob(JobList list, String jobNo, String date) {
        tapJob(list, jobNo, date);
        return next(list, JobMenu.class);
    }

    private void filter(JobList list, int option) {
        // The filter menu opens a list dialog; clicking the item at the option index picks that
        // filter, and idle() lets the list redraw.
        shadowOf(list).clickMenuItem(R.id.action_filter);
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView().performItemClick(null, option, option);
        idle();
    }

    /** Binds each row of the list as it shows and gives its texts, comma separated. */
    private static List<String> itemTexts(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Counts by adapter item and binds each one, so items off screen are included too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(boundItem(list, i).itemView, texts);
            rows.add(String.join(", ", texts));
        }
        return rows;
    }

    private static void texts(View view, List<String> texts) {
        // A visible TextView with text is taken, and layouts are searched in child order, so texts
        // keep their drawn order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void listShowsTheServersJobsByDueDateAndTime() {
        JobList list = logIn();
        // Bookings from both jobs are ordered by date and then start time; 1002's completed
        // booking is absent.
        assertEquals(List.of("Due 30/06/2025: 1002 30/06/2025 08:00", "Due 01/07/2025: 1002 01/07/2025 07:00",
                "Due 01/07/2025: 1001 01/07/2025 09:00"), itemTexts(list));
    }

    @Test
    public void aBookingWithoutAStartTimeSortsByItsDate() {
        // A booking with no start time still sorts by its date, which puts it first, and its time
        // shows blank.
        assertEquals("Due 29/06/2025: 1002 29/06/2025 ", itemTexts(logIn()).get(0));
    }

    @Test
    public void filterNarrowsTheListAndCompletedJobsDoNotOpen() {
        JobList list = logIn();
        // Option 2 lists completed bookings, and tapping one starts no screen.
        filter(list, 2);
        assertEquals(List.of("Due 02/07/2025: 1002 "), itemTexts(list));
        tapJob(list, "1002", "02/07/2025");
        assertNull(shadowOf(list).getNextStartedActivity());

        // Option 0 brings back all four bookings, including the completed one; option 1 shows the
        // three still open.
        filter(list, 0);
        assertEquals(4, itemTexts(list).size());
        filter(list, 1);
        assertEquals(3, itemTexts(list).size());
    }

    @Test
    public void eachMenuButtonOpensItsScreenForTheJob() {
        JobMenu menu = openJob(logIn(), "1001", "01/07/2025");
        // The lead engineer shown for 1001 is ENG1.
        assertEquals("Lead engineer: ENG1", text(menu.getWindow().getDecorView(), R.id.leadEngineerTextView));
        Object[][] screens = {{R.id.jobInfoButton, JobInfo.class}, {R.id.recordTimeButton, RecordTime.class},
                {R.id.recordMileageButton, RecordMileage.class}, {R.id.recordMaterialsButton, RecordMaterials.class},
                {R.id.recordActivitiesButton, RecordActivities.class}, {R.id.recordJobNotesButton, RecordJobNotes.class},
                {R.id.safetyChecklistButton, SafetyChecklist.class}, {R.id.serviceChecklistButton, ServiceMultiChecklist.class},
                {R.id.picturesButton, PictureListActivity.class}, {R.id.signatureButton, Signature.class},
                {R.id.assetsButton, AssetsActivity.class}, {R.id.damageReportButton, RecordDamageReport.class},
                {R.id.documentsButton, DocumentsActivity.class}, {R.id.linksButton, JobURLsActivity.class},
                {R.id.schedulingBookingButton, SchedulingBookingsActivity.class}};
        // Each button is opened in turn from the same menu, and every screen must be a
        // BaseJobActivity for the checks below.
        for (Object[] screen : screens) {
            BaseJobActivity opened = open(menu, (Integer) screen[0], ((Class<?>) screen[1]).asSubclass(BaseJobActivity.class));
            // AssetsActivity declares its own jobNo, which the cast reads in place of the base
            // class field.
            assertEquals(screen[1] + " job", "1001", opened instanceof AssetsActivity ? ((AssetsActivity) opened).jobNo : opened.jobNo);
            assertFalse(opened.isPreviousJob);
            assertFalse(screen[1] + " closed", opened.isFinishing());
        }
    }

    @Test
    public void menuButtonsFollowTheServersConfigAndTheJob() {
        JobList list = logIn();
        JobMenu menu = openJob(list, "1001", "01/07/2025");
        // With ShowMileage and ShowComplete set to "False", both buttons hide while the others
        // stay.
        assertEquals(View.GONE, menu.findViewById(R.id.recordMileageButton).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.completeButton).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.recordTimeButton).getVisibility());
        assertEquals("Damage on arrival", text(menu.getWindow().getDecorView(), R.id.damageReportText));

        // 1002 has no damage report, and ENG2 leads it
        JobMenu other = openJob(list, "1002", "30/06/2025");
        assertEquals(View.GONE, other.findViewById(R.id.damageReportButton).getVisibility());
        assertEquals("Lead engineer: ENG2", text(other.getWindow().getDecorView(), R.id.leadEngineerTextView));
        other.findViewById(R.id.safetyChecklistButton).performClick();
        // A job led by another engineer opens its safety checklist with isLeadEngineer false; the
        // default of true makes a missing extra fail.
        assertFalse(shadowOf(other).getNextStartedActivity().getBooleanExtra("isLeadEngineer", true));
    }

    @Test
    public void jobInfoShowsTheJobAndDialsMapsAndCopies() {
        JobInfo info = open(openJob(logIn(), "1001", "01/07/2025"), R.id.jobInfoButton, JobInfo.class);
        View screen = info.getWindow().getDecorView();
        assertEquals("Acme Water Ltd", text(screen, R.id.customerInfo));
        // Address lines are shown joined by CRLF.
        assertEquals("1 Mill Lane\r\nKent\r\nAB1 2CD", text(screen, R.id.addressInfo));
        assertEquals("Jo Reid", text(screen, R.id.contactInfo));
        assertEquals("Part", text(screen, R.id.customerPartLabel));
        assertEquals("P-200", text(screen, R.id.manufacturerInfo));
        assertEquals("SN-501", text(screen, R.id.serialInfo));
        assertEquals("Annual pump service", text(screen, R.id.auxilaryInfo));

        info.findViewById(R.id.contactNumberLayout).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the contact number opens the dialer with the number; it does not place a call.
        assertEquals("tel:01234 567890", dial.getDataString());
        info.findViewById(R.id.addressInfo).performClick();
        // Tapping the address builds a driving-directions maps query from the current location,
        // with the address lines joined by commas and form-encoded.
        assertTrue(shadowOf(info).getNextStartedActivity().getDataString()
                .endsWith("maps.google.com/maps?saddr=Current+Location&daddr=1+Mill+Lane%2C+Kent%2C+AB1+2CD&dirflg=d"));
        info.findViewById(R.id.layout3Words).performClick();
        assertEquals("https://what3words.com/filled.count.soap", shadowOf(info).getNextStartedActivity().getDataString());

        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        ((View) info.findViewById(R.id.addressInfo).getParent()).performLongClick();
        // A long press on the address copies it with the what3words address on a new line; a long
        // press on the serial copies just the serial.
        assertEquals("1 Mill Lane\r\nKent\r\nAB1 2CD\nfilled.count.soap", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ((View) info.findViewById(R.id.serialInfo).getParent()).performLongClick();
        assertEquals("SN-501", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void linksShowTheServersUrlsAndOpenThem() {
        JobURLsActivity links = open(openJob(logIn(), "1001", "01/07/2025"), R.id.linksButton, JobURLsActivity.class);
        RecyclerView list = links.findViewById(R.id.rvJobURls);
        // Each link row shows its title.
        assertEquals(List.of("Pump manual"), itemTexts(list));
        boundItem(list, 0).itemView.performClick();
        Intent view = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/manuals/p200", view.getDataString());
    }

    @Test
    public void bookingsShowTheServersEngineersAndResources() {
        JobList list = logIn();
        SchedulingBookingsActivity bookings = open(openJob(list, "1001", "01/07/2025"), R.id.schedulingBookingButton,
                SchedulingBookingsActivity.class);
        SchedulingBookingsFragment all = bookings.fragments.get(0);
        // For 1001 the first fragment lists one labour booking and one resource booking.
        assertEquals(List.of("User: ENG1, Name: Alex Field"), itemTexts(all.labourRV));
        assertEquals(List.of("Resource: VAN2, Description: Crane van"), itemTexts(all.resourceRV));

        bookings = open(openJob(list, "1002", "30/06/2025"), R.id.schedulingBookingButton, SchedulingBookingsActivity.class);
        // For 1002 the second fragment lists both engineers, and the first fragment's resource
        // list is hidden.
        assertEquals(List.of("User: ENG1, Name: Alex Field", "User: ENG2, Name: Sam Bench"), itemTexts(bookings.fragments.get(1).labourRV));
        assertEquals(View.GONE, bookings.fragments.get(0).resourceRV.getVisibility());
    }

    @Test
    public void documentsSyncDownloadAndOpen() throws IOException {
        JobList list = logIn();
        DocumentsActivity documents = open(openJob(list, "1001", "01/07/2025"), R.id.documentsButton, DocumentsActivity.class);
        ListView files = documents.findViewById(R.id.fileListView);
        // No documents are stored before a sync.
        assertEquals(View.VISIBLE, documents.findViewById(R.id.txtEmpty).getVisibility());

        documents.findViewById(R.id.btSyncDoc).performClick();
        // Downloaded files go under the app's files directory, in a folder named after the job.
        Path sheet = documents.getFilesDir().toPath().resolve("1001/service-sheet.txt");
        waitUntil(() -> Files.exists(sheet) && latestDialog() == null);
        assertEquals("Service sheet for job 1001: check bearings, test run 10 min.\n", Files.readString(sheet));
        assertEquals("service-sheet.txt", text(files.getAdapter().getView(0, null, files), R.id.fileName));
        files.performItemClick(null, 0, 0);
        Intent open = shadowOf(documents).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Opening a file passes a content URI from the app's file provider, not a file path.
        assertEquals("content://com.solutionsinit.smartsite.fileprovider/files/1001/service-sheet.txt", open.getDataString());

        // The sync listed 1002's document too; a tap downloads it
        DocumentsActivity other = open(openJob(list, "1002", "30/06/2025"), R.id.documentsButton, DocumentsActivity.class);
        Path wiring = other.getFilesDir().toPath().resolve("1002/wiring.txt");
        // The sync listed 1002's file but did not download it.
        assertFalse(Files.exists(wiring));
        ((ListView) other.findViewById(R.id.fileListView)).performItemClick(null, 0, 0);
        waitUntil(() -> Files.exists(wiring) && latestDialog() == null);
        assertEquals("Wiring of job 1002", Files.readString(wiring));
    }

    @Test
    public void completingAJobTakesItOffTheListAndTheNextSyncSendsIt() {
        JobList list = logIn();
        JobMenu menu = openJob(list, "1001", "01/07/2025");
        menu.findViewById(R.id.completeButton).performClick();
        // The safety checklist has no answers, so completing asks for confirmation first.
        assertEquals("The safety checklist has not been completed.\n\nComplete the job anyway?", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());

        // onResume is called directly so the list reloads without the completed job.
        list.onResume();
        assertFalse(String.join(" ", itemTexts(list)).contains("1001"));
        list.findViewById(R.id.syncButton).performClick();
        // Waits until the sync section shows again and the result dialog is up.
        waitUntil(() -> list.findViewById(R.id.syncSection).getVisibility() == View.VISIBLE && latestDialog() != null);
        assertEquals("Local data has been synced to the server.", dialogMessage());
        assertEquals("[{\"JobNo\":\"1001\",\"Working\":\"false\"}]",
                server.snapshot().getAsJsonObject("data").get("CompleteJob").toString());
        filter(list, 2);
        // After the sync, 1001 appears under the completed filter with no time, next to 1002's
        // completed booking.
        assertEquals(List.of("Due 01/07/2025: 1001 ", "Due 02/07/2025: 1002 "), itemTexts(list));
    }

    @Test
    public void completingIsRefusedWithoutLabour() {
        JobMenu menu = openJob(logIn(), "1002", "30/06/2025");
        menu.findViewById(R.id.completeButton).performClick();
        // 1002 has no labour, so completing it is refused with the app's error string and no
        // completion is stored.
        assertEquals(menu.getString(R.string.job_status_complete_error), dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(menu.isFinishing());
        assertEquals(0, Realm.getDefaultInstance().where(CompleteJob.class).count());
    }

    @Test
    public void previousJobMenuOpensTheOldJobAndItsButtonGoesBackToTheCurrentJob() {
        AssetsActivity assets = open(openJob(logIn(), "1001", "01/07/2025"), R.id.assetsButton, AssetsActivity.class);
        // Sync all is needed so that previous job 900 exists locally.
        assets.findViewById(R.id.btSyncAssetAll).performClick();
        RecyclerView assetList = assets.findViewById(R.id.rvAssets);
        waitUntil(() -> assetList.getAdapter().getItemCount() > 0 && latestDialog() == null);
        // Item 0 is a type heading, so item 1 is the first asset.
        boundItem(assetList, 1).itemView.performClick();
        JobListFromAssetActivity jobs = next(assets, JobListFromAssetActivity.class);
        RecyclerView jobList = jobs.findViewById(R.id.rvJobs);
        assertTrue(itemTexts(jobList).get(0).startsWith("900"));
        boundItem(jobList, 0).itemView.performClick();

        PreviousJobMenu previous = next(jobs, PreviousJobMenu.class);
        assertEquals(View.GONE, previous.findViewById(R.id.completeButton).getVisibility());
        JobInfo info = open(previous, R.id.jobInfoButton, JobInfo.class);
        // Job 900's AuxUnit is Base64 in the seed, and the screen shows it decoded.
        assertEquals("Spare pump on site", text(info.getWindow().getDecorView(), R.id.auxilaryInfo));
        info.btToCurrentJob.performClick();
        assertTrue(info.isFinishing());
        Intent current = shadowOf(info).getNextStartedActivity();
        assertEquals(JobMenu.class.getName(), current.getComponent().getClassName());
        assertEquals("1001", current.getStringExtra("Job"));
        assertFalse(current.getBooleanExtra("isPreviousJob", true));
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing JobMenu by clearing the activities above
        // it, instead of stacking a new one on the previous job's screens.
        assertTrue((current.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
