package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uk.co.dordelor.smartsite.realmObjects.SyncFolder;
import uk.co.dordelor.smartsite.realmObjects.SyncLog;

/** The app config screen, backups, sync log history and details, old logs. */
public class AdminScreensTest extends AppTestBase {

    /** The host's email app, which takes the ACTION_SEND intents the screens start. */
    @Before
    public void emailApp() {
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "host.mail";
        mail.activityInfo.name = "host.mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/*"), mail);
    }

    /** Logs in (the first sync) and syncs again from the drawer. */
    private JobList loggedInAfterTwoSyncs() {
        // logIn already performs one sync, so this second sync from the drawer leaves the app with
        // the records of two syncs.
        JobList jobs = logIn();
        jobs.findViewById(R.id.syncButton).performClick();
        // The dialog may appear before its message is filled in, so the wait also requires a
        // non-empty message.
        waitUntil(() -> latestDialog() != null && !dialogMessage().isEmpty());
        assertEquals("Local data has been synced to the server.", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        return jobs;
    }

    /**
     * Overloads the base class's open for a JobList caller: it clicks the drawer button, then
     * builds the screen that the click started.
     */
    private <T extends Activity> T open(JobList jobs, int button, Class<T> screen) {
        jobs.findViewById(button).performClick();
        return next(jobs, screen);
    }

    /** The email that the screen started, and the file it attaches (the last part of its content URI). */
    private String sentAttachment(Activity screen, String subject) {
        // getNextStartedActivity removes the intent it returns, so each screen's send intent can
        // be read only once.
        Intent email = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(subject, email.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri attachment = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.solutionsinit.smartsite.fileprovider", attachment.getAuthority());
        // The last path segment of the content URI is the attached file's name, for example
        // log_history.txt.
        return attachment.getLastPathSegment();
    }

    private static String text(File file) throws IOException {
        // ISO-8859-1 maps every byte to one character, so reading never fails on bytes that are
        // not valid UTF-8.
        return Files.readString(file.toPath(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void configScreenShowsTheServersFlagsAndKeepsANewSyncTime() {
        AppConfigActivity config = open(logIn(), R.id.appConfigButton, AppConfigActivity.class);
        // The two switch states are set by the seed's flags: mileage on, mandatory checklist off.
        assertTrue(((SwitchCompat) config.findViewById(R.id.switchMileage)).isChecked());
        assertFalse(((SwitchCompat) config.findViewById(R.id.switchMandatoryChecklist)).isChecked());
        assertEquals(config.getString(R.string.using_http), ((TextView) config.findViewById(R.id.httpsText)).getText().toString());
        TextView minutes = config.findViewById(R.id.autoSyncTime);
        assertEquals("60", minutes.getText().toString());

        // 241 is one above the allowed 5–240 range, so closing shows the error and the screen
        // stays open.
        minutes.setText("241");
        config.findViewById(R.id.closeButton).performClick();
        assertEquals("Please enter an auto sync duration between 5 and 240 minutes", dialogMessage());
        assertFalse(config.isFinishing());

        // 240 is the upper bound and is accepted: the screen finishes and stores the value.
        minutes.setText("240");
        config.findViewById(R.id.closeButton).performClick();
        assertTrue(config.isFinishing());
        // The 0 default matters only if the key is missing; 240 shows that the new time was saved.
        assertEquals(240, PreferenceManager.getDefaultSharedPreferences(config).getInt("autoSyncTime", 0));
    }

    @Test
    public void eachSyncLeavesABackupThatCanBeSent() throws IOException {
        BackupsActivity backups = open(loggedInAfterTwoSyncs(), R.id.backupsButton, BackupsActivity.class);
        RecyclerView list = backups.findViewById(R.id.backupsRecyclerView);
        // Each of the two syncs leaves one backup, so the list has two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = row(list, 0);
        assertTrue(((TextView) newest.findViewById(R.id.backupText)).getText().toString().startsWith("Backup of "));
        newest.performClick();
        String sent = sentAttachment(backups, backups.getString(R.string.email_subject_backup));
        // The test takes the later name in sorted order as the newest backup, so this check holds
        // only while backup file names sort by age and exactly two files exist.
        String[] files = new File(backups.getFilesDir(), "backup").list();
        Arrays.sort(files);
        assertEquals(files[1], sent);
    }

    @Test
    public void logHistoryListsTheSyncsAndSendsThem() throws IOException {
        LogHistoryActivity history = open(loggedInAfterTwoSyncs(), R.id.logHistoryButton, LogHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.logHistoryRecyclerView);
        // The sync log is read straight from Realm so the list's row count can be checked against
        // the stored folders.
        long folders = Realm.getDefaultInstance().where(SyncFolder.class).count();
        assertEquals(3, folders);
        assertEquals(folders, list.getAdapter().getItemCount());
        // Row 0 is the newest sync, which here is the drawer sync that ended in success.
        View newest = row(list, 0);
        assertEquals("Data sync", ((TextView) newest.findViewById(R.id.syncType)).getText().toString());
        assertEquals("Success", ((TextView) newest.findViewById(R.id.syncDetails)).getText().toString());

        history.findViewById(R.id.shareLogsButton).performClick();
        assertEquals("log_history.txt", sentAttachment(history, history.getString(R.string.email_subject_log_history)));
        String text = text(new File(history.getFilesDir(), "log_history.txt"));
        assertTrue(text.startsWith("Log History"));
        // The exported text lists the user, the sync type and the result on consecutive lines.
        assertTrue(text.contains("User: " + USER + "\nData sync\nSuccess"));
    }

    @Test
    public void aSyncsDetailsShowItsLogLines() throws IOException {
        LogHistoryActivity history = open(loggedInAfterTwoSyncs(), R.id.logHistoryButton, LogHistoryActivity.class);
        row(history.findViewById(R.id.logHistoryRecyclerView), 0).performClick();
        LogDetailsActivity details = next(history, LogDetailsActivity.class);
        assertEquals("Data sync", ((TextView) details.findViewById(R.id.syncType)).getText().toString());
        // The details screen receives its folder through the folderId extra; 0 is returned only if
        // the extra is missing.
        int folderId = details.getIntent().getIntExtra("folderId", 0);
        // The first stored log line of that folder must match the first row the details screen
        // shows.
        SyncLog first = Realm.getDefaultInstance().where(SyncLog.class).equalTo("folderId", folderId).findFirst();
        assertNotNull(first);
        RecyclerView lines = details.findViewById(R.id.logDetailsRecyclerView);
        assertEquals(first.getDetails(), ((TextView) row(lines, 0).findViewById(R.id.details)).getText().toString());

        details.findViewById(R.id.shareLogsButton).performClick();
        // The details screen exports to the same log_history.txt file as the history screen but
        // uses its own email subject.
        assertEquals("log_history.txt", sentAttachment(details, details.getString(R.string.email_subject_log_details)));
        String text = text(new File(details.getFilesDir(), "log_history.txt"));
        assertTrue(text.contains("Sync type: Data sync"));
        assertTrue(text.contains(first.getDetails() + "\n"));
    }

    @Test
    public void theJobListClearsLogsOlderThanFourWeeks() {
        logIn();
        // The L suffix keeps day a long (86,400,000 ms), so 29 * day = 2,505,600,000 does not
        // overflow the int maximum of 2,147,483,647.
        long day = 24 * 60 * 60 * 1000L;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Each folder is fetched again by id to set its start time, all inside one transaction.
        realm.createObject(SyncFolder.class).setId(98);
        realm.where(SyncFolder.class).equalTo("id", 98).findFirst().setStartTime(System.currentTimeMillis() - 29 * day);
        // 27 and 29 days lie on either side of four weeks (28 days), so folder 99 must survive and
        // folder 98 must go.
        realm.createObject(SyncFolder.class).setId(99);
        realm.where(SyncFolder.class).equalTo("id", 99).findFirst().setStartTime(System.currentTimeMillis() - 27 * day);
        realm.commitTransaction();

        // Building a new JobList runs its clean-up of old logs; the realm opened above then sees
        // the result.
        Robolectric.buildActivity(JobList.class).setup();
        assertNull(realm.where(SyncFolder.class).equalTo("id", 98).findFirst());
        assertNotNull(realm.where(SyncFolder.class).equalTo("id", 99).findFirst());
    }
}
