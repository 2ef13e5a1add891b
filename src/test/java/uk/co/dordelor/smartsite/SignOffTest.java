/*
 * Checks the sign-off flow of a job. This covers the summary built from the job's labour, expense
 * and work-done records, the checks that refuse signing, and the signature pad whose PNG is stored
 * in Realm and uploaded at sync. seed adds job records to the base data and picks one config flag
 * by test name, so the same data runs under either rule. Tests move between screens by clicking
 * and then calling next, and draw on the pad by dispatching raw touch events. Native graphics mode
 * makes those strokes render real pixels, so stored images can be compared.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInstrumentation;

import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;

/**
 * The sign-off summary with its checks, and the customer's signature. Job 1001 has
 * 2.5 h of service and 0.5 h of travel, 12 miles, one work-done line, service checklist "Pump
 * service" with no answers and no safety answers; job 1002 has no labour and its safety checklist
 * answered. Tests named "...Refuses..." run with a mandatory safety checklist, the others with
 * zero sign-off allowed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignOffTest extends AppTestBase {

    /**
     * Read by seed to choose the config flag for the running test.
     */
    @Rule
    public TestName test = new TestName();

    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        // Methods whose names hold "Refuses" get the mandatory safety checklist flag. All others
        // get zero sign-off, which lets job 1002 be signed with no labour.
        String config = test.getMethodName().contains("Refuses") ? "MandSafeChkList" : "AllowZeroSignOff";
        // json uses Gson's lenient parse, which accepts the single-quoted strings written here.
        seed.getAsJsonArray("users").get(0).getAsJsonObject().add("config", json("{'" + config + "': 'True'}"));
        JsonObject data = seed.getAsJsonObject("data");
        // json returns an object, so each array is wrapped under the key "a" and taken back out.
        data.getAsJsonArray("LabourRecs").addAll(json("{'a': ["
                + "{'Id': '42', 'JobNo': '1001', 'Who': 'ENG1', 'Item': '1', 'When': '01/07/2025', 'Hours': '2.50', 'WDC': 'SERV'},"
                + "{'Id': '43', 'JobNo': '1001', 'Who': 'ENG1', 'Item': '2', 'When': '01/07/2025', 'Hours': '0.50', 'WDC': 'TRAV'}]}")
                .getAsJsonArray("a"));
        // One mileage expense with quantity 12, shown on the summary as "12.0 mi".
        data.add("Expenses", json("{'a': [{'Id': '44', 'JobNo': '1001', 'Who': 'ENG1', 'Item': '1', 'When': '01/07/2025',"
                + " 'ExpId': '1', 'Qty': '12', 'ExpValue': '5.40'}]}").getAsJsonArray("a"));
        data.getAsJsonArray("JobWorkDone").add(json("{'JobNo': '1001', 'Code': 'SERV', 'Desc': 'Pump serviced', 'Line': '1'}"));
        // A second, optional item of checklist 1, with a single answer value 3.
        data.getAsJsonArray("SafetyChecklistItems").add(json("{'Id': '22', 'ChecklistId': '1', 'Desc': 'PPE worn',"
                + " 'ListPos': '2', 'Mandatory': false, 'Values': [{'ValueId': '3', 'ValueDesc': 'Yes'}]}"));
        // Job 1002 has both checklist items answered, so only its missing labour can stop it.
        data.add("JobSafetyChecklistItems", json("{'a': ["
                + "{'Id': '45', 'JobNo': '1002', 'ChecklistId': '1', 'ItemId': '21', 'ValueId': '1', 'ListPos': '1'},"
                + "{'Id': '46', 'JobNo': '1002', 'ChecklistId': '1', 'ItemId': '22', 'ValueId': '3', 'ListPos': '2'}]}")
                .getAsJsonArray("a"));
        // Links the service checklist "Pump service" to job 1001 with no answers, which brings up
        // the sign-off warning.
        data.add("JobCheckListInfo", json("{'a': [{'Id': '91', 'JobNo': '1001', 'CheckListId': '1',"
                + " 'CheckListName': 'Pump service', 'AddWork': 'False', 'ChgWork': 'False', 'SafeToUse': 'True'}]}")
                .getAsJsonArray("a"));
        return seed;
    }

    @Test
    public void summaryShowsTheJobsTotals() {
        Signature summary = openSummary(openJob(logIn(), "1001"));

        assertEquals("ENG1", text(summary, R.id.engineerLabel));
        assertEquals("Acme Water Ltd", text(summary, R.id.customerLabel));
        // 2.50 h of service plus 0.50 h of travel gives 3.0 h, shown as "3 hrs 0 mins"; travel
        // alone is 0.50 h, shown as "0 hrs 30 mins".
        assertEquals("3 hrs 0 mins", text(summary, R.id.jobTimeLabel));
        assertEquals("0 hrs 30 mins", text(summary, R.id.travelLabel));
        assertEquals("12.0 mi", text(summary, R.id.mileageLabel));
        assertEquals("Pump serviced", ((ListView) summary.findViewById(R.id.detailsList)).getAdapter().getItem(0));

        // its one service checklist opens read-only
        shadowOf(summary).clickMenuItem(R.id.action_add);
        ServiceChecklist checklist = next(summary, ServiceChecklist.class);
        // The hidden save button shows that the checklist opened read-only.
        assertEquals(View.GONE, checklist.findViewById(R.id.saveButton).getVisibility());
    }

    @Test
    public void summaryRefusesToSignWhileLabourOrSafetyAnswersAreMissing() {
        JobList jobList = logIn();
        // The labour check comes first, so job 1002's answered safety list does not matter.
        sign(openSummary(openJob(jobList, "1002")));
        assertEquals("Please add labour records before completing the job.", dialogMessage());

        JobMenu menu = openJob(jobList, "1001");
        Signature summary = openSummary(menu);
        sign(summary);
        assertEquals("You must complete at least one Safety Checklist to complete this job", dialogMessage());

        menu.findViewById(R.id.safetyChecklistButton).performClick();
        // The first section of the safety screen holds the question rows. The summary stays open,
        // and each later sign sees the answers given here.
        ListView questions = ((ListView) next(menu, SafetyChecklist.class).findViewById(R.id.safetySection)).getChildAt(0)
                .findViewById(R.id.safetyList);
        // Answering only row 1, the optional "PPE worn", gets past "at least one" but not the
        // mandatory check.
        answer(questions, 1);
        sign(summary);
        assertEquals("Please answer every mandatory item of the safety checklist first.", dialogMessage());

        // With row 0 answered too, only the unanswered service checklist is left, and it only
        // warns. The positive button goes on to SignOff for 1001.
        answer(questions, 0);
        sign(summary);
        assertEquals("The service checklist Pump service has not been completed.\n\nContinue with sign off?", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1001", next(summary, SignOff.class).jobNo);
    }

    @Test
    public void customerSignatureWithPrintedNameIsStoredAndUploadedAtSync() {
        JobList jobList = logIn();
        Signature summary = openSummary(openJob(jobList, "1002"));
        sign(summary); // no labour, but zero sign-off is allowed
        SignOff signOff = next(summary, SignOff.class);

        // With neither a name nor strokes, the name is checked first; the missing signature is
        // reported after it.
        signOff.save.performClick();
        assertEquals("Please print your name", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        signOff.printName.setText("Lee Park");
        signOff.save.performClick();
        assertEquals("Please sign in the Signature field provided", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        // The drawing view is the first child of sigView, and the events below go straight to it.
        View pad = signOff.sigView.getChildAt(0);
        stroke(pad, MotionEvent.ACTION_DOWN, 40, 40);
        stroke(pad, MotionEvent.ACTION_MOVE, 120, 90);
        stroke(pad, MotionEvent.ACTION_MOVE, 200, 60);
        stroke(pad, MotionEvent.ACTION_UP, 200, 60);
        signOff.save.performClick();
        assertTrue(signOff.isFinishing());

        CustomerSignature signature = Realm.getDefaultInstance().where(CustomerSignature.class).equalTo("jobNo", "1002").findFirst();
        assertEquals("Lee Park", signature.getPrinted());
        byte[] png = Base64.decode(signature.getSigPng(), Base64.NO_WRAP);
        Bitmap drawn = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A blank bitmap of the same size and config differs from the decoded PNG, so the strokes
        // were drawn into it.
        assertFalse(Bitmap.createBitmap(drawn.getWidth(), drawn.getHeight(), drawn.getConfig()).sameAs(drawn));

        // The sync uploads the signature as stored: the same job, name and Base64 PNG string.
        syncData(jobList);
        JsonObject uploaded = server.snapshot().getAsJsonObject("data").getAsJsonArray("CustomerSignature").get(0).getAsJsonObject();
        assertEquals("1002", uploaded.get("JobNo").getAsString());
        assertEquals("Lee Park", uploaded.get("Printed").getAsString());
        assertEquals(signature.getSigPng(), uploaded.get("SigPng").getAsString());
    }

    @Test
    public void aStrokeCutShortBySystemIsKeptAsTheSignature() {
        Signature summary = openSummary(openJob(logIn(), "1002"));
        sign(summary);
        SignOff signOff = next(summary, SignOff.class);
        signOff.printName.setText("Lee Park");

        View pad = signOff.sigView.getChildAt(0);
        stroke(pad, MotionEvent.ACTION_DOWN, 40, 40);
        stroke(pad, MotionEvent.ACTION_MOVE, 120, 90);
        stroke(pad, MotionEvent.ACTION_MOVE, 200, 60);
        // ACTION_CANCEL takes the place of ACTION_UP, as when the system takes the gesture away;
        // the stroke still counts as a signature.
        stroke(pad, MotionEvent.ACTION_CANCEL, 200, 60);
        signOff.save.performClick();

        assertTrue(signOff.isFinishing());
        assertEquals("Lee Park", Realm.getDefaultInstance().where(CustomerSignature.class).equalTo("jobNo", "1002").findFirst().getPrinted());
    }

    @Test
    public void aRedrawnSignatureIsKeptWhenTheScreenIsLeftAndResumed() {
        Signature summary = openSummary(openJob(logIn(), "1002"));
        sign(summary);
        SignOff signOff = next(summary, SignOff.class);
        signOff.printName.setText("Lee Park");
        View pad = signOff.sigView.getChildAt(0);
        stroke(pad, MotionEvent.ACTION_DOWN, 40, 40);
        stroke(pad, MotionEvent.ACTION_MOVE, 120, 90);
        stroke(pad, MotionEvent.ACTION_UP, 120, 90);
        signOff.save.performClick();
        Bitmap first = storedSignature();

        sign(summary);
        SignOff again = next(summary, SignOff.class);
        // clear wipes the pad before the new stroke is drawn at other points.
        again.clear.performClick();
        pad = again.sigView.getChildAt(0);
        stroke(pad, MotionEvent.ACTION_DOWN, 60, 150);
        stroke(pad, MotionEvent.ACTION_MOVE, 200, 160);
        stroke(pad, MotionEvent.ACTION_UP, 200, 160);
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Pausing and resuming the screen must not lose the strokes drawn since clear, so the
        // saved image differs from the first one.
        instrumentation.callActivityOnPause(again);
        instrumentation.callActivityOnResume(again);
        again.save.performClick();
        assertTrue(again.isFinishing());
        assertFalse(first.sameAs(storedSignature()));
    }

    private static Bitmap storedSignature() {
        Realm realm = Realm.getDefaultInstance();
        // refresh makes a save done since this thread's Realm last looked visible here.
        realm.refresh();
        byte[] png = Base64.decode(realm.where(CustomerSignature.class).equalTo("jobNo", "1002").findFirst().getSigPng(), Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private Signature openSummary(JobMenu menu) {
        menu.findViewById(R.id.signatureButton).performClick();
        return next(menu, Signature.class);
    }

    private void sign(Signature summary) {
        summary.findViewById(R.id.signButton).performClick();
        // idle lets the sign button's checks finish, and any dialog or started activity appear,
        // before the caller looks.
        idle();
    }

    /** Picks the first option of the question in the given row of the safety checklist. */
    private void answer(ListView questions, int row) {
        ((Spinner) questions.getChildAt(row).findViewById(R.id.options)).setSelection(1);
        // idle runs the work that setSelection posts before the next check.
        idle();
    }

    private void stroke(View pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. dispatchTouchEvent runs the
        // pad's own touch handling.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static String text(Signature summary, int id) {
        return ((TextView) summary.findViewById(id)).getText().toString();
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
