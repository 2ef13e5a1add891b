package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over the department texts, shown as they are in the closed spinner and in its
 * open list.
 */
public class DepartmentAdapter extends ArrayAdapter<String> {

    public DepartmentAdapter(Context context, List<String> departments) {
        super(context, android.R.layout.simple_spinner_item, departments);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
