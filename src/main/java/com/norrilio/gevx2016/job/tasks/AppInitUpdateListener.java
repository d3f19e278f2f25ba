/*
 * Receives the outcome of the speaker fetch started by AppInitAttemptsListener: success does
 * nothing, and an error only writes a debug log under the AppInitializationJob tag.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.support.Logger;

class AppInitUpdateListener implements SessionRepository.SpeakerCallback {
  final AppInitAttemptsListener parent;
  AppInitUpdateListener(AppInitAttemptsListener parent) {
    this.parent = parent;
  }
  @Override
  public void onSuccess() {}

  @Override
  public void onError() {
    Logger.logDebug("AppInitializationJob", "onUpdated: ");
  }
}
