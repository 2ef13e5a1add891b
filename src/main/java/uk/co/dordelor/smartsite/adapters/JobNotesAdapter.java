/*
 * Adapter over a list of JobNotes whose getView returns the given convertView unchanged, so it
 * binds no content; when no view is passed in, none is returned.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;

public class JobNotesAdapter extends ArrayAdapter<JobNotes> {
	private List<JobNotes> items;

	private LayoutInflater inflater = null;
	public Util utils;

	 	public JobNotesAdapter(Context context, int textViewResourceId,
	     List<JobNotes> objects) {
	     super(context, textViewResourceId, objects);
	      items = objects;
	      // The inflater and Util are set up here, but getView uses neither.
	      inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	      utils = new Util();
	    }

	  @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;

	  }


}
