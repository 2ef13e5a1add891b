/*
 * Lists the previous jobs linked to one asset within the current main job, with a thumbnail or
 * completion tick for each. The Asset record matching assetNo and the inherited mainJobNo holds a
 * comma-separated string of related job numbers. Each number is looked up as a JobDetails flagged
 * as a previous job, duplicates are dropped, and the list goes to the inner adapter or the
 * empty-state text is shown. The activity's own Realm is opened in onCreate and closed in
 * onDestroy. The adapter opens and closes a separate Realm for every bind. Tapping a row opens
 * PreviousJobMenu for that job.
 */
package uk.co.dordelor.smartsite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;

public class JobListFromAssetActivity extends BaseJobActivity {

    /**
     * Both come from intent extras; assetNo filters the Asset query and fills the title, while
     * assetDesc only feeds the optional subtitle.
     */
    public String assetNo, assetDesc;
    /**
     * Opened at the end of onCreate and closed in onDestroy; only fetchPreviousJobs queries it,
     * because row binding uses its own short-lived instance.
     */
    public Realm realm;
    /**
     * Used during binding to build the address text and to decide whether a job is complete.
     */
    public Util utils;

    RecyclerView rvJobs;
    TextView tvEmptyJob;
    JobListFromAssetAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_assets);

        rvJobs = findViewById(R.id.rvJobs);
        tvEmptyJob = findViewById(R.id.tvEmptyJob);

        Intent intent = getIntent();
        assetNo = intent.getStringExtra("assetNo");
        assetDesc = intent.getStringExtra("assetDesc");

        setupActionBar();
        adapter = new JobListFromAssetActivity.JobListFromAssetAdapter();
        rvJobs.setLayoutManager(new LinearLayoutManager(this));
        rvJobs.setAdapter(adapter);
        // setLayoutManager is called a second time; this later manager is the one in effect, and
        // its orientation sets the divider direction.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvJobs.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                rvJobs.getContext(),
                linearLayoutManager.getOrientation()
        );
        rvJobs.addItemDecoration(dividerItemDecoration);

        // utils and realm must exist before fetchPreviousJobs, which queries realm and can trigger
        // row binding that calls utils.
        utils = new Util();
        realm = Realm.getDefaultInstance();
        fetchPreviousJobs();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a second close, or a close before onCreate reached the open, from
        // failing.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Builds a custom action bar view: the title always includes assetNo, and a second subtitle
     * line appears only when a description is present.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        String title = getString(R.string.job_from_asset, assetNo);
        // A null or empty assetDesc gives an empty subtitle, so the block below is skipped and the
        // subtitle view keeps its layout default.
        String subtitle = (this.assetDesc != null) && (!this.assetDesc.isEmpty()) ?
                getString(R.string.job_from_asset_description,this.assetDesc) : "" ;
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        View customView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView abTitle = customView.findViewById(R.id.abTitle);
        abTitle.setText(title);

        if (!subtitle.isEmpty()) {
            TextView abSubtitle = customView.findViewById(R.id.subtitle);
            abSubtitle.setText(subtitle);
            abSubtitle.setVisibility(View.VISIBLE);
            // The small vertical padding is added only in the two-line case, to fit the subtitle.
            customView.setPadding(0, 2, 0, 2);
        }

        ImageView imageView12 = (ImageView) customView.findViewById(R.id.imageView12);
        imageView12.setVisibility(View.GONE);
        actionBar.setCustomView(customView, layoutParams);
    }

    void fetchPreviousJobs() {
        // Brings this Realm instance up to the latest version, so job data written elsewhere since
        // onCreate is included.
        realm.refresh();
        // findFirst gives null when no asset matches this asset and main job; the list then stays
        // empty and the empty state is shown.
        Asset asset = realm.where(Asset.class)
                .equalTo("assetId", assetNo)
                .equalTo("jobNo", mainJobNo)
                .findFirst();

        RealmList<JobDetails> jobDetailsList = new RealmList<>();
        if (asset != null && asset.getRelatedJobNumbers() != null) {
            // Example: "J1,J2,J1" splits into three ids, and the second J1 is skipped as a
            // duplicate. split does not trim, so "J1, J2" looks up " J2" with its leading space.
            String[] id_list = asset.getRelatedJobNumbers().split(",");
            for (int i = 0; i < id_list.length; i++) {
                JobDetails jobDetails = realm.where(JobDetails.class)
                        .equalTo("jobNo", id_list[i])
                        .equalTo("isPreviousJob", true)
                        .findFirst();
                // Ids with no matching previous-job record are dropped without notice.
                if (!isAlreadyExistJobId(jobDetailsList, id_list[i])) {
                    if (jobDetails != null) {
                        jobDetailsList.add(jobDetails);
                    }
                }
            }
        }
        // The adapter is only handed data when the list is non-empty; otherwise it keeps its
        // current (initially empty) list hidden behind the empty text.
        if (jobDetailsList.isEmpty()) {
            tvEmptyJob.setVisibility(View.VISIBLE);
            rvJobs.setVisibility(View.GONE);
        } else {
            tvEmptyJob.setVisibility(View.GONE);
            rvJobs.setVisibility(View.VISIBLE);
            adapter.setupJobDetails(jobDetailsList);
        }

    }

    /**
     * Rebuilds the list of job numbers on every call, so checking n ids costs about n²
     * comparisons; the boxed result is unboxed by the caller.
     */
    Boolean isAlreadyExistJobId(RealmList<JobDetails> jobDetails, String jobNo) {

        List<String> id_list = new ArrayList<>();
        for (JobDetails details : jobDetails) {
            id_list.add(details.getJobNo());
        }
        return id_list.contains(jobNo);
    }


    class JobListFromAssetAdapter extends RecyclerView.Adapter<JobListFromAssetAdapter.JobListFromAssetViewHolder> {

        /**
         * Starts empty so getItemCount returns 0 until setupJobDetails supplies data.
         */
        List<JobDetails> jobDetails = new ArrayList<>();

        @Override
        public JobListFromAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.joblistrow, parent, false);
            return new JobListFromAssetViewHolder(view);
        }

        @Override
        public void onBindViewHolder(JobListFromAssetViewHolder holder, int position) {
            // The listener captures the position passed to this bind and reads the item at that
            // index when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(JobListFromAssetActivity.this, PreviousJobMenu.class);
                    JobDetails jobDetail = jobDetails.get(position);
                    intent.putExtra("Job", jobDetail.getJobNo());
                    intent.putExtra("isPreviousJob", jobDetail.getPreviousJob());
                    // Passes the main job number on with the tapped job's number and its
                    // previous-job flag.
                    intent.putExtra("mainJobNo", mainJobNo);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            });

            JobDetails jobDetail = jobDetails.get(position);

            holder.jobNo.setText(jobDetail.getJobNo());
            // The tag records which job this row is bound to, so a late background decode can tell
            // whether the row has since been reused.
            final String boundJobNo = jobDetail.getJobNo();
            holder.jobImage.setTag(boundJobNo);
            holder.servSite.setText(jobDetail.getmServSite());
            holder.jobDate.setText(jobDetail.getDueDate() + " " + jobDetail.getStartTime());
            holder.jobEndTime.setText(jobDetail.getEndTime());
            holder.jobType.setText(jobDetail.getCustDesc());
            holder.customerName.setText(jobDetail.getCustName());
            holder.jobAddress.setText(utils.getFullAddress(jobDetail));
            // An empty lead engineer is shown as "-" inside the same formatted label.
            String leadEngineer = jobDetail.getLeadEngineer().isEmpty() ?
                    getString(R.string.job_list_lead_engineer, "-") :
                    getString(R.string.job_list_lead_engineer, jobDetail.getLeadEngineer());
            holder.leadEngineer.setText(leadEngineer);

            // This per-bind Realm is closed in the finally block on every path, including the
            // early return after a thumbnail decode starts.
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();

                // Completed jobs show the tick and hide the thumbnail, so no picture query is made
                // for them.
                boolean complete = utils.isJobComplete(jobDetail.getJobNo(), realm);
                if (complete) {
                    holder.tick.setVisibility(View.VISIBLE);
                    holder.jobImage.setVisibility(View.GONE);
                } else {
                    holder.tick.setVisibility(View.GONE);
                    holder.jobImage.setVisibility(View.VISIBLE);
                    // Picks this job's pictures whose deleted field is not "true" in any letter
                    // case.
                    RealmResults<PicturesR> results = realm.where(PicturesR.class)
                            .equalTo("jobNo", jobDetail.getJobNo())
                            .notEqualTo("deleted", "true", Case.INSENSITIVE)
                            .findAll();

                    if (results.size() > 0) {
                        // Only the first picture with non-empty data is used. A picture without
                        // data hides the image, but a later one with data still shows it, because
                        // that branch resets visibility when its decode finishes.
                        for (PicturesR pictures : results) {
                            if ((pictures.getImgData() != null) && ((pictures.getImgData()).length > 0)) {
                                byte[] innerImage = pictures.getImgData();
                                // Clears a reused row's old bitmap so the previous job's picture
                                // isn't shown while the new one decodes.
                                holder.jobImage.setImageBitmap(null);
                                // Decode a downsampled thumbnail off the UI thread
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final BitmapFactory.Options option = new BitmapFactory.Options();
                                        // First pass reads only the dimensions, without allocating
                                        // pixels.
                                        option.inJustDecodeBounds = true;
                                        BitmapFactory.decodeByteArray(innerImage, 0, innerImage.length, option);
                                        final int imageWidth = option.outWidth;
                                        final int imageHeight = option.outHeight;
                                        Log.v("W", imageWidth + "");
                                        Log.v("H", imageHeight + "");
                                        // Example: 1600×1200 gives min(16, 12) = 12, and the
                                        // decoder reduces to a power of two, 8, giving 200×150.
                                        // Images under 100 px on a side give 0, which decodes at
                                        // full size.
                                        int scale = Math.min(imageWidth / 100, imageHeight / 100);
                                        option.inJustDecodeBounds = false;
                                        option.inSampleSize = scale;
                                        option.inPurgeable = true;

                                        final Bitmap bitmap = BitmapFactory.decodeByteArray(innerImage, 0, innerImage.length, option);
                                        // The result is posted so the view is updated on the UI
                                        // thread.
                                        holder.jobImage.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Drops the bitmap if the row was rebound to another
                                                // job while decoding.
                                                if (!boundJobNo.equals(holder.jobImage.getTag())) {
                                                    return;
                                                }
                                                holder.jobImage.setImageBitmap(bitmap);
                                                holder.jobImage.setVisibility(View.VISIBLE);
                                                Log.v("FOUND IMAGE", "FOUND IMAGE");
                                            }
                                        });
                                    }
                                }).start();

                                // Stops after the first usable picture; the background thread uses
                                // only the byte array it captured, not the Realm closed by the
                                // finally block.
                                return;
                            } else {
                                Log.v("NO IMAGE", "NO IMAGE");
                                holder.jobImage.setVisibility(View.INVISIBLE);
                                holder.jobImage.setImageBitmap(null);
                            }

                        }
                    } else {
                        Log.v("NO IMAGE", "NO IMAGE");
                        // INVISIBLE rather than GONE keeps the image's space, so rows with and
                        // without pictures line up.
                        holder.jobImage.setVisibility(View.INVISIBLE);
                        holder.jobImage.setImageBitmap(null);
                    }
                }
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        }

        @Override
        public int getItemCount() {
            return jobDetails.size();
        }

        /**
         * Replaces the whole list and redraws every row; fetchPreviousJobs passes a RealmList,
         * which is stored as a List.
         */
        void setupJobDetails(List<JobDetails> jobDetails) {
            this.jobDetails = jobDetails;
            notifyDataSetChanged();
        }

        /**
         * Caches each row's views once, when the row is inflated, so binding doesn't repeat the
         * lookups.
         */
        class JobListFromAssetViewHolder extends RecyclerView.ViewHolder {
            TextView jobNo, servSite, jobDate, jobEndTime, jobType, customerName, leadEngineer, jobAddress;
            ImageView tick, jobImage;

            public JobListFromAssetViewHolder(View itemView) {
                super(itemView);
                jobNo = itemView.findViewById(R.id.jobNo);
                jobDate = itemView.findViewById(R.id.jobDate);
                jobEndTime = itemView.findViewById(R.id.jobEndTime);
                jobAddress = itemView.findViewById(R.id.jobAddress);
                servSite = itemView.findViewById(R.id.servSite);
                jobType = itemView.findViewById(R.id.jobType);
                customerName = itemView.findViewById(R.id.customerName);
                leadEngineer = itemView.findViewById(R.id.leadEngineer);
                tick = itemView.findViewById(R.id.tickView);
                jobImage = itemView.findViewById(R.id.jobImageView);
            }
        }
    }

}
