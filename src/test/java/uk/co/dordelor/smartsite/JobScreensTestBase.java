package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import uk.co.dordelor.smartsite.realmObjects.JobData;

/**
 * Helpers for tests that open a job from the job list and work through its screens: each screen is
 * built from the intent the one below started, and comes back to the front when the one above ends.
 */
@Config(shadows = JobScreensTestBase.UpToParent.class)
public abstract class JobScreensTestBase extends AppTestBase {
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /**
     * Up navigation to a parent screen that is in the task finishes the screen, as the system does;
     * Robolectric has no task to do it.
     */
    @Implements(Activity.class)
    public static class UpToParent extends ShadowActivity {
        @RealObject
        private Activity activity;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            activity.finish();
            return true;
        }
    }

    /** The demo seed with one setting of the server's config changed. */
    protected JsonObject seedWithConfig(String key, String value) throws IOException {
        JsonObject seed = super.seed();
        seed.getAsJsonObject("config").addProperty(key, value);
        return seed;
    }

    /** Taps the job in the job list and returns its menu. */
    protected JobMenu openJob(JobList jobList, String jobNo) {
        ExpandableListView jobs = jobList.findViewById(R.id.jobListView);
        for (int g = 0; g < jobs.getExpandableListAdapter().getGroupCount(); g++) {
            jobs.expandGroup(g);
        }
        for (int p = 0; p < jobs.getCount(); p++) {
            Object item = jobs.getItemAtPosition(p);
            if (item instanceof JobData && ((JobData) item).getJobNo().equals(jobNo)) {
                jobs.performItemClick(null, p, p);
                return start(jobList, JobMenu.class);
            }
        }
        throw new AssertionError("job " + jobNo + " not listed");
    }

    protected <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        return start(from, screen);
    }

    /** Taps the list's add button. */
    protected <T extends Activity> T add(Activity list, Class<T> screen) {
        assertTrue(shadowOf(list).clickMenuItem(R.id.action_add));
        return start(list, screen);
    }

    protected <T extends Activity> T start(Activity from, Class<T> expected) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The screen on top has finished: the one below it comes back to the front. */
    protected void backTo(Activity top, Activity below) {
        idle();
        assertTrue(top.getClass().getSimpleName() + " still open", top.isFinishing());
        controllers.get(below).pause().resume();
        idle();
    }

    /** The picker on top has finished: its result goes back to the screen that asked for it. */
    protected void returnResult(Activity picker, Activity caller) {
        idle();
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
    }

    /** The text of one view of each row of a list. */
    protected List<String> rows(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView text = list.getAdapter().getView(i, null, list).findViewById(textId);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Adds labour of today from one hour to another and taps save; returns the add screen. */
    protected RecordTimeAdd saveLabour(RecordTime list, int fromHour, int toHour) {
        RecordTimeAdd add = add(list, RecordTimeAdd.class);
        pickTime(add, R.id.startRecordTime, fromHour, 0);
        pickTime(add, R.id.endRecordTime, toHour, 0);
        add.findViewById(R.id.recordButton).performClick();
        return add;
    }

    /** Ticks one more engineer in the engineers' spinner of a labour screen. */
    protected void tickEngineer(Activity screen, int spinner, int row) {
        screen.findViewById(spinner).performClick();
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView().performItemClick(null, row, row);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Sets a time in the picker that the field opens (its minutes go in steps of five). */
    protected void pickTime(Activity screen, int field, int hour, int minuteIndex) {
        screen.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) latestDialog();
        picker.updateTime(hour, minuteIndex);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps the job list's sync button and waits for the sync to end. */
    protected void sync(JobList jobList) {
        jobList.findViewById(R.id.syncButton).performClick();
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(android.R.id.message) != null
                && dialogMessage().equals("Local data has been synced to the server."));
    }
}
