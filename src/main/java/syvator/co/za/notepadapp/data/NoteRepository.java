/*
 * Passes each note operation straight to the DAO supplied at construction and adds no threading of
 * its own, so callers still have to run it off the main thread.
 */
package syvator.co.za.notepadapp.data;

import java.util.List;

import syvator.co.za.notepadapp.data_model.Note;

public class NoteRepository {
    private NoteDAO noteDAO;

    public NoteRepository(NoteDAO noteDAO) {
        this.noteDAO = noteDAO;
    }

    public void insertNote(Note note) {
        noteDAO.insert(note);
    }

    public void updateNote(Note note) {
        noteDAO.update(note);
    }

    public void deleteNote(Note note) {
        noteDAO.delete(note);
    }

    public List<Note> getAllNotes() {
        return noteDAO.getAllNotes();
    }
}
