/*
 * Shows customers in a RecyclerView and reports a tapped customer's code to a listener. Each row
 * reuses the row_customer layout, with the company in the name field and the customer code in the
 * code field. Rows come from the list last passed to setCustomers, and a tap passes only the code
 * to CustomerInterface.onCustomerSelected.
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
import uk.co.dordelor.smartsite.realmObjects.Customer;

public class CustomerRecyclerViewAdapter extends RecyclerView.Adapter<CustomerRecyclerViewAdapter.CustomerViewHolder>  {

    /**
     * Starts empty so getItemCount returns 0 until setCustomers supplies a list.
     */
    private List<Customer> customers = new ArrayList<>();
    private CustomerInterface callbacks;

    public CustomerRecyclerViewAdapter(CustomerInterface callbacks) {
        this.callbacks = callbacks;
    }

    public interface CustomerInterface {
        public void onCustomerSelected(String customerCode);
    }

    /**
     * Stores the caller's list by reference without copying; this method does not refresh the rows
     * itself.
     */
    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CustomerViewHolder(inflater.inflate(R.layout.row_customer, parent, false));

    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {

        // Final so the click listener can capture this row's customer. Each bind replaces the
        // listener, so recycled rows report their current customer.
        final Customer customer = customers.get(position);

        holder.customerName.setText(customer.getCompany());
        holder.customerCode.setText(customer.getCode());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If no callbacks object was given, a tap has no effect.
                if (callbacks != null) {
                    callbacks.onCustomerSelected(customer.getCode());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    protected class CustomerViewHolder extends RecyclerView.ViewHolder {

        TextView customerName;
        TextView customerCode;

        public CustomerViewHolder(View holder) {
            super(holder);
            customerName = holder.findViewById(R.id.customerName);
            customerCode = holder.findViewById(R.id.customerCode);
        }

    }

}
