/*
 * Receives the result of the repository load started by loadPeople and hands it to the UI thread
 * through PeopleListUpdater.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

class PeopleLoadCallback implements PeopleRepository2.LoadCallback<List<Person>> {
  final SpeakerPagerFragment fragment;

  PeopleLoadCallback(SpeakerPagerFragment fragment) {
    this.fragment = fragment;
  }

  public void onStart() {
  }

  public void onSuccess(List<Person> people) {
    // With no activity, the fragment is detached and the result is dropped. The start and error
    // callbacks do nothing, so a failed load leaves the pager as it was.
    if(!ValidationUtils.isNull(this.fragment.getActivity())) {
      this.fragment.getActivity().runOnUiThread(new PeopleListUpdater(this, people));
    }

  }

  public void onError(Exception error) {
  }
}
