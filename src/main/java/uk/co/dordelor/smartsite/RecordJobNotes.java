/*
 * Shows the notes of the job held in jobNo, read from Realm through a list adapter that onCreate
 * builds empty. loadNotes fills the adapter on every resume, when the "all" box changes and after
 * a delete. Each row opens RecordJobNotesAdd with the note's fields, or flags the note deleted.
 * The one Realm instance is opened in onCreate and closed in onDestroy. The rows hold live objects
 * from that instance, so it stays open while the list shows them.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

import uk.co.dordelor.smartsite.adapters.JobNotesAdapter;
import uk.co.dordelor.smartsite.databinding.ActivityRecordJobNotesBinding;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;

/**
 * Lists the job's notes: the current user's own, or everyone's when "all" is ticked. Notes are
 * added and edited in RecordJobNotesAdd; deleting only flags them. Read-only on a previous job.
 */
public class RecordJobNotes extends BaseJobActivity {

    public Realm realm;
    public Util utils;
    private ActivityRecordJobNotesBinding binding;
    private JobNotesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView with the layout id keeps the previous-job overlay of BaseJobActivity.
        setContentView(R.layout.activity_record_job_notes);
        binding = ActivityRecordJobNotesBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        realm = Realm.getDefaultInstance();
        utils = new Util();

        final LayoutInflater inflater = getLayoutInflater();
        // The adapter starts with an empty list and its row layout is built by hand in getView.
        // loadNotes supplies the items.
        adapter = new JobNotesAdapter(this, 0, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused as it is, so every field and listener below is set
                // again for each position.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.singleeditable, null);
                }
                final JobNotes note = getItem(position);

                TextView notesText = convertView.findViewById(R.id.lineTitle);
                TextView whoText = convertView.findViewById(R.id.txtWhoInfo);
                ImageButton edit = convertView.findViewById(R.id.editButton);
                ImageButton delete = convertView.findViewById(R.id.deleteButton);

                notesText.setText(note.getNotes());
                whoText.setText(note.getWho() + " " + note.getWhen() + " " + note.getTime());

                // isPreviousJob does not change for the activity, so either every row hides these
                // buttons or none does.
                if (isPreviousJob) {
                    edit.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                }

                // Sends the note's id and its current who, when, time and text as extras. The add
                // action sends only jobNo, which is what tells the two launches apart.
                edit.setOnClickListener(v -> {
                    Intent intent = new Intent(RecordJobNotes.this, RecordJobNotesAdd.class);
                    intent.putExtra("jobNo", jobNo);
                    intent.putExtra("noteId", note.getId());
                    intent.putExtra("who", note.getWho());
                    intent.putExtra("when", note.getWhen());
                    intent.putExtra("time", note.getTime());
                    intent.putExtra("notes", note.getNotes());
                    startActivity(intent);
                });

                delete.setOnClickListener(v -> new AlertDialog.Builder(RecordJobNotes.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Delete Note?")
                        .setMessage("Are you sure you want to delete this note?")
                        .setPositiveButton("Yes", (dialog, which) -> {
                            // The flag goes up with the next sync; every list skips flagged notes.
                            realm.beginTransaction();
                            // deleted is a string, and loadNotes skips only the exact value
                            // "true".
                            note.setDeleted("true");
                            realm.commitTransaction();
                            // Reloading drops the flagged note from the list at once, without
                            // waiting for a resume.
                            loadNotes();
                        })
                        .setNegativeButton("No", null)
                        .show());

                return convertView;
            }
        };
        binding.notesList.setAdapter(adapter);

        // Each tick or untick runs the query again, with or without the current-user filter.
        binding.checkboxAll.setOnCheckedChangeListener((buttonView, isChecked) -> loadNotes());
    }

    /**
     * Reloads on every resume so notes added or edited in RecordJobNotesAdd appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadNotes();
    }

    private void loadNotes() {
        // For example, with the box unticked and the current user "A", the query keeps notes of
        // this job that are not deleted and whose who is "A". With the box ticked, the who filter
        // is dropped.
        RealmQuery<JobNotes> query = realm.where(JobNotes.class).equalTo("jobNo", jobNo).notEqualTo("deleted", "true");
        if (!binding.checkboxAll.isChecked()) {
            query.equalTo("who", utils.getUser(realm));
        }
        // clear followed by addAll replaces the whole list, so a repeated reload never shows a
        // note twice.
        adapter.clear();
        adapter.addAll(query.findAll());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A previous job gets no add action.
        if (!isPreviousJob) {
            getMenuInflater().inflate(R.menu.menu_add_no_text, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(RecordJobNotes.this, RecordJobNotesAdd.class);
            intent.putExtra("jobNo", jobNo);
            startActivity(intent);
        }
        // Other items, such as the home button, are left to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // With jobNo J100, a bar title T becomes "T (J100)".
        showTitle(getSupportActionBar().getTitle() + " (" + jobNo + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }
}
