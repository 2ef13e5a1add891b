/*
 * Array adapter over JobWorkDone items. It keeps the given list, a layout inflater taken from the
 * context's system service, and a Util instance. getView returns the view it receives as the row,
 * without inflating or binding anything.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;

public class ActivitiesAdapter extends ArrayAdapter<JobWorkDone> {

    private List<JobWorkDone> items;
    /**
     * Set from the context given to the constructor.
     */
    private LayoutInflater inflater = null;
    public Util utils;

    public ActivitiesAdapter(Context context, int textViewResourceId,
                              List<JobWorkDone> objects) {
        super(context, textViewResourceId, objects);
        this.items = objects;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        utils = new Util();
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {
        View customView = vi;

        return customView;
    }
}
