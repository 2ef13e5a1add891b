/*
 * onCreate wires the search field, sets up the list and the action bar, then loads every site of
 * the customer. Each keystroke reloads the list through refreshRecyclerViewAdapter. getSites opens
 * and closes its own Realm instance on each call and returns detached copies, so the adapter holds
 * plain objects that need no open Realm. The adapter calls back through onAddressSelected, which
 * sets both extras and closes the screen with the slide-out animation.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.AddressRecyclerViewAdapter;
import uk.co.dordelor.smartsite.realmObjects.CustomerSite;

/**
 * Activity for the site addresses of the customer given in the "customerCode" extra, searched by
 * address. Returns the tapped site's address1 as "address" and its pCode as "p_code".
 */
public class AddressList extends AppCompatActivity implements AddressRecyclerViewAdapter.AddressInterface {

    /**
     * ADDRESS and P_CODE are the keys a caller reads from the result.
     */
    public static final String ADDRESS = "address";
    public static final String P_CODE = "p_code";
    private RecyclerView addressRecyclerView;
    private AddressRecyclerViewAdapter adapter;
    private EditText searchAddress;
    private String customerCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);

        // Sets whose sites every query returns for the life of the screen.
        customerCode = getIntent().getStringExtra("customerCode");

        addressRecyclerView = findViewById(R.id.addressRecyclerView);
        searchAddress = findViewById(R.id.searchAddress);

        searchAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs a new query on every keystroke.
                refreshRecyclerViewAdapter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before the first refresh below, which is what gives it data.
        adapter = new AddressRecyclerViewAdapter(this);
        addressRecyclerView.setAdapter(adapter);

        setupActionBar();

        //get all sites of the customer
        refreshRecyclerViewAdapter(searchAddress.getText().toString());
    }

    /**
     * Orders action bar elements
     */
    private void setupActionBar() {
        ActionBar actionBar = this.getSupportActionBar();
        // Read before the built-in title is hidden, so the custom view shows the same text.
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

    private void refreshRecyclerViewAdapter(String query) {
        // The adapter gets a new list on each call, and notifyDataSetChanged then redraws every
        // row.
        adapter.setCustomers(getSites(query));
        adapter.notifyDataSetChanged();
    }

    /**
     * The customer's sites by address1; a non-empty query keeps those whose address1 holds it,
     * ignoring case.
     */
    private List<CustomerSite> getSites(String query) {
        // Declared outside the try so finally can close it; the null check there covers
        // getDefaultInstance failing before realm is set.
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            // The customer filter always applies and the search only narrows within it; "high"
            // keeps "12 High St" and "Highfield Rd" of that customer.
            RealmQuery<CustomerSite> sites = realm.where(CustomerSite.class).equalTo("code", customerCode);
            if (query != null && query.length() > 0) {
                sites.contains("address1", query, Case.INSENSITIVE);
            }

            // The detached copies stay readable after finally closes the instance.
            return new ArrayList<>(realm.copyFromRealm(sites.sort("address1").findAll()));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void onAddressSelected(String address1, String customerCode) {
        // The adapter hands the site's pCode as its second argument.
        Intent result = new Intent();
        result.putExtra(ADDRESS, address1);
        result.putExtra(P_CODE, customerCode);
        setResult(RESULT_OK, result);
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        // Returns true for every item, so no item falls through to the default handling.
        return true;
    }
}
