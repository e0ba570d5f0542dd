/*
 * Shows a list of notes in a RecyclerView and opens the note editor when a row is tapped. The
 * adapter builds one holder per row from a list or grid layout chosen by viewState, then fills the
 * holder's date, time and body text from the Note at that position. Each holder handles its own
 * click by sending that Note, serialized under the key "openedNote", to AddNoteActivity. The notes
 * list is held as passed in and read by position, so its size and order decide what is shown.
 */
package syvator.co.za.notepadapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import syvator.co.za.notepadapp.R;
import syvator.co.za.notepadapp.add_note.AddNoteActivity;
import syvator.co.za.notepadapp.data_model.Note;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteHolder>{
    Context context;
    List<Note> notesList;
    /**
     * 0 selects the single-column row layout; any other value selects the grid cell layout.
     */
    int viewState;

    public NoteAdapter(Context context, List<Note> notesList, int viewState) {
        this.context = context;
        this.notesList = notesList;
        this.viewState = viewState;
    }

    @Override
    public NoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row;
        NoteHolder itemHolder;
        if(viewState == 0) {
            row = inflater.inflate(R.layout.note_item, parent, false);
        }else{
            row = inflater.inflate(R.layout.note_item_grid, parent, false);
        }
        itemHolder = new NoteHolder(row);

        return itemHolder;
    }

    @Override
    public void onBindViewHolder(NoteHolder holder, int position) {
        // Writes the note's creation date, creation time and body into the row; the whole body
        // text is passed in, so any cut to one line is left to the layout.
        holder.dateTextview.setText(notesList.get(position).getCreatedDate().toString());
        holder.timeTextview.setText(notesList.get(position).getCreatedTime().toString());
        holder.firstLineTextview.setText(notesList.get(position).getNoteBody().toString());
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    /**
     * Non-static inner class, so each holder reads the adapter's context and notesList directly.
     */
    public class NoteHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView dateTextview, timeTextview, firstLineTextview;

        public NoteHolder(View itemView) {
            super(itemView);
            dateTextview = itemView.findViewById(R.id.note_date_textview);
            timeTextview = itemView.findViewById(R.id.note_time_textview);
            firstLineTextview = itemView.findViewById(R.id.note_first_line);
            // The holder itself is the row's click listener, wired once when the view is created
            // rather than on each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent openAddAndEditActivity = new Intent(context, AddNoteActivity.class);
            Bundle noteBundle = new Bundle();
            // While a layout update is pending, getAdapterPosition returns -1 (NO_POSITION): the
            // tap then opens nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Note note = notesList.get(getAdapterPosition());
            noteBundle.putSerializable("openedNote", note);
            openAddAndEditActivity.putExtras(noteBundle);
            context.startActivity(openAddAndEditActivity);
        }
    }
}
