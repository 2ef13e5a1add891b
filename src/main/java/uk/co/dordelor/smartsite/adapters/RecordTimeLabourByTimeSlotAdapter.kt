/*
 * Binds each ActiveLabourByTimeSlot row to a card showing its work-done-code description,
 * engineer, slot total and a nested list of its time slots. Callers feed rows through
 * setupDataSource, and taps and removals go back out through the callback. The nested
 * TimeSlotAdapter is rebuilt on every bind.
 */
package uk.co.dordelor.smartsite.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import uk.co.dordelor.smartsite.R
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot

class RecordTimeLabourByTimeSlotAdapter(val context: Context,
                                        val callback: RecordTimeLabourByTimeSlotAdapterCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<ActiveLabourByTimeSlot>()

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged gives no per-item
     * changes.
     */
    fun setupDataSource(items : List<ActiveLabourByTimeSlot>) {
        this.items = items
        this.notifyDataSetChanged()
    }
    /**
     * Reads the localId at position before rebinding, so position must be inside the list; the
     * callback then gets that id and the position, with a null id sent as an empty string.
     */
    fun removeItem(position: Int) {
        ArrayList<ActiveLabourByTimeSlot>().addAll(items)
        val localId = items[position].localId
        this.setupDataSource(items);
        callback.removedItem(localId ?: "", position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context);
        return RecordTimeLabourByTimeSlotViewHolder(
            layoutInflater.inflate(
                R.layout.list_item_record_time_by_timeslot,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (viewHolder is RecordTimeLabourByTimeSlotViewHolder) {
            // A default Realm is opened for each bind and closed by use as soon as the description
            // is read.
            viewHolder.wdcValueTV.text = Realm.getDefaultInstance().use { item.wdcDescription(it) }
            val linearLayoutManager = LinearLayoutManager(context)
            viewHolder.timeslotRV.layoutManager = linearLayoutManager
            // Slots are sorted by key so they appear in key order whatever order the item stores
            // them in.
            val timeSlotAdapter = TimeSlotAdapter(context, item.timeSlot.sortedBy { it.key }.toList()  )
            viewHolder.timeslotRV.adapter = timeSlotAdapter
            timeSlotAdapter.notifyDataSetChanged()
            // Always two decimals, e.g. a total of 7.5 shows as 7.50.
            viewHolder.totalValueTV.text = "%.2f".format(item.calculateTotalTimeSlots())
            viewHolder.engineerValueTV.text = item.engineer
            viewHolder.mainView.setOnClickListener {
                // The localId may be null here and is passed on unchanged.
                callback.onClickItem(item.localId)
            }
        }
    }

    class RecordTimeLabourByTimeSlotViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        val mainView = view.findViewById<View>(R.id.mainView)
        val timeslotRV = view.findViewById<RecyclerView>(R.id.timeslotRV)
        val totalValueTV = view.findViewById<TextView>(R.id.totalValueTV)
        val wdcValueTV = view.findViewById<TextView>(R.id.wdcValueTV)
        val engineerValueTV = view.findViewById<TextView>(R.id.engineerValueTV)
    }

}
