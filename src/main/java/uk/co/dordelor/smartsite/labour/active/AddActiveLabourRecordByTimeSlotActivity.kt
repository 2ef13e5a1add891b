/*
 * Lets the user add or edit a labour entry for a job, recorded by time slot: engineers, a date, a
 * work-done code and hours per slot. onCreate reads the intent extras first: an existing record's
 * local id, a job number, a work description and two mode flags. It then builds each input section
 * in a fixed order, and setupEngineers relies on the job number already being resolved. One Realm
 * instance is opened when the activity is constructed and closed in onDestroy. The grid adapter
 * gets this activity as its callback, whose updatedTimeSlots replaces the shared timeslots list
 * and refreshes the total. Saving validates through the view model, then writes the record either
 * at once or, in force-set mode, only after an engineer upload succeeds.
 */
package uk.co.dordelor.smartsite.labour.active

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import io.realm.Realm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.co.dordelor.smartsite.BaseJobActivity
import uk.co.dordelor.smartsite.R
import uk.co.dordelor.smartsite.UploadJobEngineerTask
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.api.ResultHolder
import uk.co.dordelor.smartsite.databinding.ActivityAddActiveLabourRecordTimeByTimeslotBinding
import uk.co.dordelor.smartsite.labour.TimeSlotEntryAdapter
import uk.co.dordelor.smartsite.labour.TimeSlotRecyclerAdapterCallBack
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot
import uk.co.dordelor.smartsite.realmObjects.AppConfig
import uk.co.dordelor.smartsite.realmObjects.JobEngineers
import uk.co.dordelor.smartsite.realmObjects.TimeSlot
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode
import uk.co.dordelor.smartsite.widget.MultiSpinner

class AddActiveLabourRecordByTimeSlotActivity : BaseJobActivity(), TimeSlotRecyclerAdapterCallBack {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every setup
     * method after it sees live views.
     */
    private val binding by lazy {
        ActivityAddActiveLabourRecordTimeByTimeslotBinding.inflate(layoutInflater)
    }
    /**
     * Holds work-done descriptions in the same order as the spinner adapter, so
     * selectedItemPosition indexes straight into it; callers use getOrElse to fall back to "" when
     * the position is out of range, such as when no codes exist.
     */
    val activeCodeSpinnerArray = ArrayList<String>()

    var isPreviousJob = false
    var isForceSetActivity = false
    /**
     * Opened when the activity is constructed, reused by every query here, and closed in
     * onDestroy.
     */
    var realm: Realm? = Realm.getDefaultInstance()
    val utils = Util()
    var viewModel = AddActiveLabourRecordByTimeSlotViewModel()
    var timeslots = ArrayList<TimeSlot>()
    lateinit var engineerAdapter: ArrayAdapter<String>
    lateinit var datePickerDialog: DatePickerDialog
    /**
     * setupDate parses this with dd/MM/yyyy, so it must be in that form.
     */
    var defaultDate: String? = utils.currentDate()
    var wkDesc : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When editing, the record's own jobNo wins over any Job extra; if no record matches the
        // id, the job number becomes "".
        if (intent.getStringExtra("labour_local_id") != null) {
            viewModel.existingLabour = realm!!.where(ActiveLabourByTimeSlot::class.java).equalTo("localId", intent.getStringExtra("labour_local_id")).findFirst()
            viewModel.jobNumber = viewModel.existingLabour?.jobNo ?: ""
        }
        // The Job extra is only used when no job number came from an existing record.
        if (intent.getStringExtra("Job") != null) {
            if (viewModel.jobNumber == null || viewModel.jobNumber!!.isEmpty()) {
                viewModel.jobNumber = intent.getStringExtra("Job")!!
            }
        }
        if (intent.getStringExtra("wkDesc") != null) {
            wkDesc = intent.getStringExtra("wkDesc")
        }

        isPreviousJob = intent.getBooleanExtra("isPreviousJob", false)
        isForceSetActivity = intent.getBooleanExtra("isForceSetActivity", false)

        // Content is set before the setup methods because they all read binding views.
        setContentView(binding.root)
        setupActionBar()
        setupEngineers()
        setupDate()
        setupActiveCodeSpinner()
        setupTimeSlots()
        setupSaveButton()

        // These locks are applied after setup, so the selections made during setup stay in place;
        // a previous job also locks the date field.
        if (isForceSetActivity) {
            binding.activeCodeSn.isClickable = false
            binding.engineerSN.isClickable = false
        }
        if (isPreviousJob) {
            binding.engineerSN.isClickable = false
            binding.datePicker.isClickable = false
            binding.activeCodeSn.isClickable = false
        }
    }

    override fun onDestroy() {
        realm?.close()
        super.onDestroy()
    }

    /**
     * Returns true for every item, so all menu selections count as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    private fun setupSaveButton() {
        binding.saveBTN.setOnClickListener {
            val selectedEngineers = binding.engineerSN.getSelectedTexts()
            // The view model returns a flag and a message; on error a dialog shows the message and
            // nothing is saved.
            val (shouldError, message) = viewModel.validateForm(
                selectedEngineers,
                binding.datePicker.text.toString(),
                activeCodeSpinnerArray.getOrElse(binding.activeCodeSn.selectedItemPosition) { "" },
                timeslots
            )

            if(shouldError){
                AlertDialog.Builder(this)
                    .setTitle("Error")
                    .setMessage(message)
                    .setPositiveButton("OK") { dialogInterface, i -> dialogInterface.dismiss() }
                    .create()
                    .show()
                return@setOnClickListener
            }

            // Force-set mode needs a job engineer entry for the current user to be uploaded before
            // the labour is recorded.
            if (isForceSetActivity) {
                updateProgressDialog(null)

                realm?.beginTransaction()
                val jobEngineers = JobEngineers()
                jobEngineers.jobNo = viewModel.jobNumber
                jobEngineers.who = utils.getUser(realm)
                realm?.commitTransaction()
                val engineers = ArrayList<JobEngineers>()
                engineers.add(jobEngineers)
                // On failure the error is shown and the screen stays open; on success the labour
                // is recorded, RESULT_OK is set and the activity finishes.
                val task = object : UploadJobEngineerTask(this, engineers) {
                    override fun onPostExecute(result: ResultHolder) {
                        super.onPostExecute(result)
                        hideProgressDialog()

                        if (result.error) {
                            showErrorMessage(result.message)
                            return
                        }

                        val returnIntent = Intent()
                        recordLabour(selectedEngineers)
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    }
                }
                task.execute()
            } else {
                // This path finishes without setting a result, unlike the force-set path.
                recordLabour(selectedEngineers)
                finish()
            }
        }
    }

    private fun setupActionBar() {
        val action1 = supportActionBar
        action1?.setDisplayShowTitleEnabled(false)
        action1?.setDisplayUseLogoEnabled(false)
        action1?.setDisplayHomeAsUpEnabled(true)
        action1?.setDisplayShowCustomEnabled(true)
        action1?.setDisplayShowHomeEnabled(true)
        // A custom title view that fills the whole action bar replaces the default title.
        val lp = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        val myView = LayoutInflater.from(this).inflate(R.layout.actionbar, null)
        val abTitle = myView.findViewById<TextView>(R.id.abTitle)
        abTitle.text = "Add Labour By Time Slot"
        action1?.setCustomView(myView, lp)
    }

    private fun setupDate() {
        binding.datePicker.setOnClickListener {
            val inputStr =  binding.datePicker.text.toString()
            val calendar = Calendar.getInstance()
            var year = calendar[Calendar.YEAR]
            var month = calendar[Calendar.MONTH]
            var day = calendar[Calendar.DAY_OF_MONTH]

            // Opens the picker on the date already shown; if that text cannot be parsed, the
            // picker stays on today.
            if(inputStr.isNotEmpty()) {
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                try {
                    calendar.time = dateFormat.parse(inputStr)
                    year = calendar.get(Calendar.YEAR)
                    month = calendar.get(Calendar.MONTH)
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // The picker's month is zero-based, so it is shifted by one and zero-padded; day 5
            // with month 2 gives "05/03/" followed by the year.
            datePickerDialog = DatePickerDialog(this, R.style.DatePicker, { _, year, month, dayOfMonth ->  binding.datePicker.text = String.format("%02d", dayOfMonth) + "/" +String.format("%02d", month + 1) + "/" + year }, year, month, day
            )
            // The selectable range runs from seven days ago up to now; the same Calendar object is
            // then reused for the default date below.
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.DAY_OF_YEAR, -7)
            datePickerDialog.datePicker.minDate = maxDate.timeInMillis
            maxDate.timeInMillis = System.currentTimeMillis()
            datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            maxDate.time = sdf.parse(defaultDate)

            val defYear = maxDate.get(Calendar.YEAR)
            val defMonth = maxDate.get(Calendar.MONTH)
            val defDay = maxDate.get(Calendar.DAY_OF_MONTH)

            // With an empty field, the picker moves to defaultDate in place of today.
            if (inputStr.isEmpty()) datePickerDialog.datePicker.updateDate(defYear, defMonth, defDay)

            // When editing with no date shown, the picker opens on the saved record's date,
            // replacing the default date set just above.
            if (viewModel.existingLabour != null && inputStr.isEmpty()) {
                val setDate = viewModel.existingLabour?.date

                maxDate.time = sdf.parse(setDate)

                val setYear = maxDate.get(Calendar.YEAR)
                val setMonth = maxDate.get(Calendar.MONTH)
                val setDay = maxDate.get(Calendar.DAY_OF_MONTH)

                datePickerDialog.datePicker.updateDate(setYear, setMonth, setDay)
            }
            datePickerDialog.show()
        }
        // Starts with the edited record's date, or the default date for a new entry.
        binding.datePicker.text = viewModel.existingLabour?.date ?: defaultDate
    }

    private fun setupEngineers() {
        // Lists the engineers recorded against this job; if the Realm instance is null, the list
        // is empty.
        var engineers = realm?.where(JobEngineers::class.java)?.equalTo("jobNo", viewModel.jobNumber)?.findAll()?.map { it.who } ?: listOf()

        engineerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item)
        val user: String = utils.getUser(realm)
        engineerAdapter.clear()
        engineerAdapter.addAll(engineers)

        // With no engineers on the job, the current user is the only choice.
        if (engineers.isEmpty()) {
            engineerAdapter.add(user)
        }

        binding.engineerSN.setAdapter(engineerAdapter, false, onSelectedListener)
        binding.engineerSN.setAllSelectedDisplayMode(MultiSpinner.AllSelectedDisplayMode.DisplayAllItems)

        // Preselects only the entries equal to the current user and clears the rest.
        var selected = binding.engineerSN.getSelected()
        for (i in 0 until binding.engineerSN.adapter.count) {
            if (binding.engineerSN.adapter.getItem(i) == user) {
                selected[i] = true
            } else {
                selected[i] = false
            }
            binding.engineerSN.selected = selected
        }

        // When editing, only the record's engineer is selected and the spinner is disabled, so the
        // engineer cannot change.
        var existingLabour = viewModel.existingLabour
        if (existingLabour != null) {
            binding.engineerSN.setText(existingLabour.engineer)
            for (i in 0 until binding.engineerSN.adapter.count) {
                if (binding.engineerSN.adapter.getItem(i) == existingLabour.engineer) {
                    selected[i] = true
                } else {
                    selected[i] = false
                }
            }
            binding.engineerSN.selected = selected
            binding.engineerSN.isEnabled = false
        }
    }

    /**
     * Builds the display text from the selected items, each followed by a comma; items A, B, C
     * with selection true, false, true show as "A,C,".
     */
    private val onSelectedListener: MultiSpinner.MultiSpinnerListener = MultiSpinner.MultiSpinnerListener { selected ->
        var builder = StringBuilder()
        for (i in selected.indices) {
            if (selected[i]) {
                builder.append(engineerAdapter.getItem(i)).append(",")
            }
        }
        binding.engineerSN.setAllText(builder.toString())
    }

    /**
     * Passes the form's current values to the view model, which does the write, so any edits made
     * while an upload runs are included.
     */
    fun recordLabour(selectedEngineers: List<String>) {
        viewModel.updateProductiveLabour(
            selectedEngineers,
            binding.datePicker.text.toString(),
            activeCodeSpinnerArray.getOrElse(binding.activeCodeSn.selectedItemPosition) { "" },
            timeslots
        )
    }

    private fun setupActiveCodeSpinner() {
        activeCodeSpinnerArray.clear()
        // Reopens the default Realm instance if the field is null.
        realm = realm ?: Realm.getDefaultInstance()
        val workdoneCodes: MutableList<WorkDoneCode> = ArrayList()
        // Codes are sorted by code, and the spinner shows their descriptions in that order.
        val results = realm?.where(WorkDoneCode::class.java)?.apply { sort("code") }?.findAll() ?: listOf()

        for (code in ArrayList(results)) {
            activeCodeSpinnerArray.add(code.desc)
            workdoneCodes.add(code)
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, activeCodeSpinnerArray)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.activeCodeSn.adapter = adapter
        // When editing, selects the entry whose text matches the record's work-done description;
        // if several match, the last one wins.
        if (viewModel.existingLabour != null) {
            for (i in 0 until binding.activeCodeSn.adapter.count) {
                if (binding.activeCodeSn.adapter.getItem(i) == viewModel.existingLabour?.wdcDescription(
                        realm!!
                    )
                ) {
                    binding.activeCodeSn.setSelection(i)
                }
            }
        }
        // Runs after the existing-record match, so a wkDesc extra overrides that selection.
        if(wkDesc != null){
            for (i in 0 until binding.activeCodeSn.adapter.count) {
                if (binding.activeCodeSn.adapter.getItem(i) == wkDesc ) {
                    binding.activeCodeSn.setSelection(i)
                }
            }
        }
    }

    private fun setupTimeSlots() {
        timeslots = ArrayList<TimeSlot>()
        val appConfig = realm?.where(AppConfig::class.java)?.findFirst()
        // Gives 8 slots when the config's extendTimeSlot is "true" in any letter case, and 4
        // otherwise, including when no config exists.
        val extendTimeSlot = if (appConfig?.extendTimeSlot?.lowercase(Locale.ROOT) == "true") 8 else 4

        (1 until (extendTimeSlot + 1) ).forEach {
            timeslots.add(TimeSlot().apply {
                key = "T${it}"
                value = 0.0
            })
        }

        // Copies the record's slots in by position, ignoring any beyond the slot count.
        // updatedTimeSlots then replaces timeslots with a copy of the record's own list and fills
        // the total, so the adapter below is built on that list.
        if(viewModel.existingLabour != null ){
            viewModel.existingLabour?.timeSlot?.forEachIndexed{index, timeSlot ->
                if(index < timeslots.size){
                    timeslots[index] = timeSlot
                }
            }
            updatedTimeSlots(ArrayList(viewModel.existingLabour?.timeSlot!!))
        }

        // Shows the slots in two columns; they can be edited unless this is a previous job.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.timeslotRV.layoutManager = gridLayoutManager
        val adapter = TimeSlotEntryAdapter(this, timeslots, !isPreviousJob)
        binding.timeslotRV.adapter = adapter
        binding.timeslotRV.isNestedScrollingEnabled = false
        adapter.notifyDataSetChanged()
    }

    /**
     * Takes over the list from the adapter and shows the view model's total to two decimals, so
     * 3.75 shows as "3.75" and 4 as "4.00".
     */
    override fun updatedTimeSlots(timeSlot: ArrayList<TimeSlot>) {
        this.timeslots = timeSlot
        binding.totalET.setText(String.format("%.2f", viewModel.totalTimeslots(this.timeslots)))
    }

}
