/*
 * Click handler that opens AddNotesDetailActivity for one Person, passing it as a string along
 * with the speaker type key.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.content.Intent;
import android.view.View;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.model.Person;

class PersonNotesClickListener implements View.OnClickListener {
  final PersonAddNotesActivity activity;

  final Person person;

  PersonNotesClickListener(PersonAddNotesActivity activity, Person person) {
    this.activity = activity;
    this.person = person;
  }

  @Override
  public void onClick(View v) {
    // While isClickable is false, the click does nothing.
    if (this.activity.isClickable) {
      Intent notesIntent = new Intent(this.activity, AddNotesDetailActivity.class);
      // The person is sent via toString(), whereas the session listener sends serializedJson().
      notesIntent.putExtra("objString", this.person.toString());
      notesIntent.putExtra("objType", this.activity.getString(R.string.key_speaker));
      this.activity.startActivity(notesIntent);
    }
  }
}
