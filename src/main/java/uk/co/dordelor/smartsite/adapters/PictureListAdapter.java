/*
 * Lists a job's pictures in a RecyclerView, each row showing a downsampled thumbnail with its
 * title, recommendation and observation, and opens a per-row dialog to view or delete the picture.
 * Callers supply the rows with setupPictures, and onBindViewHolder fills each row through the four
 * setup helpers. Viewing launches PictureDescriptionActivity through the imageDescription launcher
 * of PictureListActivity, so the context must be that activity. Deleting re-reads the job's
 * pictures from Realm, removes or flags the chosen one, then reloads the list and redraws every
 * row. When isPreviousJob is true only viewing is offered.
 */
package uk.co.dordelor.smartsite.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.PictureDescriptionActivity;
import uk.co.dordelor.smartsite.PictureListActivity;
import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;

public class PictureListAdapter extends RecyclerView.Adapter<PictureListAdapter.PictureListViewHolder> {

    /**
     * mainJobNo and jobNo are passed on as extras, and jobNo also filters the Realm queries run
     * when deleting.
     */
    String mainJobNo;
    String jobNo;
    Context context;
    boolean isPreviousJob = false;

    /**
     * Starts empty, giving zero rows until setupPictures is called.
     */
    List<PicturesR> pictures = new ArrayList<>();

    public PictureListAdapter(Context context, String mainJobNo, String jobNo, boolean isPreviousJob) {
        this.context = context;
        this.mainJobNo = mainJobNo;
        this.jobNo = jobNo;
        this.isPreviousJob = isPreviousJob;
    }

    @Override
    public PictureListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture, parent, false);

        return new PictureListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureListViewHolder holder, final int position) {
        final PicturesR item = pictures.get(position);

        setupPhotoImage(holder, item);
        setupTitle(holder, item);
        setupRecommendation(holder, item);
        setupObservation(holder, item);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option order matches the which values tested below: 0 views, 1 deletes.
                CharSequence[] cs = new CharSequence[]{"View Image & Amend Descriptions", "Delete Image"};

                // For a previous job the array has a single entry, so which can only be 0 and the
                // delete branch cannot run.
                if (isPreviousJob) {
                    cs = new CharSequence[]{"View Image & Descriptions"};
                }

                final CharSequence[] options = cs;

                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Select Option");

                // Cancel needs no action because the dialog dismisses itself.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(context, PictureDescriptionActivity.class);
                            intent.putExtra("isPreviousJob", isPreviousJob);
                            intent.putExtra("mainJobNo", mainJobNo);
                            intent.putExtra("Job", jobNo);
                            intent.putExtra("pictureTag", item.getTag());
                            ((PictureListActivity)context).imageDescription.launch(intent);
                        } else if (which == 1) {

                            // Builds a list with the same filters as the reload further down:
                            // pictures of this job not marked deleted (compared ignoring case) and
                            // with non-empty image data, and position is looked up in that list.
                            Realm realm = Realm.getDefaultInstance();
                            RealmResults<PicturesR> results = realm.where(PicturesR.class).equalTo("jobNo", jobNo).notEqualTo("deleted", "true", Case.INSENSITIVE).findAll();
                            ArrayList<PicturesR> picturesList = new ArrayList<>();
                            for (PicturesR pic:results) {
                                if (pic.getImgData() != null && pic.getImgData().length > 0) {
                                    picturesList.add(pic);
                                }
                            }

                            realm.close();

                            Realm realmForUpdate = Realm.getDefaultInstance();

                            // position is the value captured when this row was bound.
                            PicturesR currentPic = picturesList.get(position);

                            Log.v("CURRENT PIC", currentPic.toString());

                            // A picture whose id is "0" is removed from Realm outright; any other
                            // picture is kept but flagged deleted with an empty image array, so
                            // later queries drop it through both the deleted filter and the length
                            // check.
                            if (currentPic.getId().equals("0")) {
                                realmForUpdate.beginTransaction();
                                currentPic.deleteFromRealm();
                                realmForUpdate.commitTransaction();

                            } else {
                                Log.v("SETTING TO DELETED", "SETTING DELETED");
                                realmForUpdate.beginTransaction();
                                currentPic.setDeleted("true");
                                currentPic.setImgData(new byte[0]);
                                realmForUpdate.commitTransaction();
                            }

                            realmForUpdate.close();


                            // Reloads with the same filters, then replaces this adapter's list and
                            // redraws every row, since a deletion shifts every later position.
                            Realm realmToReturnData = Realm.getDefaultInstance();
                            RealmResults<PicturesR> pictures = realmToReturnData.where(PicturesR.class).equalTo("jobNo", jobNo).notEqualTo("deleted", "true", Case.INSENSITIVE).findAll();
                            ArrayList<PicturesR> finalPics = new ArrayList<>();

                            if (pictures.size() > 0) {
                                for (PicturesR pic:pictures) {
                                    Log.v("PICTURE IDS", pic.getId());

                                    if (pic.getImgData() != null && pic.getImgData().length > 0) {
                                        finalPics.add(pic);
                                    }
                                }
                            }

                            Log.v("FINAL PICTURES", finalPics.toString());

                            realmToReturnData.close();


                            Log.v("PICTURES", finalPics.toString());

                            // PictureListAdapter.this is needed because the local pictures
                            // variable shadows the field.
                            PictureListAdapter.this.pictures = finalPics;
                            notifyDataSetChanged();
                        }
                    }
                });

                builder.show();


            }
        });
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    public void setupPictures(List<PicturesR> pictures) {
        this.pictures = pictures;
    }

    // region Init Methods
    private void setupPhotoImage(PictureListViewHolder holder, PicturesR item) {

        byte[] imgData = item.getImgData();
        // Clearing first keeps a recycled row from showing the previous picture while this one
        // decodes or when this item has no image data.
        holder.ivPhoto.setImageBitmap(null);

        if (item.getImgData() != null && item.getImgData().length > 0) {
            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            // The first pass reads only the width and height, without allocating pixels.
            bmpFactoryOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imgData, 0,
                    imgData.length, bmpFactoryOptions);

            // Downsample relative to a 350px target
            int widthRatio = bmpFactoryOptions.outWidth / 350;
            int heightRatio = bmpFactoryOptions.outHeight / 350;

            bmpFactoryOptions.inJustDecodeBounds = false;
            // The smaller ratio is used, e.g. a 1400x1050 image gives ratios 4 and 3, so
            // inSampleSize is 3 and neither side ends far below 350 px; images under 350 px on a
            // side give 0, which BitmapFactory treats as no downsampling.
            bmpFactoryOptions.inSampleSize = Math.min(widthRatio, heightRatio);
            bmpFactoryOptions.inPurgeable = true;
            Bitmap bmp = BitmapFactory.decodeByteArray(imgData, 0,
                    imgData.length, bmpFactoryOptions);
            holder.ivPhoto.setImageBitmap(bmp);
        } else {
            holder.ivPhoto.setImageBitmap(null);
        }
    }

    /**
     * A null or empty title is shown as "-", and the text is placed into R.string.photo_title and
     * parsed as HTML, so markup in either one is rendered.
     */
    private void setupTitle(PictureListViewHolder holder, PicturesR item) {
        String title = item.getTitle();

        if (title == null || title.isEmpty()) {
            title = "-";
        }

        holder.tvPhotoTitleLabel.setText(Html.fromHtml(context.getString(R.string.photo_title, title)));
    }

    /**
     * Same pattern as setupTitle, using the photo_recommendation format.
     */
    private void setupRecommendation(PictureListViewHolder holder, PicturesR item) {
        String recommendation = item.getRecommendation();

        if (recommendation == null || recommendation.isEmpty()) {
            recommendation = "-";
        }

        holder.tvPhotoRecommendationLabel.setText(Html.fromHtml(context.getString(R.string.photo_recommendation, recommendation)));
    }

    /**
     * Same pattern as setupTitle, using the photo_observation format.
     */
    private void setupObservation(PictureListViewHolder holder, PicturesR item) {
        String observation = item.getObservation();

        if (observation == null || observation.isEmpty()) {
            observation = "-";
        }

        holder.tvPhotoObservationLabel.setText(Html.fromHtml(context.getString(R.string.photo_observation, observation)));
    }
    // endregion

    class PictureListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so binding only sets content.
         */
        ImageView ivPhoto;
        TextView tvPhotoTitleLabel;
        TextView tvPhotoRecommendationLabel;
        TextView tvPhotoObservationLabel;

        public PictureListViewHolder(@NonNull View itemView) {
            super(itemView);

            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvPhotoTitleLabel = itemView.findViewById(R.id.tvPhotoTitleLabel);
            tvPhotoRecommendationLabel = itemView.findViewById(R.id.tvPhotoRecommendationLabel);
            tvPhotoObservationLabel = itemView.findViewById(R.id.tvPhotoObservationLabel);
        }
    }

}
