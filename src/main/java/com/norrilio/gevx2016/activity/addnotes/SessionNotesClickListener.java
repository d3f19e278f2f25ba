/*
 * Click handler that opens AddNotesDetailActivity for one Session, passing its JSON form along
 * with the session type key.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.content.Intent;
import android.view.View;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.model.Session;

class SessionNotesClickListener implements View.OnClickListener {
  final SessionAddNotesActivity activity;

  final Session session;

  SessionNotesClickListener(SessionAddNotesActivity activity,
      Session session) {
    this.activity = activity;
    this.session = session;
  }

  @Override
  public void onClick(View v) {
    // Nothing happens while the activity's isClickable flag is false.
    if (this.activity.isClickable) {
      Intent notesIntent = new Intent(this.activity, AddNotesDetailActivity.class);
      notesIntent.putExtra("objString", this.session.serializedJson());
      // This uses the same extra keys as the person listener, so only objType's value,
      // key_session, tells the two apart.
      notesIntent.putExtra("objType", this.activity.getString(R.string.key_session));

      this.activity.startActivity(notesIntent);
    }
  }
}
