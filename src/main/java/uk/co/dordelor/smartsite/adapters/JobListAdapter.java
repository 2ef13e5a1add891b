/*
 * Binds JobDetails rows: job and customer text, the address from Util, and the lead engineer with
 * "-" when that value is empty. A job that Util reports complete shows a tick; otherwise the row
 * shows a thumbnail from the first non-deleted picture for that job that holds image data. Each
 * getView call opens its own default Realm and closes it before returning. Decoding runs on a new
 * thread and is posted back to the ImageView only if the view still carries the token set in this
 * bind. Any exception while binding is logged, and the partly bound view is returned.
 */
package uk.co.dordelor.smartsite.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;

public class JobListAdapter extends ArrayAdapter<JobDetails> {
	private List<JobDetails> items;

	/**
	 * Set from the context given to the constructor.
	 */
	private LayoutInflater inflater = null;
	public Util utils;
	public Context c = null;

	 	public JobListAdapter(Context context, int textViewResourceId,
	     List<JobDetails> objects) {
	     super(context, textViewResourceId, objects);
	     items = objects;
	     inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	     utils = new Util();
	     c = context;
	    }

	  @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
			// Views are reused, so every field and visibility is set again on each bind; the image
			// is guarded separately by the token below.
			if(convertView == null) { convertView = inflater.inflate(R.layout.joblistrow, null); }

			 JobDetails job = items.get(position);
			 if(job != null) {
			    try {
					 TextView jobNo = (TextView) convertView.findViewById(R.id.jobNo);
						 TextView jobDate = (TextView) convertView.findViewById(R.id.jobDate);
						 TextView jobEndTime = (TextView) convertView.findViewById(R.id.jobEndTime);
						 TextView jobAddress = (TextView) convertView.findViewById(R.id.jobAddress);
						 TextView servSite = (TextView) convertView.findViewById(R.id.servSite);
						 TextView jobType = (TextView) convertView.findViewById(R.id.jobType);
						 TextView customerName = (TextView) convertView.findViewById(R.id.customerName);
						 TextView leadEngineer = (TextView) convertView.findViewById(R.id.leadEngineer);
						 ImageView tickView = (ImageView) convertView.findViewById(R.id.tickView);
						 final ImageView jobImage = (ImageView) convertView.findViewById(R.id.jobImageView);
						 // A fresh token is made for each bind. A decode thread started by an
						 // earlier bind of this same view compares against the newer token and
						 // discards its bitmap.
						 final Object bindToken = new Object();
						 jobImage.setTag(R.id.jobImageView, bindToken);
							
						 jobNo.setText(job.getJobNo());
						 servSite.setText(job.getmServSite());
						 jobDate.setText(job.getDueDate() + " " + job.getStartTime());

						 jobEndTime.setText(job.getEndTime());
						 jobType.setText(job.getCustDesc());
						 customerName.setText(job.getCustName());
						 jobAddress.setText(utils.getFullAddress(job));

						 if (job.getLeadEngineer().isEmpty()) {
							 leadEngineer.setText(getContext().getString(R.string.job_list_lead_engineer, "-"));
						 } else {
							 leadEngineer.setText(getContext().getString(R.string.job_list_lead_engineer, job.getLeadEngineer()));
						 }

						 Realm realm = null;
							try {
								realm = Realm.getDefaultInstance();
								if (utils.isJobComplete(job.getJobNo(), realm)) {
									tickView.setVisibility(View.VISIBLE);
									jobImage.setVisibility(View.GONE);
								} else {
									tickView.setVisibility(View.GONE);
									jobImage.setVisibility(View.VISIBLE);
									
									// Matches pictures for this job whose deleted field is not
									// "true" in any letter case.
									RealmResults<PicturesR> result = realm.where(PicturesR.class).equalTo("jobNo", job.getJobNo()).notEqualTo("deleted","true", Case.INSENSITIVE).findAll();
									
									if (result.size() > 0) {
										// The first picture with non-empty data starts a decode,
										// and the loop stops there. Earlier pictures without data
										// hide and clear the image, so if none has data the image
										// ends up invisible.
										for (PicturesR pic: result) {
											if (pic.getImgData() != null && pic.getImgData().length > 0) {
												
												final byte[] image = pic.getImgData();
												
												// The thread is given only the byte array, so it
												// never touches Realm objects after the Realm closes
												// below.
												Thread thread = new Thread(new Runnable() {
												       @Override
												        public void run() {
														 //scale our images accordingly in different thread
						                                BitmapFactory.Options options = new BitmapFactory.Options();
						                                // This first pass reads only the dimensions into
						                                // options and allocates no pixels.
						                                options.inJustDecodeBounds = true;
						
						                                BitmapFactory.decodeByteArray(image, 0, image.length, options);
						
						                                int W = options.outWidth;
						                                int H = options.outHeight;
						                                Log.v("W",W+"");
						                                Log.v("H",H+"");
						                                // Example: a 1200x800 image gives 12 and 8, so the
						                                // sample size is 8 and the decode is about 150x100.
						                                // An image under 100 px on either side gives 0,
						                                // which decodes at full size.
						                                int rW = W / 100;
						                                int rH = H / 100;
						                                int val = Math.min(rW, rH);
						
						                                options.inJustDecodeBounds = false;
						                                options.inSampleSize = val;
						                                options.inPurgeable = true;
						                                
						                                final Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length, options);
						                                
						                                // post runs the update on the UI thread, where views
						                                // may be changed.
						                                jobImage.post(new Runnable() {
						                                	public void run() {
						                                		// The view has been bound to another row since this
						                                		// decode started, so the result is dropped.
						                                		if (jobImage.getTag(R.id.jobImageView) != bindToken) {
						                                			return;
						                                		}
						                                		jobImage.setImageBitmap(bitmap);
						                                		jobImage.setVisibility(View.VISIBLE);
						                                		Log.v("FOUND IMAGE", "FOUND IMAGE");
						                                	}
						                                });
												        }});
												        thread.start();
										        break;
											} else {
												Log.v("NO IMAGE", "NO IMAGE");
												jobImage.setVisibility(View.INVISIBLE);
												jobImage.setImageBitmap(null);
											}
		
										}
									} else {
										Log.v("NO IMAGE", "NO IMAGE");
										jobImage.setVisibility(View.INVISIBLE);
										jobImage.setImageBitmap(null);
									}
										
								}
							} finally {
								if(realm != null) {
									// Closing in finally releases the Realm even when a query or
									// view call throws.
									realm.close();
								}
							}

			} catch (Exception ex) { Log.d("job error", "job error"); }
		  }
			return convertView;

	  }


}
