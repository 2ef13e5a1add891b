/*
 * Records a part used on a job as a SparesUsed row in Realm. It either creates a new row or edits
 * the row whose tempEditUUID matches the "uuid" extra. The user types a part, or picks one from
 * PartsList, which is started with request code 1. A plain pick only fills and locks the fields; a
 * pick with serials writes the record, moves the serials and finishes at once. On Save,
 * recordMaterial validates the input and checks bin stock, then saveSparesUsed writes the row, and
 * stock counts are adjusted through Util. The Realm opened in onCreate is shared by every method
 * and closed in onDestroy.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.realmObjects.StockPart;
import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;

/**
 * Class for adding materials for a job
 */

public class RecordMaterialsAdd extends AppCompatActivity {

    //Database reference
    public Realm realm;

    /**
     * Job number from the "jobNo" extra; it tags every record written here and appears in the
     * action bar title.
     */
    public String jobNo;
    public LinearLayout costLayout;
    public EditText partField, partDesc, costField, qtyField;
    public Util utils;
    /**
     * hideCosts comes from the job's JobDetails row; modify stays false unless the caller passes a
     * "modify" extra.
     */
    private boolean hideCosts, modify;
    private String uuid;
    /**
     * The record being edited, or null when adding; whether it is null decides if saves update it
     * or create a new SparesUsed.
     */
    private SparesUsed current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_materials_add);
        // This instance stays open for the whole activity, so the Realm-backed current record
        // stays usable until onDestroy closes it.
        realm = Realm.getDefaultInstance();
        utils = new Util();

        //Get this jobNo from Intent extra
        Intent myIntent = getIntent(); // gets the previously created intent
        jobNo = myIntent.getStringExtra("jobNo");

        Bundle extras = myIntent.getExtras();

        if(extras.containsKey("modify")){
            modify = extras.getBoolean("modify");
        }

        costLayout = (LinearLayout) findViewById(R.id.costLayout);

        partField = (EditText) findViewById(R.id.partField);
        partDesc = (EditText) findViewById(R.id.partDesc);
        costField = (EditText) findViewById(R.id.costField);
        qtyField = (EditText) findViewById(R.id.qtyField);

        // In modify mode the record is found by tempEditUUID and the form is filled from its
        // stored strings, e.g. a quantity saved as "2.00". If nothing matches, current stays null
        // and a save creates a new record instead.
        if (modify) {

            if(extras.containsKey("uuid")){

                uuid = extras.getString("uuid");

            }

            RealmResults<SparesUsed> results = realm.where(SparesUsed.class).equalTo("tempEditUUID", uuid).findAll();

            if (results.size() > 0) {

                current = results.get(0);

                partField.setText(current.getPart());
                partDesc.setText(current.getDesc());
                costField.setText(current.getCostEach());
                qtyField.setText(current.getQty());

            }
        }

        RealmQuery<JobDetails> query = realm.where(JobDetails.class);
        query.equalTo("jobNo", jobNo);
        JobDetails result = query.findFirst();

        if (result != null) {
            // Any non-empty hideCosts text sets the flag, whatever the text says; it is used only
            // to hide the cost row after a part is picked.
            if (result.getHideCosts() != null && result.getHideCosts().length() > 0) {
                hideCosts = true;
            }
        }
    }

    /**
     * Called when the user clicks the Part List button
     */
    public void partsList(View view) {
        Intent intent = new Intent(this, PartsList.class);
        intent.putExtra("jobNo", jobNo);
        // Request code 1 is the value onActivityResult checks before reading the picked part.
        startActivityForResult(intent, 1);
    }

    /**
     * Called when the user clicks the Save button
     */
    public void recordMaterial(View view) {

        // Parts known to stock take a path with a bin stock check, taking description and cost
        // from StockPart. Any other text is treated as a free-text part that needs a part number
        // and a cost.
        if (utils.isStockPart(partField.getText().toString(), realm)) {

            RealmQuery<StockPart> query = realm.where(StockPart.class);
            query.equalTo("part", partField.getText().toString());
            StockPart stock = query.findFirst();

            if (Util.isNumeric(qtyField.getText().toString())) {

                double stockLeft = Double.parseDouble(stock.getBinStock());
                // Editing a record of the same part adds its old quantity back, because
                // saveSparesUsed returns that quantity to stock before rewriting. For example, bin
                // stock 1 with an old quantity of 2 allows a new quantity of 3.
                if (current != null && stock.getPart().equals(current.getPart())) {
                    stockLeft += Double.parseDouble(current.getQty());
                }
                double entrytmp = Double.parseDouble(qtyField.getText().toString());

                // The request is refused only when it exceeds bin stock plus any quantity the
                // edited record returns to stock. With bin stock "3" on a new record, a
                // quantity of 4 is refused and 3 is accepted.
                if (stockLeft < entrytmp) {

                    AlertDialog.Builder alert = new AlertDialog.Builder(this);

                    alert.setTitle("Invalid Entry");

                    // The message shows the raw bin stock, not the allowance that includes the
                    // edited record's quantity.
                    alert.setMessage("Only " + stock.getBinStock() + " of this part left in stock");
                    alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    });
                    alert.setIcon(android.R.drawable.ic_dialog_alert).show();
                    return;
                }

            }
            // A non-numeric quantity skips the stock check above and is rejected here before
            // anything is written.
            if (!Util.isNumeric(qtyField.getText().toString())) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);

                alert.setTitle("Invalid Entry");

                alert.setMessage("Please enter a valid quantity");
                alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                alert.setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            }

            // The order matters: saveSparesUsed first returns any old quantity to stock, then the
            // decrement below takes out the new quantity. The net change is the difference between
            // the two.
            saveSparesUsed(stock.getDesc(), stock.getCostEach());

            //Decrement stock part for parts screen
            utils.decrementStockPart(stock.getPart(), Double.parseDouble(qtyField.getText().toString()), realm);

            finish();
            return;

        } else {


            // The checks run in order (part number, quantity, cost), and the first failure shows a
            // dialog and returns without saving.
            if (partField.getText().length() < 1) {

                AlertDialog.Builder alert = new AlertDialog.Builder(this);

                alert.setTitle("Invalid Entry");

                alert.setMessage("Please enter a part number");
                alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                alert.setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            }
            if (!Util.isNumeric(qtyField.getText().toString())) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);

                alert.setTitle("Invalid Entry");

                alert.setMessage("Please enter a valid quantity");
                alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                alert.setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            }

            if (!Util.isNumeric(costField.getText().toString())) {

                AlertDialog.Builder alert = new AlertDialog.Builder(this);

                alert.setTitle("Invalid Entry");

                alert.setMessage("Please enter a valid cost");
                alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                alert.setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            }

            // The free-text path saves the typed description and cost and takes nothing from stock
            // for the new entry.
            saveSparesUsed(partDesc.getText().toString(), costField.getText().toString());

            finish();
        }


    }



    /**
     * Only OK results for request code 1 are handled. A "part" extra alone fills and locks the
     * fields, and Save finishes the job. "part" together with "serials" saves everything here and
     * finishes without Save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == 1) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                //Check for a searialised part
                Bundle gotBasket = data.getExtras();
                if (gotBasket != null) {

                    if (gotBasket.containsKey("part") && !gotBasket.containsKey("serials")) {

                        //Fill in text boxes
                        String actualPart = data.getStringExtra("part");

                        RealmQuery<StockPart> query = realm.where(StockPart.class);
                        query.equalTo("part", actualPart);
                        // The picked part is looked up again so the form shows the stored
                        // description and cost.
                        StockPart result = query.findFirst();

                        partField.setText(result.getPart());
                        partDesc.setText(result.getDesc());
                        costField.setText(result.getCostEach());

                        // Locking the fields keeps the part text equal to the picked stock part,
                        // so recordMaterial takes the stock path.
                        partField.setEnabled(false);
                        partDesc.setEnabled(false);
                        costField.setEnabled(false);

                        if (hideCosts) {
                            costLayout.setVisibility(View.GONE);
                        } else {
                            costLayout.setVisibility(View.VISIBLE);
                        }

                        return;
                    }

                    if (gotBasket.containsKey("part") && gotBasket.containsKey("serials")) {

                        String actual = data.getStringExtra("part");

                        RealmQuery<StockPart> query = realm.where(StockPart.class);
                        query.equalTo("part", actual);
                        StockPart result = query.findFirst();

                        // The quantity becomes the number of serials picked, with no decimals:
                        // three serials give "3", whereas saveSparesUsed would write "3.00".
                        ArrayList<String> newSerials = data.getStringArrayListExtra("serials");

                        // When editing, the old quantity and serials go back to stock before the
                        // record is overwritten. moveSparesSerials receives the record's old part
                        // and job number, so it must run before the setters below change them.
                        if (current != null) {

                            if (utils.isStockPart(current.getPart(), realm)) {

                                //Add back the original quantity
                                utils.incrementStockPart(current.getPart(), Double.parseDouble(current.getQty()), realm);

                                if (utils.hasSparesSerials(current.getPart(), realm)) {
                                    utils.moveSparesSerials(current.getPart(), current.getJobNo(), realm);
                                }

                            }

                            // All field changes are made in one transaction so the record is never
                            // left partly updated.
                            realm.beginTransaction();

                            current.setJobNo(jobNo);

                            current.setBin(utils.getReg(realm));
                            current.setQty("" + newSerials.size());
                            current.setWhen(utils.currentDate());
                            current.setWho(utils.getUser(realm));

                            // The cost is kept to two decimals, so "12.5" becomes "12.50".
                            // The separator is always a point, whatever the device's locale.
                            current.setCostEach(String.format(Locale.US, "%.2f", Double.parseDouble(result.getCostEach())));

                            current.setPart(actual);
                            current.setJobNo(jobNo);
                            current.setDesc(result.getDesc());

                            realm.commitTransaction();

                        }else {

                            //Create new spare
                            realm.beginTransaction();

                            // New records start with item "0", as in saveSparesUsed.
                            SparesUsed spare = realm.createObject(SparesUsed.class);

                            spare.setJobNo(jobNo);
                            spare.setBin(utils.getReg(realm));
                            spare.setQty("" + newSerials.size());
                            spare.setItem("0");
                            spare.setWhen(utils.currentDate());
                            spare.setWho(utils.getUser(realm));

                            spare.setCostEach(String.format(Locale.US, "%.2f", Double.parseDouble(result.getCostEach())));

                            spare.setPart(actual);
                            spare.setJobNo(jobNo);
                            spare.setDesc(result.getDesc());

                            realm.commitTransaction();

                        }

                        //Assign searials and remove from serialParts
                        for(String serials: newSerials){

                            RealmQuery<StockPartSerials> sparesq = realm.where(StockPartSerials.class);
                            sparesq.equalTo("part", actual);
                            sparesq.equalTo("serial", serials);
                            RealmResults<StockPartSerials> stockResults = sparesq.findAll();

                            if (stockResults.size() > 0) {

                                for(StockPartSerials serialPart: stockResults){

                                    // Each copied serial is written in its own transaction.
                                    realm.beginTransaction();

                                    SparesUsedSerials sparesUsedSerials = realm.createObject(SparesUsedSerials.class);

                                    sparesUsedSerials.setSerial(serialPart.getSerial());
                                    sparesUsedSerials.setComment(serialPart.getComment());
                                    sparesUsedSerials.setPart(actual);
                                    sparesUsedSerials.setJobNo(jobNo);

                                    realm.commitTransaction();
                                }

                            }

                            //Remove from stock
                            realm.beginTransaction();
                            // Deletion comes after the copies because they read serial and comment
                            // from these stock objects, which cannot be read once removed.
                            stockResults.deleteAllFromRealm();
                            realm.commitTransaction();
                        }

                        //Decrement stock part for parts screen
                        utils.decrementStockPart(actual, newSerials.size(), realm);

                        finish();

                    }
                }
            }
        }
    }

    /**
     * Writes the form to the edited record or a new one, formatting quantity and cost to two
     * decimals with a point: "2" becomes "2.00" and "12.5" becomes "12.50". Callers validate that
     * both strings are numeric first, since parseDouble throws otherwise.
     */
    private void saveSparesUsed(String desc, String cost){

        if (current != null) {

            // Only an old stock-part record hands its quantity and serials back; a free-text
            // record has no stock to restore.
            if (utils.isStockPart(current.getPart(), realm)) {

                //Add back the original quantity
                utils.incrementStockPart(current.getPart(), Double.parseDouble(current.getQty()), realm);

                if (utils.hasSparesSerials(current.getPart(), realm)) {
                    utils.moveSparesSerials(current.getPart(), current.getJobNo(), realm);
                }

            }

            realm.beginTransaction();

            // The record is moved to this activity's job as well as given fresh bin, date and user
            // values.
            current.setJobNo(jobNo);

            current.setBin(utils.getReg(realm));
            current.setQty(String.format(Locale.US, "%.2f", Double.parseDouble(qtyField.getText().toString())));
            current.setWhen(utils.currentDate());
            current.setWho(utils.getUser(realm));

            current.setCostEach(String.format(Locale.US, "%.2f", Double.parseDouble(cost)));

            current.setPart(partField.getText().toString());
            current.setDesc(desc);

            realm.commitTransaction();

        }else {

            // A new record gets item "0"; no tempEditUUID is set here.
            realm.beginTransaction();

            SparesUsed spare = realm.createObject(SparesUsed.class);

            spare.setJobNo(jobNo);
            spare.setItem("0");
            spare.setBin(utils.getReg(realm));
            spare.setQty(String.format(Locale.US, "%.2f", Double.parseDouble(qtyField.getText().toString())));
            spare.setWhen(utils.currentDate());
            spare.setWho(utils.getUser(realm));

            spare.setCostEach(String.format(Locale.US, "%.2f", Double.parseDouble(cost)));
            spare.setDesc(desc);
            spare.setPart(partField.getText().toString());

            realm.commitTransaction();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow closes the screen with a slide-right animation, then still passes the
        // item to the superclass.
        if (id == android.R.id.home) {

            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // The action bar is configured after creation completes, once jobNo has been read.
        setupActionBar();

    }

    /**
     * Set up the {@link ActionBar}.
     */
    private void setupActionBar() {

        final ActionBar actionBar = getSupportActionBar();
        // The current title gets the job number appended, so a title T for job J100 shows as "T
        // (J100)". The built-in title is turned off and this text is shown in a custom view.
        String title = actionBar.getTitle().toString() + " (" + jobNo + ")";

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // create the layout params for the custom view
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        // Inflate the title view and set it as the custom view
        final View v = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView text = (TextView) v.findViewById(R.id.abTitle);

        text.setText(title);

        actionBar.setCustomView(v, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the Realm here ends its use; current and other Realm objects must not be touched
        // afterwards.
        if (realm != null) {
            realm.close();
        }
    }

}
