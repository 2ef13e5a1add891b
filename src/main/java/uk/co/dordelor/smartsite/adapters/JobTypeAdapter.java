package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over the job type texts, shown as they are in the closed spinner and in its
 * open list.
 */
public class JobTypeAdapter extends ArrayAdapter<String> {

    public JobTypeAdapter(Context context, List<String> jobTypes) {
        super(context, android.R.layout.simple_spinner_item, jobTypes);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
