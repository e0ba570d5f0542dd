/*
 * Home screen that loads every note from Room on a background AsyncTask each time it resumes, then
 * shows them in a RecyclerView. The bottom navigation either opens AddNoteActivity or switches
 * viewState and rebuilds the view through showNotes. The navigation listener and the load task
 * share notesList and viewState. Both paths end in showNotes, which always reads the latest pair.
 */
package syvator.co.za.notepadapp.home;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import syvator.co.za.notepadapp.R;
import syvator.co.za.notepadapp.adapter.NoteAdapter;
import syvator.co.za.notepadapp.add_note.AddNoteActivity;
import syvator.co.za.notepadapp.data.NoteDatabase;
import syvator.co.za.notepadapp.data.NoteRepository;
import syvator.co.za.notepadapp.data_model.Note;

/**
 * The launcher screen: lists every stored note as list rows (viewState 0) or grid cells
 * (viewState 1), and opens AddNoteActivity for a new note.
 */
public class HomeActivity extends AppCompatActivity {
    BottomNavigationView navigation;
    RecyclerView notesRecyclerview;
    Toolbar toolbar;
    List<Note> notesList = new ArrayList<>();
    int viewState = 0;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        // Returning false for the new-note item keeps it from showing as selected and skips the
        // rebuild; the other two items set viewState, rebuild the view and return true so they
        // show as selected.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_new_note:
                    startActivity(new Intent(HomeActivity.this, AddNoteActivity.class));
                    return false;
                case R.id.navigation_list:
                    viewState = 0;
                    break;
                case R.id.navigation_grid:
                    viewState = 1;
                    break;
            }
            showNotes();
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.home_activity_toolbar);
        setSupportActionBar(toolbar);
        notesRecyclerview = findViewById(R.id.notes_recyclerview);
        navigation = findViewById(R.id.home_bottom_navigation);
        // Notes are not loaded here; the first load comes from onResume, which always follows
        // onCreate.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so a note saved, updated or deleted shows at once.
        new LoadNotesTask().execute();
    }

    /**
     * Builds a new layout manager and adapter on every call, so a mode switch or a fresh load
     * redraws all rows; the grid has two columns, and the adapter gets viewState to pick its cell
     * layout.
     */
    private void showNotes() {
        if (viewState == 0) {
            notesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        } else {
            notesRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        }
        notesRecyclerview.setAdapter(new NoteAdapter(this, notesList, viewState));
    }

    private class LoadNotesTask extends AsyncTask<Void, Void, List<Note>> {
        @Override
        protected List<Note> doInBackground(Void... voids) {
            NoteDatabase noteDb = NoteDatabase.getDatabase(HomeActivity.this);
            return new NoteRepository(noteDb.noteDAO()).getAllNotes();
        }

        @Override
        protected void onPostExecute(List<Note> notes) {
            // The field now points at the task's new list, and showNotes must run to hand it to a
            // new adapter.
            notesList = notes;
            showNotes();
        }
    }
}
