/*
 * Shows a form for adding or editing one non-productive labour record: engineer, start and end
 * date and time, a non-productive code and an optional work-done code. onCreate opens a Realm
 * instance and, when the intent carries "labour_local_id", loads the matching NonProductiveLabour
 * into the view model; every setup method then checks that record to choose between prefilling for
 * edit and filling defaults for a new entry. The pickers write straight into the text views, and
 * those texts plus the selected spinner descriptions are what the save button passes to the view
 * model for checking and saving. The Realm instance lives from onCreate until onDestroy.
 */
package uk.co.dordelor.smartsite.labour.nonproductive

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import io.realm.Realm
import io.realm.Sort
import uk.co.dordelor.smartsite.R
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.databinding.ActivityAddNonproductiveLabourRecordTimeBinding
import uk.co.dordelor.smartsite.realmObjects.LabourRecs
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode
import uk.co.dordelor.smartsite.widget.CustomTimePickerDialog
import uk.co.dordelor.smartsite.widget.MultiSpinner
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddNonProductiveRecordActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every view
     * read by the setup methods exists by then.
     */
    private val binding by lazy { ActivityAddNonproductiveLabourRecordTimeBinding.inflate(layoutInflater) }

    lateinit var engineerAdapter: ArrayAdapter<String>

    val utils = Util()

    lateinit var realm: Realm
    /**
     * Date written into both date fields for a new record; onCreate replaces it with the
     * "default_date" extra when one is sent.
     */
    var defaultDate: String? = utils.currentDate()
    /**
     * Shared by the start and end time pickers; each picker click resets it, so only the first
     * callback after a dialog opens writes a time.
     */
    private var timeUpdated = false

    val nonProductiveCodeSpinnerArray = ArrayList<String>()
    val workDoneCodeSpinnerArray = ArrayList<String>()

    var viewModel = AddNonProductiveRecordViewModel()

    /**
     * Starts true so picking a start date also moves the end date; it turns false once the user
     * picks an end date.
     */
    private var isEndDateSetAsDefaultDate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        realm = Realm.getDefaultInstance()

        // Falls back to the current date when the caller sends no "default_date".
        defaultDate = intent.getStringExtra("default_date") ?: utils.currentDate()
        val existingLabourId = intent.getStringExtra("labour_local_id")
        if (existingLabourId != null){
            // Stays null when no record has this localId, and the form then behaves as if adding a
            // new record.
            viewModel.existingNonProductiveLabour = realm
                    .where(NonProductiveLabour::class.java)
                    .equalTo("localId", existingLabourId)
                    .findFirst()
        }

        setContentView(binding.root)

        // Start setup runs before end setup because setupDefaultStartEndDateTime fills the end
        // date and time as well, and for a new record setupEndDateTime writes neither.
        setupActionBar()
        setupEngineers()
        setupStartDateTime()
        setupEndDateTime()
        setupNonProductiveCodeSpinner()
        setupWorkDoneCodeSpinner()
        setupSaveButton()
    }

    private fun setupActionBar() {
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayUseLogoEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowCustomEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        val params = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        val view = LayoutInflater.from(this).inflate(R.layout.actionbar, null)
        val title = view.findViewById<View>(R.id.abTitle) as TextView
        title.text = "Add Non-Productive Labour"
        actionBar?.setCustomView(view, params)
    }

    /**
     * Returns true for every item, including ones it does nothing with.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
            }
            else -> {
            }
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    override fun onDestroy() {
        // Closed here because the loaded record and the query results are tied to this instance.
        realm.close()
        super.onDestroy()
    }

    private fun setupEngineers() {
        engineerAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item
        )

        // ArrayAdapter.add takes one String here, so the adapter holds a single entry.
        val engineers = utils.getUser(realm)
        engineerAdapter.apply {
            clear()
            add(engineers)
        }

        binding.apply {
            engineerSN.setAdapter(engineerAdapter, false, onSelectedListener)
            engineerSN.setAllSelectedDisplayMode(MultiSpinner.AllSelectedDisplayMode.DisplayAllItems)
            val selected = engineerSN.selected
            val adapter = engineerSN.adapter
            // Marks as selected each entry equal to that user, so a new record starts with it
            // ticked.
            for (c in 0 until adapter.count) {
                val text = adapter.getItem(c)
                selected[c] = text == engineers
                engineerSN.selected = selected
            }
        }

        val existingLabour = viewModel.existingNonProductiveLabour
        // When editing, the spinner is fixed to the record's engineer and disabled, so the
        // engineer cannot be changed.
        existingLabour?.let {
            binding.engineerSN.setText(existingLabour.engineer)
            val adapter = binding.engineerSN.adapter
            val selected = binding.engineerSN.selected
            for (c in 0 until adapter.count) {
                val text = adapter.getItem(c)
                selected[c] = text == existingLabour.engineer
            }
            binding.engineerSN.selected = selected
            binding.engineerSN.isEnabled = false
        }


    }

    /**
     * Joins the selected names with a trailing comma, e.g. ticking both entries of a two-name list
     * shows "A,B,".
     */
    private val onSelectedListener = MultiSpinner.MultiSpinnerListener { selected ->
        val spinnerBuffer = StringBuilder()
        for (i in selected.indices) {
            if (selected[i]) {
                spinnerBuffer.append(engineerAdapter.getItem(i))
                spinnerBuffer.append(",")
            }
        }
        binding.engineerSN.setAllText(spinnerBuffer.toString())
    }

    private fun setupStartDateTime() {

        setupStartDatePicker()
        setupStartTimePicker()
        // Only a new record gets default times; an existing one keeps the values the pickers just
        // loaded.
        if (viewModel.existingNonProductiveLabour == null)
            setupDefaultStartEndDateTime()

    }

    private fun setupDefaultStartEndDateTime() {
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        var min = calendar[Calendar.MINUTE]
        var startTimeString: String
        binding.apply {
            startRecordDateTV.text = defaultDate
            endRecordDateTV.text = defaultDate


            if (min > 0) {
                // Integer division rounds the minute down to a multiple of five, e.g. 37 becomes
                // 35.
                min = min / 5 * 5
            }
            endRecordTimeTV.text = String.format("%02d", hour) + ":" + String.format("%02d", min)

            // Start time defaults to the end of today's latest labour record, or an hour before now
            val query = realm.where(LabourRecs::class.java)
                .equalTo("when", utils.currentDate())
            // The query matches the current date, not defaultDate, so the record lookup is for
            // today even when another default date was passed.
            query.sort("endDate", Sort.ASCENDING, "endTime", Sort.ASCENDING)
            val results = query.findAll()
            // The latest record today by endDate and endTime supplies the start time, cut from "HH:mm:ss" to
            // "HH:mm". Otherwise the start is one hour earlier with the same rounded minute, e.g.
            // at 14:37 the start is 13:35 and the end is 14:35, or midnight during the first hour.
            startTimeString = if (results.size > 0) {
                // With ascending sort, last() is the record that ends latest.
                val endTime = results.last().endTime
                endTime.substring(0, 5)
            } else if (hour > 0) {
                String.format("%02d", calendar[Calendar.HOUR_OF_DAY] - 1) + ':' + String.format("%02d", min)
            } else {
                "00:00"
            }

            //ToDO: handle more gracefully
            startRecordTimeTV.text = startTimeString.substring(0, 5)
        }


    }

    private fun setupStartDatePicker() {
        val existingRec = viewModel.existingNonProductiveLabour
        existingRec?.let {
            // For an existing record the stored start date is shown before any picking.
            binding.startRecordDateTV.text = it.startDate
        }

        binding.startRecordDateTV.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]

            // The dialog first opens on today; updateDate below moves it to the shown date if
            // there is one.
            val datePickerDialog = DatePickerDialog(
                    this,
                    R.style.DatePicker,
                    {view, datePickerYear, monthOfYear, dayOfMonth ->
                        binding.startRecordDateTV.text = String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, datePickerYear)
                        // Keeps the end date equal to the start date until the user sets an end
                        // date on its own.
                        if (isEndDateSetAsDefaultDate) {
                            binding.endRecordDateTV.text = binding.startRecordDateTV.text
                        }
                    },
                    year, month, day
            )
            // Only allow dates from a week back up to today
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
            // Moves the calendar back seven days from now, so the allowed range is the last week
            // including today.
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            datePickerDialog.datePicker.minDate = calendar.timeInMillis

            //ToDO: extract this into a function
            var dateStr = binding.startRecordDateTV.text
            // When the field holds text, the dialog is moved to that date; if parsing fails, c
            // stays at now.
            if (dateStr.isNotEmpty()) {
                val sdf = SimpleDateFormat("dd/MM/yyyy",  Locale.getDefault())
                val c = Calendar.getInstance()
                try {
                    c.time = sdf.parse(binding.startRecordDateTV.text.toString())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            }

            datePickerDialog.show()
        }
    }

    private fun setupStartTimePicker() {
        val existingRec = viewModel.existingNonProductiveLabour
        existingRec?.let {
            // The stored time is "HH:mm:ss" and the form shows "HH:mm", e.g. "08:15:00" shows as
            // "08:15".
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val sdf2 = SimpleDateFormat("HH:mm", Locale.getDefault())
            var startTimeStr: String? = existingRec.startTime

            //extract this to a function
            try {
                val t = sdf.parse(existingRec.startTime)
                // If parsing throws, startTimeStr keeps the raw stored value.
                startTimeStr = if (t != null) sdf2.format(t) else null
            } catch (e: Exception) {
                // NO NEED TO KNOW
            }
            binding.startRecordTimeTV.text = startTimeStr
        }
        binding.startRecordTimeTV.setOnClickListener {
            // Reset on every click so the new dialog's first callback can write the time.
            timeUpdated = false
            val calendar = Calendar.getInstance()

            val str = binding.startRecordTimeTV.text
            if (str.isNotEmpty()) {
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                try {
                    // Parsing only "HH:mm" leaves the date at its default, which does not matter
                    // because only the hour and minute are read below.
                    calendar.time = sdf.parse(binding.startRecordTimeTV.text.toString())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            val hour = calendar[Calendar.HOUR_OF_DAY]
            var min = calendar[Calendar.MINUTE]

            // The picker takes the minute as its index in five-minute steps, so it opens on the
            // shown time rounded down, e.g. 10:43 opens at 10:40 (index 8).
            min = min / 5

            val mTimePicker = CustomTimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, { _, hourOfDay, minute ->
                if (!timeUpdated) {
                    // Writes 24-hour "HH:mm" text, the format the parse above reads on the next
                    // click.
                    binding.startRecordTimeTV.text = String.format("%02d:%02d", hourOfDay, minute)
                    timeUpdated = true
                }
            }, hour, min, false)
            mTimePicker.show()
        }
    }

    private fun setupEndDateTime() {
        setupEndDatePicker()
        // The end time picker is set up before the end date picker; neither depends on the other.
        setupEndTimePicker()
    }

    private fun setupEndTimePicker() {
        val existingRec = viewModel.existingNonProductiveLabour
        existingRec?.let {

            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val sdf2 = SimpleDateFormat("HH:mm", Locale.getDefault())
            var endTimeStr: String? = existingRec.endTime

            //extract this to a function
            try {
                // Same conversion as the start time: "HH:mm:ss" becomes "HH:mm", keeping the raw
                // value if parsing fails.
                val t = sdf.parse(existingRec.endTime)
                endTimeStr = if (t != null) sdf2.format(t) else null
            } catch (e: Exception) {
                // NO NEED TO KNOW
            }
            binding.endRecordTimeTV.text = endTimeStr
        }
        binding.endRecordTimeTV.setOnClickListener {
            // Uses the same shared flag as the start picker; the reset lets this dialog's first
            // callback through.
            timeUpdated = false
            val calendar = Calendar.getInstance()

            val str = binding.endRecordTimeTV.text
            if (str.isNotEmpty()) {
                val sdf = SimpleDateFormat("HH:mm",  Locale.getDefault())
                try {
                    calendar.time = sdf.parse(binding.endRecordTimeTV.text.toString())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            val hour = calendar[Calendar.HOUR_OF_DAY]
            var min = calendar[Calendar.MINUTE]

            // The minute is turned into a five-minute index, as for the start picker, e.g. 22:58
            // opens at index 11.
            min = min / 5

            val mTimePicker = CustomTimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, { _, hourOfDay, minute ->
                if (!timeUpdated) {
                    binding.endRecordTimeTV.text = String.format("%02d:%02d", hourOfDay, minute)
                    // Set after the first write so any later callback from the same dialog leaves
                    // the field alone.
                    timeUpdated = true
                }
            }, hour, min, false)
            mTimePicker.show()
        }
    }

    private fun setupEndDatePicker() {
        val existingRec = viewModel.existingNonProductiveLabour
        existingRec?.let {
            // For an existing record the stored end date is shown before any picking.
            binding.endRecordDateTV.text = it.endDate
        }

        binding.endRecordDateTV.setOnClickListener {
            val calendar = Calendar.getInstance()
            var year = calendar[Calendar.YEAR]
            var month = calendar[Calendar.MONTH]
            var day = calendar[Calendar.DAY_OF_MONTH]

            val str = binding.endRecordTimeTV.text
            if (str.isNotEmpty()) {
                val sdf = SimpleDateFormat("dd/MM/yyyy",  Locale.getDefault())
                try {
                    calendar.time = sdf.parse(binding.endRecordTimeTV.text.toString())
                    year = calendar[Calendar.YEAR]
                    month = calendar[Calendar.MONTH]
                    // Only a successful parse changes year, month and day; otherwise the dialog
                    // opens on today.
                    day = calendar[Calendar.DAY_OF_MONTH]
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            val datePickerDialog = DatePickerDialog(
                    this,
                    R.style.DatePicker,
                    {
                        _, datePickerYear, monthOfYear, dayOfMonth ->
                            binding.endRecordDateTV.text = String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, datePickerYear)
                            // From now on, picking a start date no longer overwrites the end date.
                            isEndDateSetAsDefaultDate = false
                    },
                    year, month, day
            )
            // Only allow dates from a week back up to the picker's base date
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
            // The minimum is seven days before the base date used for the maximum.
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            datePickerDialog.datePicker.minDate = calendar.timeInMillis

            // The dialog is shown first and then moved to the date in the field; if that text
            // fails to parse, c stays at now.
            datePickerDialog.show()
            //ToDO: extract this into a function
            val dateStr = binding.endRecordDateTV.text
            if (dateStr.isNotEmpty()) {
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val c = Calendar.getInstance()
                try {
                    c.time = sdf.parse(binding.endRecordDateTV.text.toString())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            }
        }
    }


    private fun setupNonProductiveCodeSpinner() {
        nonProductiveCodeSpinnerArray.clear()
        val codes = realm.where(NonProductiveCode::class.java)
        // Descriptions appear in alphabetical order of desc, and the spinner position lines up
        // with nonProductiveCodeSpinnerArray.
        codes.sort("desc")
        nonProductiveCodeSpinnerArray.addAll(codes.findAll().map { it.desc })
        val adapter: ArrayAdapter<String> = ArrayAdapter(this, android.R.layout.simple_spinner_item, nonProductiveCodeSpinnerArray)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.nonProductiveCodeSN.adapter = adapter

        val existingNonProductiveLabour = viewModel.existingNonProductiveLabour
        if (existingNonProductiveLabour != null) {
            for (i in 0 until binding.nonProductiveCodeSN.adapter.count) {
                val code = binding.nonProductiveCodeSN.adapter.getItem(i)
                // The saved record is matched by description, not by code, and the first equal
                // entry is selected; the return skips the rest of the loop.
                if (code == existingNonProductiveLabour.nonProductiveCodeDescription(realm)) {
                    binding.nonProductiveCodeSN.setSelection(i, true)
                    return
                }
            }
        }
    }

    private fun setupWorkDoneCodeSpinner() {
        workDoneCodeSpinnerArray.clear()
        val codes = ArrayList<WorkDoneCode>()
        val _codes = realm.where(WorkDoneCode::class.java)
        // Work-done codes are listed in code order, not in description order.
        _codes.sort("code")
        for (workDoneCode in _codes.findAll()) {
            workDoneCodeSpinnerArray.add(workDoneCode.desc)
            codes.add(workDoneCode)
        }

        // Add blank option
        val blankCode = WorkDoneCode()
        blankCode.desc = ""
        // The blank entry at index 0 shifts every real code up by one, and the spinner always has
        // at least this entry.
        workDoneCodeSpinnerArray.add(0, blankCode.desc)

        val adapter: ArrayAdapter<String> = ArrayAdapter(this, android.R.layout.simple_spinner_item, workDoneCodeSpinnerArray)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.workDoneCodeSN.adapter = adapter

        val existingNonProductiveLabour = viewModel.existingNonProductiveLabour
        if (existingNonProductiveLabour != null) {
            for (i in 0 until binding.workDoneCodeSN.adapter.count) {
                val code = binding.workDoneCodeSN.adapter.getItem(i)
                // A record whose work-done description is empty matches the blank entry at index
                // 0.
                if (code == existingNonProductiveLabour.wdcDescription(realm)) {
                    binding.workDoneCodeSN.setSelection(i, true)
                    return
                }
            }
        }
    }

    private fun setupSaveButton() {
        binding.addNonProductiveBTN.setOnClickListener {

            // Reads the engineer texts from the spinner's selection at save time.
            val selectedTexts = binding.engineerSN.selectedTexts
            // validateForm returns an error flag and a message; the record is only written when
            // the flag is false.
            val (err, msg) = viewModel.validateForm(
                    selectedTexts,
                    binding.startRecordDateTV.text.toString(),
                    binding.startRecordTimeTV.text.toString(),
                    binding.endRecordDateTV.text.toString(),
                    binding.endRecordTimeTV.text.toString(),
                    nonProductiveCodeSpinnerArray.getOrElse(binding.nonProductiveCodeSN.selectedItemPosition) { "" },
                    workDoneCodeSpinnerArray[binding.workDoneCodeSN.selectedItemPosition]
            )

            if (err) {
                AlertDialog.Builder(this)
                        .setTitle("Error")
                        .setMessage(msg)
                        .setPositiveButton("OK") { dialog, _->
                            dialog.dismiss()
                        }            .create()
                        .show()

                // Leaves the listener so nothing is saved and the form stays open for correction.
                return@setOnClickListener
            }

            // Read again with the same guard, so the saved value matches the one that was
            // validated.
            val nonProductiveCode = nonProductiveCodeSpinnerArray.getOrElse(binding.nonProductiveCodeSN.selectedItemPosition) { "" }
            val wdc = workDoneCodeSpinnerArray[binding.workDoneCodeSN.selectedItemPosition]

            // Gets the same text values that were validated; the view model decides whether to
            // update the loaded record or add a new one.
            viewModel.updateNonProductiveLabour(
                    selectedTexts,
                    binding.startRecordDateTV.text.toString(),
                    binding.startRecordTimeTV.text.toString(),
                    binding.endRecordDateTV.text.toString(),
                    binding.endRecordTimeTV.text.toString(),
                    nonProductiveCode,
                    wdc
            )

            // Closes the form only after the update call returns.
            finish()
        }
    }
}
