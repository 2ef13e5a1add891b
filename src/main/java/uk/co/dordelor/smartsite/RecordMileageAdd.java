/*
 * Lets the user record a quantity against an expense code for one job, either creating a new
 * Expenses row or editing an existing one, and stores the quantity and its computed value in
 * Realm. onCreate reads the job and an optional record index from the intent, loads the expense
 * codes sorted by description into a spinner, and when editing fills in the quantity and selects
 * the record's code. saveRecord validates the quantity, writes inside one Realm transaction, then
 * navigates up. The Realm instance opened in onCreate is shared by every method and closed in
 * onDestroy.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

import uk.co.dordelor.smartsite.realmObjects.ExpenseCode;
import uk.co.dordelor.smartsite.realmObjects.Expenses;

public class RecordMileageAdd extends AppCompatActivity {

    /**
     * Job number from the "jobNo" extra; it filters the record being edited, is written to new
     * records and is shown in the action bar title.
     */
    public String jobNo;
    /**
     * When set, the decimal position of the record to edit among the job's non-deleted expenses;
     * when null the screen creates a new record.
     */
    public String expId;
    public Spinner spinner;
    /**
     * Codes in description order; spinner position i is the code at index i here, which is how
     * saveRecord maps the selection back to a code.
     */
    public RealmResults<ExpenseCode> expCodes;
    public Realm realm;
    /**
     * Record being edited; it stays null when creating, which also makes the preselection loop
     * select nothing.
     */
    public Expenses current;
    public Util utils;
    public Button recordButton;
    public TextView qty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record_mileage_add);

        spinner = findViewById(R.id.expenseSpinner);
        qty = findViewById(R.id.qty);
        recordButton = findViewById(R.id.expenseButton);

        Intent intent = getIntent();
        jobNo = intent.getStringExtra("jobNo");
        expId = intent.getStringExtra("expId");

        utils = new Util();

        // Opened here and closed in onDestroy; the query results and the current record are only
        // usable while it is open.
        realm = Realm.getDefaultInstance();
        RealmQuery<ExpenseCode> query = realm.where(ExpenseCode.class);
        query.sort("desc");

        expCodes = query.findAll();

        Log.v("EXP CODES:" , expCodes.toString());


        if(expId != null){		// editing an existing expense record
            RealmQuery<Expenses> query1 = realm.where(Expenses.class).notEqualTo("deleted", "true");
            query1.equalTo("jobNo", jobNo);

            RealmResults<Expenses> expenses = query1.findAll();

            // expId is an index, not an id: "2" picks the third matching row in the order the
            // query returns them.
            current = expenses.get(Integer.parseInt(expId));

            qty.setText(current.getQty());

        }

        // Spinner Drop down elements
        ArrayList<String> arraySpinner = new ArrayList<String>();
        final ArrayList<ExpenseCode> arrayCodes = new ArrayList<ExpenseCode>();
        for(ExpenseCode exp: expCodes ){
            arraySpinner.add(exp.getDesc());
            arrayCodes.add(exp);
        }

        // The adapter shows descriptions only, added in the iteration order of expCodes, so
        // positions line up with that list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // check selected
        int i = 0;

        // Walks the codes with a running index and selects the position whose id equals the
        // record's expense code id, so an edit opens on its saved code; with no match the spinner
        // keeps its first entry.
        for(ExpenseCode exp: expCodes ){
            if(current!=null){
                if( current.getExpId().equals(exp.getId())) spinner.setSelection(i);
            }
            i++;
        }





        recordButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View mView) {
                saveRecord();
            }
        });


    }

    /**
     * Either rejects the quantity or writes it with its computed value and returns to the parent
     * screen; nothing is saved when validation fails.
     */
    public void saveRecord(){



        // Checks run left to right and stop at the first failure, so Double.parseDouble runs only
        // once the text is non-empty and Util.isNumeric has accepted it; "0", "0.0" and negative
        // numbers are all caught by the <= 0 test.
        if((qty.getText().toString().length() <= 0) || !Util.isNumeric(qty.getText().toString()) || (Double.parseDouble(qty.getText().toString()) <= 0 ) || qty.getText().toString().equals("0")){
            new AlertDialog.Builder(this)
                    .setTitle("Invalid Input")
                    .setMessage("Please enter a valid quantity")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) { }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            // Leaves the screen open with the typed text so the user can correct it.
            return;
        }

        Expenses nExp;

        if(expId != null){

            // Field changes on a managed Realm object must happen between beginTransaction and
            // commitTransaction.
            realm.beginTransaction();

            current.setId(current.getId());
            current.setJobNo(current.getJobNo());
            // Who and when are refreshed to the current user and date on every edit, while id, job
            // and item keep their stored values.
            current.setWho(utils.getUser(realm));
            current.setItem(current.getItem());
            current.setWhen(utils.currentDate());

            current.setExpId(expCodes.get(spinner.getSelectedItemPosition()).getId());
            // Stored as text with two decimals and a point whatever the device locale, e.g. "12.5"
            // becomes "12.50".
            current.setQty(String.format(Locale.US, "%.2f", Double.parseDouble(qty.getText().toString()) ));
            // Value is the code's unit value times the quantity, formatted to two decimals with a
            // decimal point. For example, value "0.45" and quantity "120" give "54.00".
            current.setExpValue( String.format(Locale.US, "%.2f", Double.parseDouble(expCodes.get(spinner.getSelectedItemPosition()).getValue()) * Double.parseDouble(qty.getText().toString())));

            realm.commitTransaction();

        }else{

            realm.beginTransaction();

            // createObject adds a managed row inside the open transaction, so the setters below
            // fill a row that is already in Realm.
            nExp = realm.createObject(Expenses.class);

            // New records get id "0" and item "0".
            nExp.setId("0");
            nExp.setJobNo(jobNo);
            nExp.setWho(utils.getUser(realm));
            nExp.setItem("0");
            nExp.setWhen(utils.currentDate());
            nExp.setExpId(expCodes.get(spinner.getSelectedItemPosition()).getId());
            nExp.setQty(String.format(Locale.US, "%.2f",Double.parseDouble(qty.getText().toString())));
            // Same value calculation as the edit branch.
            nExp.setExpValue( String.format(Locale.US, "%.2f",Double.parseDouble(expCodes.get(spinner.getSelectedItemPosition()).getValue()) * Double.parseDouble(qty.getText().toString())));

            realm.commitTransaction();

        }



        // Runs after the commit, so a parent screen that reads Realm sees the saved row.
        NavUtils.navigateUpFromSameTask(this);

    }



    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupActionBar();

    }

    private void setupActionBar() {

        ActionBar actionBar = getSupportActionBar();

        // For example a title "Expenses" and job "J42" give "Expenses (J42)".
        String title = actionBar.getTitle().toString() + " ("+jobNo+")";

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden and this custom view shows the combined title instead.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Custom action bar view showing the title with the job number
        final ActionBar.LayoutParams customNavParams = new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View customNav = LayoutInflater.from(this).inflate(
                R.layout.actionbar, null);

        TextView titleText = (TextView) customNav.findViewById(R.id.abTitle);
        titleText.setText(title);

        actionBar.setCustomView(customNav, customNavParams);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same slide-right animation as the up button uses.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;

            default:
                break;
        }
        // Returns true for every item, including ones not handled here.
        return true;
    }

    @Override
    protected void onDestroy() {

        // Close the Realm instance.
        super.onDestroy();
        // Closes the instance opened in onCreate; Realm objects held in fields cannot be used
        // after this.
        if (realm != null) realm.close();


    }

}
