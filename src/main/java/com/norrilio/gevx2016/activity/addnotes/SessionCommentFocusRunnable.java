/*
 * Runnable that gives the session activity's txtComments field focus and then shows the soft
 * keyboard on it.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.inputmethod.InputMethodManager;

class SessionCommentFocusRunnable implements Runnable {
  final SessionAddNotesActivity activity;

  final InputMethodManager inputMethodManager;

  SessionCommentFocusRunnable(SessionAddNotesActivity activity,
      InputMethodManager inputMethodManager) {
    this.activity = activity;
    this.inputMethodManager = inputMethodManager;
  }

  @Override
  public void run() {
    // Requesting focus before showSoftInput matters, since the keyboard is shown for the focused
    // view.
    this.activity.txtComments.requestFocus();
    this.inputMethodManager.showSoftInput(this.activity.txtComments, 0);
  }
}
