/*
 * Spinner adapter for CustomerSite entries that keeps its own copied list. The closed spinner
 * shows only the first address line, while each drop-down row combines the pCode value and the
 * address through getAddressWithCode.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.realmObjects.CustomerSite;

public class CustomerSiteAdapter extends ArrayAdapter<CustomerSite> {

    private List<CustomerSite> sites = new ArrayList<>();

    public CustomerSiteAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Copies the sites and calls notifyDataSetChanged so the spinner redraws with the new entries.
     */
    public void setSites(List<CustomerSite> sites) {
        this.sites.clear();
        this.sites.addAll(sites);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sites.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(getAddressWithCode(position));

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(CustomerSiteAdapter.this.getAddress(position));
        return view;
    }

    /**
     * The closed spinner shows only the address, which may be null or empty.
     */
    private String getAddress(int position) {
        return sites.get(position).getAddress1();
    }

    /**
     * With pCode "X1" and address "Mill Lane" this gives "X1, Mill Lane", and with pCode only it
     * gives "X1". When pCode is null or empty, the address is returned as it is, even if it is
     * null or empty.
     */
    private String getAddressWithCode(int position) {

        String code = sites.get(position).getpCode();
        String address = sites.get(position).getAddress1();

        if (code != null && code.length() > 0) {
            if (address != null && address.length() > 0) {
                return code + ", " + address;
            } else {
                return code;
            }
        } else {
            return address;
        }

    }

}
