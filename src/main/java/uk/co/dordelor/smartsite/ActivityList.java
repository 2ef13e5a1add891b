/*
 * Opens the default Realm in onCreate and keeps it open until onDestroy, because the adapter holds
 * live WorkDoneCode objects read straight from that instance. The list starts with every code
 * sorted by code. Each change to the search field clears the adapter and refills it from a new
 * query, also sorted by code. A tap puts that row's code in the result and closes the screen with
 * the same slide-out animation as the back arrow.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.adapters.WorkDoneCodeAdapter;
import uk.co.dordelor.smartsite.databinding.ActivityActivityListBinding;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

/**
 * Picker screen: lists the work-done codes, narrowed by the search field, and returns the tapped
 * one's code as "code" to the caller.
 */
public class ActivityList extends AppCompatActivity {

    public Realm realm;
    private ActivityActivityListBinding binding;
    private WorkDoneCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Stays open for the screen's whole life, since the rows are live objects of this instance
        // and could not be read once it closed.
        realm = Realm.getDefaultInstance();

        adapter = new WorkDoneCodeAdapter(this, R.layout.list_item_activity,
                new ArrayList<>(realm.where(WorkDoneCode.class).sort("code").findAll()));
        binding.activityPicker.setAdapter(adapter);

        binding.activityPicker.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // position indexes the adapter's current, filtered list, so the code returned is the
            // code of the row the user saw.
            intent.putExtra("code", adapter.getItem(position).getCode());
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        });

        binding.searchActivities.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matches the text anywhere in the code or the description, in any case.
                String text = s.toString();
                // Clearing first stops rows from the previous query piling up with the new ones.
                adapter.clear();
                adapter.addAll(realm.where(WorkDoneCode.class)
                        .contains("code", text, Case.INSENSITIVE).or().contains("desc", text, Case.INSENSITIVE)
                        .sort("code").findAll());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        // Returns true for every item, home or not, so no item falls through to the default
        // handling.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }
}
