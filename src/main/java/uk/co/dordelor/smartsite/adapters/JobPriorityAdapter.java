package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over the job priority texts, shown as they are in the closed spinner and in its
 * open list.
 */
public class JobPriorityAdapter extends ArrayAdapter<String> {

    public JobPriorityAdapter(Context context, List<String> priorities) {
        super(context, android.R.layout.simple_spinner_item, priorities);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
