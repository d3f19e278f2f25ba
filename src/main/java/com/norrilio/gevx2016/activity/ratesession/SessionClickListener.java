/*
 * Opens the notes screen for a session when the session header is tapped, passing the session as
 * JSON under "objString" and the session type key under "objType".
 */
package com.norrilio.gevx2016.activity.ratesession;

import android.content.Intent;
import android.view.View;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.addnotes.AddNotesDetailActivity;
import com.norrilio.gevx2016.model.Session;

class SessionClickListener implements View.OnClickListener {
    final SessionRatingActivity activity;
    final Session session;

    SessionClickListener(SessionRatingActivity activity, Session session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void onClick(View v) {
        Intent notesIntent = new Intent(activity, AddNotesDetailActivity.class);
        // The session is serialized at tap time, so any change made to the held Session object
        // after construction is included.
        notesIntent.putExtra("objString", this.session.serializedJson());
        notesIntent.putExtra("objType", activity.getString(R.string.key_session));
        activity.startActivity(notesIntent);
    }
}
