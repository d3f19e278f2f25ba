/*
 * Another debounced listener that calls PersonAddNotesActivity.onSaveClicked with the clicked
 * view; clicks arriving while the ButterKnife base class is disabled never reach doClick.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonSaveClickListener extends DebouncingOnClickListener {
  final PersonAddNotesActivity_ViewBinding binding;
  final PersonAddNotesActivity target;

  PersonSaveClickListener(PersonAddNotesActivity_ViewBinding binding, PersonAddNotesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onSaveClicked(view);
  }
}
