package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;

/**
 * ArrayAdapter over PicturesR rows sharing the caller's list. getView does no inflating, so rows
 * are whatever view the grid passes in.
 */
public class PictureGridAdapter extends ArrayAdapter<PicturesR> {
	private List<PicturesR> items;
	/**
	 * Set from the context given to the constructor.
	 */
	private LayoutInflater inflater = null;
	public Util utils;
	
    public PictureGridAdapter(Context context, int layout, List<PicturesR> objects) {
        super(context, layout, objects);
        this.items = objects;
        
        /***********  Layout inflator to call external xml layout () ***********/
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        utils = new Util();
    }
    
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // No row binding here; the given view is passed through unchanged
    	return v;
	}

}
