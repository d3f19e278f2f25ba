/*
 * Shows notes in a RecyclerView, one card per note, reading directly from the list it was given.
 * Each bind stores the note on its holder and builds a title by parsing the attached JSON
 * according to the note's object type. It also sets the text and a relative creation time, then
 * installs a NoteClickListener that hands the note back to the controller.
 */
package com.norrilio.gevx2016.activity.addnotes.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.addnotes.contract.NotesControllerApi;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.GsonProvider;

import java.util.Date;
import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {
    private final List<Note> notes;
    final NotesControllerApi controller;

    /**
     * PrettyTime formats a date as a phrase relative to now; one instance is reused for every row.
     */
    private final org.ocpsoft.prettytime.PrettyTime dateFormat;


    public NotesAdapter(List<Note> items, NotesControllerApi controller) {
        notes = items;
        this.controller = controller;
        dateFormat = new org.ocpsoft.prettytime.PrettyTime();
    }


    @Override
    public void onBindViewHolder(final NoteViewHolder holder, int position) {
        // Kept on the holder so the click listener reads the note bound at click time.
        holder.note = notes.get(position);
        Context context = holder.itemView.getContext();

        // Every row gets the same background colour on each bind.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_background_read));


        // The title depends on the kind of object the note is attached to
        if(notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_speaker))) {
            // Type keys come from string resources and are matched ignoring case; speaker JSON is
            // parsed as a Person and titled with the first and last name.
            Person person = GsonProvider.createGson().fromJson(notes.get(position).getObjString(), Person.class);
            String speakerName = "Speaker: " + person.firstName + " " + person.lastName;
            holder.titleView.setText(speakerName);
        }
        else if(notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_session))) {
            // Session JSON is parsed as a Session, and its title is prefixed with "Agenda: ".
            Session session = GsonProvider.createGson().fromJson(notes.get(position).getObjString(), Session.class);
            String sessionTitle = "Agenda: " + session.title;
            holder.titleView.setText(sessionTitle);

        }
        else if(notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_sponsor))) {
            // Sponsor and exhibitor JSON are both parsed as a Company and differ only in the title
            // prefix.
            Company company = GsonProvider.createGson().fromJson(notes.get(position).getObjString(), Company.class);
            String sponsorTitle = "Sponsor: " + company.getCompanyName();
            holder.titleView.setText(sponsorTitle);
        }
        else if(notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_exhibitor))) {
            Company company = GsonProvider.createGson().fromJson(notes.get(position).getObjString(), Company.class);
            String exhibitorTitle = "Exhibitor: " + company.getCompanyName();
            holder.titleView.setText(exhibitorTitle);
        }


        holder.notesView.setText(notes.get(position).getNotes());
        // createdAt is in epoch milliseconds; for example, a note created five minutes before the
        // bind renders as "5 minutes ago" in an English locale.
        holder.dateView.setText(dateFormat.format(new Date(holder.note.getCreatedAt())));


        // A new listener is attached on every bind, replacing the one set for the holder's
        // previous row.
        holder.itemView.setOnClickListener(new NoteClickListener(this, holder));
    }



    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the card's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_notes_list, parent, false);

        return new NoteViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return notes != null ? notes.size() : 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the note field is
     * filled on each bind.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        final View itemView;
        final TextView titleView;
        final TextView notesView;
        final TextView dateView;

        Note note;

        public NoteViewHolder(View view) {
            super(view);
            itemView = view;
            titleView = (TextView) itemView.findViewById(R.id.notes_id);
            dateView = (TextView) itemView.findViewById(R.id.created_date);
            notesView = (TextView) itemView.findViewById(R.id.notes);
        }

        @Override
        public String toString() {
            // Appends the text currently shown to the default holder description.
            return super.toString() + " '" + notesView.getText() + "'";
        }
    }
}
