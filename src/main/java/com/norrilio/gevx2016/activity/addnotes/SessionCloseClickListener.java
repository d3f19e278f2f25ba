/*
 * Debounced listener that sends each accepted click and its view to
 * SessionAddNotesActivity.onCloseClicked; repeat clicks that arrive before the ButterKnife base
 * re-enables are discarded.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionCloseClickListener extends DebouncingOnClickListener {
  final SessionAddNotesActivity_ViewBinding binding;
  final SessionAddNotesActivity target;

  SessionCloseClickListener(SessionAddNotesActivity_ViewBinding binding,
      SessionAddNotesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCloseClicked(view);
  }
}
