/*
 * Lets the user write a new note, or edit or delete an existing one, and stores the change in the
 * note database. onCreate reads an optional serialized Note under "openedNote"; if one is present,
 * the screen edits that note, and if not, it composes a new one stamped with the time the screen
 * opened. The bottom navigation's save and discard items start one of three background tasks. Each
 * task opens the database, wraps its DAO in a NoteRepository and makes one insert, update or
 * delete, then shows a toast and leaves the screen on the main thread.
 */
package syvator.co.za.notepadapp.add_note;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import syvator.co.za.notepadapp.R;
import syvator.co.za.notepadapp.data.NoteDatabase;
import syvator.co.za.notepadapp.data.NoteRepository;
import syvator.co.za.notepadapp.data_model.Note;

public class AddNoteActivity extends AppCompatActivity {
    BottomNavigationView navigation;
    /**
     * Starts the editor empty for a new note.
     */
    String noteBodyText = "";
    /**
     * dateString and timeString are fixed by setupDate in onCreate, so a new note keeps the time
     * the screen opened, not the time it was saved.
     */
    String dateString, timeString, noteDate, noteTime;
    SimpleDateFormat dateFormat, timeFormat;
    Date date;
    TextView dateTextview;
    EditText noteBodyTextview;
    Toolbar toolbar;
    Note openedNote;
    /**
     * Set only by the save item; while it is non-null, further saves of a new note are skipped.
     */
    AsyncTask addNoteTask;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean eventsHandled = false;
            switch (item.getItemId()) {
                case R.id.navigation_save_note:
                        // A non-null openedNote updates that row in place. Otherwise a new note is
                        // inserted once: a second tap while that insert runs adds nothing.
                        if(openedNote != null){
                            new UpdateNoteTask().execute(openedNote);
                        }else if(addNoteTask == null){
                            addNoteTask = new AddNoteTask().execute();
                        }
                    eventsHandled = true;
                    break;

                // With no opened note, discard just leaves without writing anything; for an
                // existing note it asks first and deletes only on YES.
                case R.id.navigation_discard_note:
                    if(openedNote == null){
                        AddNoteActivity.super.onBackPressed();
                    }else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(AddNoteActivity.this);
                    alert.setIcon(getResources().getDrawable(R.drawable.ic_cancel));
                    alert.setTitle(R.string.discard_note);
                    alert.setMessage("Are you sure you want to discard this note?");
                    alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                           new DeleteNoteTask().execute(openedNote);
                        }
                    });
                    // NO does nothing here; the dialog closes on its own button press and the note
                    // stays.
                    alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alert.show();
                }
                    eventsHandled = true;
                    break;
            }

            return eventsHandled;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        setupToolbar();
        // Must run before dateString and timeString are copied into noteDate and noteTime below,
        // or those copies would be null.
        setupDate();

        navigation = findViewById(R.id.add_note_bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        noteDate = dateString;
        noteTime = timeString;
        dateTextview = findViewById(R.id.current_date_and_time_textview);
        noteBodyTextview = findViewById(R.id.note_body_edittext);
        openedNote = (Note) getIntent().getSerializableExtra("openedNote");

        dateTextview.setText(noteDate + " - "  + noteTime);
        noteBodyTextview.setText(noteBodyText);

        // An opened note replaces the fresh timestamp and empty body with its own stored date,
        // time and text.
        if (openedNote == null) {
            dateTextview.setText(noteDate + " - "  + noteTime);
            noteBodyTextview.setText(noteBodyText);
        }else{
            dateTextview.setText(openedNote.getCreatedDate().toString() + " - "  + openedNote.getCreatedTime().toString());
            noteBodyTextview.setText(openedNote.getNoteBody().toString());
        }
    }

    private void setupDate() {
        date = new Date();
        // SimpleDateFormat uses the default locale and time zone; for example, 5 March at 14:07
        // gives "05 / 03" and "14 : 07", shown as "05 / 03 - 14 : 07".
        dateFormat = new SimpleDateFormat("dd / MM");
        timeFormat = new SimpleDateFormat("HH : mm");
        dateString = dateFormat.format(date);
        timeString = timeFormat.format(date);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.home_activity_toolbar);
        toolbar.setTitle(R.string.edit_note);
        toolbar.setTitleTextColor(getResources().getColor(R.color.dark_grey));
        toolbar.setNavigationIcon(R.drawable.ic_edit);
        setSupportActionBar(toolbar);
    }

    /**
     * Runs the insert off the main thread; onPostExecute then runs on the main thread, so the
     * toast and leaving the screen happen only after the insert call returns.
     */
    private class AddNoteTask extends AsyncTask<Void, Void, Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            NoteDatabase noteDb = NoteDatabase.getDatabase(AddNoteActivity.this);
            NoteRepository repo = new NoteRepository(noteDb.noteDAO());
            repo.insertNote(createNote());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(AddNoteActivity.this, "Note saved", Toast.LENGTH_SHORT).show();
            // Calls the base class back handling directly to close the screen once the work is
            // done.
            AddNoteActivity.super.onBackPressed();
        }
    }

    private class DeleteNoteTask extends AsyncTask<Note, Void, Void>{
        @Override
        protected Void doInBackground(Note... notes) {
            NoteDatabase noteDb = NoteDatabase.getDatabase(AddNoteActivity.this);
            NoteRepository repo = new NoteRepository(noteDb.noteDAO());
            repo.deleteNote(notes[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(AddNoteActivity.this, "Note discarded", Toast.LENGTH_SHORT).show();
            AddNoteActivity.super.onBackPressed();
        }
    }

    private class UpdateNoteTask extends AsyncTask<Note, Void, Void>{
        @Override
        protected Void doInBackground(Note... notes) {
            NoteDatabase noteDb = NoteDatabase.getDatabase(AddNoteActivity.this);
            NoteRepository repo = new NoteRepository(noteDb.noteDAO());
            Note note = notes[0];
            // Copies the editor's current text into the passed note before the update; the note's
            // date and time stay as loaded.
            note.setNoteBody(noteBodyTextview.getText().toString());
            repo.updateNote(note);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(AddNoteActivity.this, "Note Updated", Toast.LENGTH_SHORT).show();
            AddNoteActivity.super.onBackPressed();
        }
    }

    /**
     * Builds an unsaved Note from the editor text and the timestamp captured in setupDate.
     */
    public Note createNote() {
        Note note = new Note(
                noteBodyTextview.getText().toString(),
                dateString,
                timeString
        );
        return note;
    }
}
