package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Helpers for tests that open a job from the job list and work through its screens: each screen is
 * built from the intent the one below started, and comes back to the front when the one above ends.
 */
@Config(shadows = JobScreensTestBase.UpToParent.class)
public abstract class JobScreensTestBase extends AppTestBase {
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

    /** Taps the list's add button. */
    protected <T extends Activity> T add(Activity list, Class<T> screen) {
        assertTrue(shadowOf(list).clickMenuItem(R.id.action_add));
        return next(list, screen);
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

}
