/*
 * Raises a job through the add form of the job list. Each picker screen is opened from the form, a
 * row is tapped, and the picker's result is handed back with returnResult. Saving uploads the job
 * to the test server. Handing the form's result back to the job list starts the sync that stores
 * the job in Realm. seed adds a contact and an asset for every test, and can blank one contact
 * name for a single test. tapRow lays out a list before clicking, and select matches a spinner
 * item by its shown text.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.fakes.RoboMenu;

import io.realm.Realm;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;

/**
 * A new job raised from the job list, its customer, site, manufacturer and assets picked
 * on their own screens, uploaded to the server and synced back as a job.
 */
public class RaiseJobTest extends AppTestBase {
    /**
     * The running test's name lets seed change the data for one test only.
     */
    @Rule
    public TestName test = new TestName();

    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        JsonObject acme = seed.getAsJsonArray("customers").get(0).getAsJsonObject();
        acme.getAsJsonArray("Contacts").add(JsonParser.parseString("{\"Id\": 3, \"ContactName\": \"Ann Lowe\"}"));
        JsonArray assets = seed.getAsJsonArray("assets");
        // The copy keeps the first asset's fields but gets its own id, its own type and an empty
        // job list, so the asset picker has one more row.
        JsonObject second = assets.get(0).getAsJsonObject().deepCopy();
        second.addProperty("AssetId", "502");
        second.addProperty("AssetType", "Motor");
        second.add("Jobs", new JsonArray());
        assets.add(second);
        if (test.getMethodName().equals("aCustomerWhoseOnlyContactHasNoNameCanRaiseAJob")) {
            // Blanks the name of the second customer's first contact, for the test that checks
            // such a customer can still raise a job.
            seed.getAsJsonArray("customers").get(1).getAsJsonObject().getAsJsonArray("Contacts").get(0).getAsJsonObject()
                    .addProperty("ContactName", "");
        }
        return seed;
    }

    @Test
    public void raisedJobReachesTheServerAndComesBackAtTheNextSync() {
        JobList jobList = logIn();
        JobAddActivity form = openForm(jobList);

        form.findViewById(R.id.customerInfo).performClick();
        CustomerList customers = next(form, CustomerList.class);
        tapRow(customers.findViewById(R.id.customerRecyclerView), 0);
        returnResult(form, customers);
        assertEquals("Acme Water Ltd", text(form, R.id.customerInfo));

        form.findViewById(R.id.customerAddress).performClick();
        AddressList addresses = next(form, AddressList.class);
        tapRow(addresses.findViewById(R.id.addressRecyclerView), 0);
        returnResult(form, addresses);
        assertEquals("1 Mill Lane", text(form, R.id.customerAddress));

        form.findViewById(R.id.manufacturerList).performClick();
        ManufacturerList manufacturers = next(form, ManufacturerList.class);
        // Row 1 of the manufacturer list is the one shown as "Grundfos".
        tapRow(manufacturers.findViewById(R.id.manufacturerRecyclerView), 1);
        returnResult(form, manufacturers);
        assertEquals("Grundfos", text(form, R.id.manufacturerInfo));

        // Rows 1 and 3 of the picker are ticked.
        pickAssets(form, 1, 3);
        // picked again, the two come back ticked and the form still lists each once
        pickAssets(form);
        assertEquals(4, ((RecyclerView) form.findViewById(R.id.rvAssetSelection)).getAdapter().getItemCount());

        select(form, R.id.contactInfo, "Jo Reid");
        select(form, R.id.priority, "Urgent");
        ((EditText) form.findViewById(R.id.customerPO)).setText("PO-77");
        ((EditText) form.findViewById(R.id.description)).setText("Pump noisy");
        form.findViewById(R.id.saveButton).performClick();
        // The dialog waited for names the new job number 1003, which appears once the upload has
        // finished.
        waitUntil(() -> latestDialog() != null && dialogMessage().contains("1003"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        JsonObject stored = server.snapshot();
        // The new job is the fourth in the server's list. Joining its values checks the number,
        // customer code, postcode, contact, manufacturer, order number and description in one
        // comparison.
        JsonObject job = stored.getAsJsonArray("jobs").get(3).getAsJsonObject();
        assertEquals("[1003, ACME, AB1 2CD, Jo Reid, Grundfos, PO-77, Pump noisy]", Stream.of("JobNo", "CustCode",
                "Postcode", "Contact", "Custpart", "Custord", "Desc1").map(key -> job.get(key).getAsString()).toList().toString());
        // Every asset the server holds must list 1003 among its jobs.
        for (var asset : stored.getAsJsonArray("assets")) {
            assertTrue(asset.getAsJsonObject().getAsJsonArray("Jobs").contains(new JsonPrimitive("1003")));
        }

        // The form's result reaching the job list starts the sync. Its "Synced all assets and
        // related job" message marks the end, and only after it is the job in Realm.
        returnResult(jobList, form);
        waitUntil(() -> latestDialog() != null && dialogMessage().equals("Synced all assets and related job"));
        try (Realm realm = Realm.getDefaultInstance()) {
            JobDetails raised = realm.where(JobDetails.class).equalTo("jobNo", "1003").findFirst();
            assertEquals("Acme Water Ltd", raised.getCustName());
        }
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedWithItsLine() {
        JobList jobList = logIn();
        JobAddActivity form = openForm(jobList);
        form.findViewById(R.id.saveButton).performClick();
        // With nothing filled in, the error dialog shows five lines; the department line stays
        // hidden.
        assertEquals(List.of("Customer", "Site contact", "Customer PO", "Priority", "Description"), errorLines());

        pickBrixAsNormalWithAPO(form);
        form.findViewById(R.id.saveButton).performClick();
        assertEquals(List.of("Description"), errorLines());
        // Picking the customer filled the contact spinner with Lee Park, so only the description
        // is missing. The server still has its three jobs, since a refused save uploads nothing.
        assertEquals("Lee Park", ((TextView) ((Spinner) form.findViewById(R.id.contactInfo)).getSelectedView()).getText().toString());
        assertEquals(3, server.snapshot().getAsJsonArray("jobs").size());
    }

    @Test
    public void aCustomerWhoseOnlyContactHasNoNameCanRaiseAJob() {
        JobAddActivity form = openForm(logIn());
        pickBrixAsNormalWithAPO(form);
        ((EditText) form.findViewById(R.id.description)).setText("Belt slipping");
        form.findViewById(R.id.saveButton).performClick();
        // Reaching the 1003 dialog shows that the save was accepted although the selected
        // contact's name is empty.
        waitUntil(() -> latestDialog() != null && dialogMessage().contains("1003"));
    }

    @Test
    public void theDraftKeptOnLeavingIsRestoredOnReturn() {
        JobList jobList = logIn();
        JobAddActivity form = openForm(jobList);
        ((EditText) form.findViewById(R.id.description)).setText("Check the seals");
        // Leaving asks whether to keep the draft; the positive button keeps it and closes the
        // form.
        form.onBackPressed();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        assertTrue(shadowOf(jobList).clickMenuItem(R.id.action_add));
        ((AlertDialog) latestDialog()).getListView().performItemClick(null, 0, 0);
        JobAddActivity again = next(jobList, JobAddActivity.class);
        // A new form opened from the job list restores the kept description.
        assertEquals("Check the seals", text(again, R.id.description));
    }

    @Test
    public void theAddMenuShowsOnlyWhileTheServerAllowsRaisingJobs() {
        JobList jobList = logIn();
        assertTrue(addMenuShown(jobList));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // Changed directly in Realm. addMenuShown builds the menu again, so the new value is
            // read without reopening the list.
            realm.where(AppConfig.class).findFirst().setAllowJobRaise("False");
            realm.commitTransaction();
        }
        assertFalse(addMenuShown(jobList));
    }

    private boolean addMenuShown(JobList jobList) {
        // A fresh RoboMenu passed to onCreateOptionsMenu shows the visibility the activity sets
        // now.
        RoboMenu menu = new RoboMenu(jobList);
        jobList.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.action_add).isVisible();
    }

    private List<String> errorLines() {
        List<String> shown = new ArrayList<>();
        // The six lines of the error dialog, in their on-screen order. Only the visible ones are
        // kept, so the result names just the missing fields.
        for (int id : new int[] {R.id.textCustomer, R.id.textContact, R.id.textCustomerPO, R.id.textDepartment,
                R.id.textPriority, R.id.textTypeDesc}) {
            TextView line = latestDialog().findViewById(id);
            if (line.getVisibility() == View.VISIBLE) {
                shown.add(line.getText().toString());
            }
        }
        // Dismissed so the form can be tapped and saved again.
        latestDialog().dismiss();
        return shown;
    }

    private JobAddActivity openForm(JobList jobList) {
        // The add item opens a list dialog, and item 0 of it opens the job form.
        assertTrue(shadowOf(jobList).clickMenuItem(R.id.action_add));
        ((AlertDialog) latestDialog()).getListView().performItemClick(null, 0, 0);
        JobAddActivity form = next(jobList, JobAddActivity.class);
        // The form opens with a dialog of its own. The positive button closes it, and the wait
        // makes sure it is gone before the form is used.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> latestDialog() == null);
        return form;
    }

    private void pickBrixAsNormalWithAPO(JobAddActivity form) {
        form.findViewById(R.id.customerInfo).performClick();
        CustomerList customers = next(form, CustomerList.class);
        ((EditText) customers.findViewById(R.id.searchCustomers)).setText("brix");
        // Typing "brix" into the search above filters the list, so row 0 is that customer.
        tapRow(customers.findViewById(R.id.customerRecyclerView), 0);
        returnResult(form, customers);
        select(form, R.id.priority, "Normal");
        ((EditText) form.findViewById(R.id.customerPO)).setText("PO-1");
    }

    private void pickAssets(JobAddActivity form, int... rows) {
        form.findViewById(R.id.btSelectAssets).performClick();
        AssetsSelectionListActivity picker = next(form, AssetsSelectionListActivity.class);
        RecyclerView assetRows = picker.findViewById(R.id.rvSelectAssets);
        // The picker fills its list asynchronously, and taps made before its four rows exist would
        // miss.
        waitUntil(() -> assetRows.getAdapter().getItemCount() == 4);
        for (int row : rows) {
            tapRow(assetRows, row);
        }
        assertTrue(shadowOf(picker).clickMenuItem(R.id.action_save_asset));
        returnResult(form, picker);
    }

    private void tapRow(RecyclerView rows, int position) {
        // measure and layout give the RecyclerView a size so it binds view holders; without them
        // findViewHolderForAdapterPosition returns none. The tall height lets lower rows be bound
        // too.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }


    private void select(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Each item's view is built through the adapter and its text1 compared with the wanted
        // text. If several items match, the last one is selected; if none matches, the selection
        // stays as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            TextView shown = spinner.getAdapter().getView(i, null, spinner).findViewById(android.R.id.text1);
            if (shown.getText().toString().equals(item)) {
                spinner.setSelection(i);
            }
        }
        idle();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
