/*
 * Opens the editor that matches a note's object type, on the main looper after onNoteLoaded.
 * Session notes go to SessionAddNotesActivity, speaker notes to PersonAddNotesActivity, and
 * sponsor or exhibitor notes to CompanyAddNotesActivity. Each launch carries the note's object
 * string and the edit and clickable flags.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import android.content.Intent;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.addnotes.CompanyAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.PersonAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.SessionAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BaseContentFragment;

class EditNoteRunnable implements Runnable {
    final AddNotesListFragment fragment;
    final Note note;

    EditNoteRunnable(AddNotesListFragment fragment, Note note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public void run() {
        // Without an activity no intent can be started.
        if (ValidationUtils.isNull(fragment.getActivity())) return;
        // Launches only when the root fragment found for this fragment is a BaseContentFragment.
        if (fragment.findRootFragment(fragment) instanceof BaseContentFragment) {

            // The type is compared case-insensitively with resource strings, so getObjectType must
            // not be null. A type that matches none of the four opens no editor.
            if (note.getObjectType().equalsIgnoreCase(fragment.getString(R.string.key_session))) {
                Intent intent = new Intent(fragment.getActivity(), SessionAddNotesActivity.class);
                intent.putExtra("edit", true);
                intent.putExtra("session-obj", note.getObjString());
                intent.putExtra("clickable", true);

                fragment.startActivity(intent);
            } else if (note.getObjectType().equalsIgnoreCase(fragment.getString(R.string.key_speaker))) {
                Intent intent = new Intent(fragment.getActivity(), PersonAddNotesActivity.class);
                intent.putExtra("edit", true);
                intent.putExtra("people-obj", note.getObjString());
                intent.putExtra("clickable", true);

                fragment.startActivity(intent);
            } else if (note.getObjectType().equalsIgnoreCase(fragment.getString(R.string.key_sponsor))) {
                Intent intent = new Intent(fragment.getActivity(), CompanyAddNotesActivity.class);
                intent.putExtra("edit", true);
                intent.putExtra("company-obj", note.getObjString());
                // One company editor handles both sponsor and exhibitor notes, and objType tells
                // it which kind this is.
                intent.putExtra("objType", fragment.getString(R.string.key_sponsor));
                intent.putExtra("clickable", true);

                fragment.startActivity(intent);
            } else if (note.getObjectType().equalsIgnoreCase(fragment.getString(R.string.key_exhibitor))) {
                Intent intent = new Intent(fragment.getActivity(), CompanyAddNotesActivity.class);
                intent.putExtra("edit", true);
                intent.putExtra("company-obj", note.getObjString());
                intent.putExtra("objType", fragment.getString(R.string.key_exhibitor));
                intent.putExtra("clickable", true);

                fragment.startActivity(intent);
            }
            // Runs after the type checks: the new screen slides up while this one stays in place.
            fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);

        }
    }
}
