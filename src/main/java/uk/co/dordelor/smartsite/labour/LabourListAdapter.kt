/*
 * A RecyclerView adapter that shows a mixed list of labour entries: section headers, active labour
 * by start/end time or by time slot, and non-productive labour by time slot or by specific time.
 * setData swaps in the list, getItemViewType reads each item's stored type, and onCreateViewHolder
 * inflates one of five layouts for it. onBindViewHolder then branches on the holder class to fill
 * the views, looking up work-done and non-productive code descriptions in the default Realm, which
 * it opens and closes within each bind. Taps and removals are only reported through the callback
 * with the record's ids; the adapter never edits its own list.
 */
package uk.co.dordelor.smartsite.labour

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Locale
import uk.co.dordelor.smartsite.R
import uk.co.dordelor.smartsite.adapters.LabourListItem
import uk.co.dordelor.smartsite.adapters.TimeSlotAdapter
import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot
import uk.co.dordelor.smartsite.realmObjects.LabourRecs
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode

/**
 * The context is used to build a LinearLayoutManager and a TimeSlotAdapter for the nested lists in
 * the time-slot rows.
 */
class LabourListAdapter(val context: Context, val callback: LabourListAdapterCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The whole list is replaced by setData; it starts empty, so getItemCount returns 0 until data
     * is supplied.
     */
    private var items: List<LabourListItem> = mutableListOf()

    /**
     * These values must match LabourListItem.type, since getItemViewType returns that field
     * unchanged.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ACTIVE_LABOUR_ITEM_BY_START_END_TIME = 1
        const val TYPE_ACTIVE_LABOUR_ITEM_BY_TIMESLOT = 2
        const val TYPE_NONPRODUCTIVE_LABOUR_ITEM_BY_TIMESLOT = 3
        const val TYPE_NONPRODUCTIVE_LABOUR_ITEM_BY_START_END_TIME = 4
    }

    /**
     * Any viewType other than 0 to 3 falls to the last branch and gets the specific-time
     * non-productive layout, so type 4 and unknown values look the same.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            TYPE_HEADER -> {
                return HeaderHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.rv_for_header,
                        parent, false
                    )
                )
            }

            TYPE_ACTIVE_LABOUR_ITEM_BY_START_END_TIME -> {
                return ActiveLabourStartEndTimeItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_labour,
                        parent, false
                    )
                )
            }

            TYPE_ACTIVE_LABOUR_ITEM_BY_TIMESLOT -> {
                return ActiveLabourByTimeSlotItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_active_labour_by_time_slot,
                        parent, false
                    )
                )
            }

            TYPE_NONPRODUCTIVE_LABOUR_ITEM_BY_TIMESLOT -> {
                return NonProductLabourItemViewHolderByTimeSlot(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_non_productive_labour_by_time_slot,
                        parent, false
                    )
                )
            }

            else -> {
                return NonProductLabourItemViewHolderBySpecificTime(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_non_productive_labour_specific_time,
                        parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Dispatch is on the holder class, not the position's type; this works because each view
        // type creates exactly one holder class.
        if (holder is HeaderHolder) {
            holder.header.text = item.text

        } else if (holder is ActiveLabourStartEndTimeItemViewHolder) {


            // When labourRecs is null nothing is bound and no click listener is set for this row.
            item.labourRecs?.let { labourRecs ->

                holder.setText(labourRecs.startTime)
                holder.endTime.text = labourRecs.endTime

                // Hours are stored as text; a value that does not parse as a number shows as 0.00,
                // and "7.5" shows as "7.50".
                val duration = labourRecs.hours.toDoubleOrNull() ?: 0.0
                holder.hours.text = String.format("%.2f",duration)

                holder.jobNo.text = labourRecs.jobNo
                // A null or empty engineer name is shown as "-".
                holder.engineer.text = labourRecs.who.takeIf { it.isNullOrEmpty() == false } ?: "-"

                var value = "-"

                // The Realm is closed in finally even if the query throws; desc is read inside the
                // try, so a plain String is kept rather than a managed object that would be
                // unusable after close.
                val realm = Realm.getDefaultInstance()
                val workDoneCode = try {
                    realm.where(WorkDoneCode::class.java).equalTo("code", labourRecs.wdc).findFirst()?.desc
                } finally {
                    realm.close()
                }
                // If no WorkDoneCode matches labourRecs.wdc, the row keeps the "-" placeholder.
                workDoneCode?.let {
                    value = it
                }

                holder.item.text = value

                // The listener is set again on every bind, so a recycled holder reports the record
                // now shown, not an earlier one.
                holder.mainView.setOnClickListener {
                    callback.onClickActiveLabourByStartEndTime(labourRecs.jobNo, labourRecs.labourLocalId)
                }
            }
        } else if (holder is ActiveLabourByTimeSlotItemViewHolder) {

            val activeLabourByTimeSlot = item.activeLabourByTimeSlot

            holder.jobNoTV.text = activeLabourByTimeSlot.jobNo
            // use closes the Realm once wdcDescription has returned its text.
            holder.wdcValueTV.text = Realm.getDefaultInstance().use { activeLabourByTimeSlot.wdcDescription(it) }

            // A new layout manager and nested adapter are built on each bind, with the slots
            // ordered by key ascending.
            val layoutManager = LinearLayoutManager(context)
            holder.timeslotRV.layoutManager = layoutManager

            val adapter = TimeSlotAdapter(context, activeLabourByTimeSlot.timeSlot.sortedBy { it.key }.toList())
            holder.timeslotRV.adapter = adapter

            adapter.notifyDataSetChanged()

            // The row total is the sum that calculateTotalTimeSlots returns, formatted to two
            // decimal places.
            val duration = activeLabourByTimeSlot?.calculateTotalTimeSlots() ?: 0.0
            holder.totalValueTV.text = String.format("%.2f", duration)

            holder.engineerValueTV.text = activeLabourByTimeSlot.engineer

            holder.mainView.setOnClickListener {
                callback.onClickActiveLabourByTimeSlotItem(activeLabourByTimeSlot.localId)
            }

        } else if (holder is NonProductLabourItemViewHolderByTimeSlot) {

            // This branch follows the same nested time-slot setup as the active time-slot branch,
            // plus a non-productive code line.
            val nonProductiveLabour = item.nonProductiveLabour

            val layoutManager = LinearLayoutManager(context)
            holder.timeslotRV.layoutManager = layoutManager

            val adapter = TimeSlotAdapter(context, nonProductiveLabour.timeSlot.sortedBy { it.key }.toList())
            holder.timeslotRV.adapter = adapter

            adapter.notifyDataSetChanged()

            val duration = nonProductiveLabour?.calculateTotalTimeSlots() ?: 0.0
            holder.totalValueTV.text = String.format("%.2f", duration)

            // Both a null record and a null description show as "-".
            val nonProductiveCode = if (nonProductiveLabour != null) {
                Realm.getDefaultInstance().use { nonProductiveLabour.nonProductiveCodeDescription(it) } ?: "-"
            } else {
                "-"
            }
            holder.codeValueTV.text = nonProductiveCode

            val wdc = if (nonProductiveLabour != null) {
                // A null description becomes the empty string here, which the next step then turns
                // into "-".
                Realm.getDefaultInstance().use { nonProductiveLabour.wdcDescription(it) } ?: ""
            } else {
                ""
            }
            holder.wdcValueTV.text = wdc.takeIf { it.isEmpty() == false } ?: "-"

            holder.engineerValueTV.text = nonProductiveLabour?.engineer ?: "-"

            holder.mainView.setOnClickListener {
                // The click reports only the record's localId; the position is not passed.
                callback.onClickNonProductiveLabourItem(nonProductiveLabour.localId)
            }

        } else if(holder is NonProductLabourItemViewHolderBySpecificTime) {

            val nonProductiveLabour = item.nonProductiveLabour

            // The stored times use seconds; for example "08:30:00" is parsed by sdf and shown as
            // "08:30" through targetFormat.
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val targetFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

            // Shorten "HH:mm:ss" to "HH:mm"; keep the raw value if it cannot be parsed
            val sTime = try {
                val date = sdf.parse(nonProductiveLabour.startTime)
                date?.let { targetFormat.format(it) }
            } catch (e: Exception) {
                nonProductiveLabour.startTime
            }

            val eTime = try {
                val date = sdf.parse(nonProductiveLabour.endTime)
                date?.let { targetFormat.format(it) }
            } catch (e: Exception) {
                nonProductiveLabour.endTime
            }

            // The start cell joins the start date and the shortened time with a single space; the
            // end cell below does the same.
            holder.setText(nonProductiveLabour.startDate + " " + sTime)

            holder.endTime.text = (nonProductiveLabour.endDate + " " + eTime)

            // Hours come from the record's own start/end calculation rather than from a stored
            // value, formatted to two decimals.
            val hours = nonProductiveLabour.calculateTotalHoursFromStarEnd()
            holder.hours.text = String.format("%.2f",hours)

            // The non-productive code description goes into the view with id item, the same id the
            // active layout uses for the work-done text.
            holder.nonProductiveCode.text = Realm.getDefaultInstance().use { nonProductiveLabour.nonProductiveCodeDescription(it) }
            holder.engineer.text = nonProductiveLabour.engineer.takeIf { it.isEmpty() == false } ?: "-"

            var value = "-"

            val code = nonProductiveLabour.wdc

            // This is the same open, query and close pattern as the active start/end branch, with
            // "-" kept when no code matches.
            val realm = Realm.getDefaultInstance()
            val wdc = try {
                realm.where(WorkDoneCode::class.java).equalTo("code", code).findFirst()?.desc
            } finally {
                realm.close()
            }
            wdc?.let {
                value = it
            }

            holder.wdc.text = value

            holder.mainView.setOnClickListener {
                callback.onClickNonProductiveLabourItem(nonProductiveLabour.localId)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Removal is delegated: the adapter leaves items unchanged and leaves it to the callback owner
     * to update the data and notify the list.
     */
    fun removeItem(position: Int) {


        // Headers and unknown types reach the else branch, so removing them does nothing.
        when (getItemViewType(position)) {


            //listener for removing item
            TYPE_ACTIVE_LABOUR_ITEM_BY_START_END_TIME -> {

                // The start/end active record is passed field by field, with its when value
                // supplying both the fifth and eighth arguments.
                val labour = items[position].labourRecs

                callback.removeActiveLabourByStartEndTimeItem(
                    labour.id,
                    labour.jobNo,
                    labour.wdc,
                    labour.who,
                    labour.`when`,
                    labour.startTime,
                    labour.endTime,
                    labour.`when`,
                    labour.endDate
                )
            }


            TYPE_NONPRODUCTIVE_LABOUR_ITEM_BY_TIMESLOT -> {


                val nonProductiveLabour = items[position].nonProductiveLabour
                // A null record gives an empty id, while the position is still passed on.
                val id = nonProductiveLabour?.localId ?: ""
                callback.removedNonProductiveLabourItem(id, position)

            }

            TYPE_NONPRODUCTIVE_LABOUR_ITEM_BY_START_END_TIME -> {


                val nonProductiveLabour = items[position].nonProductiveLabour
                val id = nonProductiveLabour?.localId ?: ""
                callback.removedNonProductiveLabourItem(id, position)
            }

            TYPE_ACTIVE_LABOUR_ITEM_BY_TIMESLOT -> {

                val activeLabourByTimeSlot = items[position].activeLabourByTimeSlot
                // As with the non-productive types, the time-slot variant reports its localId, or
                // an empty id, together with the position.
                val id = activeLabourByTimeSlot?.localId ?: ""
                callback.removedActiveLabourByTimeSlotItem(id, position)
            }


            else -> {
                //do nothing
            }
        }

    }

    /**
     * No notify call is made here, so the caller must refresh the RecyclerView after setting data.
     */
    fun setData(items: List<LabourListItem>) {

        this.items = items

    }

    /**
     * Throws if position is outside the current list, as the bind and remove paths also do.
     */
    override fun getItemViewType(position: Int): Int {

        return items[position].type

    }

    /**
     * Caches the single header TextView so onBindViewHolder can set the section title without a
     * lookup.
     */
    class HeaderHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val header: TextView = itemView.findViewById(R.id.headerTV)
    }

    /**
     * The views are looked up once when the holder is created and reused on each bind; the start
     * time is found again on every setText call.
     */
    class ActiveLabourStartEndTimeItemViewHolder constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        val mainView: View = itemView.findViewById(R.id.mainView)

        val endTime: TextView = itemView.findViewById(R.id.endTime)
        val hours: TextView = itemView.findViewById(R.id.hours)
        val jobNo: TextView = itemView.findViewById(R.id.jobNo)
        val engineer: TextView = itemView.findViewById(R.id.engineer)
        val item: TextView = itemView.findViewById(R.id.item)

        fun setText(startTime: String?) {

            val startTime_ = itemView.findViewById<TextView>(R.id.startTime)
            startTime_.text = startTime

        }
    }

    class ActiveLabourByTimeSlotItemViewHolder constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        val mainView: View = itemView.findViewById(R.id.mainView)

        val timeslotRV: RecyclerView = itemView.findViewById(R.id.timeslotRV)
        val totalValueTV: TextView = itemView.findViewById(R.id.totalValueTV)
        val wdcValueTV: TextView = itemView.findViewById(R.id.wdcValueTV)
        val engineerValueTV: TextView = itemView.findViewById(R.id.engineerValueTV)
        /**
         * Declared var while the other views are val; it is only read during bind.
         */
        var jobNoTV: TextView = itemView.findViewById(R.id.jobNoValueTV)

    }

    /**
     * Shares the view ids startTime, endTime, hours, item and engineer with the active start/end
     * layout, plus wdcValueTV for the work-done description.
     */
    class NonProductLabourItemViewHolderBySpecificTime constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        val mainView: View = itemView.findViewById(R.id.mainView)

        fun setText(startTime: String?) {
            val startTime_ = itemView.findViewById<TextView>(R.id.startTime)
            startTime_.text = startTime

        }

        val endTime: TextView = itemView.findViewById(R.id.endTime)
        val hours: TextView = itemView.findViewById(R.id.hours)
        /**
         * Despite its name, this field holds the view with id item.
         */
        val nonProductiveCode: TextView = itemView.findViewById(R.id.item)
        val wdc: TextView = itemView.findViewById(R.id.wdcValueTV)
        val engineer: TextView = itemView.findViewById(R.id.engineer)
    }

    /**
     * Matches the active time-slot holder except that it has a code view and no job number view.
     */
    class NonProductLabourItemViewHolderByTimeSlot constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        val mainView: View = itemView.findViewById(R.id.mainView)

        val timeslotRV: RecyclerView = itemView.findViewById(R.id.timeslotRV)
        val totalValueTV: TextView = itemView.findViewById(R.id.totalValueTV)
        val codeValueTV: TextView = itemView.findViewById(R.id.codeValueTV)
        val wdcValueTV: TextView = itemView.findViewById(R.id.wdcValueTV)
        val engineerValueTV: TextView = itemView.findViewById(R.id.engineerValueTV)
    }
}
