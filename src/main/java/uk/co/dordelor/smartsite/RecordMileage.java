/*
 * Lists the job's expenses that are not flagged deleted and lets the user add or edit them in
 * RecordMileageAdd, or delete one. Deletion is soft: the deleted field is set to "true" and the
 * row is then filtered out. The Realm results are copied into an ArrayList for the adapter. That
 * list is rebuilt in onResume and after each delete, so changes made elsewhere appear on return.
 * The inherited isPreviousJob flag hides the add, edit and delete controls.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.adapters.RecordMileageAdapter;
import uk.co.dordelor.smartsite.realmObjects.Expenses;

public class RecordMileage extends BaseJobActivity {

    /**
     * Holds the latest query results; it is reassigned by onResume and by each delete.
     */
    public RealmResults<Expenses> result;
    public Realm realm;
    public String jobNo;
    public ListView listview;
    public RecordMileageAdapter adapter;
    private LayoutInflater inflater = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_mileage);
        Intent myIntent = getIntent(); // gets the previously created intent
        // The job number is read from the "Job" extra here, while this screen passes it onward as
        // "jobNo".
        jobNo = myIntent.getStringExtra("Job");
        listview = (ListView) findViewById(R.id.mileageList);

        inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        realm = Realm.getDefaultInstance();

        // Rows whose deleted field is exactly "true" are excluded; every other row of the job is
        // listed.
        RealmQuery<Expenses> query = realm.where(Expenses.class).notEqualTo("deleted", "true");
        query.equalTo("jobNo", jobNo);
        result = query.findAll();

        ArrayList<Expenses> finallist = new ArrayList<Expenses>();

        for (Expenses exp : result) {
            finallist.add(exp);
        }

        // Rows reuse recycled views and inflate the subtitleeditable layout only when none is
        // passed in. Each row reads its expense from the list built in onCreate.
        adapter = new RecordMileageAdapter(this, 0, finallist) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View vi = convertView;
                if (convertView == null)
                    vi = inflater.inflate(R.layout.subtitleeditable, null);
                final Expenses expense = finallist.get(position);

                if (expense != null) {

                    ImageButton deleteButton = (ImageButton) vi.findViewById(R.id.deleteButton);
                    ImageButton editButton = (ImageButton) vi.findViewById(R.id.editButton);

                    // For previous jobs both row buttons are hidden, leaving the list read-only.
                    if(isPreviousJob){

                        deleteButton.setVisibility(View.GONE);
                        editButton.setVisibility(View.GONE);
                    }

                    TextView title = (TextView) vi.findViewById(R.id.lineTitle); // title
                    TextView description = (TextView) vi.findViewById(R.id.subtitle); // decription

                    title.setText(utils.expFromEC(expense.getExpId(), RecordMileage.this.realm));

                    // The subtitle shows the stored quantity, the unit value looked up by expense
                    // id, and the stored total, e.g. "10 x 0.45 = 4.50".
                    description.setText(expense.getQty() + " x " + utils.expValueFromEC(expense.getExpId(), RecordMileage.this.realm) + " = " + expense.getExpValue());


                    editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View arg0) {

                            Intent intent = new Intent(RecordMileage.this, RecordMileageAdd.class);
                            intent.putExtra("jobNo", jobNo);
                            // The "expId" extra is the row's list position as text, e.g. "2" for
                            // the third row, not an id stored on the expense.
                            intent.putExtra("expId", "" + position);
                            startActivity(intent);

                        }
                    });

                    deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View arg0) {

                            new AlertDialog.Builder(RecordMileage.this)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle("Delete Expense?")
                                    .setMessage("Are you sure you want to delete this expense?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // The expense is flagged rather than removed, then the
                                            // job's live expenses are queried again. The adapter
                                            // is refilled so the row disappears at once.
                                            RecordMileage.this.realm.beginTransaction();
                                            expense.setDeleted("true");
                                            RecordMileage.this.realm.commitTransaction();

                                            RealmQuery<Expenses> query = RecordMileage.this.realm.where(Expenses.class).notEqualTo("deleted", "true");
                                            query.equalTo("jobNo", jobNo);

                                            result = query.findAll();


                                            ArrayList<Expenses> finallist = new ArrayList<Expenses>();

                                            for (Expenses exp : result) {
                                                finallist.add(exp);
                                            }

                                            adapter.clear();
                                            adapter.addAll(finallist);

                                            adapter.notifyDataSetChanged();

                                        }

                                    })
                                    .setNegativeButton("No", null)
                                    .show();

                        }
                    });
                }
                return vi;
            }
        };

        listview.setAdapter(adapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Previous jobs get no menu, so there is no add action.
        if(isPreviousJob) {

            return true;
        }
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_no_text, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_add:

                // Adding starts RecordMileageAdd with only the job number, and without the "expId"
                // extra that editing sends.
                Intent intent = new Intent(this, RecordMileageAdd.class);
                intent.putExtra("jobNo", jobNo);
                startActivity(intent);

                break;
            case android.R.id.home:

                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-querying on every resume picks up expenses added or edited in RecordMileageAdd; it
        // also runs right after onCreate on first display.
        RealmQuery<Expenses> query = realm.where(Expenses.class).notEqualTo("deleted", "true");
        query.equalTo("jobNo", jobNo);

        result = query.findAll();


        ArrayList<Expenses> finallist = new ArrayList<Expenses>();

        for (Expenses exp : result) {
            finallist.add(exp);
        }

        adapter.clear();
        adapter.addAll(finallist);

        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        setupActionBar();

    }

    /**
     * Set up the {@link ActionBar}.
     */
    private void setupActionBar() {

        final ActionBar actionBar = getSupportActionBar();
        // The job number is appended to the current title and shown through a custom title view in
        // place of the built-in title.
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
        // Closes the Realm opened in onCreate; list rows must not read their expenses after this.
        if (realm != null) {
            realm.close();
        }
    }


}
