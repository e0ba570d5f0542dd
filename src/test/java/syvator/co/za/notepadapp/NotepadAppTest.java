/*
 * Robolectric tests that drive HomeActivity and AddNoteActivity through their views and check both
 * the screens and the Room rows. Every test starts from one seeded note, and AsyncTask work is
 * pushed to a real worker thread so Room accepts it. Database reads and writes made directly by
 * the test go through offMain for the same reason. After each click or resume the main looper is
 * idled, so posted results such as onPostExecute, toasts and dialogs are in place before the
 * assertions.
 */
package syvator.co.za.notepadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import syvator.co.za.notepadapp.add_note.AddNoteActivity;
import syvator.co.za.notepadapp.data.NoteDatabase;
import syvator.co.za.notepadapp.data.NoteRepository;
import syvator.co.za.notepadapp.data_model.Note;
import syvator.co.za.notepadapp.home.HomeActivity;

/** The app's jobs, each started at HomeActivity or AddNoteActivity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class NotepadAppTest {
    private NoteDatabase noteDb;
    private NoteRepository repo;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        // Room refuses the main thread: each AsyncTask runs on a thread of its own, and the test
        // waits for it before the main looper delivers onPostExecute.
        ShadowPausedAsyncTask.overrideExecutor(task -> offMain(() -> { task.run(); return null; }));
        noteDb = NoteDatabase.getDatabase(RuntimeEnvironment.getApplication());
        repo = new NoteRepository(noteDb.noteDAO());
        // getDatabase may hand back an instance still held in its static field from an earlier
        // test, so the tables are emptied before the single seed note goes in.
        offMain(() -> { noteDb.clearAllTables(); return null; });
        offMain(() -> { repo.insertNote(new Note("Buy milk", "05 / 03", "14 : 07")); return null; });
    }

    @Test
    public void homeListsEveryStoredNote() {
        offMain(() -> { repo.insertNote(new Note("Call home", "06 / 03", "09 : 30")); return null; });
        RecyclerView list = startHome();
        // Rows follow insertion order here: the seed note first, then the one added in this test;
        // each row shows date, time and body.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("05 / 03|14 : 07|Buy milk", rowText(list, 0));
        assertEquals("06 / 03|09 : 30|Call home", rowText(list, 1));
    }

    @Test
    public void homeSwitchesToGridCellsAndBack() {
        RecyclerView list = startHome();
        click(home.get(), R.id.navigation_grid);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // The first child is a cell's root layout: vertical in grid mode and horizontal in list
        // mode, which shows the adapter picks its layout from viewState.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) list.getChildAt(0)).getOrientation());
        click(home.get(), R.id.navigation_list);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) list.getChildAt(0)).getOrientation());
    }

    @Test
    public void newNoteIsSavedAndListed() {
        RecyclerView list = startHome();
        click(home.get(), R.id.navigation_new_note);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), intent.getComponent().getClassName());
        // The new-note path carries no openedNote extra, unlike a tapped row.
        assertFalse(intent.hasExtra("openedNote"));
        SimpleDateFormat format = new SimpleDateFormat("dd / MM - HH : mm");
        String before = format.format(new Date());
        AddNoteActivity add = startAddNote(intent);
        String header = text(add, R.id.current_date_and_time_textview);
        // The header is stamped while the activity starts, so it is accepted if it matches the
        // clock read just before or just after, which covers a minute rollover.
        assertTrue(header, header.equals(before) || header.equals(format.format(new Date())));
        assertEquals("", text(add, R.id.note_body_edittext));

        ((TextView) add.findViewById(R.id.note_body_edittext)).setText("Call home");
        click(add, R.id.navigation_save_note);
        assertEquals("Note saved", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Pausing and resuming runs onResume again, which starts a fresh load; idle then delivers
        // its result.
        home.pause().resume();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // The header joins date and time with a dash, so "05 / 03 - 14 : 07" becomes "05 / 03|14 :
        // 07", the row's date and time.
        assertEquals(header.replace(" - ", "|") + "|Call home", rowText(list, 1));
    }

    @Test
    public void discardedNewNoteIsNotStored() {
        AddNoteActivity add = startAddNote(new Intent());
        ((TextView) add.findViewById(R.id.note_body_edittext)).setText("Draft");
        click(add, R.id.navigation_discard_note);
        assertTrue(add.isFinishing());
        // A discarded new note closes at once and writes nothing, leaving only the seed note.
        assertEquals(1, allNotes().size());
    }

    @Test
    public void tappedRowOpensItsNote() {
        startHome().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // The tapped row passes its whole Note as a Serializable extra under openedNote.
        assertEquals("Buy milk", ((Note) intent.getSerializableExtra("openedNote")).getNoteBody());
        AddNoteActivity add = startAddNote(intent);
        assertEquals("05 / 03 - 14 : 07", text(add, R.id.current_date_and_time_textview));
        assertEquals("Buy milk", text(add, R.id.note_body_edittext));
    }

    @Test
    public void savedOpenedNoteUpdatesItsBodyOnly() {
        RecyclerView list = startHome();
        AddNoteActivity add = openFirstRow(list);
        ((TextView) add.findViewById(R.id.note_body_edittext)).setText("Buy bread");
        click(add, R.id.navigation_save_note);
        assertEquals("Note Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Still one row: saving an opened note updates it in place, and the row keeps its original
        // date and time.
        assertEquals(1, allNotes().size());
        home.pause().resume();
        idle();
        assertEquals("05 / 03|14 : 07|Buy bread", rowText(list, 0));
    }

    @Test
    public void discardedOpenedNoteIsDeletedOnlyAfterYes() {
        AddNoteActivity add = openFirstRow(startHome());
        click(add, R.id.navigation_discard_note);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to discard this note?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only dismisses the dialog: the activity stays open and the note
        // remains.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(add.isFinishing());
        assertEquals(1, allNotes().size());

        click(add, R.id.navigation_discard_note);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Note discarded", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(0, allNotes().size());
    }

    /**
     * setup runs onCreate, onStart and onResume; idling then delivers the load task's
     * onPostExecute, so the adapter holds the stored notes.
     */
    private RecyclerView startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return home.get().findViewById(R.id.notes_recyclerview);
    }

    private AddNoteActivity openFirstRow(RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return startAddNote(shadowOf(home.get()).getNextStartedActivity());
    }

    private static AddNoteActivity startAddNote(Intent intent) {
        return Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
    }

    /**
     * Idles after the click, so any AsyncTask result, toast or dialog the click posts has been
     * handled when this returns.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the date, time and first line of the row at position, joined with "|" so one assertion
     * checks all three.
     */
    private static String rowText(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.note_date_textview)).getText() + "|"
                + ((TextView) row.findViewById(R.id.note_time_textview)).getText() + "|"
                + ((TextView) row.findViewById(R.id.note_first_line)).getText();
    }

    private List<Note> allNotes() {
        return offMain(() -> repo.getAllNotes());
    }

    /**
     * Runs the call on a new thread and blocks until it returns; any failure or interruption is
     * rethrown unchecked, so a failing write fails the test.
     */
    private static <T> T offMain(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
