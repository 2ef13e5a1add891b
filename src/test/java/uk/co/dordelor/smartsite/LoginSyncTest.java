/*
 * Drives the login and sync screens against a seeded test server and judges each outcome by dialog
 * messages, the default shared preferences, the default Realm and the server's snapshot. The tests
 * cover registering a server id, online and offline login, refused logins, signing out, changing
 * server and van, data and full syncs, and the timed sync prompt. Preferences and Realm keep their
 * contents after an activity closes. Several tests therefore log in, change stored values or sign
 * out, then build a fresh MainActivity or JobList to see what carried over. Most dialogs are
 * answered through clickDialogButton, which lets each step of a flow be checked in order.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers;
import uk.co.dordelor.smartsite.realmObjects.JobFiles;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.LoggedIn;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.realmObjects.SyncFolder;
import uk.co.dordelor.smartsite.realmObjects.SyncLog;
import uk.co.dordelor.smartsite.realmObjects.Syncs;

/** Register, log in, sync, sign out, change van, the sync prompt, the update check. */
public class LoginSyncTest extends AppTestBase {

    @Override
    protected JsonObject seed() throws IOException {
        // The base seed gains a second system, DEMO02, which changeServer can switch to. It also
        // gains a locked user, ENG3, whose login the server refuses even with the right password.
        JsonObject seed = super.seed();
        seed.getAsJsonArray("systems").add("DEMO02");
        seed.getAsJsonArray("users").add(JsonParser.parseString(
                "{\"name\": \"ENG3\", \"password\": \"held\", \"locked\": true}"));
        return seed;
    }

    /**
     * These are the app's default preferences, where the tests read systemID, endpoint, syncToken,
     * last_logged_in_username, last_logged_in_reg and lastAskedTime.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Empty strings may be passed, so callers can leave out one field at a time; the answering
     * dialog is left for the caller to read.
     */
    private void fillLogin(MainActivity login, String user, String password, String reg) {
        ((TextView) login.findViewById(R.id.usernameField)).setText(user);
        ((TextView) login.findViewById(R.id.passwordField)).setText(password);
        ((TextView) login.findViewById(R.id.regField)).setText(reg);
        login.findViewById(R.id.loginButton).performClick();
    }

    /** Waits for a dialog with a message (not a progress dialog) and returns the message. */
    private String nextMessage() {
        // Requiring a non-empty message passes over a dialog that shows no message, such as a
        // progress dialog still open while a request runs.
        waitUntil(() -> latestDialog() != null && !dialogMessage().isEmpty());
        return dialogMessage();
    }

    /** Clicks the login button and returns the message of the dialog that answers it. */
    private String refusal(MainActivity login, String user, String password, String reg) {
        fillLogin(login, user, password, reg);
        String message = nextMessage();
        // The positive button dismisses the refusal, so the same login screen can be filled and
        // submitted again by the next call.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        return message;
    }

    @Test
    public void registeringStoresTheServerIdAndTheBackEnd() {
        // After registering, the login screen stays open rather than finishing.
        MainActivity login = register();
        assertFalse(login.isFinishing());
        assertEquals(SYSTEM_ID, prefs().getString("systemID", ""));
        assertEquals(server.baseUrl(), prefs().getString("endpoint", ""));
        // The server's first recorded registration carries the same id, showing the app sent it.
        assertEquals(SYSTEM_ID, server.snapshot().getAsJsonArray("registrations").get(0)
                .getAsJsonObject().get("systemid").getAsString());
    }

    @Test
    public void anUnknownServerIdShowsTheServersInfo() {
        // A launcher built with nothing registered moves on to SetupActivity.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        SetupActivity setup = next(launcher, SetupActivity.class);
        ((TextView) setup.findViewById(R.id.systemField)).setText("NOPE");
        setup.findViewById(R.id.verifyButton).performClick();
        waitUntil(() -> latestDialog() != null);
        assertEquals("System id NOPE is not registered", dialogMessage());
        // After the unknown id, systemID is still unset.
        assertEquals("", prefs().getString("systemID", ""));
    }

    /** From the login screen's settings, registers another server id, answering the data question. */
    private void changeServer(String systemId, int deleteData) {
        // The setup field starts with the current systemID. Verifying a new id then asks two
        // questions: first whether to change server, then whether to delete local data. deleteData
        // picks the button for the second question.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        login.findViewById(R.id.settingsButton).performClick();
        SetupActivity setup = next(login, SetupActivity.class);
        TextView field = setup.findViewById(R.id.systemField);
        assertEquals(prefs().getString("systemID", ""), field.getText().toString());
        field.setText(systemId);
        setup.findViewById(R.id.verifyButton).performClick();
        assertEquals(setup.getString(R.string.change_server_message), dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(setup.getString(R.string.delete_data_confirmation), dialogMessage());
        clickDialogButton(deleteData);
        waitUntil(() -> latestDialog() != null);
        assertEquals("Your server key has been verified and updated", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(systemId, prefs().getString("systemID", ""));
        // With the default "x", this passes only if the key holds an empty string, so the last
        // username was written as empty rather than left missing.
        assertEquals("", prefs().getString("last_logged_in_username", "x"));
    }

    @Test
    public void changingServerClearsTheLocalDataIfTheUserSays() {
        logIn();
        Realm realm = Realm.getDefaultInstance();
        // The negative answer keeps the two jobs from logIn. The positive answer on the way back
        // empties the jobs, the logged-in row and the authorised users.
        changeServer("DEMO02", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, realm.where(JobDetails.class).count());
        changeServer(SYSTEM_ID, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, realm.where(JobDetails.class).count());
        assertEquals(0, realm.where(LoggedIn.class).count());
        assertEquals(0, realm.where(AuthorisedUsers.class).count());
    }

    @Test
    public void logInStoresTheConfigAndTheUsersJobs() {
        logIn();
        Realm realm = Realm.getDefaultInstance();
        LoggedIn loggedIn = realm.where(LoggedIn.class).findFirst();
        assertEquals(USER, loggedIn.getWho());
        assertEquals(REG, loggedIn.getReg());
        // The stored password is Util.md5 of the password in upper case, not the text that was
        // typed.
        assertEquals(Util.md5(PASSWORD.toUpperCase()), loggedIn.getPassword());
        AppConfig config = realm.where(AppConfig.class).findFirst();
        // Config flags are stored as the strings "True" and "False", not booleans.
        assertEquals("True", config.getShowMileage());
        assertEquals("False", config.getLabourTimeSlotEnable());
        assertEquals(2, realm.where(JobDetails.class).count());
        assertEquals("Annual pump service", realm.where(JobDetails.class).equalTo("jobNo", "1001").findFirst().getDesc1());
    }

    @Test
    public void logInRefusesMissingFieldsAndAWrongPassword() {
        MainActivity login = register();
        // Each call fills one more field than the last, so each message names the first missing
        // field. With all fields present, the wrong password gets the credentials refusal.
        assertEquals("Please enter your username", refusal(login, "", "", ""));
        assertEquals("Please enter your password", refusal(login, USER, "", ""));
        assertEquals("Please enter your vehicle registration", refusal(login, USER, PASSWORD, ""));
        assertEquals("Invalid user name or password", refusal(login, USER, "WRONG", REG));
        // No refused attempt leaves a logged-in row or starts another activity.
        assertEquals(0, Realm.getDefaultInstance().where(LoggedIn.class).count());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aSyncTheServerReportsAsLockedIsRefused() {
        MainActivity login = register();
        // ENG3 gives the right password from the seed but is locked there. The refusal stores no
        // syncToken.
        assertEquals("Jobs locked by the office", refusal(login, "ENG3", "held", REG));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", prefs().getString("syncToken", ""));
    }

    @Test
    public void offlineLoginTakesTheUserOfTheLastOnlineLogin() {
        JobList jobs = logIn();
        // Signing out first, then building a new login screen with no active network, forces the
        // offline path.
        jobs.findViewById(R.id.signOutButton).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, a wrong password cannot be checked against the server, so it is refused and no
        // logged-in row is written.
        assertEquals("Your credentials were not validated locally. Please connect to the internet and try again.",
                refusal(login, USER, "WRONG", REG));
        assertEquals(0, Realm.getDefaultInstance().where(LoggedIn.class).count());

        // The right password offline brings the offer to go on with local data. Accepting it opens
        // the list, where job 1002 can be opened as USER.
        fillLogin(login, USER, PASSWORD, REG);
        assertEquals("It appears you have no internet connection. Would you like to continue with local data?",
                dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        openJob(next(login, JobList.class), "1002");
        assertEquals(USER, Realm.getDefaultInstance().where(LoggedIn.class).findFirst().getWho());
    }

    @Test
    public void signingOutForgetsTheUserUntilTheNextLogin() {
        JobList jobs = logIn();
        // The last sync time is kept so the end of the test can show that declining the full sync
        // left it unchanged.
        long synced = new Util().lastSyncInMillisecs(Realm.getDefaultInstance());
        jobs.findViewById(R.id.signOutButton).performClick();
        assertEquals("You have been signed out", dialogMessage());
        assertEquals(0, Realm.getDefaultInstance().where(LoggedIn.class).count());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(jobs.isFinishing());

        // The same user and van again: the app offers a full sync, and may go on without one.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new login screen is prefilled with the last user's name even after sign-out.
        assertEquals(USER, ((TextView) login.findViewById(R.id.usernameField)).getText().toString());
        fillLogin(login, USER, PASSWORD, REG);
        // The same user and van logging in again are offered a full sync. The negative answer goes
        // straight to the job list.
        assertEquals(login.getString(R.string.full_sync_now), nextMessage());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        next(login, JobList.class);
        assertEquals(USER, Realm.getDefaultInstance().where(LoggedIn.class).findFirst().getWho());
        assertEquals(synced, new Util().lastSyncInMillisecs(Realm.getDefaultInstance()));
    }

    @Test
    public void dataSyncUploadsLocalRecordsAndRewritesTheLocalTables() {
        JobList jobs = logIn();
        Realm realm = Realm.getDefaultInstance();
        // A note, a spare and its serial for job 1001 are written straight into Realm in one
        // transaction, so the data sync has local records to upload.
        realm.beginTransaction();
        JobNotes note = realm.createObject(JobNotes.class);
        note.setId("0");
        note.setJobNo("1001");
        note.setWho(USER);
        note.setWhen("01/07/2025");
        note.setTime("10:00");
        note.setNotes("Pump noisy");
        SparesUsed spare = realm.createObject(SparesUsed.class);
        spare.setJobNo("1001");
        spare.setPart("MTR-2K");
        spare.setItem("0");
        spare.setQty("1");
        SparesUsedSerials serial = realm.createObject(SparesUsedSerials.class);
        serial.setJobNo("1001");
        serial.setPart("MTR-2K");
        serial.setSerial("M2K-0001");
        realm.commitTransaction();

        // The time is taken before the click, so a last sync time of at least this value must come
        // from this sync.
        long start = System.currentTimeMillis();
        jobs.findViewById(R.id.syncButton).performClick();
        assertEquals("Local data has been synced to the server.", nextMessage());

        JsonObject received = server.snapshot().getAsJsonObject("data");
        JsonArray notes = received.getAsJsonArray("JobNotes");
        // The uploaded note is taken as the last entry of the server's JobNotes array.
        JsonObject uploaded = notes.get(notes.size() - 1).getAsJsonObject();
        assertEquals("Pump noisy", uploaded.get("Notes").getAsString());
        JsonObject spareUploaded = received.getAsJsonArray("SparesUsed").get(0).getAsJsonObject();
        // Serials travel nested in their spare's upload under "serials", not as a table of their
        // own.
        assertEquals("M2K-0001", spareUploaded.getAsJsonArray("serials").get(0).getAsJsonObject().get("Serial").getAsString());
        // the download replaced the local rows with the server's, ids and serials included
        realm.refresh();
        assertEquals(uploaded.get("Id").getAsString(), realm.where(JobNotes.class).equalTo("notes", "Pump noisy").findFirst().getId());
        assertEquals("M2K-0001", realm.where(SparesUsedSerials.class).equalTo("jobNo", "1001").findFirst().getSerial());
        assertTrue(new Util().lastSyncInMillisecs(realm) >= start);
        // After this sync, the backup folder under the app's files directory holds exactly two
        // entries.
        assertEquals(2, new File(jobs.getFilesDir(), "backup").list().length);
        // The newest "Data sync" folder must read Success and hold a log line counting the one
        // uploaded note.
        SyncFolder folder = realm.where(SyncFolder.class).equalTo("syncType", "Data sync").findAll().last();
        assertEquals("Success", folder.getSyncDetails());
        assertTrue(realm.where(SyncLog.class).equalTo("folderId", folder.getId())
                .equalTo("details", "Uploaded 1 job notes").count() > 0);
    }

    @Test
    public void changingVanSyncsUnderTheNewRegistration() {
        JobList jobs = logIn();
        ((TextView) jobs.findViewById(R.id.vanReg)).setText("VAN2");
        // Changing the van runs a data sync. Afterwards the new reg is in both LoggedIn and
        // last_logged_in_reg.
        jobs.findViewById(R.id.regButton).performClick();
        assertEquals("Local data has been synced to the server.", nextMessage());
        assertEquals("VAN2", Realm.getDefaultInstance().where(LoggedIn.class).findFirst().getReg());
        assertEquals("VAN2", prefs().getString("last_logged_in_reg", ""));
    }

    @Test
    public void refusedChangeVanAndSyncLeaveTheListUsable() {
        JobList jobs = logIn();
        ((TextView) jobs.findViewById(R.id.vanReg)).setText("");
        // An empty van reg is refused. After it is dismissed, no dialog may still be showing.
        jobs.findViewById(R.id.regButton).performClick();
        assertEquals("Please enter your van registration.", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // With no active network, the sync button's dialog is answered, and again no dialog may
        // stay open.
        shadowOf((ConnectivityManager) jobs.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        jobs.findViewById(R.id.syncButton).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // An offline full sync is refused with the connection message. Dismissing it must also
        // leave nothing showing.
        jobs.findViewById(R.id.syncAllButton).performClick();
        assertEquals("It appears you have no internet connection. An internet connection is required to sync.", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Dates every sync two hours back, and the last time the sync prompt asked too; returns that time. */
    private long staleSync() {
        // Two hours is 2 × 60 × 60 × 1000 = 7,200,000 ms before now.
        long twoHoursAgo = System.currentTimeMillis() - 2 * 60 * 60 * 1000;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every Syncs row gets the same old date, and lastAskedTime is set to it too, so neither
        // the syncs nor the last question look recent.
        for (Syncs sync : realm.where(Syncs.class).findAll()) {
            sync.setDate(twoHoursAgo);
        }
        realm.commitTransaction();
        prefs().edit().putLong("lastAskedTime", twoHoursAgo).commit();
        return twoHoursAgo;
    }

    @Test
    public void theSyncPromptOfAListThatHasSyncedStaysUntilAnswered() {
        JobList jobs = logIn();
        syncData(jobs);
        staleSync();
        // Two rounds of opening a job and coming back show that the prompt appears again on each
        // return while it is unanswered.
        for (int resume = 0; resume < 2; resume++) {
            JobMenu job = openJob(jobs, "1001");
            job.finish();
            backTo(job, jobs);
            TextView message = latestDialog().findViewById(R.id.dialogMessage);
            // The prompt text is the hourly_sync string formatted with 60.
            assertEquals(jobs.getString(R.string.hourly_sync, 60), message.getText().toString());
        }
        // Only pressing "No" in the prompt's own layout closes it, leaving no dialog.
        latestDialog().findViewById(R.id.no).performClick();
        assertNull(latestDialog());
    }

    @Test
    public void theSyncPromptComesWhenTheLastSyncIsOlderThanTheSyncTime() {
        logIn();
        assertNull(latestDialog());
        long twoHoursAgo = staleSync();
        Realm realm = Realm.getDefaultInstance();

        // A fresh JobList shows the prompt during setup when the stored times are stale.
        JobList jobs = Robolectric.buildActivity(JobList.class).setup().get();
        TextView message = latestDialog().findViewById(R.id.dialogMessage);
        assertEquals(jobs.getString(R.string.hourly_sync, 60), message.getText().toString());
        // "No" puts the question off for one sync time
        latestDialog().findViewById(R.id.no).performClick();
        // Right after "No", another JobList shows no prompt.
        Robolectric.buildActivity(JobList.class).setup();
        assertNull(latestDialog());

        // Setting lastAskedTime back to two hours ago brings the prompt back. Its syncData button
        // then runs a data sync that moves the last sync time past twoHoursAgo.
        prefs().edit().putLong("lastAskedTime", twoHoursAgo).commit();
        Robolectric.buildActivity(JobList.class).setup();
        latestDialog().findViewById(R.id.syncData).performClick();
        assertEquals("Local data has been synced to the server.", nextMessage());
        assertTrue(new Util().lastSyncInMillisecs(realm) > twoHoursAgo);
    }

    @Test
    public void fullSyncFetchesPhotosDocumentsAndAssets() {
        JobList jobs = logIn();
        // A full sync must bring picture 81 with image bytes, job file 71 saved at its file path,
        // an asset of type Pump, and job 900 stored as a previous job.
        jobs.findViewById(R.id.syncAllButton).performClick();
        assertEquals("Synced all assets and related job", nextMessage());
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        assertTrue(realm.where(PicturesR.class).equalTo("id", "81").findFirst().getImgData().length > 0);
        JobFiles file = realm.where(JobFiles.class).equalTo("id", "71").findFirst();
        assertTrue(new File(file.getFilePath()).exists());
        assertEquals("Pump", realm.where(Asset.class).findFirst().getAssetType());
        assertEquals(1, realm.where(JobDetails.class).equalTo("jobNo", "900").equalTo("isPreviousJob", true).count());
    }

    @Test
    public void aFullSyncThatEndsWhileTheListIsPausedStillEnds() {
        JobList jobs = logIn();
        jobs.findViewById(R.id.syncAllButton).performClick();
        // Pausing the list while the full sync runs must not stop the sync's completion message
        // from showing.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(jobs); // the user leaves mid-sync
        assertEquals("Synced all assets and related job", nextMessage());
    }
}
