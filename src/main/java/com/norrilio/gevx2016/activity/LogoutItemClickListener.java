/*
 * Handles a choice in the logout dialog. The dialog always closes, and only the first item
 * (position 0) logs out.
 */
package com.norrilio.gevx2016.activity;

import android.view.View;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.LogoutResponseWrapper;

class LogoutItemClickListener implements com.orhanobut.dialogplus.OnItemClickListener {
  final MainActivity activity;

  LogoutItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(com.orhanobut.dialogplus.DialogPlus dialog, Object item, View view, int position) {
    activity.logoutDialog.dismiss();

    if (position == 0) {
      // Logging out clears all sessions, resets the current tab, lets the privacy flow start
      // again, refreshes the drawer header and posts a success result on the event bus.
      activity.clearAllSessions(true);
      activity.selectTabAndReset(activity.currentPosition);
      activity.privacyStarted = false;
      activity.setupNavigationHeader();
      activity.eventBus.post(new LogoutResponseWrapper(JobStatus.SUCCESS));
    }
  }
}
