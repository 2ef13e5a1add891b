/*
 * Looks up a job by a typed job number and shows its header details and its operations, from which
 * time can be recorded. Search runs GetJobOperationsTask. Its onPostExecute fills jobOps and the
 * header from the task's results and re-enables the search button in every case. Tapping an
 * operation opens one of two time-recording screens, chosen by a flag in the stored AppConfig. The
 * add-operation button asks for confirmation before opening AddOtherOperationActivity. The job
 * number from the last search is reused as the extra for both. If either child screen returns
 * RESULT_OK, this activity finishes with RESULT_OK and a flag asking the caller to sync.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.JobOperationsAdapter;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.JobDetailsResponse;
import uk.co.dordelor.smartsite.api.json.JobOp;
import uk.co.dordelor.smartsite.labour.active.AddActiveLabourRecordByTimeSlotActivity;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.task.GetJobOperationsTask;

public class JobOperationsActivity extends AppCompatActivity implements JobOperationsAdapter.JobOperationsCallbacks {

    public static final String ADD_JOB_OP_SUCCESS = "key_add_job_op";
    /**
     * Request code for both time-recording screens; onActivityResult treats it the same as the
     * add-operation code.
     */
    public static final int FINISHED_RECORD_TIME = 100;
    /**
     * Request code for AddOtherOperationActivity.
     */
    private static final int ADD_JOB_OP_REQUEST_CODE = 2;

    private EditText editTextJobNumber;
    private Button buttonSearch, buttonAddOperation;
    private TextView textEmptyState;
    private TextView textViewCustName, textViewShortDesc, textViewTypeDesc, textViewSerial, textViewFrame;
    private View viewJobInfo;
    private RecyclerView recyclerViewOperations;
    private NestedScrollView scrollViewjobOb;

    private JobOperationsAdapter adapter;
    /**
     * Shared with the adapter through showJobOps, and searched by onOperationClick; it is cleared
     * at each search and refilled when a load succeeds.
     */
    private List<JobOp> jobOps = new ArrayList<>();
    /**
     * Taken from the text box when Search is pressed, and then used for every later operation or
     * add intent until the next search.
     */
    private String jobNumber;

    /**
     * Created on first use and reused for later loads; hideProgressDialog only dismisses it.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_operations);

        setupActionBar();

        editTextJobNumber = (EditText) findViewById(R.id.editTextJobNumber);
        buttonSearch = (Button) findViewById(R.id.buttonSearch);
        textEmptyState = (TextView) findViewById(R.id.textEmptyState);
        recyclerViewOperations = (RecyclerView) findViewById(R.id.recyclerViewOperations);
        buttonAddOperation = (Button) findViewById(R.id.buttonAddOperation);

        viewJobInfo = findViewById(R.id.jobInfo);
        textViewCustName = (TextView) findViewById(R.id.tvCustName);
        textViewShortDesc = (TextView) findViewById(R.id.tvCustPart);
        textViewTypeDesc = (TextView) findViewById(R.id.tvDesc);
        textViewSerial = (TextView) findViewById(R.id.tvSerial);
        textViewFrame = (TextView) findViewById(R.id.tvFrame);
        scrollViewjobOb = (NestedScrollView) findViewById(R.id.scrollViewjobOb);
        // Nested scrolling is disabled so the list scrolls with the surrounding NestedScrollView
        // instead of on its own.
        recyclerViewOperations.setNestedScrollingEnabled(false);
        viewJobInfo.setVisibility(View.GONE);

        // RV JobOperations
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewOperations.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                recyclerViewOperations.getContext(),
                linearLayoutManager.getOrientation()
        );
        recyclerViewOperations.addItemDecoration(dividerItemDecoration);
        adapter = new JobOperationsAdapter(this, this);
        recyclerViewOperations.setAdapter(adapter);

        // Upper-cases job numbers as they are typed.
        editTextJobNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry only shows a toast. Otherwise the button stays disabled until
                // onPostExecute, so only one load runs at a time.
                jobNumber = editTextJobNumber.getText().toString();
                if (jobNumber.isEmpty()) {
                    Toast.makeText(JobOperationsActivity.this, R.string.please_enter_job_number, Toast.LENGTH_SHORT).show();
                } else {
                    buttonSearch.setEnabled(false);
                    jobOps.clear();
                    loadJobOps(jobNumber);
                }
            }
        });

        buttonAddOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "yes" opens the add screen; "no" just closes the dialog.
                new AlertDialog.Builder(JobOperationsActivity.this)
                        .setMessage(R.string.add_time_unplanned)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(JobOperationsActivity.this, AddOtherOperationActivity.class);
                                intent.putExtra("jobNo", jobNumber);
                                startActivityForResult(intent, ADD_JOB_OP_REQUEST_CODE);
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) { }
                        })
                        .create()
                        .show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead to the same finish; results other than RESULT_OK are ignored and
        // the screen stays open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_JOB_OP_REQUEST_CODE:
                    finishWithResult();
                    break;
                case FINISHED_RECORD_TIME:
                    finishWithResult();
                    break;
            }
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
        );

        View customView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView abTitle = (TextView) customView.findViewById(R.id.abTitle);
        abTitle.setText(R.string.job_operations);
        actionBar.setCustomView(customView, layoutParams);
    }

    /**
     * Null or empty fields are shown as "-". The part, description and frame labels come from the
     * response, while Customer and Serial use fixed labels, and each formatted line is parsed as
     * HTML.
     */
    private void setupJobInfo(JobDetailsResponse response) {
        hideKeyboard();
        viewJobInfo.setVisibility(View.VISIBLE);

        String custName = response.custName;
        String shortDesc = response.part;
        String typeDesc = response.desc;
        String serial = response.serial;
        String frame = response.frame;

        if (custName == null || custName.isEmpty()) custName = "-";
        if (shortDesc == null || shortDesc.isEmpty()) shortDesc = "-";
        if (typeDesc == null || typeDesc.isEmpty()) typeDesc = "-";
        if (serial == null || serial.isEmpty()) serial = "-";
        if (frame == null || frame.isEmpty()) frame = "-";

        textViewCustName.setText(Html.fromHtml(getString(R.string.job_info_op, "Customer", custName)));
        textViewShortDesc.setText(Html.fromHtml(getString(R.string.job_info_op, response.partLabel, shortDesc)));
        textViewTypeDesc.setText(Html.fromHtml(getString(R.string.job_info_op, response.descLabel, typeDesc)));
        textViewSerial.setText(Html.fromHtml(getString(R.string.job_info_op, "Serial", serial)));
        textViewFrame.setText(Html.fromHtml(getString(R.string.job_info_op, response.frameLabel, frame)));
    }

    private void loadJobOps(String jobNumber) {
        textEmptyState.setVisibility(View.GONE);
        updateProgressDialog(getString(R.string.progress_get_job_ops));
        new GetJobOperationsTask(this, jobNumber) {
            @Override
            public void onPostExecute(ResultHolder resultHolder) {
                super.onPostExecute(resultHolder);

                if (resultHolder.error) {
                    viewJobInfo.setVisibility(View.GONE);
                    hideProgressDialog();
                    showError(resultHolder.message);
                } else {
                    hideProgressDialog();
                    if (resultJobOps == null) {
                        viewJobInfo.setVisibility(View.GONE);
                        showError(getString(R.string.no_operations_found));
                    } else {
                        jobOps.clear();
                        jobOps.addAll(resultJobOps);
                        setupJobInfo(jobDetails);
                        showJobOps();
                    }

                    buttonAddOperation.setVisibility(View.VISIBLE);
                }

                buttonSearch.setEnabled(true);
            }
        }.execute();
    }

    /**
     * Hides the list, the add button and the header text views; callers decide separately whether
     * the header container is shown.
     */
    private void showError(String message) {
        textEmptyState.setText(message);
        textEmptyState.setVisibility(View.VISIBLE);

        recyclerViewOperations.setVisibility(View.GONE);
        buttonAddOperation.setVisibility(View.GONE);
        textViewCustName.setVisibility(View.GONE);
        textViewShortDesc.setVisibility(View.GONE);
        textViewTypeDesc.setVisibility(View.GONE);
        textViewSerial.setVisibility(View.GONE);
        textViewFrame.setVisibility(View.GONE);
    }

    /**
     * The message is set after show(), so the dialog's content view exists when findViewById looks
     * for the text view; the dialog cannot be cancelled by the user.
     */
    private void updateProgressDialog(String message) {
        if (progressDialog == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(inflater.inflate(R.layout.dialog_progress, null));
            progressDialog = dialogBuilder.create();
            progressDialog.show();

            TextView textViewMessage = (TextView) progressDialog.findViewById(R.id.dialogMessage);
            textViewMessage.setText(message);
        } else {
            progressDialog.show();
            TextView textViewMessage = (TextView) progressDialog.findViewById(R.id.dialogMessage);
            textViewMessage.setText(message);
        }
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hands the adapter the same jobOps list that is cleared and refilled on each search.
     */
    private void showJobOps() {
        adapter.setData(jobOps);
        recyclerViewOperations.setVisibility(View.VISIBLE);
        textEmptyState.setVisibility(View.GONE);
        textViewCustName.setVisibility(View.VISIBLE);
        textViewShortDesc.setVisibility(View.VISIBLE);
        textViewTypeDesc.setVisibility(View.VISIBLE);
        textViewSerial.setVisibility(View.VISIBLE);
        textViewFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOperationClick(int jobOpId) {
        JobOp jobOp = null;
        for (JobOp op : jobOps) {
            if (op.jobOpId == jobOpId) {
                jobOp = op;
                break;
            }
        }

        if (jobOp == null) return;

        if (isTimeSlotEnable()) {
            Intent intent = new Intent(this, AddActiveLabourRecordByTimeSlotActivity.class);
            intent.putExtra("Job", jobNumber);
            intent.putExtra("wkCode", jobOp.wkcode);
            intent.putExtra("wkDesc", jobOp.wkdesc);
            intent.putExtra("isForceSetActivity", true);
            startActivityForResult(intent, FINISHED_RECORD_TIME);
            return;
        }

        Intent intent = new Intent(this, RecordTimeAdd.class);
        intent.putExtra("Job", jobNumber);
        intent.putExtra("wkCode", jobOp.wkcode);
        intent.putExtra("wkDesc", jobOp.wkdesc);
        intent.putExtra("isForceSetActivity", true);
        startActivityForResult(intent, FINISHED_RECORD_TIME);
    }

    /**
     * The key_must_sync extra tells the caller to sync after an operation or time record was
     * added.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("key_must_sync", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Only hides the keyboard when some view has focus, since its window token is needed.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reads the first stored AppConfig. The check is case-insensitive, so "TRUE" enables time
     * slots, and a null value gives false. The Realm is closed in finally even though the try
     * block returns.
     */
    private boolean isTimeSlotEnable() {
        Realm realm = Realm.getDefaultInstance();
        try {
            AppConfig appConfig = realm.where(AppConfig.class).findFirst();
            String labourTimeSlotEnable = appConfig.getLabourTimeSlotEnable();
            return "true".equalsIgnoreCase(labourTimeSlotEnable);
        } finally {
            realm.close();
        }
    }

}
