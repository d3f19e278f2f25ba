/*
 * Text watcher for the note field. It hides the placeholder once text appears. After every change
 * it shows the host's icon and sends the whole current text, with the object's type, category and
 * JSON, to the presenter's updateNote.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class NotesTextWatcher implements TextWatcher {
    final AddNotesBaseActivity host;
    final View view;

    NotesTextWatcher(AddNotesBaseActivity host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This only hides the placeholder. Deleting back to empty doesn't show it again here; the
        // host's touch handling does that.
        if (s.length() > 0) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        host.showPasscodeDialog().setVisibility(View.VISIBLE);
        host.getNoteRepository().updateNote(host.stopListeningForPrivateAppState(),
                host.getObjectType(), host.getNoteCategory(), s.toString(),
                host.getObjectId());
    }
}
