package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import standin.StandInServer;
import uk.co.dordelor.smartsite.api.RetrofitInstance;
import uk.co.dordelor.smartsite.realmObjects.JobData;

/**
 * Each test is one start of the app (Robolectric gives it a fresh application, preferences and
 * files), against a fresh stand-in server seeded from stubs/standin/seed.json, which a test class
 * may change by overriding seed(). The helpers drive the screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String SYSTEM_ID = "DEMO01";
    protected static final String USER = "ENG1";
    protected static final String PASSWORD = "secret";
    protected static final String REG = "VAN1";

    protected StandInServer server;
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    protected JsonObject seed() throws IOException {
        return JsonParser.parseString(Files.readString(Path.of("stubs/standin/seed.json"))).getAsJsonObject();
    }

    @Before
    public void startServer() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, seed().toString());
        server = StandInServer.start(0, seed);
        // A new process starts without these: Retrofit built for an earlier endpoint, FileProvider's
        // roots in an earlier start's files dir, and the local broadcast receivers of its screens.
        Field instance = RetrofitInstance.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    @After
    public void stopServer() {
        // What the test started (an AsyncTask, a sync's next poll) ends within it, not in the next.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 30_000;
        while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                || !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pause();
        }
        server.stop();
    }

    /** Starts the app at its launcher, registers SYSTEM_ID and returns the login screen. */
    protected MainActivity register() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        SetupActivity setup = next(launcher, SetupActivity.class);
        ((TextView) setup.findViewById(R.id.systemField)).setText(SYSTEM_ID);
        setup.findViewById(R.id.verifyButton).performClick();
        waitUntil(() -> latestDialog() != null);
        assertEquals("Your server key has been verified and updated", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        return next(setup, MainActivity.class);
    }

    /** Registers, logs in as USER with REG and returns the job list that the login sync opens. */
    protected JobList logIn() {
        return logIn(USER, PASSWORD);
    }

    /** Registers, logs in as the given user with REG and returns the job list. */
    protected JobList logIn(String user, String password) {
        MainActivity login = register();
        ((TextView) login.findViewById(R.id.usernameField)).setText(user);
        ((TextView) login.findViewById(R.id.passwordField)).setText(password);
        ((TextView) login.findViewById(R.id.regField)).setText(REG);
        login.findViewById(R.id.loginButton).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, JobList.class);
    }

    /** Runs the job list's data sync (the drawer's sync button) until it reports completion. */
    protected void syncData(JobList jobs) {
        jobs.findViewById(R.id.syncButton).performClick();
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(android.R.id.message) != null
                && dialogMessage().equals("Local data has been synced to the server."));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Builds and shows the activity that the given one started last. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Clicks a button of the activity and builds the screen it starts. */
    protected <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        return next(from, screen);
    }

    /** The screen on top has finished: the one below it comes back to the front. */
    protected void backTo(Activity top, Activity below) {
        idle();
        assertTrue(top.getClass().getSimpleName() + " still open", top.isFinishing());
        controllers.get(below).pause().resume();
        idle();
    }

    /** Hands the result of the finished activity back to its caller, which then resumes. */
    protected void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(caller);
        instrumentation.callActivityOnResume(caller);
        idle();
    }

    /** Runs the main looper, moving its clock on, until the condition holds (at most 60 s). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            pause();
        }
        idle();
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the next frames lay out what changed. */
    protected void layOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected View row(RecyclerView list, int position) {
        layOut();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A row of the list bound afresh by its adapter, whether the list shows it or not. */
    protected static RecyclerView.ViewHolder boundItem(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The shown texts of each row of the list, joined by spaces. */
    protected List<String> rows(RecyclerView list) {
        layOut();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(" ", texts);
    }

    protected Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    protected String dialogMessage() {
        TextView message = latestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    protected void clickDialogButton(int which) {
        Dialog dialog = latestDialog();
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        idle();
    }

    /** Opens the job's menu from the job list (its due-date group expanded). */
    protected JobMenu openJob(JobList jobList, String jobNo) {
        for (int group = 0; group < jobList.adapter.getGroupCount(); group++) {
            jobList.listview.expandGroup(group);
            for (int child = 0; child < jobList.adapter.getChildrenCount(group); child++) {
                if (((JobData) jobList.adapter.getChild(group, child)).getJobNo().equals(jobNo)) {
                    long position = ExpandableListView.getPackedPositionForChild(group, child);
                    jobList.listview.performItemClick(null, jobList.listview.getFlatListPosition(position), 0);
                    return next(jobList, JobMenu.class);
                }
            }
        }
        throw new AssertionError("job " + jobNo + " not listed");
    }
}
