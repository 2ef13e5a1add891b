/*
 * Lets the user pick one fault description for an asset on a job and stores it as that job asset's
 * fault record. onCreate reads the job, asset, service and preselected fault ids from the intent,
 * builds the list adapter and the save button, then loads every distinct FaultAsset from Realm
 * into the adapter. Tapping a row makes it the adapter's selectedFault and redraws the list so
 * only that row's tick shows. Save updates the JobAssetFault matching the asset and job, or
 * creates one, marks it for upload and closes the screen.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.realmObjects.FaultAsset;
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;

public class FaultAssetsRecordingActivity extends BaseJobActivity {
    public RecyclerView rvFaultAssets;
    public TextView tvEmptyFaultAssets;
    public Realm realm;
    public Util utils;
    public String jobNo;
    public String assetNo;
    public String serviceNo;
    /**
     * Fault id passed in by the caller; it is used only to preselect a row, matched on faultId
     * alone.
     */
    public String selectedFaultId;
    public Button saveChangeButton;

    private AlertDialog updateInfoDialog;
    private FaultAssetsAdapter adapter;

    @Override
    protected void onDestroy() {
        // The activity's own Realm stays open for its whole life and is closed here; the save
        // handler opens and closes a separate instance.
        if (realm != null) realm.close();
        if (updateInfoDialog != null && updateInfoDialog.isShowing()) {
            updateInfoDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_assets);
        rvFaultAssets = findViewById(R.id.rvFaultAssets);
        tvEmptyFaultAssets = findViewById(R.id.tvEmptyFaultAssets);
        utils = new Util();
        realm = Realm.getDefaultInstance();

        Intent intent = getIntent();
        jobNo = intent.getStringExtra("jobNo");
        assetNo = intent.getStringExtra("assetNo");
        serviceNo = intent.getStringExtra("serviceNo");
        selectedFaultId = intent.getStringExtra("selectedFaultId");

        adapter = new FaultAssetsAdapter();
        rvFaultAssets.setLayoutManager(new LinearLayoutManager(this));
        rvFaultAssets.setAdapter(adapter);
        saveChangeButton = findViewById(R.id.saveChangeButton);
        saveChangeButton.setOnClickListener(view -> {
            // Nothing is written until a row is selected; the dialog's button just dismisses the
            // message.
            if(adapter.selectedFault == null) {
                utils.createAlertDialog(null, "Please select fault description", this, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Nothing
                    }
                }).show();
                return;
            }
            // A separate Realm instance, refreshed so the lookup sees the latest committed data,
            // and closed before finish().
            Realm r = Realm.getDefaultInstance();
            r.refresh();
            // At most one fault record per asset and job is touched here: the first match is
            // updated, otherwise a new one is created. On update the service id is left as it was.
            JobAssetFault fault = r.where(JobAssetFault.class).equalTo("assetId", assetNo).equalTo("jobId",jobNo).findFirst();
            r.beginTransaction();
            if(fault != null) {
                fault.setFaultId(adapter.selectedFault.getFaultId());
                fault.setFaultDescription(adapter.selectedFault.getFaultDescription());
                fault.setShouldUpload(true);
            }
            else {
                fault = r.createObject(JobAssetFault.class);
                fault.setAssetId(assetNo);
                fault.setJobId(jobNo);
                fault.setServiceId(serviceNo);
                fault.setFaultId(adapter.selectedFault.getFaultId());
                fault.setFaultDescription(adapter.selectedFault.getFaultDescription());
                fault.setShouldUpload(true);
                r.insert(fault);
            }
            r.commitTransaction();
            r.close();
            finish();
        });
        // Both setup calls come after the adapter and save button exist, because
        // setupJobFaultAssetInfo sets the button's visibility and fills the adapter.
        setupActionBar();
        setupJobFaultAssetInfo();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // The title is the fault_assets string formatted with the asset number, and the custom
        // view's delete icon is hidden on this screen.
        String actionBarTitle = getResources().getString(R.string.fault_assets, assetNo);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.actionbar, null);
        TextView tv = customView.findViewById(R.id.abTitle);
        tv.setText(actionBarTitle);
        ImageView btnDel = customView.findViewById(R.id.imageView12);
        btnDel.setVisibility(View.GONE);
        actionBar.setCustomView(customView, layoutParams);
    }

    private void setupJobFaultAssetInfo() {
        realm.refresh();
        // distinct on faultId keeps one row per fault id, so repeated ids show once; the results
        // are copied into an ArrayList before reaching the adapter.
        RealmResults<FaultAsset> relamList = realm.where(FaultAsset.class).distinct("faultId").findAll();
        ArrayList<FaultAsset> assets = new ArrayList<>(relamList);
        // With no faults, the empty message replaces both the list and the save button, so nothing
        // can be saved.
        if (assets.isEmpty()) {
            tvEmptyFaultAssets.setVisibility(View.VISIBLE);
            rvFaultAssets.setVisibility(View.GONE);
            saveChangeButton.setVisibility(View.GONE);
        } else {
            tvEmptyFaultAssets.setVisibility(View.GONE);
            rvFaultAssets.setVisibility(View.VISIBLE);
            saveChangeButton.setVisibility(View.VISIBLE);
            // The preselection is a new FaultAsset holding only the id, which is enough for
            // onBindViewHolder's faultId comparison to tick the matching row.
            if (selectedFaultId != null && !selectedFaultId.isEmpty()) {
                FaultAsset faultAssets = new FaultAsset();
                faultAssets.setFaultId(selectedFaultId);
                adapter.setupFault(assets, faultAssets);
            } else {
                adapter.setupFault(assets, null);
            }
        }
    }

    /**
     * Adapter holding the fault list and the current selection, which the save handler reads
     * directly.
     */
    public class FaultAssetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<FaultAsset> faults = new ArrayList<>();
        FaultAsset selectedFault = null;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_fault_asset, parent, false);
            return new FaultAssetsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FaultAsset fault = faults.get(position);
            if (holder instanceof FaultAssetsViewHolder) {
                FaultAssetsViewHolder vh = (FaultAssetsViewHolder) holder;
                if( fault.getFaultDescription() != null && !fault.getFaultDescription().isEmpty()) {
                    vh.tvFaultDesc.setText(fault.getFaultDescription());
                }
                else {
                    vh.tvFaultDesc.setText("");
                }
                // Rows are matched to the selection by faultId rather than by object, so a stub
                // holding only the id still ticks the right row.
                if(selectedFault != null && selectedFault.getFaultId().equals(fault.getFaultId())) {
                    vh.ivTick.setVisibility(View.VISIBLE);
                }
                else {
                    // INVISIBLE rather than GONE keeps the tick's space, so rows do not shift when
                    // the selection changes.
                    vh.ivTick.setVisibility(View.INVISIBLE);
                }
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each bind installs a listener that captures this row's fault;
                        // notifyDataSetChanged rebinds every row, which clears the old tick and
                        // shows the new one.
                        selectedFault = fault;
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return faults.size();
        }

        /**
         * Replaces the list with the caller's list as given and sets the selection, which may be
         * null for none.
         */
        public void setupFault(ArrayList<FaultAsset> al, FaultAsset selectedFault) {
            faults = al;
            this.selectedFault = selectedFault;
            notifyDataSetChanged();
        }

        class FaultAssetsViewHolder extends RecyclerView.ViewHolder {
            public TextView tvFaultRecordingLabel;
            public TextView tvFaultDesc;
            public ImageView ivTick;

            public FaultAssetsViewHolder(View itemView) {
                super(itemView);
                tvFaultRecordingLabel = itemView.findViewById(R.id.tvFaultRecordingLabel);
                tvFaultDesc = itemView.findViewById(R.id.tvFaultDesc);
                ivTick = itemView.findViewById(R.id.ivTick);
            }

        }
    }

}
