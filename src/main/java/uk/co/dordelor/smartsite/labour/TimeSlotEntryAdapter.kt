/*
 * Shows a fixed number of time-slot rows, each a label and a numeric field, and keeps a private
 * list of TimeSlotData in step with what is typed. Each edit trims the text to two decimals,
 * stores the number at that row's position, growing the list if needed, and passes the whole list
 * back as new TimeSlot objects through the callback. The row count comes from AppConfig, not from
 * the list size.
 */
package uk.co.dordelor.smartsite.labour

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.realm.Realm

import uk.co.dordelor.smartsite.R
import uk.co.dordelor.smartsite.realmObjects.AppConfig
import uk.co.dordelor.smartsite.realmObjects.TimeSlot

class TimeSlotEntryAdapter() : RecyclerView.Adapter<TimeSlotEntryAdapter.TimeSlotViewHolder>() {

    private var timeSlots = arrayListOf<TimeSlotData>()
    private var callBack: TimeSlotRecyclerAdapterCallBack? = null
    private var isEnable = true

    constructor(
        callBack: TimeSlotRecyclerAdapterCallBack,
        timeSlots: ArrayList<TimeSlot>,
        isEnable: Boolean = true
    ) : this() {
        this.callBack = callBack
        // The given TimeSlot objects are copied, so edits reach the caller only through
        // updatedTimeSlots.
        this.timeSlots = ArrayList(timeSlots.map { it.toDataClass() })
        this.isEnable = isEnable
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): TimeSlotViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_time_slot_item, parent, false)
        return TimeSlotViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        // Views are recycled, so the previous bind's watcher, kept in the tag, is removed first;
        // otherwise the setText calls below would fire it and write into the old position.
        holder.timeSlotValueET.tag?.let {
            (it as? TextWatcher)?.let { t ->
                holder.timeSlotValueET.removeTextChangedListener(t)
            }
        }

        // Rows past the stored list get a placeholder label, e.g. position 5 shows T6.
        if (position >= timeSlots.size) {
            holder.timeSlotTitleTV.text = "T" + (position + 1)
            holder.timeSlotValueET.hint = "0.0"
            holder.timeSlotValueET.setText("")
        } else {
            val data = timeSlots[position]
            // Setting key
            holder.timeSlotTitleTV.text = data.key
            holder.timeSlotValueET.hint = "0.0"

            // Setting Value
            if (data.value > 0.0) {
                holder.timeSlotValueET.setText(data.value.toString())
            } else {
                holder.timeSlotValueET.setText("")
            }
        }

        if (isEnable) {
            holder.timeSlotValueET.isEnabled = true
        } else {
            holder.timeSlotValueET.isEnabled = false
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""

                // Keeps at most two digits after the point: for 1.234, 5 - 1 = 4 exceeds 3, so the
                // text becomes 1.23.
                if (text.contains(".")) {
                    val numbersAfterDecimalPart = text.length - text.indexOf(".")
                    if (numbersAfterDecimalPart > 3) {
                        val filteredText =
                            text.substring(0, text.indexOf(".") + 3)
                        holder.timeSlotValueET.setText(filteredText)
                        holder.timeSlotValueET.setSelection(filteredText.length)
                    }

                }

                // Reads the field again so the trimmed text is what gets stored; empty or
                // unparseable input counts as 0.0.
                val value = holder.timeSlotValueET.text.toString().toDoubleOrNull() ?: 0.00

                // A row past the stored slots gets slots up to its own, so its value is kept.
                while (position >= timeSlots.size) {
                    // With four stored slots and an edit at position 5, this adds T5 and T6 before
                    // setting index 5.
                    timeSlots.add(TimeSlotData("T" + (timeSlots.size + 1)))
                }
                timeSlots[position].value = value

                // Fires on every keystroke with the whole list.
                callBack?.updatedTimeSlots(timeSlots.map { it.toClass() } as ArrayList<TimeSlot>)

            }
        }

        holder.timeSlotValueET.addTextChangedListener(textWatcher)
        // Kept in the tag so the next bind of this holder can remove it.
        holder.timeSlotValueET.tag = textWatcher
    }

    override fun getItemCount(): Int {
        // Read on each call: 8 rows when extendTimeSlot is "true" in any letter case, otherwise 4,
        // including when no AppConfig is stored.
        val currentRealm = Realm.getDefaultInstance()
        val appConfig = currentRealm.where(AppConfig::class.java).findFirst()
        val extendingSlots = appConfig?.extendTimeSlot?.lowercase() == "true"
        currentRealm.close()
        return if (extendingSlots) 8 else 4
    }

    class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeSlotTitleTV: TextView = itemView.findViewById(R.id.timeSlotTitleTV)
        var timeSlotValueET: EditText = itemView.findViewById(R.id.timeSlotValueET)
    }


}

/**
 * Both conversions copy the same three fields: key, value and localLabourId.
 */
fun TimeSlot.toDataClass() = TimeSlotData(key, value, localLabourId)

fun TimeSlotData.toClass() = TimeSlot().apply {
    key = this@toClass.key
    value = this@toClass.value
    localLabourId = this@toClass.localLabourId
}
