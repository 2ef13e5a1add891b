/*
 * Shows a form for adding a non-productive labour record split into time slots, or for editing one
 * when an id is passed in. onCreate reads the intent extras and looks up any existing record
 * through Realm. It then runs the setup methods, and each of them pre-fills its field from that
 * record, so the lookup has to happen before they run. The spinner setups replace the shared realm
 * field, the code arrays stay index-aligned with spinner positions, and the time slot list can be
 * swapped by the adapter callback. On save, the form values go to the view model for validation
 * and then for the update.
 */
package uk.co.dordelor.smartsite.labour.nonproductive

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import io.realm.Realm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.co.dordelor.smartsite.R
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.databinding.ActivityAddNonproductiveLabourRecordTimeByTimeslotBinding
import uk.co.dordelor.smartsite.labour.TimeSlotEntryAdapter
import uk.co.dordelor.smartsite.labour.TimeSlotRecyclerAdapterCallBack
import uk.co.dordelor.smartsite.realmObjects.AppConfig
import uk.co.dordelor.smartsite.realmObjects.TimeSlot
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode
import uk.co.dordelor.smartsite.widget.MultiSpinner

/**
 * Implements TimeSlotRecyclerAdapterCallBack so that the TimeSlotEntryAdapter created in
 * setupTimeSlots can hand edited slots back through updatedTimeSlots.
 */
class AddNonProductiveRecordByTimeSlotActivity : AppCompatActivity(), TimeSlotRecyclerAdapterCallBack {
    /**
     * Lazy, so inflation waits until the setContentView call in onCreate first reads binding.root.
     */
    private val binding by lazy { ActivityAddNonproductiveLabourRecordTimeByTimeslotBinding.inflate(layoutInflater) }

    lateinit var engineerAdapter: ArrayAdapter<String>
    lateinit var datePickerDialog: DatePickerDialog
    val nonProductiveCodeSpinnerArray = ArrayList<String>()
    val workDoneCodeSpinnerArray = ArrayList<String>()

    /**
     * Opened when the activity is constructed, replaced by each spinner setup, and closed in
     * onDestroy.
     */
    var realm = Realm.getDefaultInstance()
    val utils = Util()

    var viewModel = AddNonProductiveRecordByTimeSlotViewModel()
    var timeslots = ArrayList<TimeSlot>()

    var defaultDate:String = utils.currentDate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to today when the extra is missing. The value has to be in dd/MM/yyyy form
        // because setupDate parses it with that pattern.
        defaultDate = intent.getStringExtra("default_date") ?: utils.currentDate()

        // With a local id the screen works in edit mode: findFirst gives the matching record, or
        // null when nothing matches, and in that case every setup behaves as for a new record.
        intent.getStringExtra("labour_local_id")?.let {
            val realm = Realm.getDefaultInstance()
            viewModel.existingNonProductiveLabour = realm.where(NonProductiveLabour::class.java).equalTo("localId", it).findFirst()
            realm.close()
        }

        setContentView(binding.root)

        // setupTimeSlots comes after the two spinner setups, so realm!! there reads the instance
        // opened by setupWorkDoneCodeSpinner.
        setupActionBar()
        setupEngineers()  // Setup Engineer field.
        setupDate()
        setupNonProductiveCodeSpinner()
        setupWorkDoneCodeSpinner()
        setupTimeSlots()
        setupSaveButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
            }
        }
        // Returns true for every item, so all menu selections count as handled even though only
        // home closes the screen.
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    // ----------------------------------------------------------------------------
    //                              UI Setup
    // ----------------------------------------------------------------------------

    private fun setupSaveButton() {
        binding.apply {
            addNonProductiveBTN.setOnClickListener {
                // getOrElse covers an empty code list, where the selected position is -1. The work
                // done array can be indexed directly because its blank entry at index 0 is always
                // present.
                val (errored, error) = viewModel.validateForm(engineerSN.selectedTexts,
                        datePicker.text.toString(),
                        nonProductiveCodeSpinnerArray.getOrElse(nonProductiveCodeSN.selectedItemPosition) { "" },
                        workDoneCodeSpinnerArray[workDoneCodeSN.selectedItemPosition],
                        timeslots
                )

                if (errored) {
                    val alert = AlertDialog.Builder(this@AddNonProductiveRecordByTimeSlotActivity)
                    alert.setTitle("Error")
                    alert.setMessage(error)
                    alert.setPositiveButton("OK") { di, _ -> di.dismiss() }
                    alert.create().show()
                } else {
                    // The blank first entry means no work done code.
                    val workDoneCode = workDoneCodeSpinnerArray[workDoneCodeSN.selectedItemPosition]

                    // Position 0 is the blank entry, so it is sent as null, and any other position
                    // sends that code's description.
                    viewModel.updateNonProductiveLabour(engineerSN.selectedTexts,
                            datePicker.text.toString(),
                            nonProductiveCodeSpinnerArray.getOrElse(nonProductiveCodeSN.selectedItemPosition) { "" },
                            if (workDoneCodeSN.selectedItemPosition == 0) null else workDoneCode,
                            timeslots)

                    // Closes straight after the update, without the slide transition used for back
                    // and home.
                    finish()
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowCustomEnabled(true)
            it.setDisplayShowHomeEnabled(true)

        }

        // Makes the custom title view fill the whole action bar.
        val lp = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        val inflater = LayoutInflater.from(this)
        val customView = inflater.inflate(R.layout.actionbar, null)

        var abTitle = customView.findViewById(R.id.abTitle) as TextView
        abTitle.text = "Add Non-Productive Labour"

        supportActionBar?.setCustomView(customView, lp)
    }

    private fun setupDate() {
        binding.datePicker.setOnClickListener {
            // When the field holds text that parses as dd/MM/yyyy, the picker opens on that date.
            // If parsing fails, the stack trace is printed and today's values are kept.
            val currentDate = binding.datePicker.text.toString()
            val calendar = Calendar.getInstance()
            var year = calendar[Calendar.YEAR]
            var month = calendar[Calendar.MONTH]
            var day = calendar[Calendar.DAY_OF_MONTH]


            if (currentDate.isNotEmpty()) {
                // If the date field contains a date, then calculate the year, month and date to set up the date picker dialog
                val sdf = SimpleDateFormat(
                        "dd/MM/yyyy",
                        Locale.getDefault()
                )
                try {
                    calendar.time = sdf.parse(currentDate)
                    year = calendar.get(Calendar.YEAR)
                    month = calendar.get(Calendar.MONTH)
                    day = calendar.get(Calendar.DATE)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            // Date picker dialog.
            datePickerDialog = DatePickerDialog(
                    this@AddNonProductiveRecordByTimeSlotActivity,
                    R.style.DatePicker,
                    { _, year, month, dayOfMonth ->
                        val dayToSet = String.format("%02d", dayOfMonth)
                        // The picker's month is zero-based, so 1 is added before padding. Month 0
                        // becomes "01", and day 7 becomes "07".
                        val monthToSet = String.format("%02d", month + 1)

                        binding.datePicker.setText(
                                "${dayToSet}/${monthToSet}/${year}"
                        )
                    },
                    year,
                    month,
                    day
            )

            // Together with maxDate below, this limits picking to the seven days up to the present
            // moment.
            val previousWeekDate = Calendar.getInstance()
            previousWeekDate.add(Calendar.DAY_OF_YEAR, -7)

            // Setup maximum and minimum dates
            val minimumDate = previousWeekDate.timeInMillis
            datePickerDialog.datePicker.minDate = minimumDate

            val maxDate = Calendar.getInstance()
            maxDate.timeInMillis = System.currentTimeMillis()

            val maximumDate = maxDate.timeInMillis
            datePickerDialog.datePicker.maxDate = maximumDate

            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // maxDate's millis have already been handed to the picker, so reusing the calendar to
            // parse defaultDate does not move the limit.
            maxDate.time = dateFormat.parse(defaultDate)
            var tempYear3 = maxDate.get(Calendar.YEAR)
            var tempMonth3 = maxDate.get(Calendar.MONTH)
            var tempDay3 = maxDate.get(Calendar.DATE)
            // These jumps apply only when the field is empty; otherwise the picker keeps the date
            // parsed from the field above.
            if (currentDate.isEmpty()) datePickerDialog.datePicker.updateDate(tempYear3, tempMonth3, tempDay3)

            // With no date shown, an edited record's date replaces the default set just above.
            if (currentDate.isEmpty()) viewModel.existingNonProductiveLabour?.let {
                maxDate.time = dateFormat.parse(it.date) // TODO: This may crash losing current changes, only change if it's a valid date format
                val tempYear6 = maxDate.get(Calendar.YEAR)
                val tempMonth6 = maxDate.get(Calendar.MONTH)
                val tempDay6 = maxDate.get(Calendar.DATE)
                datePickerDialog.datePicker.updateDate(tempYear6, tempMonth6, tempDay6)
            }

            datePickerDialog.show()
        }

        // Sets the initial text to the edited record's date, or to the default date for a new
        // record.
        binding.datePicker.setText(viewModel.existingNonProductiveLabour?.date ?: defaultDate)
    }

    private fun setupEngineers() {
        // Holds a single entry, the user name returned by utils.getUser.
        engineerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item)
        val engineerName = utils.getUser(realm)
        engineerAdapter.clear()
        engineerAdapter.add(engineerName)

        binding.engineerSN.setAdapter(engineerAdapter, false, onSelectedListener)
        binding.engineerSN.setAllSelectedDisplayMode(MultiSpinner.AllSelectedDisplayMode.DisplayAllItems)

        // Marks only the entry equal to the user name. The assignment inside the loop writes the
        // same array back on each pass.
        val selectedItems = binding.engineerSN.selected

        val count = binding.engineerSN.adapter.count
        for (i in 0 until count) {
            if (binding.engineerSN.adapter.getItem(i) == engineerName) {
                selectedItems[i] = true // Mark it to be selected by default
            } else {
                selectedItems[i] = false // Mark it to be NOT SELECTED by default.
            }

            binding.engineerSN.selected = selectedItems
        }


        // In edit mode the record's engineer is shown as text and the spinner is disabled, so the
        // engineer cannot be changed. If that name differs from the current user, no entry stays
        // marked even though the text shows it.
        viewModel.existingNonProductiveLabour?.let {
            binding.engineerSN.text = it.engineer
            for (i in 0 until binding.engineerSN.adapter.count) {
                if (binding.engineerSN.adapter.getItem(i) == it.engineer) {
                    selectedItems[i] = true // Mark it to be selected by default
                } else {
                    selectedItems[i] = false // Mark it to be NOT SELECTED by default.
                }
            }

            binding.engineerSN.selected = selectedItems

            binding.engineerSN.isEnabled = false
        }
    }

    /**
     * Builds a comma-separated list with a trailing comma. A single selected name "A" becomes
     * "A,".
     */
    private val onSelectedListener = MultiSpinner.MultiSpinnerListener { selected ->
        val selectedItemNames = StringBuilder()
        for (i in selected.indices) {
            if (selected[i]) {
                selectedItemNames.append(engineerAdapter.getItem(i)).append(",")
            }
        }

        binding.engineerSN.setAllText(selectedItemNames.toString())
    }

    private fun setupNonProductiveCodeSpinner() {
        nonProductiveCodeSpinnerArray.clear()
        // Opens the new default instance before closing the old one, and the activity then keeps
        // the new one until onDestroy.
        val previousRealm = realm
        realm = Realm.getDefaultInstance()
        previousRealm.close()

        // Sort by description
        val nonProductiveCodes = realm?.where(NonProductiveCode::class.java)?.sort("desc")?.findAll()

        nonProductiveCodes?.let {
            // Descriptions are added in description order, so a spinner position matches its index
            // in nonProductiveCodeSpinnerArray, which the save handler relies on.
            val carr = ArrayList(nonProductiveCodes.map { it })
            for (i in carr) {
                nonProductiveCodeSpinnerArray.add(i.desc)
            }
        }

        val nonProductiveCodeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, nonProductiveCodeSpinnerArray)
        nonProductiveCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.nonProductiveCodeSN.adapter = nonProductiveCodeAdapter

        viewModel.existingNonProductiveLabour?.let {
            // Find non-productive description and set it.
            for (j in 0 until binding.nonProductiveCodeSN.adapter.count) {
                val value = binding.nonProductiveCodeSN.adapter.getItem(j)

                val realm = Realm.getDefaultInstance()
                // Each candidate opens and closes a short-lived Realm to get the record's
                // description. The first equal entry is selected and the loop stops.
                val matches = value == it.nonProductiveCodeDescription(realm)
                realm.close()

                if (matches) {
                    binding.nonProductiveCodeSN.setSelection(j, true)
                    break
                }
            }
        }
    }

    private fun setupWorkDoneCodeSpinner() {
        workDoneCodeSpinnerArray.clear()
        // Same swap as in the non-productive setup. The instance opened here is the one later read
        // by setupTimeSlots and closed in onDestroy.
        val previousRealm = realm
        realm = Realm.getDefaultInstance()
        previousRealm.close()

        // Sort by code
        val codes: ArrayList<WorkDoneCode> = ArrayList()
        realm?.where(WorkDoneCode::class.java)?.sort("code")?.findAll()?.let {
            val tl = ArrayList(it.map { it })
            for (i in tl) {
                workDoneCodeSpinnerArray.add(i.desc)
                codes.add(i)
            }
        }

        // A blank code inserted at index 0 moves every real code up one position. The save handler
        // treats position 0 as "no code".
        val element = WorkDoneCode().apply {
            desc = ""
        }
        val desc = element.desc
        workDoneCodeSpinnerArray.add(0, desc)
        codes.add(0, element)
        binding.workDoneCodeSN.setSelection(0)

        val workDoneCodeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, workDoneCodeSpinnerArray)
        workDoneCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.workDoneCodeSN.adapter = workDoneCodeAdapter

        viewModel.existingNonProductiveLabour?.let {
            // Find WDC description and set it.
            for (j in 0 until binding.workDoneCodeSN.adapter.count) {
                val value = binding.workDoneCodeSN.adapter.getItem(j)

                val realm = Realm.getDefaultInstance()
                // Matching is by description text, so a record with no work done code can match
                // the blank entry at index 0.
                val matches = value == it.wdcDescription(realm)
                realm.close()

                if (matches) {
                    binding.workDoneCodeSN.setSelection(j, true)
                    break
                }
            }
        }
    }

    private fun setupTimeSlots() {
        // 8 timeslots when extended time slots are configured, otherwise 4.
        val configuration = realm!!.where(AppConfig::class.java).findFirst()
        // Compares case-insensitively with "true". A missing config row, a null flag or any other
        // value gives 4 slots.
        val extended = configuration?.extendTimeSlot?.toLowerCase(Locale.ROOT) == "True".toLowerCase(Locale.ROOT)

        val limit = if (extended) 8 else 4

        // Creates keys T1 to T4, or T1 to T8, each starting at 0.0.
        for (i in 1..limit) {
            val key = "T$i"
            val timeslot = TimeSlot()
            timeslot.key = key
            timeslot.value = 0.0

            timeslots.add(timeslot)
        }

        viewModel.existingNonProductiveLabour?.let {
            var i = 0
            for (timeSlot in it.timeSlot) {
                // Stored slots replace the defaults in order. With 6 stored and a limit of 4 the
                // first 4 are kept, and with 2 stored, T3 and T4 stay at zero.
                if (i < timeslots.size) timeslots[i] = timeSlot // Assign if the counter is less than the timeslots size to avoid index out of bound errors.

                i++
            }

            // This call shows the total for the fitted list, which the adapter below is handed.
            updatedTimeSlots(timeslots)
        }

        // Lays the slot editors out in two columns.
        binding.timeslotRV.layoutManager = GridLayoutManager(this, 2)
        val adapter = TimeSlotEntryAdapter(this, timeslots)
        binding.timeslotRV.adapter = adapter
        binding.timeslotRV.isNestedScrollingEnabled = false

        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces the list reference with the one the adapter passes, then shows the view model's
     * total with two decimals, so 3.5 is displayed as "3.50".
     */
    override fun updatedTimeSlots(timeSlot: ArrayList<TimeSlot>) {
        timeslots = timeSlot
        binding.totalET.setText("%.2f".format(viewModel.totalTimeslots(timeslots)))
    }
}
