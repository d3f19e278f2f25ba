/*
 * Calls SessionAddNotesActivity.onSaveClicked with the clicked view for each click the ButterKnife
 * debouncing base lets through; repeats that arrive before it re-enables are not forwarded.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionSaveClickListener extends DebouncingOnClickListener {
  final SessionAddNotesActivity_ViewBinding binding;
  final SessionAddNotesActivity target;

  SessionSaveClickListener(SessionAddNotesActivity_ViewBinding binding, SessionAddNotesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onSaveClicked(view);
  }
}
