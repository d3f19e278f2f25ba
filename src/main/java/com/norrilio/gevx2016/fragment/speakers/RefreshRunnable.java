/*
 * Posted to the UI thread by onProfileLoginChanged, so the pager rebuild touches views on the main
 * thread.
 */
package com.norrilio.gevx2016.fragment.speakers;

class RefreshRunnable implements Runnable {
  final SpeakerPagerFragment fragment;

  RefreshRunnable(SpeakerPagerFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    this.fragment.refreshPager();
  }
}
