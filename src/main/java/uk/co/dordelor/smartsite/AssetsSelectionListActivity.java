/*
 * Lets the user pick assets of one customer, grouped by asset type, and returns the picks to the
 * caller. The customer code and any earlier selection arrive as intent extras. When a connection
 * exists, onCreate loads the customer's assets through GetAssetsByCustomerTask, and the task's
 * result feeds fetchAssets, which builds one AssetsSelectionSection per type. Each tap on a row
 * calls setAssetsSelection, which toggles the asset in selectedAssets and rebuilds all sections.
 * The Save item sorts the selection by id and hands it back with RESULT_OK, while broadcasts on
 * LOAD_BROADCAST update the progress dialog text between onStart and onStop.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.task.GetAssetsByCustomerTask;

public class AssetsSelectionListActivity extends BaseJobActivity {
  public static final String LOAD_INFO = "LOAD_INFO";
  public static final String ASSETS_SELECTION = "assets_selection";
  public static final String CUSTOMER_CODE = "customer_code";
  public static final String LOAD_BROADCAST = "uk.co.dordelor.smartsite.loadinfo";
  public SectionedRecyclerViewAdapter sectionAdapter;
  private RecyclerView rvSelectAssets;
  private TextView tvEmptyAssets;
  private AlertDialog progressDialog;
  /**
   * Empty until the task returns, which keeps the Save item hidden.
   */
  private ArrayList<Asset> assets = new ArrayList<>();
  /**
   * Holds the current picks, compared by asset id; onCreate replaces it with the list passed under
   * ASSETS_SELECTION.
   */
  private ArrayList<Asset> selectedAssets = new ArrayList<>();
  private Util utils = new Util();
  private String customerCode;

  // Register to receive data broadcast
  @Override
  protected void onStart() {
    super.onStart();
    LocalBroadcastManager.getInstance(this).registerReceiver(loadInfoReceiver, new IntentFilter(LOAD_BROADCAST));
  }

  @Override
  protected void onStop() {
    // Unregistering here pairs with the registration in onStart, so no status broadcast reaches
    // this receiver while the activity is stopped.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(loadInfoReceiver);

    super.onStop();
  }

  private final BroadcastReceiver loadInfoReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts without a LOAD_INFO string are ignored; the string becomes the progress
      // dialog's message.
      if (intent.hasExtra(LOAD_INFO)) {
        String status = intent.getStringExtra(LOAD_INFO);
        updateProgressDialog(status);
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_asset_list);
    // A null extra becomes an empty list, so later code can read and add to selectedAssets without
    // checks.
    ArrayList<Asset> incomingSelected = getIntent().getParcelableArrayListExtra(ASSETS_SELECTION);
    if (incomingSelected != null) {
      selectedAssets = incomingSelected;
    } else {
      selectedAssets = new ArrayList<>();
    }
    customerCode = getIntent().getStringExtra(CUSTOMER_CODE);
    tvEmptyAssets = (TextView) findViewById(R.id.tvEmptyAssets);
    rvSelectAssets = (RecyclerView) findViewById(R.id.rvSelectAssets);
    sectionAdapter = new SectionedRecyclerViewAdapter();
    rvSelectAssets.setAdapter(sectionAdapter);
    rvSelectAssets.setLayoutManager(new LinearLayoutManager(this));
    // Without a connection fetchAssets never runs, and the Save item stays hidden because assets
    // is still empty.
    if (!utils.hasInternet(this)) {
      showNoInternetDialog();
    } else {
      loadAssetByCustomer(customerCode);
    }

    setTitle("Select Assets");
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_selection_asset_list, menu);
    MenuItem menuItemSave = menu.findItem(R.id.action_save_asset);
    // Save shows only once assets is loaded and non-empty; fetchAssets calls
    // invalidateOptionsMenu, so this runs again after each load.
    menuItemSave.setVisible(assets != null && !assets.isEmpty());
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save_asset) {
      Intent intent = new Intent();
      // Ids are compared as strings, so the order is lexicographic: ids 9, 10 and 2 come back as
      // 10, 2, 9.
      Collections.sort(selectedAssets, new Comparator<Asset>() {
        @Override
        public int compare(Asset asset, Asset t1) {
          return asset.getAssetId().compareTo(t1.getAssetId());
        }
      });
      intent.putParcelableArrayListExtra(ASSETS_SELECTION, selectedAssets);
      setResult(Activity.RESULT_OK, intent);
      finish();
      overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    // Runs for every item, Save included; the base class returns true and also closes the screen
    // for the home item.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Rebuilds the whole list from assets and selectedAssets, dropping and recreating every section,
   * so it runs after each load and after each tap. Example: types Boiler, Boiler, Pump and one
   * empty type give sorted sections for Boiler (two rows) and Pump, then a final No Type section
   * with one row.
   */
  void fetchAssets() {
    invalidateOptionsMenu();
    ArrayList<String> assetType = new ArrayList<>();
    sectionAdapter.removeAllSections();
    boolean hasNoType = false;
    if (assets == null || !assets.isEmpty()) {
      tvEmptyAssets.setVisibility(View.GONE);
      rvSelectAssets.setVisibility(View.VISIBLE);
      for (Asset asset: assets) {
        // Null and empty types never become a section name; they only set the flag for the
        // trailing No Type section.
        if (asset.getAssetType() != null && !asset.getAssetType().isEmpty()) {
          if (!assetType.contains(asset.getAssetType())) {
            assetType.add(asset.getAssetType());
            Log.d("Assets Type", asset.getAssetType());
          }
        } else {
          hasNoType = true;
        }
      }

      Collections.sort(assetType, new StringAssetTypeComparator());

      for (String s: assetType) {
        AssetsSelectionSection section = new AssetsSelectionSection(this, filterAssetByType(assets, s), filterAssetByType(selectedAssets, s), s);
        sectionAdapter.addSection(section);
      }

      if (hasNoType) {
        assetType.add("No Type");
        // No Type is always added after the sorted named types and filters on the empty string,
        // which filterAssetByType also uses for a null type.
        AssetsSelectionSection section = new AssetsSelectionSection(this, filterAssetByType(assets, ""), filterAssetByType(selectedAssets, ""), "No Type");
        sectionAdapter.addSection(section);
      }
      sectionAdapter.notifyDataSetChanged();
    } else {
      tvEmptyAssets.setVisibility(View.VISIBLE);
      rvSelectAssets.setVisibility(View.GONE);
    }

  }

  /**
   * Returns a new list of the assets whose type equals type exactly, so the match is
   * case-sensitive; the input list is left as it is.
   */
  ArrayList<Asset> filterAssetByType(ArrayList<Asset> assets, String type) {
    ArrayList<Asset> typeArray = new ArrayList<>();
    for (Asset asset: assets) {
      // a missing type belongs to the untyped ("") group
      String assetType = asset.getAssetType() == null ? "" : asset.getAssetType();
      if (assetType.equals(type)) {
        typeArray.add(asset);
      }
    }
    return typeArray;
  }

  /**
   * Toggles one asset: it removes the selected entry with the same id, or appends the asset when
   * none matches, then redraws. Matching is by id because the selection may hold parceled copies
   * rather than the same objects. The loop stops right after the removal, which keeps the iterator
   * from failing on the changed list.
   */
  void setAssetsSelection(Asset asset) {
    if (isExistingInSelectedAssets(asset)) {
      for (Asset selectedAsset: selectedAssets) {
        if (selectedAsset.getAssetId().equals(asset.getAssetId())) {
          selectedAssets.remove(selectedAsset);
          break;
        }
      }
    } else {
      selectedAssets.add(asset);
    }
    fetchAssets();
  }

  /**
   * Does a linear scan by id, and every bound row calls it.
   */
  boolean isExistingInSelectedAssets(Asset asset) {
    for (Asset selectedAsset: selectedAssets) {
      if (selectedAsset.getAssetId().equals(asset.getAssetId())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Shows the dialog and then runs the task; onPostExecute hides the dialog and calls fetchAssets
   * whether or not the request failed.
   */
  private void loadAssetByCustomer(String customerCode) {
    updateProgressDialog("Loading assets");
    new GetAssetsByCustomerTask(this, customerCode) {
      @Override
      public void onPostExecute(ResultHolder result) {
        super.onPostExecute(result);
        // On error the message is shown and assets keeps its earlier contents; on success a null
        // list from the task becomes an empty one, so the empty state shows.
        if (result.error) {
          hideProgressDialog();
          showErrorMessage(result.message);
        } else {
          hideProgressDialog();
          if (resultAssets == null) {
            assets = new ArrayList<>();
          } else {
            assets = resultAssets;
          }
        }
        fetchAssets();
      }
    }.execute();
  }


  /**
   * Overrides the base version with this class's own dialog field. The dialog is built once and
   * cannot be cancelled; later calls only reshow it and change its text, which is looked up after
   * show() once the content is in place.
   */
  public void updateProgressDialog(String message) {
    if (progressDialog == null) {
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(AssetsSelectionListActivity.this);
      LayoutInflater inflater = getLayoutInflater();
      alertDialog.setCancelable(false);
      View v = inflater.inflate(R.layout.dialog_progress,null);
      alertDialog.setView(v);
      progressDialog = alertDialog.create();
      progressDialog.show();
      TextView dialogMessage = (TextView) progressDialog.findViewById(R.id.dialogMessage);
      dialogMessage.setText(message);
    } else {
      progressDialog.show();
      TextView dialogMessage = (TextView) progressDialog.findViewById(R.id.dialogMessage);
      dialogMessage.setText(message);
    }
  }

  public void hideProgressDialog() {
    if (progressDialog != null) {
      // Dismissing keeps the dialog object, so the next update shows the same instance again.
      progressDialog.dismiss();
    }
  }

}
