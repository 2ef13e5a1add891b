/*
 * Follows the same steps as the address picker: onCreate wires the search field, the list and the
 * action bar, then loads every customer, and each keystroke reloads through
 * refreshRecyclerViewAdapter. getCustomers opens a Realm instance per call and returns detached
 * copies, so the adapter never reads from a closed instance. The adapter reports a tap through
 * onCustomerSelected, which puts the code under CUSTOMER_CODE and finishes with the slide-out
 * animation.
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
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.CustomerRecyclerViewAdapter;
import uk.co.dordelor.smartsite.realmObjects.Customer;

/**
 * Activity for customers (list of customers), searched by company. Returns the code of the
 * tapped customer.
 */
public class CustomerList extends AppCompatActivity implements CustomerRecyclerViewAdapter.CustomerInterface {

    /**
     * The result extra key read by the caller.
     */
    public static final String CUSTOMER_CODE = "customer_code";
    private RecyclerView customerRecyclerView;
    private CustomerRecyclerViewAdapter adapter;
    private EditText searchCustomers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);

        customerRecyclerView = findViewById(R.id.customerRecyclerView);
        searchCustomers = findViewById(R.id.searchCustomers);

        searchCustomers.addTextChangedListener(new TextWatcher() {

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

        customerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before the first refresh below, which is what gives it data.
        adapter = new CustomerRecyclerViewAdapter(this);
        customerRecyclerView.setAdapter(adapter);

        setupActionBar();

        //get all customers
        refreshRecyclerViewAdapter(searchCustomers.getText().toString());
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
        adapter.setCustomers(getCustomers(query));
        adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty query lists every customer; otherwise a case-insensitive substring match on
     * the company.
     */
    private List<Customer> getCustomers(String query) {
        // Declared outside the try so finally can close it; the null check there covers
        // getDefaultInstance failing before realm is set.
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            RealmResults<Customer> results;
            // No sort is applied, unlike the site and code lists, so rows come in the order Realm
            // returns them; "ac" matches both "Acme Ltd" and "Pacific".
            if (query != null && query.length() > 0) {
                results = realm.where(Customer.class).contains("company", query, Case.INSENSITIVE).findAll();
            } else {
                results = realm.where(Customer.class).findAll();
            }

            // copyFromRealm detaches the rows, so they stay readable after finally closes the
            // instance.
            return new ArrayList<>(realm.copyFromRealm(results));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void onCustomerSelected(String customerCode) {
        Intent result = new Intent();
        result.putExtra(CUSTOMER_CODE, customerCode);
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
