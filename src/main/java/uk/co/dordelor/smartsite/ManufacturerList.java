/*
 * Lets the user pick a manufacturer, either by tapping one in a filtered list or by typing a name
 * and pressing Done. The choice goes back to the caller as a RESULT_OK result with an extra keyed
 * by MANUFACTURER. Each text change runs a new case-insensitive substring query against Realm and
 * replaces the adapter's list. Query results are copied out of Realm so the instance can be closed
 * at once, leaving the adapter with detached objects. The up button finishes without setting a
 * result.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.ManufacturerRecyclerViewAdapter;
import uk.co.dordelor.smartsite.realmObjects.Manufacturer;

/**
 * Activity for manufacturers (list of manufacturers).
 */
public class ManufacturerList extends AppCompatActivity implements ManufacturerRecyclerViewAdapter.ManufacturerInterface {

    /**
     * Used both as the result extra key and as the Realm field name that getManufacturers
     * searches, so renaming it changes both.
     */
    public static final String MANUFACTURER = "manufacturer";
    private RecyclerView manufacturerRecyclerView;
    private ManufacturerRecyclerViewAdapter adapter;
    private EditText searchManufacturers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufacturer_list);

        manufacturerRecyclerView = findViewById(R.id.manufacturerRecyclerView);
        searchManufacturers = findViewById(R.id.searchManufacturers);
        // Sets the keyboard action to Done so that the editor listener below can treat it as
        // confirming the typed text.
        searchManufacturers.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchManufacturers.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, so each keystroke opens Realm, runs a fresh query and
                // resets the whole list.
                refreshRecyclerViewAdapter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchManufacturers.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Typed text is returned as it stands, so the caller can receive a name that
                    // matches no stored manufacturer, or an empty string.
                    finishWithResult(searchManufacturers.getText().toString());
                    return true;
                }
                return false;
            }
        });

        manufacturerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManufacturerRecyclerViewAdapter(this);
        // The adapter must be set before the refresh at the end of onCreate. That first refresh
        // fills the list with every manufacturer because the search box starts empty.
        manufacturerRecyclerView.setAdapter(adapter);

        setupActionBar();

        //get all manufacturers
        refreshRecyclerViewAdapter(searchManufacturers.getText().toString());
    }

    /**
     * Orders action bar elements
     */
    private void setupActionBar() {
        ActionBar actionBar = this.getSupportActionBar();
        // Reads the activity's current title before the custom view replaces it, so the custom
        // title shows the same text.
        String actionBarString = actionBar.getTitle().toString();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        View actionBarView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView actionBarTitle = actionBarView.findViewById(R.id.abTitle);
        actionBarTitle.setText(actionBarString);
        actionBar.setCustomView(actionBarView, params);
    }

    /**
     * Refreshes the recycler view adapter.
     *
     * @param query The text to be searched for.
     */
    private void refreshRecyclerViewAdapter(String query) {
        List<Manufacturer> manufacturers = getManufacturers(query);
        adapter.setManufacturers(manufacturers);
        adapter.notifyDataSetChanged();
    }

    /**
     * Gets the list of manufacturers from the device's database.
     *
     * @param query The text to be searched for.
     * @return A list of the matching manufacturers.
     */
    private List<Manufacturer> getManufacturers(String query) {
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            RealmResults<Manufacturer> results;
            // A null or empty query skips filtering and returns every row. For example, "ac"
            // matches any manufacturer whose name contains "ac", "AC" or "Ac".
            if (query != null && query.length() > 0) {
                results = realm.where(Manufacturer.class).contains(MANUFACTURER, query, Case.INSENSITIVE).findAll();
            } else {
                results = realm.where(Manufacturer.class).findAll();
            }

            // copyFromRealm detaches the objects, so they stay readable after the finally block
            // closes this instance. Live results would become unusable at that point.
            return new ArrayList<>(realm.copyFromRealm(results));
        } finally {
            if (realm != null) {
                // Closed on every path, including exceptions, because each call opens its own
                // instance.
                realm.close();
            }
        }
    }

    /**
     * Processes the selected manufacturer.
     * @param manufacturer The manufacturer that has been selected.
     */
    @Override
    public void onManufacturerSelected(String manufacturer) {
        // Called by the adapter when a row is tapped. The result goes back the same way as text
        // confirmed with Done.
        finishWithResult(manufacturer);
    }

    /**
     * Defines the action bar's on-click methods for back button and home button.
     *
     * @param item The MenuItem that has been selected.
     * @return True.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    /**
     * Ends the activity ManufacturerList and returns selected manufacturer.
     *
     * @param manufacturer The manufacturer that has been selected.
     */
    private void finishWithResult(String manufacturer) {
        Intent result = new Intent();
        result.putExtra(MANUFACTURER, manufacturer);
        setResult(RESULT_OK, result);
        finish();
        // Uses the same slide-out animation as the up button after finishing.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
