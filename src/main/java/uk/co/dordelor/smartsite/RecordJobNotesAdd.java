/*
 * Lets the user write a note for a job and store it as a JobNotes record in the default Realm,
 * either creating a new record or overwriting the one that matches the intent extras. onCreate
 * reads the extras, loads the job's JobDetails and any matching note, and fills the text field.
 * The save button writes inside a Realm transaction. It then either finishes, or, when the email
 * box is ticked, builds a plain-text job summary and hands it to a send intent. In that case the
 * activity finishes when the result of that intent comes back, and the Realm opened in onCreate is
 * closed in onDestroy.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;

public class RecordJobNotesAdd extends AppCompatActivity 
{
    public TextView field;

    public Realm realm;

    public Util utils;

    /**
     * All six values come from intent extras; a null noteId means the screen was opened for a new
     * note.
     */
    public String jobNo, noteId, who, when, time, notes;

    public Button save;

    public CheckBox emailCheckBox;

    /**
     * Non-null only when the extras matched a stored note; the save button uses it to choose
     * between updating and creating.
     */
    public JobNotes current;
    /**
     * Set by loadJobDetail and read only when building the email text.
     */
    public JobDetails jobDetails;

    /**
     * Lets onActivityResult recognise the return from the email intent started in openEmail.
     */
    private static final int EMAIL_REQUEST_CODE = 501;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_job_notes_add);

        Intent intent = getIntent();

        jobNo = intent.getStringExtra("jobNo");
        noteId = intent.getStringExtra("noteId");
        who = intent.getStringExtra("who");
        when = intent.getStringExtra("when");
        time = intent.getStringExtra("time");
        notes = intent.getStringExtra("notes");

        // Must be opened before loadJobDetail and the note lookup below, which both query it; it
        // stays open until onDestroy.
        realm = Realm.getDefaultInstance();

        save = (Button) findViewById(R.id.noteButton);
        field = (TextView) findViewById(R.id.noteField);

        emailCheckBox = (CheckBox) findViewById(R.id.checkbox_email);

//        multi-line text, capitalised sentences
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        utils = new Util();

        loadJobDetail();

        if(noteId != null)
        {
            // All four of id, notes, time and jobNo must equal the extras. If any one differs,
            // nothing matches, current stays null and saving creates a new note instead of
            // editing.
            RealmResults<JobNotes> results = realm.where(JobNotes.class).equalTo("id", noteId).equalTo("notes", notes).equalTo("time", time).equalTo("jobNo", jobNo).findAll();

            if(results.size() != 0)
            {
                // If several records match, only the first is edited.
                current = results.get(0);

                field.setText(current.getNotes());
            }
        }

        // The initial tick comes from the stored app setting; the user can still change it before
        // saving.
        emailCheckBox.setChecked(isAutoTickEmailNotes());

        save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty field saves nothing and only shows the alert below.
                if (field.length() > 0)
                {
//                    Check to see if this is a new entry or not
                    if(current == null)
                    {
                        realm.beginTransaction();
                        JobNotes job = realm.createObject(JobNotes.class);
                        // Every new note gets the same id "0", while who, date and time are taken
                        // at the moment of saving.
                        job.setId("0");
                        job.setJobNo(jobNo);
                        job.setWho(utils.getUser(realm));
                        job.setWhen(utils.currentDate());
                        job.setTime(utils.currentTime());
                        job.setNotes(field.getText().toString());
                        realm.commitTransaction(); //End transaction

                    } else // It is an update to an existing note
                    {
                        realm.beginTransaction(); //Start transaction

                        // Id and job number are written back unchanged. The author, date and time
                        // are replaced, so an edited note is credited to the current user at the
                        // edit time.
                        current.setId(current.getId());
                        current.setJobNo(current.getJobNo());
                        current.setWho(utils.getUser(realm));
                        current.setWhen(utils.currentDate());
                        current.setTime(utils.currentTime());
                        current.setNotes(field.getText().toString());

                        realm.commitTransaction(); //End transaction
                    }

                    // send an email if requested, otherwise close
                    if (emailCheckBox.isChecked())
                    {
                        // The note is already committed here. If no app can send it, openEmail
                        // only shows a toast and the activity stays open.
                        openEmail();
                    }
                    else
                    {
                        finish();
                    }
                }
                else
                    {
                    new AlertDialog.Builder(RecordJobNotesAdd.this)
                        .setTitle("Invalid Entry")
                        .setMessage("Please enter a note")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            // Empty handler: OK just dismisses the dialog and leaves the typed
                            // text in place.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                }
            }
        });
    }

    /**
     * jobDetails is null when no job has this jobNo.
     */
    public void loadJobDetail()
    {
        RealmQuery<JobDetails> jdQuery = realm.where(JobDetails.class);
        jdQuery.equalTo("jobNo", jobNo);
        jobDetails = jdQuery.findFirst();
    }

//    -- Action bar Overrides --
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupActionBar();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // For example, a current title "X" and jobNo "1042" give "X (1042)".
        String jobTitle = actionBar.getTitle().toString();
        String newTitle = jobTitle + " (" + jobNo + ")";

        //hide title text and application logo
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        //Set custom actionbar
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        View view = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView titleText = (TextView) view.findViewById(R.id.abTitle);
        titleText.setText(newTitle);
        // The custom view takes the place of the built-in title hidden above.
        actionBar.setCustomView(view, layout);
    }


    @Override
    public void onBackPressed()
    {
        // The slide animation is applied after super.onBackPressed has started finishing the
        // activity.
        super.onBackPressed();
        //Finish with back slide animation
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        //Handle action bar menu items:
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();//return back to previous activity
                //Return with back slide animation
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
        // Returns true for every item, so no item is passed on to the superclass.
        return true;
    }

    // methods for email
    String createJobInformation()
    {
        // Null or empty job fields are shown as "-" in the email.
        String contact = jobDetails.getContact() == null || jobDetails.getContact().isEmpty() ? "-" : jobDetails.getContact();
        String custPart = jobDetails.getCustPart() == null || jobDetails.getCustPart().isEmpty() ? "-" : jobDetails.getCustPart();
        String custDesc = jobDetails.getCustDesc() == null || jobDetails.getCustDesc().isEmpty() ? "-" : jobDetails.getCustDesc();

        // A job's own label is used with ": " appended; without one, a fixed default label is
        // used.
        String custPartName = jobDetails.getCustpartLabel() == null || jobDetails.getCustpartLabel().isEmpty() ? "Manuf/Desc: " : jobDetails.getCustpartLabel() + ": ";
        String custDescName = jobDetails.getCustdescLabel() == null || jobDetails.getCustdescLabel().isEmpty() ? "Type/Desc: " : jobDetails.getCustdescLabel() + ": ";

        String s1 = "Job Number: " + jobNo;
        String s2 = "Customer: " + jobDetails.getCustName();
        String s3 = "Contact: " + contact;
        String s4 = custPartName + custPart;
        String s5 = custDescName + custDesc;
        String s6 = "Job Update Info: " + field.getText().toString();

        // Five header lines, two blank lines, then the note. For example, with an empty contact
        // the third line reads "Contact: -".
        return s1 + "\n" + s2 + "\n" + s3 + "\n" + s4 + "\n" + s5 + "\n\n\n" + s6;
    }

    void openEmail()
    {
        String s1 = createJobInformation();

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/*");
        // The subject comes from a string resource with jobNo as its only format argument.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_job_progress, new Object[] {jobNo} ));
        emailIntent.putExtra(Intent.EXTRA_TEXT, s1);

        final PackageManager pm = getPackageManager();
        // MATCH_DEFAULT_ONLY limits the check to activities that accept the default category,
        // which an implicit startActivity needs.
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);

        if (matches.size() > 0)
        {
            // Started for a result so that onActivityResult can close this screen once the email
            // app returns.
            startActivityForResult(emailIntent, EMAIL_REQUEST_CODE);
        }
        else
            {
            Toast.makeText(this, "No email apps found", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isAutoTickEmailNotes()
    {
        // Reads the setting from the first AppConfig record.
        AppConfig appConfig = realm.where(AppConfig.class).findFirst();

        String s1 = appConfig.getAutoTickEmailOnNotes();

        // Case-insensitive: "TRUE" and "true" both tick the box, and null or any other text leaves
        // it unticked.
        if ("true".equalsIgnoreCase(s1))
        {
            return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == EMAIL_REQUEST_CODE)
        {
            // Finishes whatever the result code is, so a cancelled email also closes the screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            // Closes the instance obtained in onCreate.
            realm.close();
        }
    }
}
