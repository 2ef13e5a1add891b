/*
 * Spinner adapter that shows each CustomerContact by name, both in the closed spinner and in its
 * drop-down list. It passes no objects to ArrayAdapter and keeps its own list, so getCount and
 * both view methods read that list instead.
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

import uk.co.dordelor.smartsite.realmObjects.CustomerContact;

public class CustomerContactAdapter extends ArrayAdapter<CustomerContact>  {

    List<CustomerContact> contacts = new ArrayList<>();

    public CustomerContactAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Copies the given contacts into the adapter's own list, so later changes to the caller's list
     * do not show; it does not notify observers itself.
     */
    public void setContacts(List<CustomerContact> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // Reuses convertView when the spinner supplies one, and inflates the platform drop-down
        // row only when it is null.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(contacts.get(position).getName());

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(CustomerContactAdapter.this.getName(position));
        return view;
    }

    private String getName(int position) {
        return contacts.get(position).getName();
    }

}
