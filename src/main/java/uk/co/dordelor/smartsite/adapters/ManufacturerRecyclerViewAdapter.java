/*
 * Shows manufacturers in a RecyclerView, one row_manufacturer row per entry showing its name, and
 * reports the name of a tapped row through ManufacturerInterface. setManufacturers replaces the
 * backing list, and getItemCount and onBindViewHolder read that list by position. The view holder
 * keeps the name TextView found when the row is created, so binding does not search the layout
 * again.
 */
package uk.co.dordelor.smartsite.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.realmObjects.Manufacturer;

public class ManufacturerRecyclerViewAdapter extends RecyclerView.Adapter<ManufacturerRecyclerViewAdapter.ManufacturerViewHolder> {

    public interface ManufacturerInterface{
        void onManufacturerSelected(String manufacturer);
    }

    /**
     * Starts empty so getItemCount returns 0 before setManufacturers is called.
     */
    private List<Manufacturer> manufacturers = new ArrayList<>();
    private ManufacturerInterface callbacks;

    public ManufacturerRecyclerViewAdapter(ManufacturerInterface callbacks){
        this.callbacks = callbacks;
    }

    /**
     * Swaps the list reference without notifying RecyclerView, so the caller must signal a data
     * change for the rows to redraw.
     */
    public void setManufacturers(List<Manufacturer> manufacturers) {
        this.manufacturers = manufacturers;
    }

    @NonNull
    @Override
    public ManufacturerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_manufacturer, parent, false);
        return new ManufacturerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManufacturerViewHolder holder, int position) {
        Manufacturer manufacturer = manufacturers.get(position);

        holder.manufacturerName.setText(manufacturer.getManufacturer());

        // A new listener is set on every bind so a recycled row reports the manufacturer it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null callbacks given to the constructor, taps do nothing.
                if(callbacks != null){
                    callbacks.onManufacturerSelected(manufacturer.getManufacturer());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return manufacturers.size();
    }

    protected class ManufacturerViewHolder extends RecyclerView.ViewHolder {
        TextView manufacturerName;

        public ManufacturerViewHolder(@NonNull View itemView) {
            super(itemView);
            manufacturerName = itemView.findViewById(R.id.manufacturerName);
        }
    }
}
