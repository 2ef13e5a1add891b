/*
 * Lists the assets recorded for one job, grouped into titled sections by asset type. From each
 * asset the user can open its job history or record a fault against it. onCreate opens a Realm
 * instance that lives until onDestroy, reads the job number from the intent, and builds the
 * sectioned adapter through getAssetsInfo. It shows the sync buttons unless the job is a previous
 * one. Sync progress arrives as local broadcasts: updateSyncDialog shows each message in a modal
 * dialog and, on "finished", closes it and rebuilds the sections. Each row looks up its
 * JobAssetFault at bind time, so rebinding in onResume picks up faults saved on the recording
 * screen.
 */
package uk.co.dordelor.smartsite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;
import uk.co.dordelor.smartsite.sync.SyncLauncher;

public class AssetsActivity extends BaseJobActivity {

    public RecyclerView rvAssets;
    public TextView tvEmptyAssets;

    /**
     * Holds one AssetsSection per asset type. getAssetsInfo clears and refills it each time, so
     * sections never pile up across syncs.
     */
    public SectionedRecyclerViewAdapter sectionAdapter;

    public Util utils;
    /**
     * Shared by getAssetsInfo, every row bind and the fault click handler. It is opened in
     * onCreate and closed in onDestroy, so none of these may run after the activity is destroyed.
     */
    public Realm realm;
    /**
     * Job number from the launching intent. It filters the Asset query, fills the title and is
     * matched against JobAssetFault.jobId.
     */
    public String jobNo;

    public Button btSyncAssetData;
    public Button btSyncAssetAll;

    /**
     * Both are built by createSyncDialog on the first sync message that needs them and reused for
     * later messages.
     */
    private View syncDialogView;
    private AlertDialog syncDialog;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assests);

        rvAssets = findViewById(R.id.rvAssets);
        tvEmptyAssets = findViewById(R.id.tvEmptyAssets);

        utils = new Util();
        realm = Realm.getDefaultInstance();

        jobNo = getIntent().getStringExtra("jobNo");

        sectionAdapter = new SectionedRecyclerViewAdapter();

        rvAssets.setLayoutManager(new LinearLayoutManager(this));
        rvAssets.setAdapter(sectionAdapter);

        btSyncAssetData = findViewById(R.id.btSyncAssetData);
        btSyncAssetAll = findViewById(R.id.btSyncAssetAll);

        getAssetsInfo();

        setupActionBar();
        setupSync();

        // Registered here and unregistered in onDestroy, so a "finished" message sent while the
        // screen is stopped still closes the dialog and reloads the list.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncInfoReceiver, new IntentFilter("uk.co.dordelor.smartsite.syncinfo"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncInfoReceiver);
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding every visible row re-runs onBindItemViewHolder, which refreshes Realm and
        // queries each fault again. A fault saved in FaultAssetsRecordingActivity therefore shows
        // on return without rebuilding the sections.
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    private void setupSync() {
        // isPreviousJob comes from BaseJobActivity. A previous job gets no sync buttons, so
        // neither sync can be started from this screen.
        if (isPreviousJob) {
            btSyncAssetAll.setVisibility(View.GONE);
            btSyncAssetAll.setVisibility(View.GONE);
            btSyncAssetData.setVisibility(View.GONE);
            btSyncAssetData.setVisibility(View.GONE);
        } else {
            btSyncAssetAll.setVisibility(View.VISIBLE);
            btSyncAssetData.setVisibility(View.VISIBLE);

            // Both actions pass this activity and the job number to SyncLauncher. Progress reaches
            // this screen only through the syncinfo broadcast handled by syncInfoReceiver.
            btSyncAssetData.setOnClickListener(view -> SyncLauncher.INSTANCE.startSyncAssetData(this, jobNo));

            btSyncAssetAll.setOnClickListener(view -> SyncLauncher.INSTANCE.startSyncAssetAll(this, jobNo));
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // The assets string is formatted with the job number as its argument.
        String titleText = getString(R.string.assets, jobNo);

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.actionbar, null);
        TextView tvTitle = v.findViewById(R.id.abTitle);
        tvTitle.setText(titleText);
        // The shared actionbar layout includes imgSync, which is hidden on this screen.
        ImageView imgSync = v.findViewById(R.id.imageView12);
        imgSync.setVisibility(View.GONE);
        actionBar.setCustomView(v, params);
    }

    /**
     * Rebuilds the whole list. refresh brings in writes made through other Realm instances, such
     * as a finished sync, and removeAllSections drops the old groups before new ones are added.
     * The query keeps one Asset per assetId for this job. Typed assets go into sections in the
     * order StringAssetTypeComparator gives, and assets with a null or empty type go into a last
     * "No Type" section. For example, types Pump, Boiler, Pump and null yield a Boiler section and
     * a Pump section, each holding its assets, then No Type holding one asset.
     */
    private void getAssetsInfo () {
        realm.refresh();
        sectionAdapter.removeAllSections();
        RealmResults<Asset> realmResultsAssets = realm.where(Asset.class)
                .equalTo("jobNo", jobNo)
                .distinct("assetId")
                .findAll();

        boolean hasNoType = false;

        // Copied once into a list that each filterAssetByType call scans in full, so grouping
        // costs one pass over the assets per type.
        ArrayList<Asset> assets = new ArrayList<>(realmResultsAssets);

        boolean isEmpty = assets.isEmpty();
        // With no assets, the empty message replaces the list; the old sections were already
        // cleared above.
        if (isEmpty) {
            tvEmptyAssets.setVisibility(View.VISIBLE);
            rvAssets.setVisibility(View.GONE);
        } else {
            ArrayList<String> types = new ArrayList<>();
            tvEmptyAssets.setVisibility(View.GONE);
            rvAssets.setVisibility(View.VISIBLE);

            for (Asset asset : assets) {
                String assetType = asset.getAssetType();

                if (assetType != null && !assetType.isEmpty()) {
                    // Keeps each non-empty type once, in first-seen order until the sort below.
                    if (!types.contains(asset.getAssetType())) {
                        types.add(asset.getAssetType());
                        Log.d("Assets Type", asset.getAssetType());
                    }
                } else {
                    hasNoType = true;
                }
            }

            // Named sections are added in this sorted order, which is the order they appear on
            // screen.
            Collections.sort(types, new StringAssetTypeComparator());

            for (String type : types) {
                List<Asset> assetListByType = filterAssetByType(assets, type);
                AssetsSection section = new AssetsSection(assetListByType, type);
                sectionAdapter.addSection(section);
            }

            // Filtering by "" also collects null types, because filterAssetByType maps null to "".
            // The header shown is "No Type".
            if (hasNoType) {
                types.add("No Type");
                List<Asset> assetListByType = filterAssetByType(assets, "");
                AssetsSection section = new AssetsSection(assetListByType, "No Type");
                sectionAdapter.addSection(section);
            }

            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the assets whose type equals assetType exactly, keeping their order. The comparison
     * is case-sensitive, so "Pump" and "pump" form separate sections, just as they count as
     * separate entries in the types list.
     */
    List<Asset> filterAssetByType(List<Asset> assets, String assetType) {
        List<Asset> assetList = new ArrayList<Asset>();
        for (Asset asset : assets) {
            // a missing type counts as the empty type
            String type = asset.getAssetType() == null ? "" : asset.getAssetType();
            if (type.equals(assetType)) {
                assetList.add(asset);
            }
        }
        return assetList;
    }

    /**
     * One header plus one row per asset of a single type. mTitle is the header text, and assets
     * holds the rows, indexed by the position the adapter gives within this section.
     */
    class AssetsSection extends Section {

        List<Asset> assets;
        /**
         * Overwritten on every bind with the fault for the row being bound, and read only within
         * that bind. Its value between binds belongs to whichever row was bound last.
         */
        JobAssetFault jobAssetFault = null;
        String mTitle;

        public AssetsSection(List<Asset> assets, String title) {
            super(SectionParameters.builder()
                    .headerResourceId(R.layout.asset_type_header)
                    .itemResourceId(R.layout.list_item_asset)
                    .build());

            this.assets = assets;
            mTitle = title;
        }

        @Override
        public int getContentItemsTotal() {
            return assets.size(); // number of items of this section
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            // return a custom instance of ViewHolder for the items of this section
            return new AssetViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            Realm realm = AssetsActivity.this.realm;
            // Refreshing on each bind lets the fault lookup below see faults written elsewhere
            // since the last bind.
            realm.refresh();
            AssetViewHolder itemHolder = (AssetViewHolder) holder;

            // Matches jobId against this screen's job number and assetId against the row's asset;
            // findFirst gives null when no fault has been recorded.
            this.jobAssetFault = realm.where(JobAssetFault.class).equalTo("jobId", jobNo).equalTo("assetId", assets.get(position).getAssetId()).findFirst();

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the asset's job history flagged as a previous job, passing this job as
                    // mainJobNo. assetDesc carries getType(), the same value shown on the row's
                    // type line.
                    Intent jobFromAssetIntent = new Intent(AssetsActivity.this, JobListFromAssetActivity.class);

                    jobFromAssetIntent.putExtra("assetNo", assets.get(position).getAssetId());
                    jobFromAssetIntent.putExtra("assetDesc", assets.get(position).getType());

                    jobFromAssetIntent.putExtra("isPreviousJob", true);
                    jobFromAssetIntent.putExtra("mainJobNo", jobNo);
                    startActivity(jobFromAssetIntent);
                }
            });

            Asset asset = assets.get(position);

            // Each field falls back to "-" when null or empty, so every row shows the same set of
            // labels.
            if (asset.getAssetId() != null && !asset.getAssetId().isEmpty()) {
                itemHolder.tvAssetNo.setText(getString(R.string.asset_no, asset.getAssetId()));
            } else {
                itemHolder.tvAssetNo.setText(getString(R.string.asset_no, "-"));
            }

            if (asset.getManufacturer() != null && !asset.getManufacturer().isEmpty()) {
                itemHolder.tvManufacturer.setText(getString(R.string.asset_manufacturer, asset.getManufacturer()));
            } else {
                itemHolder.tvManufacturer.setText(getString(R.string.asset_manufacturer, "-"));
            }

            if (asset.getType() != null && !asset.getType().isEmpty()) {
                itemHolder.tvType.setText(getString(R.string.asset_type, asset.getType()));
            } else {
                itemHolder.tvType.setText(getString(R.string.asset_type, "-"));
            }

            // A custom reference label, when present, switches to the labelled string. For
            // example, label "PO" with no reference formats asset_cus_ref_label with "PO" and "-",
            // while no label and reference "123" formats asset_cus_ref with "123".
            String assetCustRefLabel = asset.getCustRefLabel();
            if (assetCustRefLabel != null && !assetCustRefLabel.isEmpty()) {
                if (asset.getCustRef() != null && !asset.getCustRef().isEmpty()) {
                    itemHolder.tvCusRef.setText(getString(R.string.asset_cus_ref_label, assetCustRefLabel, asset.getCustRef()));
                } else {
                    itemHolder.tvCusRef.setText(getString(R.string.asset_cus_ref_label, assetCustRefLabel, "-"));
                }
            } else {
                if (asset.getCustRef() != null && !asset.getCustRef().isEmpty()) {
                    itemHolder.tvCusRef.setText(getString(R.string.asset_cus_ref, asset.getCustRef()));
                } else {
                    itemHolder.tvCusRef.setText(getString(R.string.asset_cus_ref, "-"));
                }
            }

            if (asset.getSerial() != null && !asset.getSerial().isEmpty()) {
                itemHolder.tvSerial.setText(getString(R.string.asset_serial, asset.getSerial()));
            } else {
                itemHolder.tvSerial.setText(getString(R.string.asset_serial, "-"));
            }

            if (asset.getTagNo() != null && !asset.getTagNo().isEmpty()) {
                itemHolder.tvTagNo.setText(getString(R.string.asset_tag, asset.getTagNo()));
            } else {
                itemHolder.tvTagNo.setText(getString(R.string.asset_tag, "-"));
            }

            if (asset.getLocation() != null && !asset.getLocation().isEmpty()) {
                itemHolder.tvLocation.setText(getString(R.string.asset_location, asset.getLocation()));
            } else {
                itemHolder.tvLocation.setText(getString(R.string.asset_location, "-"));
            }

            // With a fault description, the text is shown and the label gets an empty argument;
            // without one, the text is hidden and the label gets "-".
            if (jobAssetFault != null && jobAssetFault.getFaultDescription() != null) {
                itemHolder.tvFaultDec.setText(jobAssetFault.getFaultDescription());
                itemHolder.tvFaultDec.setVisibility(View.VISIBLE);
                itemHolder.tvFaultRecordingLabel.setText(getString(R.string.fault_recording_label, ""));
            } else {
                itemHolder.tvFaultDec.setVisibility(View.GONE);
                itemHolder.tvFaultRecordingLabel.setText(getString(R.string.fault_recording_label, "-"));
            }

            // The fault is looked up again at click time instead of reusing the bind-time field,
            // so selectedFaultId reflects the latest save and is left out when no fault exists.
            // The jobNo extra is the asset's own job number, while mainJobNo is this screen's.
            itemHolder.layoutFaultRecording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent faultRecordingIntent = new Intent(AssetsActivity.this, FaultAssetsRecordingActivity.class);
                    faultRecordingIntent.putExtra("assetNo", assets.get(position).getAssetId());
                    faultRecordingIntent.putExtra("serviceNo", assets.get(position).getService());
                    faultRecordingIntent.putExtra("jobNo", assets.get(position).getJobNo());
                    faultRecordingIntent.putExtra("isPreviousJob", false);
                    faultRecordingIntent.putExtra("mainJobNo", jobNo);

                    JobAssetFault jobAssetFault = realm.where(JobAssetFault.class).equalTo("jobId", jobNo).equalTo("assetId", assets.get(position).getAssetId()).findFirst();
                    if (jobAssetFault != null && jobAssetFault.getFaultId() != null) {
                        faultRecordingIntent.putExtra("selectedFaultId", jobAssetFault.getFaultId());
                    }

                    startActivity(faultRecordingIntent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            // return a custom instance of ViewHolder for the headers of this section
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.txtHeader.setText(mTitle);
        }
    }

    /**
     * The Header ViewHolder
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView txtHeader;

        public HeaderViewHolder(View view) {
            super(view);
            txtHeader = view.findViewById(R.id.headerItem);
        }
    }

    /**
     * Looks up a row's views once when the row is inflated, so later binds only set text and
     * visibility.
     */
    class AssetViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvAssetNo;
        public final TextView tvManufacturer;
        public final TextView tvType;
        public final TextView tvCusRef;
        public final TextView tvSerial;
        public final TextView tvTagNo;
        public final TextView tvLocation;
        public final TextView tvFaultDec;
        public final TextView tvFaultRecordingLabel;
        public final LinearLayout layoutFaultRecording;

        public AssetViewHolder(View view) {
            super(view);
            layoutFaultRecording = view.findViewById(R.id.layoutFaultRecording);
            tvAssetNo = view.findViewById(R.id.tvAssetNo);
            tvManufacturer = view.findViewById(R.id.tvManufacturer);
            tvType = view.findViewById(R.id.tvType);
            tvCusRef = view.findViewById(R.id.tvCusRef);
            tvTagNo = view.findViewById(R.id.tvTag);
            tvSerial = view.findViewById(R.id.tvSerial);
            tvFaultDec = view.findViewById(R.id.tvFaultDesc);
            tvFaultRecordingLabel = view.findViewById(R.id.tvFaultRecordingLabel);
            tvLocation = view.findViewById(R.id.tvLocation);
        }
    }

    /**
     * Acts only on broadcasts carrying NEW_SYNC_INFO, passing that string unchanged to
     * updateSyncDialog.
     */
    private final BroadcastReceiver syncInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("NEW_SYNC_INFO")) {
                String info = intent.getStringExtra("NEW_SYNC_INFO");
                updateSyncDialog(info);
            }
        }
    };

    /**
     * The dialog cannot be cancelled by back or by outside taps, so it stays up until a "finished"
     * message dismisses it.
     */
    private void createSyncDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        syncDialogView = inflater.inflate(R.layout.dialog_job_sync_info, null);
        builder.setCancelable(false).setView(syncDialogView);
        syncDialog = builder.create();
    }

    /**
     * Null or empty messages are dropped. Creating the dialog first also gives dismiss a target
     * when "finished" is the first message. Any other text replaces the syncInfo text and shows
     * the dialog if it is hidden. For example, "Uploading", "Downloading", "finished" shows the
     * dialog with each text in turn, then closes it and reloads the assets.
     */
    private void updateSyncDialog(String info) {
        if (info != null && !info.isEmpty()) {
            if (syncDialog == null || syncDialogView == null) {
                createSyncDialog();
            }

            if (info.equals("finished")) {
                syncDialog.dismiss();
                getAssetsInfo();
            } else {
                TextView tvSyncInfo = syncDialogView.findViewById(R.id.syncInfo);
                if (tvSyncInfo != null) {
                    tvSyncInfo.setText(info);
                }

                if (!syncDialog.isShowing()) {
                    syncDialog.show();
                }
            }
        }
    }
}
