/*
 * Defines the Room database holding only Note and exposes its DAO; getDatabase builds it on the
 * first call and returns that same instance afterwards.
 */
package syvator.co.za.notepadapp.data;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import syvator.co.za.notepadapp.data_model.Note;

/**
 * The one notes database of the app. Room refuses its calls on the main thread, so callers use
 * an AsyncTask.
 */
@Database(entities = {Note.class}, version = 1, exportSchema = false)
public abstract class NoteDatabase extends RoomDatabase {
    private static NoteDatabase instance;

    public abstract NoteDAO noteDAO();

    // Synchronized so concurrent first calls build one instance; using the application context
    // keeps the static field from holding an activity.
    public static synchronized NoteDatabase getDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    NoteDatabase.class, "note_database").build();
        }
        return instance;
    }
}
