/*
 * Runnable that focuses the activity's txtComments field and opens the soft keyboard for it.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.inputmethod.InputMethodManager;

class PersonCommentFocusRunnable implements Runnable {
  final PersonAddNotesActivity activity;

  final InputMethodManager inputMethodManager;

  PersonCommentFocusRunnable(PersonAddNotesActivity activity, InputMethodManager inputMethodManager) {
    this.activity = activity;
    this.inputMethodManager = inputMethodManager;
  }

  @Override
  public void run() {
    // Focus comes first because showSoftInput acts on the focused view.
    this.activity.txtComments.requestFocus();
    this.inputMethodManager.showSoftInput(this.activity.txtComments, 0);
  }
}
