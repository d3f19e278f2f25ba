/*
 * Passes each debounced click to PersonAddNotesActivity.onSaveClicked with the clicked view, so
 * taps landing before the ButterKnife base class re-enables clicks are dropped.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonSaveButtonListener extends DebouncingOnClickListener {
  final PersonAddNotesActivity_ViewBinding binding;
  final PersonAddNotesActivity target;

  PersonSaveButtonListener(PersonAddNotesActivity_ViewBinding binding, PersonAddNotesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onSaveClicked(view);
  }
}
