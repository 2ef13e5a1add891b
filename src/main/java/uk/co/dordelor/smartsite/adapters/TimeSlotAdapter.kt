/*
 * Lists an entry's time slots as title and value rows, with the number of rows set by app config:
 * eight when extended slots are on, otherwise four. Rows past the end of the given list get
 * placeholders, so the visible row count does not depend on how many slots the item holds.
 */
package uk.co.dordelor.smartsite.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import uk.co.dordelor.smartsite.R
import uk.co.dordelor.smartsite.realmObjects.AppConfig
import uk.co.dordelor.smartsite.realmObjects.TimeSlot

class TimeSlotAdapter(private val context: Context, private val timeSlots : List<TimeSlot>) : RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_timeslot, parent, false)
        return TimeSlotViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {

        // Positions past the list show placeholders: with three slots, position 3 shows T4 and a
        // dash.
        if (position < timeSlots.size) {
            val item = timeSlots[position]
            holder.timeSlotTitleTV.text = "${item.key}:"
            // A zero value is shown as a dash rather than 0.00.
            if (item.value == 0.0) {
                holder.timeSlotValueTV.text = "-"
            } else {
                holder.timeSlotValueTV.text = "%.2f".format(item.value)
            }
        } else {
            holder.timeSlotTitleTV.text = "T${position + 1}"
            holder.timeSlotValueTV.text = "-"
        }
    }

    override fun getItemCount(): Int {
        // Reads the first AppConfig row on every call; a missing row or field gives null and so
        // four rows.
        val extendedTimeSlot : String? = Realm.getDefaultInstance().use { realm ->
            val config : AppConfig? = realm.where(AppConfig::class.java).findFirst()
            config?.extendTimeSlot?.lowercase()
        }
        // The flag is lowercased first, so TRUE also selects eight; any slots beyond the returned
        // count are not shown.
        return if (extendedTimeSlot == "true") 8 else 4
    }

    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeSlotTitleTV = itemView.findViewById<TextView>(R.id.timeSlotTitleTV)
        val timeSlotValueTV = itemView.findViewById<TextView>(R.id.timeSlotValueTV)
    }

}
