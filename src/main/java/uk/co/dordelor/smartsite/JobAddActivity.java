/*
 * Runs a form for raising a new job against a customer. It keeps one editable NewJob draft per
 * user in the local Realm database and uploads it through background tasks. On start it builds the
 * form from cached reference data and the saved draft, or first downloads that data through
 * SyncPreJobAsyncTask, whose callbacks rebuild the spinners. Customer, address, manufacturer and
 * asset choices come back from other screens through onActivityResult and feed refreshCustomer and
 * the asset list. Saving validates the fields, writes the NewJob record and only then starts
 * SyncNewJobAsyncTask, and leaving offers to keep or delete the draft.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import uk.co.dordelor.smartsite.adapters.CustomerContactAdapter;
import uk.co.dordelor.smartsite.adapters.CustomerSiteAdapter;
import uk.co.dordelor.smartsite.adapters.DepartmentAdapter;
import uk.co.dordelor.smartsite.adapters.JobPriorityAdapter;
import uk.co.dordelor.smartsite.adapters.JobTypeAdapter;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.realmObjects.Customer;
import uk.co.dordelor.smartsite.realmObjects.CustomerContact;
import uk.co.dordelor.smartsite.realmObjects.CustomerSite;
import uk.co.dordelor.smartsite.realmObjects.Department;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobPriority;
import uk.co.dordelor.smartsite.realmObjects.JobType;
import uk.co.dordelor.smartsite.realmObjects.NewJob;

/**
 * The activity is the callback for both background tasks. Download results arrive in
 * downloadFinished, downloadProgress and downloadCancelled, and upload results arrive in
 * uploadFinished and uploadCancelled.
 */
public class JobAddActivity extends AppCompatActivity implements SyncPreJobAsyncTask.SyncPreJobInterface, SyncNewJobAsyncTask.SyncNewJobInterface {

    /**
     * The request codes 1 to 4 are distinct so onActivityResult can tell which picker returned.
     * The asset code is public static, while the others are per-instance constants.
     */
    private final int CUSTOMER_LIST_REQUEST_CODE = 1;
    private final int MANUFACTURER_LIST_REQUEST_CODE = 2;
    private final int ADDRESS_LIST_REQUEST_CODE = 3;
    public static final int ASSET_LIST_REQUEST_CODE = 4;
    /**
     * The chosen received date. The month follows Calendar numbering, with 0 for the first month,
     * and both format methods add 1 when printing it.
     */
    private int year;
    private int month;
    private int day;

    private TextView dateText;
    private EditText customerEditText;
    private EditText customerTagEditText;
    private Spinner customerContactSpinner;
    private Spinner customerAddressSpinner;
    private EditText customerPOEditText;
    private EditText manufacturerEditText;
    private Button manufacturerList;
    private Spinner departmentSpinner;
    private Spinner prioritySpinner;
    private Spinner jobTypeSpinner;
    private EditText serialEditText;
    private EditText descriptionEditText;
    private EditText frameEditText;
    private EditText addInfoEditText;
    private Button refreshDataButton;
    private Button saveButton;
    private EditText customerAddressEditText;
    private LinearLayout additionalInfoLineLayout;
    private LinearLayout additionalInfoBlockLayout;
    private EditText additionalInfoLine1;
    private EditText additionalInfoLine2;
    private EditText additionalInfoLine3;
    private LinearLayout layoutAssets;
    private Button btSelectAssets;
    private Button btAssetExpandCollapse;
    private View assetDivider;
    private RecyclerView rvAssetSelection;
    public SectionedRecyclerViewAdapter assetsSelectionSectionAdapter;

    private TextView siteContactTitle;
    private TextView customerRefLabel;
    private TextView customerDescLabel;
    private TextView customerPartLabel;
    private TextView customerFrameNumLabel;

    /**
     * Code of the chosen customer, or null when there is none. refreshCustomer sets it to null
     * when no Customer record matches, and the asset picker will not open while it is null or
     * empty.
     */
    private String customerCode;
    /**
     * True shows three single-line additional info fields and false shows one multi-line block. A
     * loaded draft overrides the value computed at start.
     */
    private boolean useAdditionalInfoLines;
    /**
     * Set only once refreshCustomer finds the customer. checkAndSave stores the site and contact
     * only while this is true.
     */
    private boolean customerSelected;
    private String manufacturer;
    /**
     * Holds only the department part of the chosen spinner entry, without any site prefix, so it
     * can match Department.department.
     */
    private String departmentSelected;
    private String prioritySelected;
    private String jobTypeSelected;

    private Realm realm;
    private Util utils = new Util();
    private AlertDialog syncInfoDialog;
    private AlertDialog progressDialog;

    /**
     * 0 means no contact is chosen. The blank placeholder contact also carries id 0.
     */
    private int customerContactSelectedId;
    private String customerSiteSelectedCode;

    private CustomerSiteAdapter siteAdapter;
    /**
     * Backing list for the address spinner. Its positions match the adapter, so a selected
     * position indexes straight into it, including the blank entry at position 0 when there are
     * several sites.
     */
    private List<CustomerSite> customerSiteList = new ArrayList<>();
    private CustomerContactAdapter contactAdapter;
    private List<CustomerContact> customerContactList = new ArrayList<>();
    private String customerContactName;
    /**
     * Assets chosen in the asset picker. Their ids are joined into the saved job, and whether the
     * list is empty picks the success message.
     */
    private ArrayList<Asset>selectedAsset = new ArrayList<>();

    private List<String> departmentList;
    private List<String> priorityList;
    private List<String> jobTypeList;

    private boolean hasContacts = false;
    /**
     * Whether the selected assets list is expanded. The expand button text and the divider
     * visibility follow it.
     */
    private boolean shouldShowSelectedAssets = true;

    /**
     * Set-up order matters here. The Realm instance is opened before any query, findViews runs
     * before listeners are attached, and the spinners are built by initialiseUI either at once,
     * when customer data is cached, or after the download finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_add);

        // Opened here and closed in onDestroy. Every query in this class, including those from
        // listeners and task callbacks, runs on this instance.
        realm = Realm.getDefaultInstance();

        findViews();

        useAdditionalInfoLines = useAdditionalInfoLines();

        // A manual refresh downloads the reference data again but passes false, so the draft is
        // not reloaded over what the user has already entered.
        refreshDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network no download is attempted. With one, the blocking info dialog
                // is shown before the task starts and is dismissed in downloadFinished or
                // downloadCancelled.
                if (!utils.hasInternet(JobAddActivity.this)) {
                    showNoInternetDialog();
                } else {
                    showSyncInfoDialog();
                    syncPreJobAdd(false);
                }
            }
        });
        // Selected assets are shown grouped into one section per asset type, and fetchAssets
        // rebuilds those sections.
        assetsSelectionSectionAdapter = new SectionedRecyclerViewAdapter();
        rvAssetSelection.setLayoutManager(new LinearLayoutManager(this));
        rvAssetSelection.setAdapter(assetsSelectionSectionAdapter);

        // Asking the parent not to intercept keeps an enclosing container from taking the gesture,
        // so the multi-line field can scroll its own text. Returning false leaves the touch to the
        // field's normal handling.
        addInfoEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Keeps manufacturer in step with the field whether the user types or a picker or draft
        // sets the text, because checkAndSave reads this field and not the view.
        manufacturerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                manufacturer = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        customerAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The customer field is never typed into. A tap opens the customer list, and its result is
        // handled in onActivityResult.
        customerEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectCustomerActivity();
            }
        });

        btSelectAssets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asset choice depends on the customer, since the picker is sent the customer
                // code.
                if (customerCode == null || customerCode.isEmpty()) {
                    showPleaseSelectCustomerDialog();
                } else {
                    startSelectAssetActivity();
                }
            }
        });

        // Toggles the selected assets list. The divider is shown exactly while the list is hidden.
        btAssetExpandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouldShowSelectedAssets = !shouldShowSelectedAssets;
                btAssetExpandCollapse.setText(shouldShowSelectedAssets ? "Hide" : "Show");
                rvAssetSelection.setVisibility(shouldShowSelectedAssets ? View.VISIBLE: View.GONE);
                assetDivider.setVisibility(shouldShowSelectedAssets ? View.GONE: View.VISIBLE);

            }
        });

        manufacturerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectManufacturerActivity();
            }
        });

        customerAddressEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectAddressActivity();
            }
        });

        // The keyboard is hidden first. The upload starts only after checkAndSave(true) passes
        // validation and commits the NewJob record.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (checkAndSave(true)) {
                    uploadJob();
                }
            }
        });

        setupActionBar();

        // Stores today's date, which checkAndSave later formats, and attaches the date picker.
        setDate();

        // With any Customer row cached, the form is built at once and the user's draft is
        // restored. With none, the data must be downloaded first.
        if (haveCustomerData()) {
            initialiseUI(true);
        } else {
            requestDataSync();
        }

        // TYPE_NULL stops the field accepting typed input, while the raw text class keeps its
        // content type as plain text. With the soft keyboard suppressed on focus, the field can
        // still take focus and be tapped to open the picker.
        customerEditText.setInputType(InputType.TYPE_NULL);
        customerEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        customerEditText.setFocusableInTouchMode(true);
        customerEditText.setShowSoftInputOnFocus(false);
        customerEditText.requestFocus();

        // Custom labels are applied last, after any draft load, and change only captions and
        // hints, never values.
        setupCustomLabel();
    }

    /**
     * The task receives the activity as both context and callback. The blocking info dialog stays
     * up until uploadFinished or uploadCancelled dismisses it.
     */
    private void uploadJob() {
        showSyncInfoDialog();

        SyncNewJobAsyncTask syncNewJobAsyncTask = new SyncNewJobAsyncTask(this, this);
        syncNewJobAsyncTask.execute();
    }

    /*
     * Check if additional info should be shown in blocks or lines.
     */
    private boolean useAdditionalInfoLines() {
        // Returns false as soon as any current job detail record (isPreviousJob false) has
        // non-empty additional info. With no such record, including an empty table, it returns
        // true.
        for (JobDetails jobDetails : realm.where(JobDetails.class).equalTo("isPreviousJob", false).findAll()) {
            if (jobDetails.getAddInfo() != null && jobDetails.getAddInfo().length() > 0)
                return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes the instance opened in onCreate, so no query may run after this point.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    private void findViews() {
        // Each view is looked up once here, and all later code reads these fields, so this must
        // run right after setContentView.
        dateText = (TextView) findViewById(R.id.date);
        refreshDataButton = (Button) findViewById(R.id.buttonRefresh);
        customerEditText = (EditText) findViewById(R.id.customerInfo);
        rvAssetSelection = (RecyclerView) findViewById(R.id.rvAssetSelection);
        layoutAssets = (LinearLayout) findViewById(R.id.layoutAssets);
        btSelectAssets = (Button) findViewById(R.id.btSelectAssets);
        btAssetExpandCollapse = (Button) findViewById(R.id.btAssetExpandCollapse);
        assetDivider = findViewById(R.id.assetDivider);
        customerTagEditText = (EditText) findViewById(R.id.customerRef);
        customerAddressSpinner = (Spinner) findViewById(R.id.addressInfo);
        customerAddressEditText = (EditText) findViewById(R.id.customerAddress);
        customerContactSpinner = (Spinner) findViewById(R.id.contactInfo);
        customerPOEditText = (EditText) findViewById(R.id.customerPO);
        manufacturerEditText = (EditText) findViewById(R.id.manufacturerInfo);
        manufacturerList = (Button) findViewById(R.id.manufacturerList);
        departmentSpinner = (Spinner) findViewById(R.id.department);
        prioritySpinner = (Spinner) findViewById(R.id.priority);
        jobTypeSpinner = (Spinner) findViewById(R.id.jobType);
        serialEditText = (EditText) findViewById(R.id.serial);
        descriptionEditText = (EditText) findViewById(R.id.description);
        frameEditText = (EditText) findViewById(R.id.frame);
        saveButton = (Button) findViewById(R.id.saveButton);
        additionalInfoBlockLayout = (LinearLayout) findViewById(R.id.additionalInfoBlockLayout);
        addInfoEditText = (EditText) findViewById(R.id.additionalInfo);
        additionalInfoLineLayout = (LinearLayout) findViewById(R.id.additionalInfoLineLayout);
        additionalInfoLine1 = (EditText) findViewById(R.id.additionalInfoLine1);
        additionalInfoLine2 = (EditText) findViewById(R.id.additionalInfoLine2);
        additionalInfoLine3 = (EditText) findViewById(R.id.additionalInfoLine3);

        // The site contact caption, whose asterisk refreshCustomerContacts removes or restores.
        siteContactTitle = (TextView) findViewById(R.id.textView15);

        customerRefLabel = (TextView) findViewById(R.id.customerRefLabel);
        customerDescLabel = (TextView) findViewById(R.id.customerDescLabel);
        customerPartLabel = (TextView) findViewById(R.id.customerPartLabel);
        customerFrameNumLabel = (TextView) findViewById(R.id.customerFrameNumLabel);
    }

    private void setDate() {
        // Starts from the current date of the device calendar.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        dateText.setText(formatDate(year, month, day));

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the stored date and writes the chosen values back into the
                // same fields that checkAndSave formats.
                DatePickerDialog dpd = new DatePickerDialog(JobAddActivity.this, R.style.DatePicker,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int y, int m, int d) {
                                year = y;
                                month = m;
                                day = d;
                                dateText.setText(formatDate(year, month, day));
                            }
                        }, year, month, day);
                dpd.show();
            }
        });
    }

    /**
     * Display form day/month/year with a two-digit day and month. For example, month index 2 and
     * day 5 give "05/03/" followed by the year. The default locale decides which digits are used.
     */
    private String formatDate(int enteredYear, int enteredMonth, int enteredDay) {
        return String.format(Locale.getDefault(), "%02d", enteredDay) + "/" + String.format(Locale.getDefault(), "%02d", (enteredMonth + 1)) + "/" + enteredYear;
    }

    /**
     * API form is the year, then a two-digit month and day, with no separators. Month index 2 and
     * day 5 give the year followed by "0305". Locale.US keeps the digits ASCII whatever the device
     * locale is.
     */
    private String formatDateApi(int enteredYear, int enteredMonth, int enteredDay) {
        return Integer.toString(enteredYear) + String.format(Locale.US, "%02d", (enteredMonth + 1)) + String.format(Locale.US, "%02d", enteredDay);
    }

    /**
     * Restores the current user's NewJob draft into the form and returns true when one exists.
     * Related records are looked up by the stored keys, so only values still present in the cached
     * data are restored. The spinner lists must already be built, which is why initialiseUI calls
     * this after the spinner setup methods.
     */
    private boolean loadDraftJob() {
        String user = utils.getUser(realm);
        NewJob newJobDraft = realm.where(NewJob.class).equalTo("username", user).findFirst();
        if (newJobDraft != null) {
            Customer customerDraft = realm.where(Customer.class).equalTo("code", newJobDraft.getCustomerCode()).findFirst();
            CustomerContact contact = realm.where(CustomerContact.class)
                    .equalTo("id", newJobDraft.getContactId())
                    .findFirst();
            CustomerSite site = realm.where(CustomerSite.class)
                    .equalTo("pCode", newJobDraft.getCustomerPCode())
                    .findFirst();
            Department department = realm.where(Department.class)
                    .equalTo("department", newJobDraft.getDepartment())
                    .findFirst();
            JobPriority priority = realm.where(JobPriority.class)
                    .equalTo("priority", newJobDraft.getPriority())
                    .findFirst();
            JobType type = realm.where(JobType.class)
                    .equalTo("type", newJobDraft.getJobType())
                    .findFirst();

            // Customer, reference, PO, contact and site are restored only when the customer still
            // exists. refreshCustomer then fills the address and contact spinners and selects the
            // stored entries.
            if (customerDraft != null) {
                customerEditText.setText(customerDraft.getCompany());
                customerCode = customerDraft.getCode();
                customerSelected = true;

                customerTagEditText.setText(newJobDraft.getCustTag());
                customerPOEditText.setText(newJobDraft.getCustPO());

                if (contact != null) {
                    customerContactSelectedId = contact.getId();
                    customerContactName = contact.getName();
                }

                if (site != null) {
                    customerSiteSelectedCode = site.getpCode();
                }

                Log.d("REFRESH_CUSTOMER", "Load draft job");
                refreshCustomer(customerCode, customerContactSelectedId, customerSiteSelectedCode);
            }

            // The assignment inside the call updates manufacturer directly. The text watcher then
            // sets it again with the same text.
            manufacturerEditText.setText(manufacturer = newJobDraft.getManufacturer());

            // Matching uses departmentPart because list entries may carry a site prefix. There is
            // no break, so when several entries match, the last one stays selected.
            if (department != null) {
                departmentSelected = newJobDraft.getDepartment();
                for (int i = 0; i < departmentList.size(); i++) {
                    if (departmentPart(departmentList.get(i)).equals(department.getDepartment())) {
                        departmentSpinner.setSelection(i);
                    }
                }
            }

            if (priority != null) {
                // Priorities match by exact text, and the last matching index wins.
                prioritySelected = newJobDraft.getPriority();
                for (int i = 0; i < priorityList.size(); i++) {
                    if (priorityList.get(i).equals(priority.getPriority())) {
                        prioritySpinner.setSelection(i);
                    }
                }
            }

            if (type != null) {
                jobTypeSelected = newJobDraft.getJobType();
                for (int i = 0; i < jobTypeList.size(); i++) {
                    if (jobTypeList.get(i).equals(type.getType())) {
                        jobTypeSpinner.setSelection(i);
                    }
                }
            }

            serialEditText.setText(newJobDraft.getSerial());
            descriptionEditText.setText(newJobDraft.getDesc());
            frameEditText.setText(newJobDraft.getFrame());

            // Overrides the value computed in onCreate. initialiseUI picks the layout after this
            // call, so the draft's choice of lines or block decides the layout.
            useAdditionalInfoLines = newJobDraft.isUseAdditionalCommentLines();
            addInfoEditText.setText(newJobDraft.getAddComm());
            additionalInfoLine1.setText(newJobDraft.getAddCommLine1());
            additionalInfoLine2.setText(newJobDraft.getAddCommLine2());
            additionalInfoLine3.setText(newJobDraft.getAddCommLine3());

            return true;
        }
        return false;
    }

    private boolean haveCustomerData() {
        // Any Customer row at all counts as cached reference data.
        return (realm.where(Customer.class).count() > 0);
    }

    private void requestDataSync() {
        // Without a connection and with no cached customer data the form cannot be used, so the
        // screen closes once the notice is dismissed.
        if (!utils.hasInternet(this)) {
            showNoInternetDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
            });
        } else {
            showSyncDialog();
        }
    }

    /**
     * Returns the shown dialog so a caller can attach a dismiss listener, as requestDataSync does
     * to close the screen.
     */
    private AlertDialog showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        return builder.setTitle(R.string.no_internet)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }

    /**
     * Non-cancelable, so the user must choose: OK downloads the data and then loads the draft, and
     * Cancel closes the screen.
     */
    private void showSyncDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setCancelable(false);
        builder.setView(inflater.inflate(R.layout.dialog_job_sync, null));
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The info dialog goes up before the download so that downloadProgress has a
                // dialog to write into.
                showSyncInfoDialog();
                syncPreJobAdd(true);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
        builder.create().show();

    }

    /**
     * Non-cancelable, so back or an outside tap cannot hide a running sync. A still-showing
     * earlier info dialog is dismissed before the field is replaced, so the field refers to the
     * newest dialog.
     */
    private void showSyncInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setCancelable(false);
        builder.setView(inflater.inflate(R.layout.dialog_job_sync_info, null));

        if (syncInfoDialog != null && syncInfoDialog.isShowing()) {
            syncInfoDialog.dismiss();
        }

        syncInfoDialog = builder.create();
        syncInfoDialog.show();
    }

    /**
     * Progress text goes into the syncInfo view of the inflated layout. The lookup works because
     * the dialog was shown in showSyncInfoDialog.
     */
    private void updateSyncInfoDialog(String text) {
        if (syncInfoDialog != null) {
            TextView infoText = (TextView) syncInfoDialog.findViewById(R.id.syncInfo);
            infoText.setText(text);
        }
    }

    /**
     * Builds or updates the current user's NewJob record from the form. With check true, the
     * required fields are validated first, and the method returns false without writing anything
     * if any field is missing. With check false, used when keeping a draft on exit, everything is
     * stored as it is. Returns true after the transaction commits.
     */
    private boolean checkAndSave(boolean check) {
        String enteredSiteCode = null;
        int enteredContactId = 0;
        String enteredContactName = null;
        // Site and contact are stored only for a confirmed customer. Otherwise null, 0 and null
        // are saved.
        if (customerSelected) {
            enteredSiteCode = customerSiteSelectedCode;
            enteredContactId = customerContactSelectedId;
            enteredContactName = customerContactName;
        }

        String enteredSerial = serialEditText.getText().toString();
        String enteredDesc = descriptionEditText.getText().toString();
        String enteredCustomerRef = customerTagEditText.getText().toString();
        String enteredCustomerPO = customerPOEditText.getText().toString();
        String enteredFrame = frameEditText.getText().toString();
        String enteredAddInfo = addInfoEditText.getText().toString();
        String enteredLine1 = additionalInfoLine1.getText().toString();
        String enteredLine2 = additionalInfoLine2.getText().toString();
        String enteredLine3 = additionalInfoLine3.getText().toString();

        if (check) {
            boolean noError = true;
            boolean noCustomerError = true;
            boolean noCustomerContactError = true;
            boolean noCustomerPOError = true;
            boolean noDepartmentError = true;
            boolean noPriorityError = true;
            boolean noTypeDescError = true;
            // Required fields are customer, PO, department, priority and description. A contact is
            // needed only while hasContacts is false, and then both a nonzero id and a non-empty
            // name are required. Each flag feeds the matching line of the error dialog.
            if (customerCode == null || customerCode.isEmpty()) {
                noError = noCustomerError = false;
            }
            if (!hasContacts && (enteredContactId == 0 || (enteredContactName == null || enteredContactName.isEmpty()))) {
                noError = noCustomerContactError = false;
            }
            if (enteredCustomerPO.isEmpty()) {
                noError = noCustomerPOError = false;
            }
            if (departmentSelected == null || departmentSelected.isEmpty()) {
                noError = noDepartmentError = false;
            }
            if (prioritySelected == null || prioritySelected.isEmpty()) {
                noError = noPriorityError = false;
            }
            if (enteredDesc.isEmpty()) {
                noError = noTypeDescError = false;
            }

            // All problems are reported together in one dialog. Each flag is inverted, so true
            // means the field is missing.
            if (!noError) {
                showErrorDialog(!noCustomerError, !noCustomerContactError, !noCustomerPOError, !noDepartmentError, !noPriorityError, !noTypeDescError);
                return false;
            }
        }

        String user = utils.getUser(realm);
        // Reuses the user's first NewJob record and updates it in place. When the user has no
        // record, a new object is created.
        NewJob job = realm.where(NewJob.class).equalTo("username", user).findFirst();

        if (job == null) {
            job = new NewJob();
        }

        // All setters run inside one write transaction, because Realm allows changes to a managed
        // object only inside one.
        realm.beginTransaction();

        job.setUsername(user);
        job.setCustomerCode(customerCode);
        job.setCustomerPCode(enteredSiteCode);
        job.setContactId(enteredContactId);
        job.setContactName(enteredContactName);

        job.setDateRecd(formatDateApi(year, month, day));
        job.setDepartment(departmentSelected);
        job.setPriority(prioritySelected);
        job.setJobType(jobTypeSelected);
        job.setSerial(enteredSerial);
        // Fields this form does not collect are saved as empty strings instead of being left null.
        job.setPartNumber("");
        job.setDesc(enteredDesc);
        job.setWarranty("");
        job.setCustTag(enteredCustomerRef);
        job.setCustPO(enteredCustomerPO);
        job.setHp("");
        job.setVolts("");
        job.setVoltsEO("");
        job.setRpm("");
        job.setFrame(enteredFrame);
        job.setManufacturer(manufacturer);
        job.setEnclosure("");
        job.setDuty("");
        job.setHertz("");
        job.setAmps("");
        job.setPhase("");

        job.setUseAdditionalCommentLines(useAdditionalInfoLines);
        job.setAddComm(enteredAddInfo);
        job.setAddCommLine1(enteredLine1);
        job.setAddCommLine2(enteredLine2);
        job.setAddCommLine3(enteredLine3);

        // The form type is the same fixed string for every job raised here.
        job.setFormType("Smart Site");
        job.setFrame(enteredFrame);
        job.setSerial(enteredSerial);

        // Joins the selected asset ids with commas and no trailing comma. Ids 7, 9 and 12 give
        // "7,9,12", and an empty selection gives an empty string.
        StringBuilder assetIds = new StringBuilder();
        int index = 0;
        for (Asset asset : selectedAsset) {
            if (index == selectedAsset.size() - 1) {
                assetIds.append(asset.getAssetId());
            } else {
                assetIds.append(asset.getAssetId());
                assetIds.append(",");
            }
            index++;
        }

        job.setAssetIds(assetIds.toString());

        // Copies the object into the database before the commit.
        realm.copyToRealm(job);
        realm.commitTransaction();

        return true;
    }

    /**
     * Reads the bar's existing title, normally the activity label, before hiding the built-in
     * title. That text is then shown in a custom layout that fills the bar.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        String previousTitle = actionBar.getTitle().toString();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        View actionBarView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView title = (TextView) actionBarView.findViewById(R.id.abTitle);
        title.setText(previousTitle);
        actionBar.setCustomView(actionBarView, lp);
    }

    /**
     * The up arrow asks whether to keep the draft, just like the back button. Every item is
     * reported as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showSaveDraftDialog();
                break;
        }
        return true;
    }

    /**
     * Back does not close the screen at once. showSaveDraftDialog first decides whether the draft
     * is saved or deleted.
     */
    public void onBackPressed() {
        showSaveDraftDialog();
    }

    /**
     * The first sync passes true and a manual refresh passes false. downloadFinished receives a
     * loadDraft flag that decides whether initialiseUI restores the draft.
     */
    private void syncPreJobAdd(boolean loadDraft) {
        SyncPreJobAsyncTask syncPreJobAsyncTask = new SyncPreJobAsyncTask(this, this);
        syncPreJobAsyncTask.execute(loadDraft);
    }

    @Override
    public void downloadFinished(ResultHolder resultHolder, boolean loadDraft) {
        // On error, the form is left as it was and the error is shown. On success, the spinners
        // are rebuilt from the fresh data.
        if (syncInfoDialog != null) {
            syncInfoDialog.dismiss();
        }
        if (resultHolder.error) {
            processError(resultHolder);
        } else {
            initialiseUI(loadDraft);
        }
    }

    /**
     * The spinner lists must exist before loadDraftJob, which selects entries by index. The layout
     * choice follows the draft load because the draft may change useAdditionalInfoLines. The
     * customer views are then refreshed from whatever code is set, whether from the draft or an
     * earlier pick.
     */
    private void initialiseUI(boolean loadDraft) {
        setupDepartmentSpinner();
        setupPrioritySpinner();
        setupJobTypeSpinner();

        if (loadDraft) {
            loadDraftJob();
        }

        if (useAdditionalInfoLines) {
            additionalInfoBlockLayout.setVisibility(View.GONE);
            additionalInfoLineLayout.setVisibility(View.VISIBLE);
        } else {
            additionalInfoBlockLayout.setVisibility(View.VISIBLE);
            additionalInfoLineLayout.setVisibility(View.GONE);
        }

        if (customerCode != null) {
            Log.d("REFRESH_CUSTOMER", "initialiseUI");
            refreshCustomer(customerCode, customerContactSelectedId, customerSiteSelectedCode);
        } else {
            Log.d("REFRESH_CUSTOMER", "customerCode null!!");
        }
    }

    /**
     * A cancelled download dismisses the info dialog and closes the screen, but only when the
     * dialog field is set.
     */
    @Override
    public void downloadCancelled() {
        if (syncInfoDialog != null) {
            syncInfoDialog.dismiss();

            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @Override
    public void downloadProgress(String progress) {
        updateSyncInfoDialog(progress);
    }

    /**
     * result.first reports success or failure, and result.second carries the job number. A success
     * with no job number offers a retry, which reruns uploadJob without calling checkAndSave
     * again. Cancel keeps the user on the form.
     */
    @Override
    public void uploadFinished(Pair<ResultHolder, String> result) {
        if (syncInfoDialog != null) {
            syncInfoDialog.dismiss();
        }

        if (result.first.error) {
            processError(result.first);
        } else {
            if (result.second == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.job_error_title)
                        .setMessage(R.string.job_error_message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // try again
                                uploadJob();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                // The wording of the success message depends on whether any assets were attached.
                showFinishedDialog(result.second, selectedAsset.isEmpty());
            }
        }
    }

    /**
     * Deletes every NewJob record for the user, not only the first. The results are copied to an
     * array first, so the set of objects to delete is fixed before the transaction. When there are
     * none, no transaction is opened.
     */
    private void deleteNewJobRecord() {
        String user = utils.getUser(realm);
        RealmResults<NewJob> newJobResults = realm.where(NewJob.class).equalTo("username", user).findAll();
        NewJob[] newJobArray = new NewJob[newJobResults.size()];
        newJobResults.toArray(newJobArray);

        int arrayLength = newJobArray.length;
        if (arrayLength > 0) {
            realm.beginTransaction();
            for (int i = 0; i < arrayLength; i++) {
                newJobArray[i].deleteFromRealm();
            }
            realm.commitTransaction();
        }
    }

    @Override
    public void uploadCancelled() {
        if (syncInfoDialog != null) {
            syncInfoDialog.dismiss();

            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    /**
     * LOGIN errors get a fixed title and message. API and JSON errors get a "Server Error" title
     * with the result's message. Any other type shows the result's message with no title.
     */
    private void processError(ResultHolder resultHolder) {
        String errorTitle = null;
        String errorMessage = null;
        if (resultHolder.getType() == ResultHolder.ErrorType.LOGIN) {
            errorTitle = "Incorrect login information";
            errorMessage = "Your credentials have changed on the server. Please login again.";
        } else if (resultHolder.getType() == ResultHolder.ErrorType.API || resultHolder.getType() == ResultHolder.ErrorType.JSON) {
            errorTitle = "Server Error";
        }
        showErrorDialog(errorTitle, (errorMessage == null) ? resultHolder.message : errorMessage);
    }

    /**
     * The OK button only closes the dialog.
     */
    private void showErrorDialog(String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * The picked customer comes back in onActivityResult under "customer_code".
     */
    private void startSelectCustomerActivity() {
        Intent i = new Intent(this, CustomerList.class);
        startActivityForResult(i, CUSTOMER_LIST_REQUEST_CODE);
    }

    /**
     * The current selection and customer code are sent to the picker, and the returned
     * "assets_selection" list replaces the selection.
     */
    private void startSelectAssetActivity() {
        Intent i = new Intent(this, AssetsSelectionListActivity.class);
        i.putParcelableArrayListExtra("assets_selection", selectedAsset);
        i.putExtra("customer_code", customerCode);
        startActivityForResult(i, ASSET_LIST_REQUEST_CODE);
    }


    private void startSelectManufacturerActivity() {
        Intent i = new Intent(this, ManufacturerList.class);
        startActivityForResult(i, MANUFACTURER_LIST_REQUEST_CODE);
    }

    /**
     * The picker receives the customer code, which may be null, and returns "address" text and a
     * "p_code" site code.
     */
    private void startSelectAddressActivity() {
        Intent i = new Intent(this, AddressList.class);
        i.putExtra("customerCode", customerCode);
        startActivityForResult(i, ADDRESS_LIST_REQUEST_CODE);
    }

    /**
     * Only RESULT_OK results change anything, so a cancelled picker leaves the form untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            String result;
            if (requestCode == CUSTOMER_LIST_REQUEST_CODE) {
                // Selected assets are cleared only when the customer actually changes. With a
                // current code, any different returned value counts, null included. With no
                // current code, any non-null returned code counts. Re-picking the same customer
                // keeps the assets.
                boolean isDiffCustomerId;
                if(customerCode != null && !customerCode.isEmpty()) {
                    isDiffCustomerId = !customerCode.equals(intent.getStringExtra("customer_code"));
                }else{
                    isDiffCustomerId = intent.getStringExtra("customer_code") != null;
                }
                if(isDiffCustomerId)
                    selectedAsset.clear();

                customerCode = intent.getStringExtra("customer_code");
                Log.d("REFRESH_CUSTOMER", "onActivityResult");

                // The site and contact of the previous customer are reset before refreshCustomer
                // reloads the lists with nothing preselected.
                customerSiteSelectedCode = null;
                customerContactSelectedId = 0;
                customerContactName = null;
                customerContactSpinner.setSelection(0);
                customerAddressEditText.setText("");
                customerSelected = false;

                refreshCustomer(customerCode, 0, null);
            } else if (requestCode == MANUFACTURER_LIST_REQUEST_CODE) {
                result = intent.getStringExtra("manufacturer");
                manufacturerEditText.setText(result);
            } else if (requestCode == ADDRESS_LIST_REQUEST_CODE) {
                result = intent.getStringExtra("address");
                customerSiteSelectedCode = intent.getStringExtra("p_code");
                customerAddressEditText.setText(result);
            }else if(requestCode == ASSET_LIST_REQUEST_CODE){
                // The returned list replaces the selection. When it is non-empty, the list is
                // expanded and the toggle is shown. When it is empty, the toggle is hidden and the
                // divider shown.
                selectedAsset = intent.getParcelableArrayListExtra("assets_selection");
                fetchAssets(selectedAsset);
                shouldShowSelectedAssets = !selectedAsset.isEmpty();
                btAssetExpandCollapse.setVisibility(selectedAsset.isEmpty() ? View.GONE : View.VISIBLE);
                btAssetExpandCollapse.setText(shouldShowSelectedAssets ? "Hide" : "Show");
                assetDivider.setVisibility(shouldShowSelectedAssets ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Empties both spinner backing lists, then looks the customer up by code. A found customer
     * fills its sites and contacts and preselects contactId and sitePCode. A null, empty or
     * unknown code clears customerCode and customerSelected. switchCustomerViews then enables or
     * disables the dependent fields to match.
     */
    private void refreshCustomer(String code, int contactId, String sitePCode) {
        Log.d("REFRESH_CUSTOMER", "customerCode: " + code + " contactId: " + contactId + " sitePCode: " + sitePCode);

        Customer customer = null;
        if (code != null && code.length() > 0) {
            customer = realm.where(Customer.class).equalTo("code", code).findFirst();
        }

        customerSiteList.clear();
        customerContactList.clear();
        customerCode = code;

        if (customer != null) {
            customerEditText.setText(customer.getCompany());
            customerSelected = true;

            refreshCustomerSites(realm, code, sitePCode);
            refreshCustomerContacts(realm, code, contactId);
        } else {
            customerSelected = false;
            customerCode = null;
        }

        switchCustomerViews(customerSelected);
    }

    /**
     * Fills customerSiteList sorted by address1 and reuses one adapter across calls. With more
     * than one site, a blank entry goes first so no real site starts out chosen. With exactly one
     * site, that site is the only entry. A given sitePCode selects the first entry with that
     * pCode, and a null one makes no selection here.
     */
    private void refreshCustomerSites(Realm realm, String code, final String sitePCode) {
        RealmQuery<CustomerSite> query = realm.where(CustomerSite.class)
                .equalTo("code", code);

        query.sort("address1");

        RealmResults<CustomerSite> result = query.findAll();

        if (result.size() > 1) {
            CustomerSite site = new CustomerSite();
            site.setCode("");
            site.setpCode("");
            site.setAddress1("");
            customerSiteList.add(site);
        }

        customerSiteList.addAll(result);

        if (siteAdapter == null) {
            siteAdapter = new CustomerSiteAdapter(this);
            customerAddressSpinner.setAdapter(siteAdapter);
        }
        siteAdapter.setSites(customerSiteList);
        siteAdapter.notifyDataSetChanged();

        // Keeps customerSiteSelectedCode in step with the spinner. Choosing the blank entry stores
        // an empty code.
        customerAddressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                customerSiteSelectedCode = customerSiteList.get(i).getpCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (sitePCode != null) {
            for (int i = 0; i < customerSiteList.size(); i++) {
                CustomerSite site = customerSiteList.get(i);
                if (site.getpCode().equals(sitePCode)) {
                    customerAddressSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Fills customerContactList sorted by name. A single contact is selected automatically, and
     * with several contacts a blank entry with id 0 goes first. The selectedContactId, or the
     * single contact's id, is then selected and copied into the selection fields. An id of 0
     * selects nothing.
     */
    private void refreshCustomerContacts(Realm realm, String code, final int selectedContactId) {
        RealmQuery<CustomerContact> query = realm.where(CustomerContact.class)
                .equalTo("code", code);

        query.sort("name");

        RealmResults<CustomerContact> result = query.findAll();
        boolean setFlag = false;
        boolean blankContact = false;
        // setFlag marks that there is exactly one contact. blankContact marks that this contact's
        // trimmed name is empty.
        if (result.size() == 1) {
            setFlag = true;
            CustomerContact cc = result.get(0);
            String name = cc.getName().trim();
            if (name.isEmpty()) {
                blankContact = true;
            }
        }

        // hasContacts ends up true when the customer has no contacts at all or only one with a
        // blank name, and false otherwise. checkAndSave requires a contact only while this is
        // false.
        if (result.size() != 0 && !blankContact) {
            hasContacts = false;
        } else {
            hasContacts = true;
        }
        // When hasContacts is true and the caption contains an asterisk, its last character is
        // dropped. When hasContacts is false and no asterisk is present, the caption is reset from
        // the string resource.
        if (hasContacts) {
            String strTemp = siteContactTitle.getText().toString();
            if (strTemp.contains("*")) {
                siteContactTitle.setText(strTemp.substring(0, (strTemp.length() - 1)));
            }
        } else {
            String strTemp = siteContactTitle.getText().toString();
            if (!strTemp.contains("*")) {
                siteContactTitle.setText(getString(R.string.title_site_contact));
            }
        }

        // Placeholder contact with id 0 and an empty name. Leaving it selected keeps the contact
        // unset for validation.
        if (result.size() > 1) {
            CustomerContact contact = new CustomerContact();
            contact.setId(0);
            contact.setCode("");
            contact.setName("");
            customerContactList.add(contact);
        }

        // Real contacts follow the placeholder, so when the placeholder is present, list position
        // i holds result position i-1.
        customerContactList.addAll(result);

        if (contactAdapter == null) {
            contactAdapter = new CustomerContactAdapter(this);
            customerContactSpinner.setAdapter(contactAdapter);
        }
        contactAdapter.setContacts(customerContactList);
        contactAdapter.notifyDataSetChanged();

        customerContactSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CustomerContact contact = customerContactList.get(i);
                customerContactSelectedId = contact.getId();
                customerContactName = contact.getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // For example, a single contact with id 42 forces contactToSelect to 42 even when 0 was
        // passed. With several contacts and 0 passed, the method returns and leaves the blank
        // entry in place.
        int contactToSelect = selectedContactId;

        if (setFlag) {
            contactToSelect = customerContactList.get(0).getId();
        }

        if (contactToSelect == 0) {
            return;
        }

        for (int i = 0; i < customerContactList.size(); i++) {
            CustomerContact contact = customerContactList.get(i);
            if (contact.getId() == contactToSelect) {
                customerContactSpinner.setSelection(i);
                customerContactSelectedId = contactToSelect;
                customerContactName = contact.getName();
                break;
            }
        }
    }

    /**
     * Entries read "siteDesc - department" when siteDesc is set, and just the department
     * otherwise. They are sorted by siteDesc, with a leading blank when there is more than one.
     * The listener stores only the department part, so choosing "North - Repairs" stores
     * "Repairs".
     */
    private void setupDepartmentSpinner() {

        RealmQuery<Department> query = realm.where(Department.class);
        query.sort("siteDesc");
        RealmResults<Department> results = query.findAll();

        departmentList = new ArrayList<>();
        if (results.size() > 1) {
            departmentList.add("");
        }
        for (Department s : results) {
            String item = s.getDepartment();
            if (s.getSiteDesc() != null && !s.getSiteDesc().isEmpty()) {
                item = s.getSiteDesc() + " - " + s.getDepartment();
            }
            departmentList.add(item);
        }

        DepartmentAdapter adapter = new DepartmentAdapter(this, departmentList);
        departmentSpinner.setAdapter(adapter);

        departmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String department = departmentList.get(position);
                String item = departmentList.get(position);
                if (department.contains(" - ")) {
                    String[] temp = departmentList.get(position).split(" - ");
                    if (temp.length > 1)
                        item = temp[1];
                }
                departmentSelected = item;
            }

            @Override public void onNothingSelected(AdapterView<?> parent) { }

        });

        // A previously chosen department is matched against the department part of each list
        // entry shown in the spinner.
        if (departmentSelected == null || departmentSelected.length() <= 0) {
            return;
        }

        for (int i = 0; i < departmentList.size(); i++) {
            if (departmentSelected.equals(departmentPart(departmentList.get(i)))) {
                departmentSpinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Returns the text after the first " - ", and an entry without it comes back unchanged. "A - B
     * - C" gives "B", because split yields three parts and index 1 is taken.
     */
    private String departmentPart(String item) {
        if (item.contains(" - ")) {
            String[] temp = item.split(" - ");
            if (temp.length > 1)
                return temp[1];
        }
        return item;
    }

    /**
     * Follows the department pattern: a sorted list, a leading blank when there is more than one
     * entry, a listener storing the chosen text, and the earlier choice reselected by exact match.
     * It ends by rebuilding the job type spinner as well.
     */
    private void setupPrioritySpinner() {
        RealmQuery<JobPriority> query = realm.where(JobPriority.class);
        query.sort("priority");
        RealmResults<JobPriority> results = query.findAll();

        priorityList = new ArrayList<>();
        if (results.size() > 1) {
            priorityList.add("");
        }
        for (JobPriority p : results) {
            String priority = p.getPriority();
            priorityList.add(priority);
        }

        JobPriorityAdapter adapter = new JobPriorityAdapter(this, priorityList);
        prioritySpinner.setAdapter(adapter);

        prioritySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String priority = priorityList.get(position);
                prioritySelected = priority;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if (prioritySelected != null && prioritySelected.length() > 0) {
            for (int i = 0; i < priorityList.size(); i++) {
                if (prioritySelected.equals(priorityList.get(i))) {
                    prioritySpinner.setSelection(i);
                    break;
                }
            }
        }

        setupJobTypeSpinner();
    }

    private void setupJobTypeSpinner() {
        // Brings the Realm instance up to the latest committed data, so rows written since it last
        // updated are read here.
        realm.refresh();

        // Sorted by type, with a blank first when there is more than one entry. The earlier choice
        // in jobTypeSelected is reselected by exact text.
        RealmQuery<JobType> query = realm.where(JobType.class);
        query.sort("type");
        RealmResults<JobType> results = query.findAll();

        jobTypeList = new ArrayList<>();
        if (results.size() > 1) {
            jobTypeList.add("");
        }
        for (JobType t : results) {
            String type = t.getType();
            jobTypeList.add(type);
        }

        JobTypeAdapter adapter = new JobTypeAdapter(this, jobTypeList);
        jobTypeSpinner.setAdapter(adapter);

        jobTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String type = jobTypeList.get(position);
                jobTypeSelected = type;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if (jobTypeSelected == null || jobTypeSelected.length() <= 0) {
            return;
        }

        for (int i = 0; i < jobTypeList.size(); i++) {
            if (jobTypeSelected.equals(jobTypeList.get(i))) {
                jobTypeSpinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * The reference, address and contact controls only work with a chosen customer. Disabling them
     * also clears the reference text.
     */
    private void switchCustomerViews(boolean enabled) {
        customerTagEditText.setEnabled(enabled);
        customerAddressSpinner.setEnabled(enabled);
        customerContactSpinner.setEnabled(enabled);

        if (!enabled) {
            customerTagEditText.setText("");
        }
    }

    /**
     * Each true flag shows its line in the error layout. The dialog is shown before its views are
     * looked up, because its content views exist only once it has been created.
     */
    private void showErrorDialog(boolean customer, boolean site_contact, boolean customer_po, boolean department, boolean priority, boolean job_type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_raise_job_errors, null))
                .setNegativeButton(android.R.string.ok, null);

        final AlertDialog dialog = builder.create();
        dialog.show();

        View customerText = dialog.findViewById(R.id.textCustomer);
        customerText.setVisibility(customer ? View.VISIBLE : View.GONE);
        View customerContactText = dialog.findViewById(R.id.textContact);
        customerContactText.setVisibility(site_contact ? View.VISIBLE : View.GONE);
        View customerPOText = dialog.findViewById(R.id.textCustomerPO);
        customerPOText.setVisibility(customer_po ? View.VISIBLE : View.GONE);
        View departmentText = dialog.findViewById(R.id.textDepartment);
        departmentText.setVisibility(department ? View.VISIBLE : View.GONE);
        View priorityText = dialog.findViewById(R.id.textPriority);
        priorityText.setVisibility(priority ? View.VISIBLE : View.GONE);
        View jobTypeText = dialog.findViewById(R.id.textTypeDesc);
        jobTypeText.setVisibility(job_type ? View.VISIBLE : View.GONE);
    }

    /**
     * OK saves the form unvalidated as the user's draft and then closes. Cancel deletes every
     * draft record of the user and then closes.
     */
    private void showSaveDraftDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(R.string.save_draft_title)
                .setMessage(R.string.save_draft_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkAndSave(false);

                        finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteNewJobRecord();

                        finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }
                });
        builder.create().show();
    }

    /**
     * Non-cancelable, so the user must press OK. OK deletes the saved draft and returns RESULT_OK
     * with "key_must_sync" set to true to the caller before closing.
     */
    private void showFinishedDialog(String jobNumber, boolean isJobWithoutAssets) {
        String message = getString(R.string.message_job_created, jobNumber);
        if (!isJobWithoutAssets)
            message = getString(R.string.message_job_with_asset_created, jobNumber);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_job_created)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteNewJobRecord();

                        Intent result = new Intent();
                        result.putExtra("key_must_sync", true);

                        setResult(RESULT_OK, result);
                        finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }
                })
                .show();
    }

    /**
     * Uses the focused view's window token. Nothing happens when no view has focus.
     */
    private void hideKeyboard() {
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    /**
     * Reads only the first JobDetails record. Each non-empty custom label replaces a caption and
     * fills the matching field hint through the hint_add_job format. With no record, the default
     * captions stay.
     */
    private void setupCustomLabel() {
        JobDetails jobDetails = realm.where(JobDetails.class).findFirst();
        if (jobDetails != null) {

            if (!jobDetails.getCustRefLabel().isEmpty()) {
                customerRefLabel.setText(jobDetails.getCustRefLabel());
                customerTagEditText.setHint(getString(R.string.hint_add_job, jobDetails.getCustRefLabel()));
            }

            if (!jobDetails.getCustpartLabel().isEmpty()) {
                customerPartLabel.setText(jobDetails.getCustpartLabel());
                manufacturerEditText.setHint(getString(R.string.hint_add_job, jobDetails.getCustpartLabel()));
            }

            if (!jobDetails.getCustdescLabel().isEmpty()) {
                customerDescLabel.setText(jobDetails.getCustdescLabel());
                descriptionEditText.setHint(getString(R.string.hint_add_job, jobDetails.getCustdescLabel()));
            }

            if (!jobDetails.getFrameNumLabel().isEmpty()) {
                customerFrameNumLabel.setText(jobDetails.getFrameNumLabel());
                frameEditText.setHint(getString(R.string.hint_add_job, jobDetails.getFrameNumLabel()));
            }

        }
    }

    /**
     * Shown when assets are requested before a customer is chosen.
     */
    private void showPleaseSelectCustomerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error: selection assets")
                .setMessage("You must first select a customer first")
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }

    /**
     * Rebuilds the asset sections from scratch: one section per distinct non-empty type, ordered
     * by StringAssetTypeComparator, then a "No Type" section for assets whose type is null or
     * empty. For example, types Pump, Motor and Pump plus one untyped asset give Pump and Motor
     * sections in comparator order, then No Type holding one asset. An empty list leaves no
     * sections.
     */
    private void fetchAssets(ArrayList<Asset> assets) {
        invalidateOptionsMenu();
        ArrayList<String> arrAssetType = new ArrayList<>();
        assetsSelectionSectionAdapter.removeAllSections();
        if (assets == null || !assets.isEmpty()) {
            boolean hasNotSomeAssetsWithType = false;

            // Untyped assets only set a flag here. Distinct types are collected in first-seen
            // order before sorting.
            for (final Asset asset : assets) {
                if (asset.getAssetType() == null || asset.getAssetType().isEmpty())
                    hasNotSomeAssetsWithType = true;
                else if (!arrAssetType.contains(asset.getAssetType())) {
                    arrAssetType.add(asset.getAssetType());
                    Log.d("Assets Type", asset.getAssetType());
                }
            }
            Collections.sort(arrAssetType, new StringAssetTypeComparator());

            for (String type : arrAssetType) {
                // Each section gets the assets of one type and a new empty list as its second
                // argument.
                final AssetsSelectionSection section = new AssetsSelectionSection(this, filterAssetByType(assets, type), new ArrayList<Asset>(), type);
                assetsSelectionSectionAdapter.addSection(section);
            }
            if (hasNotSomeAssetsWithType) {
                arrAssetType.add("No Type");
                final AssetsSelectionSection section = new AssetsSelectionSection(JobAddActivity.this, filterAssetByType(assets, ""), new ArrayList<Asset>(), "No Type");
                assetsSelectionSectionAdapter.addSection(section);
            }

        }
        // The notify runs after removal, so an emptied selection also clears the list on screen.
        assetsSelectionSectionAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the assets whose type equals the given type, in their original order. Passing ""
     * gathers the assets with a null or empty type.
     */
    ArrayList<Asset> filterAssetByType(ArrayList<Asset> assets, String type) {
        ArrayList<Asset> result = new ArrayList<>();
        for (Asset asset : assets) {
            // assets without a type belong to the empty type
            String assetType = asset.getAssetType() == null ? "" : asset.getAssetType();
            if (assetType.equals(type)) {
                result.add(asset);
            }
        }
        return result;
    }
}
