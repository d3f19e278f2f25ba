/*
 * When the session repository reports a finished sync, this logs it and asks the same repository
 * to fetch speakers for the owning job's event, passing an AppInitUpdateListener as the callback.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.support.Logger;

class AppInitAttemptsListener implements SessionRepository.SyncListener {
  final AppInitializationJob job;
  AppInitAttemptsListener(AppInitializationJob job) {
    this.job = job;
  }
  @Override
  public void onSynced() {
    Logger.logDebug("AppInitializationJob", "onDoneAttempts: ");
    job.sessionRepository.fetchSpeaker(
      job.eventId, new AppInitUpdateListener(this)
    );
  }
}
