/*
 * List adapter that shows each JobFiles entry's file name and description in a file_list_row.
 * getView inflates a row only when no recycled view is given, then fills its two text views from
 * the item at that position.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.realmObjects.JobFiles;

public class FileListAdapter extends ArrayAdapter<JobFiles> {

    private List<JobFiles> items;
    /**
     * Set from the context given to the constructor.
     */
    private LayoutInflater inflater = null;
    public Util utils;
    public Context c;

    public FileListAdapter(Context context, int textViewResourceId,
                            List<JobFiles> objects) {
        super(context, textViewResourceId, objects);
        this.items = objects;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        utils = new Util();
        this.c = context;
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {
        if (vi == null) {
            // Inflated with a null parent, so the root layout parameters set in the XML are not
            // applied.
            vi = inflater.inflate(R.layout.file_list_row, null);
        }


        JobFiles jobFile = items.get(position);

        // A null entry skips binding, and the row is returned as it is.
        if (jobFile != null) {

            // get the TextView
            TextView text = (TextView) vi.findViewById(R.id.fileName);
            TextView desc = (TextView) vi.findViewById(R.id.fileDescription);

            text.setText(jobFile.getFilename());
            desc.setText(jobFile.getDesc());

        }
        return vi;
    }
}
