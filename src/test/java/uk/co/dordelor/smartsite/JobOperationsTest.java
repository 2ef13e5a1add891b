/*
 * Robolectric tests drive the job list's "Update job" path. They search a job number, book labour
 * time to a planned operation or minutes to an unplanned one, and then check the server snapshot
 * and the local Realm. seed() strips job 1001's engineers, so the first test can see booking time
 * make ENG1 one of them. Every test starts with logIn(). search() must run before
 * firstOperation(), because operation rows exist only once a search has finished.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;

import io.realm.Realm;
import uk.co.dordelor.smartsite.labour.active.AddActiveLabourRecordByTimeSlotActivity;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;

/**
 * Time booked from the job list's "Update job" to an operation of a job that is not the
 * engineer's, or to an operation the job has not planned.
 */
public class JobOperationsTest extends AppTestBase {

    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        // job 1001 is not ENG1's until time is booked to it
        seed.getAsJsonArray("jobs").get(0).getAsJsonObject().add("Engineers", new JsonArray());
        return seed;
    }

    @Test
    public void timeBookedToAnOperationReachesTheServerAndBringsTheJob() {
        JobList jobList = logIn();
        JobOperationsActivity operations = search(jobList, "1001");
        View row = firstOperation(operations);
        // Before anything is booked, the first planned operation of 1001 is expected to show 120
        // outstanding minutes.
        assertEquals("120 mins", ((TextView) row.findViewById(R.id.textOsMins)).getText().toString());
        row.performClick();

        RecordTimeAdd time = next(operations, RecordTimeAdd.class);
        ((TextView) time.findViewById(R.id.startRecordTime)).setText("09:00");
        ((TextView) time.findViewById(R.id.endRecordTime)).setText("10:30");
        // From 09:00 to 10:30 is 90 minutes, which the server's labour record below must show as
        // Hours 1.5.
        time.findViewById(R.id.recordButton).performClick();
        waitUntil(time::isFinishing);
        // Results go back in the reverse of the order the screens opened: the time screen to the
        // operations screen, then that to the job list. Only after both does the test wait for the
        // sync message.
        returnResult(operations, time);
        returnResult(jobList, operations);
        waitUntil(() -> latestDialog() != null && dialogMessage().equals("Local data has been synced to the server."));

        JsonObject stored = server.snapshot();
        // JsonArray.toString gives compact JSON, so the comparison is against the exact text
        // ["ENG1"].
        assertEquals("[\"ENG1\"]", stored.getAsJsonArray("jobs").get(0).getAsJsonObject().get("Engineers").toString());
        JsonObject labour = null;
        // The loop keeps the last labour record for 1001; if there is none, labour stays null and
        // the assertion below fails with a NullPointerException.
        for (var record : stored.getAsJsonObject("data").getAsJsonArray("LabourRecs")) {
            if (record.getAsJsonObject().get("JobNo").getAsString().equals("1001")) {
                labour = record.getAsJsonObject();
            }
        }
        assertEquals("ENG1 SERV 1.5", labour.get("Who").getAsString() + " " + labour.get("WDC").getAsString()
                + " " + labour.get("Hours").getAsString());
        try (Realm realm = Realm.getDefaultInstance()) {
            // Exactly one local JobDetails row for 1001 means the job was brought onto the device
            // once and not duplicated.
            assertEquals(1, realm.where(JobDetails.class).equalTo("jobNo", "1001").count());
        }
    }

    @Test
    public void unplannedOperationTimeReachesTheServer() {
        JobList jobList = logIn();
        JobOperationsActivity operations = search(jobList, "1001");
        operations.findViewById(R.id.buttonAddOperation).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AddOtherOperationActivity other = next(operations, AddOtherOperationActivity.class);
        ((EditText) other.findViewById(R.id.searchActivities)).setText("rep");
        ListView codes = other.findViewById(R.id.activityPicker);
        assertEquals(1, codes.getCount());
        // The picker is clicked at position 0 with no view; only the position matters here.
        codes.performItemClick(null, 0, 0);
        ((EditText) latestDialog().findViewById(R.id.editTextTime)).setText("45");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(other::isFinishing);
        returnResult(operations, other);

        // Once the added operation's result comes back, the operations screen also finishes.
        assertTrue(operations.isFinishing());
        assertEquals("[{\"JobNo\":\"1001\",\"Who\":\"ENG1\",\"Wkcode\":\"REP\",\"Mins\":45}]",
                server.snapshot().getAsJsonArray("jobOpTimes").toString());
    }

    @Test
    public void anUnknownJobOrNoMinutesIsRefused() {
        JobList jobList = logIn();
        JobOperationsActivity operations = search(jobList, "7777");
        assertEquals("Job 7777 not found", ((TextView) operations.findViewById(R.id.textEmptyState)).getText().toString());
        // An unknown job hides the add-operation button, so no minutes can be booked to it.
        assertEquals(View.GONE, operations.findViewById(R.id.buttonAddOperation).getVisibility());

        ((EditText) operations.findViewById(R.id.editTextJobNumber)).setText("1001");
        operations.findViewById(R.id.buttonSearch).performClick();
        // The same screen is searched again; the button turning visible is what marks the search
        // for 1001 as done.
        waitUntil(() -> operations.findViewById(R.id.buttonAddOperation).getVisibility() == View.VISIBLE);
        operations.findViewById(R.id.buttonAddOperation).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AddOtherOperationActivity other = next(operations, AddOtherOperationActivity.class);
        ((ListView) other.findViewById(R.id.activityPicker)).performItemClick(null, 0, 0);
        // Confirming with the minutes field left empty must show a message, keep the screen open
        // and send nothing.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please enter the time in minutes.", dialogMessage());
        assertFalse(other.isFinishing());
        assertEquals(0, server.snapshot().getAsJsonArray("jobOpTimes").size());
    }

    @Test
    public void withTimeSlotLabourTheOperationOpensTheTimeSlotScreenForcedToIt() {
        JobList jobList = logIn();
        try (Realm realm = Realm.getDefaultInstance()) {
            // The flag is written inside a write transaction on the AppConfig row that exists
            // after logIn; "True" is stored as text.
            realm.beginTransaction();
            realm.where(AppConfig.class).findFirst().setLabourTimeSlotEnable("True");
            realm.commitTransaction();
        }
        JobOperationsActivity operations = search(jobList, "1001");
        firstOperation(operations).performClick();
        AddActiveLabourRecordByTimeSlotActivity slots = next(operations, AddActiveLabourRecordByTimeSlotActivity.class);
        assertEquals("1001", slots.getViewModel().getJobNumber());
        // The time-slot screen receives job 1001 and is forced to that activity, rather than the
        // ordinary RecordTimeAdd opening.
        assertTrue(slots.isForceSetActivity());
    }

    /** Opens "Update job" from the job list's add menu and searches the job number. */
    private JobOperationsActivity search(JobList jobList, String jobNo) {
        assertTrue(shadowOf(jobList).clickMenuItem(R.id.action_add));
        ((AlertDialog) latestDialog()).getListView().performItemClick(null, 1, 1);
        JobOperationsActivity operations = next(jobList, JobOperationsActivity.class);
        ((EditText) operations.findViewById(R.id.editTextJobNumber)).setText(jobNo);
        operations.findViewById(R.id.buttonSearch).performClick();
        // The search button being enabled again is taken as the search having finished.
        waitUntil(() -> operations.findViewById(R.id.buttonSearch).isEnabled());
        return operations;
    }

    private View firstOperation(JobOperationsActivity operations) {
        RecyclerView rows = operations.findViewById(R.id.recyclerViewOperations);
        // A RecyclerView creates view holders only during layout. Measuring and laying it out by
        // hand gives position 0 a holder; otherwise findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
