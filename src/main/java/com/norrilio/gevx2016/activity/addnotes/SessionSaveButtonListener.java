/*
 * Routes debounced clicks to SessionAddNotesActivity.onSaveClicked with the clicked view; the
 * ButterKnife base class drops clicks that come before it re-enables itself.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionSaveButtonListener extends DebouncingOnClickListener {
  final SessionAddNotesActivity_ViewBinding binding;
  final SessionAddNotesActivity target;

  SessionSaveButtonListener(SessionAddNotesActivity_ViewBinding binding,
      SessionAddNotesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onSaveClicked(view);
  }
}
