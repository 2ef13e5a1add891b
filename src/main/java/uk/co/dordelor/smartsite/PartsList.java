/*
 * Lets the user pick a stock part from the local Realm database and hands it back to the calling
 * activity as a result. onCreate loads every StockPart sorted by part, copies the rows into a list
 * behind the adapter, and wires up row clicks and a search field. A click on a part without stock
 * serials finishes at once with the part name. A click on a part with serials first opens a dialog
 * of checkable serials, whose Save finishes with the part and the checked serials. The Realm
 * instance opened in onCreate is shared by all of these callbacks and closed in onDestroy.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.adapters.PartsAdapter;
import uk.co.dordelor.smartsite.realmObjects.StockPart;
import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;

public class PartsList extends AppCompatActivity {

    public PartsAdapter adapter;
    public String jobNo;
    public Util utils;
    public RealmResults<StockPart> result;
    private LayoutInflater inflater = null;
    /**
     * Opened once in onCreate and read by row rendering, clicks and search, so it must stay open
     * until onDestroy closes it.
     */
    public Realm realm;
    public ListView listview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts_list);
        utils = new Util();
        jobNo = getIntent().getStringExtra("jobNo");
        listview = (ListView) findViewById(R.id.partsList);
        // Kept in a field because the row views and the serial dialog layout are inflated later,
        // inside the adapter and the click callback.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        realm = Realm.getDefaultInstance();
        RealmQuery<StockPart> query = realm.where(StockPart.class);
        query.sort("part");
        result = query.findAll();
        // Rows and clicks look parts up by position in this list, so its order is the sort order
        // of the query above.
        final ArrayList<StockPart> finalList = new ArrayList<>();
        for (StockPart part : result)
        {
            finalList.add(part);
        }
        adapter = new PartsAdapter(this, 0, finalList) {



            @Override
            public View getView(int position, View view, ViewGroup parent) {
                View rowView;
                StockPart part = finalList.get(position);

                // Android passes a recycled row when one is available, so a new row is inflated
                // only when none is given.
                if (view == null)
                    rowView = inflater.inflate(R.layout.subtitledisclosure, null);
                else
                    rowView = view;
                if (part != null) {

                    TextView partTitle = (TextView) rowView.findViewById(R.id.lineTitle);
                    TextView partDesc = (TextView) rowView.findViewById(R.id.subtitle);
                    ImageView disclosure = (ImageView) rowView.findViewById(R.id.disclosure);

                    // Show the disclosure arrow only for parts that have serials to pick from
                    if (!utils.hasStockSerials(part.getPart(), PartsList.this.realm))
                    {
                        disclosure.setVisibility(View.GONE);
                    }
                    else
                    {
                        disclosure.setVisibility(View.VISIBLE);
                    }

                    // For example, a part "AB12" with bin stock 3 shows as "AB12 (stock: 3)".
                    partTitle.setText(part.getPart() + " (stock: " + part.getBinStock() + ")");
                    partDesc.setText(part.getDesc());

                }
                return rowView;
            }
        };
        listview.setAdapter(adapter);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final StockPart data = finalList.get(position);

                // The same serial check that decides the disclosure arrow also decides whether a
                // serial dialog is needed before returning.
                if (utils.hasStockSerials(data.getPart(), realm))
                {
                    final Dialog dialog = new Dialog(PartsList.this);
                    dialog.setTitle("Select Multiple Serials");
                    View layout = inflater.inflate(R.layout.serial_dialog, null, false);

                    Button saveButton = (Button) layout.findViewById(R.id.saveButton);
                    Button cancelButton = (Button) layout.findViewById(R.id.cancelButton);
                    // Serials are matched on the exact part name and sorted, so dialog positions
                    // line up with sList.
                    RealmQuery<StockPartSerials> serialQuery = realm.where(StockPartSerials.class);
                    serialQuery.equalTo("part", data.getPart());
                    serialQuery.sort("serial");
                    RealmResults<StockPartSerials> serialResults = serialQuery.findAll();
                    final ArrayList<String> sList = new ArrayList<>();
                    for (StockPartSerials stockPartSerials :serialResults)
                    {
                            sList.add(stockPartSerials.getSerial());
                    }

                    final ArrayAdapter<String> serialAdapter = new ArrayAdapter<>(PartsList.this, android.R.layout.simple_list_item_checked, sList);
                    final ListView mListView = (ListView) layout.findViewById(R.id.serialList);
                    mListView.setAdapter(serialAdapter);
                    // Multiple choice mode is what makes getCheckedItemPositions report every
                    // checked row when Save is pressed.
                    mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

                    mListView.setAdapter(serialAdapter);

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                        }
                    });

                    saveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The array can also hold rows that were checked and then unchecked
                            // with a false value, hence the valueAt test. For example, with rows 0
                            // and 2 checked and row 1 toggled off, the keys are 0, 1 and 2, and
                            // only sList[0] and sList[2] are returned.
                            SparseBooleanArray getItem = mListView.getCheckedItemPositions();
                            int getListLen = getItem.size();
                            ArrayList<String> returnList = new ArrayList<>();
                            for (int counter = 0; counter < getListLen; counter++) {
                                if (getItem.valueAt(counter)) {
                                    returnList.add(sList.get(getItem.keyAt(counter)));
                                }
                            }
                            dialog.cancel();

                            Intent intent = new Intent();
                            intent.putExtra("part", data.getPart());
                            // If nothing was checked, the result still carries the part with an
                            // empty serial list.
                            intent.putExtra("serials", returnList);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });

                    dialog.setContentView(layout);
                    dialog.show();


                }

                else
                {
                    // Parts without serials return only the part name, with no serials extra.
                    Intent intent = new Intent();
                    intent.putExtra("part", data.getPart());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                // Runs in both branches, so in the serial case it applies as soon as the dialog
                // opens, before the user chooses.
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
            }

        });

        final EditText searchField  =(EditText)this.findViewById(R.id.searchParts);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matches parts whose part or desc contains the typed text, re-queried on every
                // change; results are sorted by desc rather than by part as in the first load.
                RealmQuery<StockPart> query = realm.where(StockPart.class).contains("part", searchField.getText().toString()).or().contains("desc", searchField.getText().toString());
                query.sort("desc");
                result = query.findAll();
                final ArrayList<StockPart> finalList = new ArrayList<>();
                for (StockPart part : result)
                {
                    finalList.add(part);
                }
                // Clearing choices and swapping the adapter contents keeps the list in step with
                // the latest query.
                listview.clearChoices();
                adapter.clear();
                adapter.addAll(finalList);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow closes the picker without setting a result, using a different exit
            // animation from a selection.
            case android.R.id.home:
                this.finish();
                this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The action bar is set up after onCreate, once the content view and its support action
        // bar exist.
        setupActionBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode)
        {
            case 1:
                // Only request code 1 with RESULT_OK reads the returned "edittextvalue" extra.
                if(resultCode == Activity.RESULT_OK){
                    String result=data.getStringExtra("edittextvalue");
                }
                break;

        }
    }


    private void setupActionBar() {

        ActionBar actionBar = getSupportActionBar();
        // The current title is read before the built-in title is hidden, so the custom view can
        // show the same text.
        String title = actionBar.getTitle().toString();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View customNav = LayoutInflater.from(this).inflate(R.layout.actionbar, null);

        TextView abTitle = (TextView) customNav.findViewById(R.id.abTitle);
        abTitle.setText(title);

        actionBar.setCustomView(customNav, lp);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm instance opened in onCreate.
        if (realm != null) {
            realm.close();
        }

    }
}
