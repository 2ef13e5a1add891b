/*
 * Supplies one asset-type group to the sectioned recycler adapter: a header row with the type
 * title and one row per asset in the group. Each row fills its text fields from the asset, using
 * "-" for any missing value. A row shows a tick when the hosting AssetsSelectionListActivity
 * reports the asset as selected. A tap hands the asset back to that activity, which toggles it and
 * rebuilds every section, so rows never change their own state.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.realmObjects.Asset;

class AssetsSelectionSection extends Section {
  String mTitle;
  List<Asset> assets = new ArrayList<>();
  List<Asset> selectedAsset = new ArrayList<>();
  Context context;

  /**
   * The header and row layouts are fixed here; the lists are kept as passed in, not copied.
   */
  public AssetsSelectionSection(Context context, List<Asset> assetList, List<Asset> selectedAssetList, String title){
    super(SectionParameters.builder()
        .headerResourceId(R.layout.asset_type_header)
        .itemResourceId(R.layout.list_item_select_asset)
        .build());
    this.context = context;
    this.assets = assetList;
    this.selectedAsset = selectedAssetList;
    this.mTitle = title;
  }

  @Override
  public int getContentItemsTotal() {
    // Counts only asset rows.
    return assets.size();
  }

  @Override
  public RecyclerView.ViewHolder getItemViewHolder(View view) {
    return new AssetsSelectionViewHolder(view);
  }

  /**
   * Fills the row's text views; each field falls back to "-" when null or empty, so a recycled row
   * never keeps text from an earlier asset.
   */
  private void setupItemView(AssetsSelectionViewHolder holder, Asset asset) {

    if (asset.getAssetId() != null && !asset.getAssetId().isEmpty()){
      holder.tvAssetNo.setText(context.getString(R.string.asset_no, asset.getAssetId()));
    } else {
      holder.tvAssetNo.setText(context.getString(R.string.asset_no, "-"));
    }

    if (asset.getManufacturer() != null && !asset.getManufacturer().isEmpty()){
      holder.tvManufacturer.setText(context.getString(R.string.asset_manufacturer, asset.getManufacturer()));
    } else {
      holder.tvManufacturer.setText(context.getString(R.string.asset_manufacturer, "-"));
    }

    if (asset.getType() != null && !asset.getType().isEmpty()) {
      holder.tvType.setText(context.getString(R.string.asset_type, asset.getType()));
    } else {
      holder.tvType.setText(context.getString(R.string.asset_type, "-"));
    }

    // The customer reference has four cases. With a label, the labelled format gets the label and
    // the reference or "-"; without a label, the plain format gets the reference or "-". Example:
    // label PO with no reference shows the labelled format with PO and -.
    if (asset.getCustRefLabel() != null && !asset.getCustRefLabel().isEmpty()) {
      if (asset.getCustRef() != null && !asset.getCustRef().isEmpty()) {
        holder.tvCusRef.setText(context.getString(R.string.asset_cus_ref_label, asset.getCustRefLabel(), asset.getCustRef()));
      } else {
        holder.tvCusRef.setText(context.getString(R.string.asset_cus_ref_label, asset.getCustRefLabel(), "-"));
      }
    } else {
      if (asset.getCustRef() != null && !asset.getCustRef().isEmpty()) {
        holder.tvCusRef.setText(context.getString(R.string.asset_cus_ref, asset.getCustRef()));
      } else {
        holder.tvCusRef.setText(context.getString(R.string.asset_cus_ref, "-"));
      }
    }

    if (asset.getSerial() != null && !asset.getSerial().isEmpty()) {
      holder.tvSerial.setText(context.getString(R.string.asset_serial, asset.getSerial()));
    } else {
      holder.tvSerial.setText(context.getString(R.string.asset_serial, "-"));
    }

    if (asset.getTagNo() != null && !asset.getTagNo().isEmpty()) {
      holder.tvTagNo.setText(context.getString(R.string.asset_tag, asset.getTagNo()));
    } else {
      holder.tvTagNo.setText(context.getString(R.string.asset_tag, "-"));
    }

    if (asset.getLocation() != null && !asset.getLocation().isEmpty()) {
      holder.tvLocation.setText(context.getString(R.string.asset_location, asset.getLocation()));
    } else {
      holder.tvLocation.setText(context.getString(R.string.asset_location, "-"));
    }
  }

  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // i indexes this section's own assets list, as the get call shows.
    final Asset asset = assets.get(i);
    AssetsSelectionViewHolder holder = (AssetsSelectionViewHolder) viewHolder;
    setupItemView(holder, asset);
    // The tick and the click work only under AssetsSelectionListActivity, and selection is asked
    // of the activity on each bind.
    if (context instanceof AssetsSelectionListActivity) {
      if (((AssetsSelectionListActivity) context).isExistingInSelectedAssets(asset)) {
        // Visibility is set in each branch because row views are recycled; INVISIBLE keeps the
        // tick's space so the text does not shift.
        holder.ivTick.setVisibility(View.VISIBLE);
      } else {
        holder.ivTick.setVisibility(View.INVISIBLE);
      }
      // A new listener on each bind captures this row's asset and replaces the one from the row's
      // earlier use.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ((AssetsSelectionListActivity) context).setAssetsSelection(asset);
        }
      });
    } else {
      // Under any other context rows show no tick and get no click listener here.
      holder.ivTick.setVisibility(View.INVISIBLE);
    }

  }

  @Override
  public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
    return new AssetsSelectionSection.HeaderViewHolder(view);
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
    AssetsSelectionSection.HeaderViewHolder holder = (AssetsSelectionSection.HeaderViewHolder) viewHolder;
    // The header text is the title given to the constructor, for example No Type for the untyped
    // group.
    holder.txtHeader.setText(mTitle);
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView txtHeader;
    public HeaderViewHolder(View itemView) {
      super(itemView);
      txtHeader = itemView.findViewById(R.id.headerItem);
    }
  }

  /**
   * Holds the row's views, looked up once per created view so binding needs no further
   * findViewById calls.
   */
  class AssetsSelectionViewHolder extends RecyclerView.ViewHolder {
    public TextView tvAssetNo, tvManufacturer, tvType, tvCusRef, tvTagNo, tvSerial, tvLocation;
    public ImageView ivTick;
    public AssetsSelectionViewHolder(View itemView){
      super(itemView);
      tvAssetNo = itemView.findViewById(R.id.tvAssetNo);
      tvManufacturer = itemView.findViewById(R.id.tvManufacturer);
      tvType = itemView.findViewById(R.id.tvType);
      tvCusRef = itemView.findViewById(R.id.tvCusRef);
      tvTagNo = itemView.findViewById(R.id.tvTag);
      tvSerial = itemView.findViewById(R.id.tvSerial);
      ivTick = itemView.findViewById(R.id.ivTick);
      tvLocation = itemView.findViewById(R.id.tvLocation);
    }
  }

}
