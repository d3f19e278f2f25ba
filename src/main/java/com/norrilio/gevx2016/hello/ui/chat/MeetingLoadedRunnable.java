/*
 * Runs once a meeting has loaded. It hands the meeting to the fragment, hides the loading
 * indicator, and asks the user to connect with the person only when auto-connect is off in the
 * hello config.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.Person;

class MeetingLoadedRunnable
    implements Runnable {
  final Meeting meeting;
  final ChatFragment fragment;

  MeetingLoadedRunnable(ChatFragment fragment, Meeting meeting) {
    this.fragment = fragment;
    this.meeting = meeting;

  }

  @Override
  public void run() {
    // The person is looked up by the fragment's personId before the meeting is handled. It is only
    // used by promptConnect.
    Person person = fragment.personRepository.findPerson(this.fragment.personId);
    this.fragment.handleMeeting(meeting);
    this.fragment.showLoading(false);

    if (!this.fragment.helloConfigStore.getConfig().isAutoConnect()) {
      this.fragment.promptConnect(person);
    }
  }
}
