/*
 * Lists the materials (SparesUsed records) booked against one job, lets the current user edit or
 * soft-delete their own rows, and opens RecordMaterialsAdd to add or change one. sparesQuery
 * rebuilds finallist from Realm, filtered by job, by not being deleted and optionally by user.
 * Each refresh, after a checkbox change, a delete or onResume, runs it and then replaces the
 * adapter's contents. Editing stamps the chosen record with a fresh UUID and passes that UUID to
 * the add screen. Arriving from the signature screen or viewing a previous job hides the edit,
 * delete and add controls.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.UUID;

import uk.co.dordelor.smartsite.adapters.RecordMaterialsAdapter;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;

public class RecordMaterials extends BaseJobActivity {

    public Realm realm;
    
    public ListView listview;


    /**
     * Set when the intent carries a "fromSignature" extra; the list is then read-only and the add
     * menu item is hidden.
     */
    public boolean fromSignatureActivity = false;

    public String jobNo;

    public RecordMaterialsAdapter adapter;

    private Util utils = new Util();

    public CheckBox checkboxAll;

    /**
     * Live query results; finallist holds a plain copy of them for the adapter.
     */
    public RealmResults<SparesUsed> result;

    private LayoutInflater inflater = null;

    /**
     * Compared with each row's who to decide whether that row can be edited or deleted.
     */
    private String username;

    /**
     * False until the checkbox is ticked, so only the current user's rows show at first.
     */
    private boolean showAll;

    /**
     * When set, the cost line of every row is hidden.
     */
    private boolean hideCosts;

    /**
     * getView reads rows from this field by position, so it must hold the same items in the same
     * order as the adapter. Each refresh replaces it and then refills the adapter from it.
     */
    private ArrayList<SparesUsed> finallist;



    //Run search each time
    private void sparesQuery()
    {
        RealmQuery<SparesUsed> su = realm.where(SparesUsed.class);
        su.equalTo("jobNo", jobNo);
        // Soft-deleted rows carry the text "true" in deleted and are left out.
        su.notEqualTo("deleted", "true");
        if(!showAll)
        {
            // Without showAll, only rows whose who equals the current user remain.
            su.equalTo("who", username);
        }

        result = su.findAll();

        finallist = new ArrayList<>();

        // Copies the results into a new list in query order.
        for (SparesUsed s : result) {
            SparesUsed c = s;
            finallist.add(c);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_record_materials);

        Intent intent = getIntent();
        // The job number arrives under the extra "Job", but this screen passes it on to
        // RecordMaterialsAdd as "jobNo".
        jobNo = intent.getStringExtra("Job");

        if(intent.hasExtra("fromSignature")) {
            fromSignatureActivity = true;
            // Set here so that setupActionBar, run later in onPostCreate, builds the custom title
            // from it.
            setTitle(getString(R.string.materials_title));
        }

        listview = (ListView) findViewById(R.id.sparesList);
        checkboxAll = (CheckBox) findViewById(R.id.checkbox_all);

        inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Must be opened before the job lookup, getUser and sparesQuery, which all use it.
        this.realm = Realm.getDefaultInstance();

        RealmQuery<JobDetails> jdQuery = realm.where(JobDetails.class);
        jdQuery.equalTo("jobNo", jobNo);
        JobDetails jd = jdQuery.findFirst();
        if(jd != null){
            // Any non-empty hideCosts value hides costs, not only "true".
            if(jd.getHideCosts() != null && jd.getHideCosts().length() > 0)
            {
                hideCosts = true;
            }
        }

        username = utils.getUser(realm);

        // The adapter is only assigned further down in this method, but the listener runs only
        // when the user changes the box, by which time the adapter exists.
        checkboxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                showAll = isChecked;

                sparesQuery();
                adapter.clear();
                adapter.addAll(finallist);
                adapter.notifyDataSetChanged();
            }
        });

        // Fills finallist before the adapter below is built from it.
        sparesQuery();

        adapter = new RecordMaterialsAdapter(this, 0, finallist)
                {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row view when there is one; a row is inflated only when
                // convertView is null.
                View vi=convertView;
                if(convertView==null)
                    vi = inflater.inflate(R.layout.materials_row, null);

                final SparesUsed spares = finallist.get(position);

                if(spares != null)
                {
                    final ImageButton editButton = (ImageButton) vi.findViewById(R.id.editButton);
                    final ImageButton deleteButton = (ImageButton) vi.findViewById(R.id.deleteButton);

                    TextView lineTitle = (TextView) vi.findViewById(R.id.lineTitle);
                    TextView descInfo = (TextView) vi.findViewById(R.id.descInfo);
                    TextView subtitle = (TextView) vi.findViewById(R.id.subtitle);
                    TextView rowThree = (TextView) vi.findViewById(R.id.rowThree);
                    TextView dateTakenInfo = (TextView) vi.findViewById(R.id.date);

                    // Only rows recorded by the current user get edit and delete buttons, and none
                    // do when the screen comes from the signature screen.
                    if(spares.getWho().equals(username) && !fromSignatureActivity)
                    {
                        editButton.setVisibility(View.VISIBLE);
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        editButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.GONE);
                    }

                    if(hideCosts)
                    {
                        rowThree.setVisibility(View.GONE);
                    }
                    else
                    {
                        rowThree.setVisibility(View.VISIBLE);
                    }

                    lineTitle.setText(spares.getPart());
                    descInfo.setText(spares.getDesc());
                    subtitle.setText("Quantity: " + spares.getQty());
                    // The cost is shown as stored, prefixed with a pound sign.
                    rowThree.setText("Cost Each: \u00A3" + spares.getCostEach());
                    dateTakenInfo.setText(spares.getWhen());

                    editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The record is tagged with a fresh UUID inside a transaction so the
                            // add screen can find this exact record by that value.
                            final String uuid = UUID.randomUUID().toString();
                            realm.beginTransaction();
                            spares.setTempEditUUID(uuid);
                            realm.commitTransaction();
                            Intent intent = new Intent(RecordMaterials.this,RecordMaterialsAdd.class);
                            intent.putExtra("jobNo", jobNo);
                            intent.putExtra("modify", true);
                            intent.putExtra("uuid", uuid);
                            startActivity(intent);
                        }
                    });

                    deleteButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            new AlertDialog.Builder(RecordMaterials.this)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle("Delete Material?")
                                    .setMessage("Are you sure you want to delete this record?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            // For stock parts, the quantity goes back into stock
                                            // and serials are moved back before the row is marked
                                            // deleted. The quantity is stored as text and parsed
                                            // as a double.
                                            if(utils.isStockPart(spares.getPart(),realm))
                                            {
                                                utils.incrementStockPart(spares.getPart(),Double.parseDouble(spares.getQty()), realm);

                                                if(utils.hasSparesSerials(spares.getPart(), realm))
                                                {
                                                    utils.moveSparesSerials(spares.getPart(), spares.getJobNo(), realm);
                                                }
                                            }

                                            // A soft delete: the record stays in Realm and is only
                                            // flagged, and sparesQuery then leaves it out.
                                            realm.beginTransaction();
                                            spares.setDeleted("true");
                                            realm.commitTransaction();

                                            // Rebuilds the list so the deleted row disappears at
                                            // once.
                                            sparesQuery();
                                            adapter.clear();
                                            adapter.addAll(finallist);
                                            adapter.notifyDataSetChanged();
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        }
                    });

                    // Checked last, so on a previous job it overrides the button visibility set
                    // above.
                    if(isPreviousJob)
                    {
                        deleteButton.setVisibility(View.GONE);
                        editButton.setVisibility(View.GONE);
                    }
                }
                return vi;
            }
        };

        listview.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // On a previous job no menu is inflated at all, so there is no add item.
        if (isPreviousJob)
        {
            return true;
        }
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_no_text, menu);

        // The add item is hidden when this screen was opened from the signature screen.
        if(fromSignatureActivity)
        {
            MenuItem addItem = menu.findItem(R.id.action_add);
            addItem.setVisible(false);
        }

        return true;
    }

    /**
     * Sets showAll from the checkbox and rebuilds finallist, without refilling the adapter.
     */
    public void onCheckboxClicked(View view)
    {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();
        showAll = checked;
        sparesQuery();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreate, so the adapter exists. This picks up records added or edited in
        // RecordMaterialsAdd.
        sparesQuery();
        adapter.clear();
        adapter.addAll(finallist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle action bar menu items:
        int itemId = item.getItemId();
        if (itemId == R.id.action_add)
        {
            // Opens the add screen with no "modify" or "uuid" extras, so it creates a new record.
            Intent intent = new Intent(RecordMaterials.this,RecordMaterialsAdd.class);
            intent.putExtra("jobNo", jobNo);
            startActivity(intent);
        }
        else if (itemId == android.R.id.home)
        {
            finish();//return back to previous activity
            //Return with back slide animation
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        setupActionBar();
    }

    private void setupActionBar()
    {
        ActionBar actionBar = getSupportActionBar();
        // For example, a current title "X" and jobNo "1042" give "X (1042)".
        String jobTitle = actionBar.getTitle().toString();
        String newTitle = jobTitle + " (" + jobNo + ")";

        //hide title text and application logo
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        //Set custom actionbar
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        View view = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView titleText = (TextView) view.findViewById(R.id.abTitle);
        titleText.setText(newTitle);
        actionBar.setCustomView(view, layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            // Closes the instance obtained in onCreate.
            realm.close();
        }
    }
}
