/*
 * Reacts to a logout job result. Only a SUCCESS status makes the presenter reset and then reload,
 * and that order matters because reload runs on the freshly reset state.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.LogoutResponseWrapper;

class LogoutRunnable
    implements Runnable {

  final LogoutResponseWrapper response;
  final ChatFragment fragment;

  LogoutRunnable(ChatFragment fragment, LogoutResponseWrapper response) {
    this.fragment = fragment;
    this.response = response;

  }

  @Override
  public void run() {
    // Any other status leaves the chat as it is.
    if (response.getResponseStatus() == JobStatus.SUCCESS) {
      fragment.presenter.reset();
      fragment.presenter.reload();
    }
  }
}
