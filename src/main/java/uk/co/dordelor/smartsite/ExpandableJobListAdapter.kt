/*
 * Feeds an expandable list in which each group is a header string and its children are the JobData
 * items stored under that same string in a map. setData swaps both collections together, so
 * dataHeader fixes group order and every child lookup goes through the header text. Group and
 * child rows reuse recycled views through holders kept in the view tag. Binding a child fills its
 * text fields, then opens the default Realm to choose between a completion tick and a thumbnail
 * from the job's first picture not flagged deleted, closing that Realm before the row is returned.
 */
package uk.co.dordelor.smartsite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import io.realm.Case
import io.realm.Realm

import uk.co.dordelor.smartsite.realmObjects.JobData
import uk.co.dordelor.smartsite.realmObjects.PicturesR

/**
 * The inflater is built from the application context, while string formatting and Glide use the
 * context passed in.
 */
class ExpandableJobListAdapter(private val context: Context) : BaseExpandableListAdapter() {
    private var inflater: LayoutInflater = LayoutInflater.from(context.applicationContext)
    private var utils: Util = Util()
    /**
     * Group order for the list; each entry is also the key into jobList.
     */
    private var dataHeader: List<String> = emptyList()
    /**
     * Children per group, keyed by the header strings in dataHeader; a header with no entry here
     * shows no children.
     */
    private var jobList: HashMap<String, List<JobData>> = HashMap()

    /**
     * Both references are replaced before notifyDataSetChanged, so the list re-queries counts and
     * views against a matching header list and map.
     */
    fun setData(dataHeader: List<String>, jobList: HashMap<String, List<JobData>>) {
        this.dataHeader = dataHeader
        this.jobList = jobList
        this.notifyDataSetChanged()
    }

    override fun getGroup(groupPosition: Int): Any {
        // Throws IndexOutOfBoundsException for a position outside dataHeader.
        return dataHeader[groupPosition]
    }

    /**
     * Ids are just positions, which is why hasStableIds reports false.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView


        // A recycled header must carry the HeaderViewHolder set as its tag when it was inflated,
        // or the cast fails.
        convertView?.let {
            // Header Layout
            val holder = it.tag as HeaderViewHolder
            val dt = holder.dueDate
            // The group's header string is formatted into the due_date resource string.
            dt.text = context.getString(R.string.due_date, getGroup(groupPosition).toString())
        } ?: run {
            // Inflated with attachToRoot false so the list itself attaches the returned view.
            convertView = inflater.inflate(R.layout.list_item_job_list_header, parent, false)
            val holder = HeaderViewHolder(convertView!!)
            convertView?.tag = holder
            val dt = holder.dueDate
            dt.text = context.getString(R.string.due_date, getGroup(groupPosition).toString())
        }

        return convertView!!
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // When the header has no list in jobList, 0 is returned in place of a JobData; a
        // childPosition past the list's end throws.
        return jobList[dataHeader[groupPosition]]?.get(childPosition) ?: 0
    }


    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return dataHeader.size

    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Returns 0 for a header missing from jobList, so such a group expands to no rows.
        return jobList[dataHeader[groupPosition]]?.size ?: 0
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertViewNew = convertView

        // getChildView relies on getChild returning a JobData for every position the counts allow.
        val data = getChild(groupPosition, childPosition) as JobData

        // Recycled row: the holder from its tag is rebound, so every field and visibility is set
        // again to clear the previous job's values.
        convertViewNew?.let {
            val holder = it.tag as ChildViewHolder

            holder.apply {
                jobNo.text = data.jobNo
                servSite.text = data.servSite

                // Incomplete jobs show due date and start time joined by one space; completed jobs
                // blank both so a reused row keeps no old times.
                if (data.isComplete.not()) {
                    jobDate.text = data.dueDate + " " + data.startTime
                    jobEndTime.text = data.endTime
                } else {
                    jobDate.text = ""
                    jobEndTime.text = ""
                }
                jobType.text = data.custDesc
                customerName.text = data.custName
                jobAddress.text = utils.getFullAddress(data)
                // An empty lead engineer is shown as "-".
                leadEngineer.text = context.getString(R.string.job_list_lead_engineer, data.leadEngineer.ifEmpty { "-" })

                // A Realm instance is opened for each row bind and closed in the finally block
                // below.
                val realm = Realm.getDefaultInstance()

                // The tick shows when either the row's own isComplete flag or utils.isJobComplete
                // against Realm reports the job complete.
                try {
                    //If job not complete get the jobs image if it has one
                    if (!data.isComplete && !utils.isJobComplete(data.jobNo, realm)) {
                        holder.tick.visibility = View.GONE
                        // Then the first picture for this job whose deleted flag is not "true", in
                        // any letter case, is queried and handled while the Realm is still open.
                        holder.jobImage.visibility = View.VISIBLE

                        //get a single local image for this job
                        realm.where(PicturesR::class.java).equalTo("jobNo", data.jobNo)
                            .notEqualTo("deleted", "true", Case.INSENSITIVE).findFirst()
                            .let { result: PicturesR? ->
                                if (result != null && result.isValid && result.imgData?.isNotEmpty() == true) {
                                    // The stored image bytes are decoded by Glide and resized to
                                    // 100 by 100 pixels for the thumbnail.
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(result.imgData)
                                        .override(100, 100)
                                        .into(jobImage)
                                    jobImage.visibility = View.VISIBLE
                                } else {
                                    // INVISIBLE keeps the image's space in the layout, and
                                    // clearing the bitmap stops a reused row showing another job's
                                    // picture.
                                    jobImage.visibility = View.INVISIBLE
                                    jobImage.setImageBitmap(null)
                                }
                            }
                    } else {
                        // Completed jobs hide the image entirely with GONE so the tick takes its
                        // place.
                        holder.tick.visibility = View.VISIBLE
                        holder.jobImage.visibility = View.GONE
                    }
                } finally {
                    // The picture query result is only read inside the try, before this close.
                    realm.close()
                }
            }
        } ?: run {
            // New row: inflated and given a ChildViewHolder, then bound exactly as the recycled
            // branch does.
            convertViewNew = inflater.inflate(R.layout.joblistrow, parent, false)
            val holder = ChildViewHolder(convertViewNew!!)
            // The holder stored as the tag is what later recycled binds cast back to.
            convertViewNew?.tag = holder

            holder.apply {
                jobNo.text = data.jobNo
                servSite.text = data.servSite

                if (data.isComplete.not()) {
                    jobDate.text = data.dueDate + " " + data.startTime
                    jobEndTime.text = data.endTime
                } else {
                    jobDate.text = ""
                    jobEndTime.text = ""
                }
                jobType.text = data.custDesc
                customerName.text = data.custName
                jobAddress.text = utils.getFullAddress(data)
                leadEngineer.text = context.getString(R.string.job_list_lead_engineer, data.leadEngineer.ifEmpty { "-" })


                val realm = Realm.getDefaultInstance()

                try {
                    //If job not complete get the jobs image if it has one
                    if ((!data.isComplete && !utils.isJobComplete(data.jobNo, realm))) {
                        holder.tick.visibility = View.GONE
                        holder.jobImage.visibility = View.VISIBLE

                        //get a single local image for this job
                        realm.where(PicturesR::class.java).equalTo("jobNo", data.jobNo)
                            .notEqualTo("deleted", "true", Case.INSENSITIVE).findFirst()
                            .let { result: PicturesR? ->
                                if (result != null && result.isValid && result.imgData?.isNotEmpty() == true) {
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(result.imgData)
                                        .override(100, 100)
                                        .into(jobImage)
                                    jobImage.visibility = View.VISIBLE
                                } else {
                                    jobImage.visibility = View.INVISIBLE
                                    jobImage.setImageBitmap(null)
                                }
                            }
                    } else {
                        holder.tick.visibility = View.VISIBLE
                        holder.jobImage.visibility = View.GONE
                    }
                } finally {
                    realm.close()
                }
            }
        }

        // Either branch leaves convertViewNew set, so the non-null assertion holds.
        return convertViewNew!!
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Looks up each child view once per inflated row so rebinding avoids repeated findViewById
     * calls.
     */
    class ChildViewHolder(itemView : View) {
        var jobNo: TextView = itemView.findViewById(R.id.jobNo)
        var jobDate: TextView = itemView.findViewById(R.id.jobDate)
        var jobEndTime: TextView = itemView.findViewById(R.id.jobEndTime)
        var jobAddress: TextView = itemView.findViewById(R.id.jobAddress)
        var servSite: TextView = itemView.findViewById(R.id.servSite)
        var jobType: TextView = itemView.findViewById(R.id.jobType)
        var customerName: TextView = itemView.findViewById(R.id.customerName)
        var leadEngineer: TextView = itemView.findViewById(R.id.leadEngineer)
        var tick: ImageView = itemView.findViewById(R.id.tickView)
        var jobImage: ImageView = itemView.findViewById(R.id.jobImageView)
    }

    /**
     * Holds the single due date text view of a header row.
     */
    class HeaderViewHolder(itemView : View) {
        var dueDate: TextView = itemView.findViewById(R.id.dueDateText)
    }
}
