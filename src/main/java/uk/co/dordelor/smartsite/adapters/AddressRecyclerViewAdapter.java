/*
 * Shows customer sites in a RecyclerView and reports a tapped site to a listener. Each row uses
 * the row_customer layout, with the first address line in the name field and the pCode value in
 * the code field. Rows are bound from the list last passed to setCustomers, and a tap hands both
 * values to AddressInterface.onAddressSelected.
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
import uk.co.dordelor.smartsite.realmObjects.CustomerSite;

public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<AddressRecyclerViewAdapter.AddressViewHolder>  {

    /**
     * Starts empty so getItemCount returns 0 before setCustomers is called.
     */
    private List<CustomerSite> customers = new ArrayList<>();
    private AddressInterface callbacks;

    public AddressRecyclerViewAdapter(AddressInterface callbacks) {
        this.callbacks = callbacks;
    }

    public interface AddressInterface {
        public void onAddressSelected(String address1, String customerCode);
    }

    /**
     * Keeps a reference to the caller's list, not a copy; this method triggers no refresh on its
     * own.
     */
    public void setCustomers(List<CustomerSite> customers) {
        this.customers = customers;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AddressViewHolder(inflater.inflate(R.layout.row_customer, parent, false));

    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {

        // Final so the click listener below can capture this row's site. The listener is set again
        // on each bind, so a recycled row reports the site it now shows.
        final CustomerSite customer = customers.get(position);

        holder.customerName.setText(customer.getAddress1());
        holder.customerCode.setText(customer.getpCode());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With null callbacks, a tap does nothing.
                if (callbacks != null) {
                    callbacks.onAddressSelected(customer.getAddress1(), customer.getpCode());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    protected class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView customerName;
        TextView customerCode;

        public AddressViewHolder(View holder) {
            super(holder);
            customerName = holder.findViewById(R.id.customerName);
            customerCode = holder.findViewById(R.id.customerCode);
        }

    }

}
