/*
 * Declares the Room operations on the notes table: insert, update and delete of one Note, and a
 * read of every row.
 */
package syvator.co.za.notepadapp.data;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import syvator.co.za.notepadapp.data_model.Note;

@Dao
public interface NoteDAO {
    @Insert
    void insert(Note note);

    @Update
    void update(Note note);

    @Delete
    void delete(Note note);

    /**
     * No ORDER BY, so row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM notes")
    List<Note> getAllNotes();
}
