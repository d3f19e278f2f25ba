/*
 * UI-thread step of the asynchronous load. It swaps the fetched list into the fragment and
 * rebuilds the pager, which filters and sorts it again.
 */
package com.norrilio.gevx2016.fragment.speakers;

import java.util.List;

class PeopleListUpdater implements Runnable {
  final PeopleLoadCallback owner;
  final List people;

  PeopleListUpdater(PeopleLoadCallback owner, List people) {
    this.owner = owner;
    this.people = people;
  }

  public void run() {
    this.owner.fragment.people = this.people;
    this.owner.fragment.refreshPager();
  }
}
