/*
 * Checks that, with RequireNoteForLabour set to True in the seeded server config, saving labour on
 * job 1001 is refused until a note exists on the job. The test opens the record-time screen and is
 * refused, writes a note, then presses record again on the same add screen and expects one labour
 * row by ENG1.
 */
package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

/**
 * Where the server's config requires it, labour of a day is refused
 * until the user has written a note on the job that day.
 */
public class LabourNeedsNoteTest extends JobScreensTestBase {

    @Override
    protected JsonObject seed() throws IOException {
        // The base seed is taken with RequireNoteForLabour set to True, the setting that produces
        // the refusal below.
        return seedWithConfig("RequireNoteForLabour", "True");
    }

    @Test
    public void labourWaitsForTheDaysNote() {
        JobList jobList = logIn();
        JobMenu menu = openJob(jobList, "1001");
        RecordTime labour = open(menu, R.id.recordTimeButton, RecordTime.class);
        // The returned add screen stays open behind the refusal dialog, so it can be used again
        // once the note exists.
        RecordTimeAdd add = saveLabour(labour, 9, 10);
        assertEquals("You cannot add time as no notes have been added to this job", dialogMessage());
        // The negative button dismisses the refusal without leaving the add screen.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        RecordJobNotes notes = open(menu, R.id.recordJobNotesButton, RecordJobNotes.class);
        RecordJobNotesAdd note = add(notes, RecordJobNotesAdd.class);
        ((CheckBox) note.findViewById(R.id.checkbox_email)).setChecked(false);
        ((TextView) note.findViewById(R.id.noteField)).setText("On site");
        note.findViewById(R.id.noteButton).performClick();
        backTo(note, notes);

        // The record button of the screen that was refused is pressed again; it now succeeds
        // because the note was saved first.
        add.findViewById(R.id.recordButton).performClick();
        backTo(add, labour);
        // A single row by ENG1 shows that only the second attempt stored labour.
        assertEquals(List.of("ENG1"), rows(labour.findViewById(R.id.recordListView), R.id.who));
    }
}
