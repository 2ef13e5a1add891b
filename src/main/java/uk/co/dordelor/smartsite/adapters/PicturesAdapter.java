/*
 * Wraps a list of PicturesR records in an ArrayAdapter, keeping the same list, an inflater taken
 * from the constructor's context and a Util instance.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;

public class PicturesAdapter extends ArrayAdapter<PicturesR> {
  private List<PicturesR> items;
  /**
   * Set from the context given to the constructor.
   */
  private LayoutInflater inflater = null;

  public Util utils;

  public PicturesAdapter(Context context, int textViewResourceId, List<PicturesR> objects) {
    super(context, textViewResourceId, objects);
    this.items = objects;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    utils = new Util();
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // The view passed in is returned as it is; nothing is inflated or bound here.
    return convertView;
  }
}
