/*
 * Robolectric tests drive the assets screen of job 1001 by clicks, wait for sync progress
 * broadcasts, then check the drawn rows, the Realm store and the fake server's snapshot. seed()
 * extends the base data with two more assets, a recorded fault, and a photo and a file for the
 * previous job. Each test reaches the screen from a logged-in job list through openAssets. The
 * sync helper counts "finished" broadcasts, so a test reads results only after both the data part
 * and the whole sync have ended.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.realmObjects.FaultAsset;
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobFiles;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;
import uk.co.dordelor.smartsite.realmObjects.SyncFolder;

/**
 * A job's assets, their per-job sync, an asset's fault and its previous jobs. Job 1001
 * has a pump with a fault recorded on it and a previous job (900), a motor, and an asset without a
 * type.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class AssetsTest extends AppTestBase {
    /**
     * One Realm instance on the test thread serves every store assertion; the fault test calls
     * refresh() on it so an object it already holds shows what the sync wrote.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Override
    protected JsonObject seed() throws IOException {
        // The base seed must already hold the assets, jobAssetFaults, photos and files arrays that
        // are appended to here, or getAsJsonArray returns null and add throws.
        JsonObject seed = super.seed();
        // Asset 502 has a type, so it groups under Motor, and its Jobs list links it to job 1001.
        seed.getAsJsonArray("assets").add(JsonParser.parseString("{'AssetId':'502','AssetType':'Motor','Manufacturer':'ABB',"
                + "'Serial':'M-502','ServiceId':'8','Type/Desc':'Drive motor','CustCode':'ACME','Jobs':['1001']}"));
        // The empty AssetType is what puts asset 503 under the No Type heading in the first test.
        seed.getAsJsonArray("assets").add(JsonParser.parseString("{'AssetId':'503','AssetType':'','ServiceId':'9',"
                + "'Type/Desc':'Valve','CustCode':'ACME','Jobs':['1001']}"));
        // This fault sits on asset 501 for job 1001 and shows as that asset's fault recording
        // text.
        seed.getAsJsonArray("jobAssetFaults").add(JsonParser.parseString(
                "{'JobNo':'1001','AssetRef':501,'ServiceId':7,'FaultId':1,'Fault':'Worn bearing'}"));
        // The photo and the file belong to job 900, the previous job, so the sync-all test can
        // check that previous-job media is fetched.
        seed.getAsJsonArray("photos").add(JsonParser.parseString("{'Id':'82','JobNo':'900','Comment':'Old bearing',"
                + "'Last modified':'10/01/2025 15:00:00','Photo':'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOQizqBFTEMLQkAGBlQATpZBa0AAAAASUVORK5CYII='}"));
        seed.getAsJsonArray("files").add(JsonParser.parseString(
                "{'Id':'72','JobNo':'900','Desc':'Repair report','Filename':'repair.txt','File':'UmVwYWly'}"));
        return seed;
    }

    @Test
    public void assetsShowGroupedByType() {
        AssetsActivity assets = openAssets(logIn(), "1001");
        // Before any sync the job has no assets, so the empty label shows.
        assertEquals(View.VISIBLE, assets.tvEmptyAssets.getVisibility());

        sync(assets.btSyncAssetData);

        // Headings and asset rows interleave in the order Motor, Pump, No Type, and blank fields
        // show as a dash; only the pump, from the base seed, has a customer ref, tag, location and
        // fault text.
        assertEquals(List.of("Motor",
                "Asset no: 502 Manufacturer: ABB Type: Drive motor Customer ref: - Serial: M-502 Tag: - Location: - Fault recording: -",
                "Pump",
                "Asset no: 501 Manufacturer: Grundfos Type: Centrifugal pump Cust ref: PMP-1 Serial: SN-501 Tag: T-501 "
                        + "Location: Plant room Fault recording:  Worn bearing",
                "No Type",
                "Asset no: 503 Manufacturer: - Type: Valve Customer ref: - Serial: - Tag: - Location: - Fault recording: -"),
                rows(assets.rvAssets));
    }

    @Test
    public void aSyncThatEndsWhileTheScreenIsAwayStillFillsTheList() {
        AssetsActivity assets = openAssets(logIn(), "1001");
        // The receiver is registered before the click so no early broadcast is missed.
        List<String> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(assets).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getStringExtra("NEW_SYNC_INFO"));
            }
        }, new IntentFilter("uk.co.dordelor.smartsite.syncinfo"));
        assets.btSyncAssetData.performClick();
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Pausing and stopping the screen before the sync ends checks that results arriving while
        // it is in the background still show after it comes back.
        instrumentation.callActivityOnPause(assets);
        instrumentation.callActivityOnStop(assets);
        // Two "finished" messages mark the end of the data part and of the whole sync.
        waitUntil(() -> Collections.frequency(progress, "finished") == 2);
        instrumentation.callActivityOnRestart(assets);
        instrumentation.callActivityOnStart(assets);
        instrumentation.callActivityOnResume(assets);
        // idle() lets the resumed screen run its queued work before the checks.
        idle();

        assertEquals(null, latestDialog());
        assertEquals(View.GONE, assets.tvEmptyAssets.getVisibility());
        assertEquals("Motor", rows(assets.rvAssets).get(0));
    }

    @Test
    public void syncAllFillsAssetsFaultsAndPreviousJobsWithTheirPhotosAndDocuments() {
        AssetsActivity assets = openAssets(logIn(), "1001");

        // Sync all also pulls faults and the previous jobs with their notes, photos and files.
        sync(assets.btSyncAssetAll);

        // Three assets: 501 from the base seed, plus 502 and 503 added here.
        assertEquals(3, realm.where(Asset.class).equalTo("jobNo", "1001").count());
        // Two fault options, the same two that the recording screen later lists.
        assertEquals(2, realm.where(FaultAsset.class).count());
        JobAssetFault fault = realm.where(JobAssetFault.class).equalTo("jobId", "1001").findFirst();
        assertEquals("501 1 Worn bearing", fault.getAssetId() + " " + fault.getFaultId() + " " + fault.getFaultDescription());
        // Asset 501's related job numbers arrive from the server as the single previous job 900.
        assertEquals("900", realm.where(Asset.class).equalTo("assetId", "501").findFirst().getRelatedJobNumbers());
        JobDetails previous = realm.where(JobDetails.class).equalTo("isPreviousJob", true).findFirst();
        assertEquals("900 Pump bearing replaced", previous.getJobNo() + " " + previous.getDesc1());
        // Exactly one previous job is stored, so the findFirst above cannot pick the wrong one.
        assertEquals(1, realm.where(JobDetails.class).equalTo("isPreviousJob", true).count());
        assertEquals(1, realm.where(JobNotes.class).equalTo("jobNo", "900").equalTo("isPreviousJob", true).count());
        // the current job keeps its own rows
        assertEquals(1, realm.where(JobNotes.class).equalTo("jobNo", "1001").equalTo("isPreviousJob", false).count());
        // The previous job's photo is stored with non-empty image bytes, and its file is given a
        // path on the device.
        assertTrue(realm.where(PicturesR.class).equalTo("jobNo", "900").findFirst().getImgData().length > 0);
        assertNotNull(realm.where(JobFiles.class).equalTo("jobNo", "900").findFirst().getFilePath());
        // The newest sync log entry records the asset sync's outcome.
        SyncFolder log = realm.where(SyncFolder.class).findAll().last();
        assertEquals("Asset sync Success", log.getSyncType() + " " + log.getSyncDetails());
    }

    @Test
    public void aRecordedFaultReachesTheServerAtTheNextSync() {
        JobList jobs = logIn();
        AssetsActivity assets = openAssets(jobs, "1001");
        sync(assets.btSyncAssetData);

        // Row 0 is the Motor heading, so row 1 is asset 502.
        row(assets.rvAssets, 1).findViewById(R.id.layoutFaultRecording).performClick();
        FaultAssetsRecordingActivity recording = next(assets, FaultAssetsRecordingActivity.class);
        // Saving without a chosen fault is refused with a dialog, and the screen stays open.
        recording.saveChangeButton.performClick();
        assertEquals("Please select fault description", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        idle();
        // Both fault options are listed; tapping row 1 picks Seal leak, which has fault id 2.
        assertEquals(List.of("Worn bearing", "Seal leak"), rows(recording.rvFaultAssets));
        row(recording.rvFaultAssets, 1).performClick();
        recording.saveChangeButton.performClick();
        assertTrue(recording.isFinishing());
        JobAssetFault fault = realm.where(JobAssetFault.class).equalTo("assetId", "502").findFirst();
        assertEquals("1001 2 Seal leak", fault.getJobId() + " " + fault.getFaultId() + " " + fault.getFaultDescription());
        // A newly recorded fault is flagged for upload until a sync sends it.
        assertTrue(fault.shouldUpload());

        syncData(jobs);

        JsonObject uploaded = null;
        // Scans the uploaded faults and keeps the one whose AssetRef is 502.
        for (com.google.gson.JsonElement f : server.snapshot().getAsJsonArray("jobAssetFaults")) {
            if (f.getAsJsonObject().get("AssetRef").getAsString().equals("502")) {
                uploaded = f.getAsJsonObject();
            }
        }
        assertNotNull(uploaded);
        // The server record carries ServiceId 8, the one seeded on asset 502, next to the job,
        // fault id and text.
        assertEquals("1001 8 2 Seal leak", uploaded.get("JobNo").getAsString() + " " + uploaded.get("ServiceId").getAsString()
                + " " + uploaded.get("FaultId").getAsString() + " " + uploaded.get("Fault").getAsString());
        // refresh() brings this thread's Realm up to date with the sync's writes, so the held
        // fault shows its upload flag cleared.
        realm.refresh();
        assertFalse(fault.shouldUpload());
    }

    @Test
    public void anAssetsPreviousJobOpensReadOnly() {
        AssetsActivity assets = openAssets(logIn(), "1001");
        sync(assets.btSyncAssetData);

        // Rows 0 to 2 are Motor, 502 and Pump, so row 3 is asset 501, the one with previous job
        // 900.
        row(assets.rvAssets, 3).performClick();
        JobListFromAssetActivity history = next(assets, JobListFromAssetActivity.class);
        assertEquals(List.of("900"), texts(history.rvJobs, R.id.jobNo));
        row(history.rvJobs, 0).performClick();
        PreviousJobMenu menu = next(history, PreviousJobMenu.class);
        // A previous job's menu hides the complete button.
        assertEquals(View.GONE, menu.findViewById(R.id.completeButton).getVisibility());

        menu.findViewById(R.id.assetsButton).performClick();
        AssetsActivity previousAssets = next(menu, AssetsActivity.class);
        // Assets of a previous job are read-only: both sync buttons are hidden.
        assertEquals(View.GONE, previousAssets.btSyncAssetData.getVisibility());
        assertEquals(View.GONE, previousAssets.btSyncAssetAll.getVisibility());

        // The back-to-current-job button starts JobMenu for 1001 as a current job; the default of
        // true in getBooleanExtra makes the check fail if the extra is missing.
        menu.btToCurrentJob.performClick();
        Intent current = shadowOf(menu).getNextStartedActivity();
        assertEquals(JobMenu.class.getName(), current.getComponent().getClassName());
        assertEquals("1001", current.getStringExtra("Job"));
        assertFalse(current.getBooleanExtra("isPreviousJob", true));
    }

    /** Opens the job from the job list, then its assets. */
    private AssetsActivity openAssets(JobList jobs, String jobNo) {
        return open(openJob(jobs, jobNo), R.id.assetsButton, AssetsActivity.class);
    }

    /** Runs a sync of the assets screen until it has finished its data part and the whole. */
    private void sync(View button) {
        // Each call registers its own receiver and list, so counts from an earlier sync in the
        // same test do not carry over.
        List<String> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(button.getContext()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getStringExtra("NEW_SYNC_INFO"));
            }
        }, new IntentFilter("uk.co.dordelor.smartsite.syncinfo"));
        button.performClick();
        waitUntil(() -> Collections.frequency(progress, "finished") == 2);
    }

    private List<String> texts(RecyclerView list, int id) {
        // layOut() makes the list create its child views first; only the children that exist after
        // layout are read.
        layOut();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child row must contain a TextView with the given id, or the cast or getText
            // fails.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
