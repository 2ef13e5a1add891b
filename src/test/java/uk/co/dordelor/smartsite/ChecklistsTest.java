/*
 * Robolectric tests of job 1001's safety checklist and service checklists choose answers on the
 * drawn list rows, then check them in Realm and, after a data sync, in the fake server's snapshot.
 * seed() adds two checklist headers and one answered item to the base data. The helpers item(),
 * records() and text() read back the store, the server's data and views.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.IOException;

import org.junit.Test;

import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems;

/**
 * The safety checklist and the service checklists of a job. Job 1001 has service
 * checklist 91 ("Pump service": "Check seals" passed, "Test run" not answered yet) and 93 ("Valve
 * check"), whose template is not on the server.
 */
public class ChecklistsTest extends AppTestBase {

    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        // The checklist records go under the data object, next to the base seed's other job
        // records.
        JsonObject data = seed.getAsJsonObject("data");
        // Header 91 has a full set of fields, while header 93 gives only its id, job, name and
        // checklist id 7.
        data.add("JobCheckListInfo", JsonParser.parseString("[{\"Id\": \"91\", \"JobNo\": \"1001\", \"CheckListId\": \"1\","
                + " \"CheckListName\": \"Pump service\", \"CheckDate\": \"20/06/2025\", \"AddWork\": \"False\","
                + " \"ChgWork\": \"False\", \"OrdNo\": \"\", \"SafeToUse\": \"True\"},"
                + " {\"Id\": \"93\", \"JobNo\": \"1001\", \"CheckListId\": \"7\", \"CheckListName\": \"Valve check\"}]"));
        // Outcome 1 on item 11 is the single answer behind the counts "1 of 2" and "Pass: 1".
        data.add("JobCheckListItem", JsonParser.parseString("[{\"Id\": \"92\", \"JobNo\": \"1001\", \"JobCheckId\": \"91\","
                + " \"CheckListItemId\": \"11\", \"Outcome\": \"1\", \"Desc\": \"Check seals\", \"CommText\": \"\"}]"));
        return seed;
    }

    @Test
    public void safetyChecklistAnswerIsSavedAndUploadedAtSync() {
        JobList jobList = logIn();
        JobMenu menu = openJob(jobList, "1001");
        menu.findViewById(R.id.safetyChecklistButton).performClick();
        SafetyChecklist safety = next(menu, SafetyChecklist.class);

        // Row 0 of the section list is the first safety section, and row 0 of its nested list is
        // the first question, item 21.
        View section = ((ListView) safety.findViewById(R.id.safetySection)).getChildAt(0);
        assertEquals("Site safety", text(section, R.id.headerText));
        View row = ((ListView) section.findViewById(R.id.safetyList)).getChildAt(0);
        assertEquals("Isolation in place*", text(row, R.id.question));
        ((Spinner) row.findViewById(R.id.options)).setSelection(1);
        idle();

        JobSafetyChecklistItems answer = Realm.getDefaultInstance().where(JobSafetyChecklistItems.class)
                .equalTo("jobNo", "1001").equalTo("itemId", "21").findFirst();
        assertEquals("1", answer.getValueId());
        // Saving marks the safety checklist header with id 1 as saved.
        safety.findViewById(R.id.saveButton).performClick();
        assertTrue(Realm.getDefaultInstance().where(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class)
                .equalTo("id", "1").findFirst().isSaved());

        syncData(jobList);
        // The first uploaded safety record is expected to be the answer to item 21.
        JsonObject uploaded = records("JobSafetyChecklistItems").get(0).getAsJsonObject();
        assertEquals("1001", uploaded.get("JobNo").getAsString());
        assertEquals("21", uploaded.get("ItemId").getAsString());
        assertEquals("1", uploaded.get("ValueId").getAsString());
    }

    @Test
    public void aSafetyCommentKeepsItsCheckDate() {
        JobMenu menu = openJob(logIn(), "1001");
        menu.findViewById(R.id.safetyChecklistButton).performClick();
        SafetyChecklist safety = next(menu, SafetyChecklist.class);
        View section = ((ListView) safety.findViewById(R.id.safetySection)).getChildAt(0);
        View row = ((ListView) section.findViewById(R.id.safetyList)).getChildAt(0);
        ((Spinner) row.findViewById(R.id.options)).setSelection(1);
        idle();
        ((TextView) row.findViewById(R.id.comments)).setText("Locked off");

        // Typing the comment updates the same row and keeps the chosen value 1.
        JobSafetyChecklistItems answer = Realm.getDefaultInstance().where(JobSafetyChecklistItems.class)
                .equalTo("jobNo", "1001").equalTo("itemId", "21").findFirst();
        assertEquals("Locked off 1", answer.getComment() + " " + answer.getValueId());
        // The save date is compared with Util's checklist date for today, so the test passes on
        // any day.
        assertEquals(new Util().checklistDate(), answer.getSaveDate());
    }

    @Test
    public void serviceChecklistsOfTheJobShowTheirCounts() {
        ServiceMultiChecklist checklists = openServiceChecklists(openJob(logIn(), "1001"));

        // Two questions come from the template; the answered one counts as a pass, and the
        // unanswered one counts as N/A.
        View row = ((ListView) checklists.findViewById(R.id.serviceMultiChecklist)).getChildAt(0);
        assertEquals("Pump service", text(row, R.id.jobChecklistTitle));
        assertEquals("1 of 2 questions complete", text(row, R.id.jobChecklistCompletedStatus));
        assertEquals("Pass: 1", text(row, R.id.passCount));
        assertEquals("Fail: 0", text(row, R.id.failCount));
        assertEquals("N/A: 1", text(row, R.id.naCount));

        // a checklist whose template the device has not got does not open
        ((ListView) checklists.findViewById(R.id.serviceMultiChecklist)).getChildAt(1).performClick();
        assertEquals("This checklist is not on the device yet. Please sync data and try again.", dialogMessage());
        assertNull(shadowOf(checklists).getNextStartedActivity());
    }

    @Test
    public void fillingAServiceChecklistSavesOutcomesAndComments() {
        ServiceMultiChecklist checklists = openServiceChecklists(openJob(logIn(), "1001"));
        ((ListView) checklists.findViewById(R.id.serviceMultiChecklist)).getChildAt(0).performClick();
        ServiceChecklist checklist = next(checklists, ServiceChecklist.class);

        // Questions sit in a list nested inside row 0 of the section list and reuse the safety
        // checklist's view ids.
        ListView questions = (ListView) ((ListView) checklist.findViewById(R.id.safetySection)).getChildAt(0)
                .findViewById(R.id.safetyList);
        // Row 1 is item 12, the template's second question, which has no saved answer yet.
        View testRun = questions.getChildAt(1);
        assertEquals("Test run", text(testRun, R.id.question));
        // Tapping outcome1 stores outcome "2", so the button's index and the stored value differ.
        testRun.findViewById(R.id.outcome1).performClick();
        ((TextView) testRun.findViewById(R.id.comments)).setText("Vibration at start");

        JobChecklistItem answer = item("12");
        assertEquals("2", answer.getOutcome());
        assertEquals("Vibration at start", answer.getCommentText());
        // By this point Test run is answered, so two items are complete; charge1 sets the header's
        // ChgWork to "True".
        checklist.findViewById(R.id.charge1).performClick();
        JobChecklistInfo header = Realm.getDefaultInstance().where(JobChecklistInfo.class).equalTo("id", "91").findFirst();
        assertEquals(2, header.getItemsCompleted());
        assertEquals("True", header.getChgWork());

        // Accept sets both items to outcome 1, overwriting the "2" chosen for item 12.
        shadowOf(checklist).clickMenuItem(R.id.action_accept);
        assertEquals("1", item("11").getOutcome());
        assertEquals("1", item("12").getOutcome());
    }

    @Test
    public void addedChecklistAsksForASyncThatPostsItAndGivesItsId() {
        JobList jobList = logIn();
        ServiceMultiChecklist checklists = openServiceChecklists(openJob(jobList, "1001"));
        shadowOf(checklists).clickMenuItem(R.id.action_add);
        ServiceChecklistAdd add = next(checklists, ServiceChecklistAdd.class);
        View row = ((ListView) add.findViewById(R.id.serviceChecklistAdd)).getChildAt(0);
        assertEquals("Pump service", text(row, R.id.jobChecklistTitle));
        // Tapping a template asks for confirmation; the positive button creates the header and
        // opens the checklist.
        row.performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        ServiceChecklist checklist = next(add, ServiceChecklist.class);
        assertTrue(dialogMessage().startsWith("Checklist header created successfully. Please sync data now"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After the notice is dismissed the new checklist closes, and its header waits locally
        // with id "0" until a sync.
        assertTrue(checklist.isFinishing());
        assertEquals(1, Realm.getDefaultInstance().where(JobChecklistInfo.class).equalTo("id", "0").count());

        syncData(jobList);
        // The server now holds three headers: the two seeded and the new one.
        assertEquals(3, records("JobCheckListInfo").size());
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        // After the sync no header keeps the placeholder id "0", yet the job still has three
        // headers.
        assertEquals(0, realm.where(JobChecklistInfo.class).equalTo("id", "0").count());
        assertEquals(3, realm.where(JobChecklistInfo.class).equalTo("jobNo", "1001").count());
    }

    private ServiceMultiChecklist openServiceChecklists(JobMenu menu) {
        menu.findViewById(R.id.serviceChecklistButton).performClick();
        return next(menu, ServiceMultiChecklist.class);
    }

    private JobChecklistItem item(String checklistItemId) {
        // Items are found under header 91 by their template item id.
        return Realm.getDefaultInstance().where(JobChecklistItem.class).equalTo("jobChecklistInfoId", "91")
                .equalTo("checklistItemId", checklistItemId).findFirst();
    }

    private JsonArray records(String key) {
        // Reads the server's current data object, where each key holds an array of posted records.
        return server.snapshot().getAsJsonObject("data").getAsJsonArray(key);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
