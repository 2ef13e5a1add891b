/*
 * Fills recordtimerow rows for a ListView from labour records, reusing a recycled row when one is
 * passed in and setting start and end labels from the record at that position. The constructor
 * keeps the list in items, which getView reads by position.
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
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;

public class RecordTimeAdapter extends ArrayAdapter<LabourRecs> {
	private List<LabourRecs> items;
	/**
	 * Set from the context given to the constructor.
	 */
	private LayoutInflater inflater = null;
	public Util utils;
	
    public RecordTimeAdapter(Context context, int layout, List<LabourRecs> objects) {
        super(context, layout, objects);
        this.items = objects;
        
        /***********  Layout inflator to call external xml layout () ***********/
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        utils = new Util();
    }
    
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        
    	// Only a null v is inflated; a recycled row keeps its layout and has its texts overwritten
    	// below.
    	if (v == null) {
    		v = inflater.inflate(R.layout.recordtimerow, null);
    	}

    	LabourRecs o  = items.get(position);
    	if (o != null) {
            TextView title = (TextView) v.findViewById(R.id.recordTitle);
            TextView start = (TextView) v.findViewById(R.id.recordStart);
            TextView end = (TextView) v.findViewById(R.id.recordEnd);
            
            // The title label is cleared on every row.
            title.setText("");
            // substring(0, 5) keeps hours and minutes, e.g. "09:30:00" becomes "09:30", so start
            // and end times must be at least five characters long.
            start.setText("Start: " + o.getWhen() + " " + o.getStartTime().substring(0, 5));
            end.setText("End: " + o.getEndDate() + " " + o.getEndTime().substring(0, 5));
    	}
    	
    	return v;
	}
}
