/*
 * Room entity for one row of the notes table: the body text plus creation date and time, kept as
 * already formatted strings, with the integer key left to the database.
 */
package syvator.co.za.notepadapp.data_model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

/**
 * One stored note. Serializable, so NoteAdapter can hand it to AddNoteActivity in a Bundle.
 */
@Entity(tableName = "notes")
public class Note implements Serializable {
    /**
     * A new Note keeps id 0, which autoGenerate treats as unset on insert; update and delete match
     * rows by this key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String noteBody;
    private String createdDate;
    private String createdTime;

    public Note(String noteBody, String createdDate, String createdTime) {
        this.noteBody = noteBody;
        this.createdDate = createdDate;
        this.createdTime = createdTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNoteBody() {
        return noteBody;
    }

    public void setNoteBody(String noteBody) {
        this.noteBody = noteBody;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
