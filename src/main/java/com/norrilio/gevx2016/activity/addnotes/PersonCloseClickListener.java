/*
 * Forwards debounced clicks, with the clicked view, to PersonAddNotesActivity.onCloseClicked; the
 * ButterKnife base class ignores a second click that lands before it re-enables.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCloseClickListener extends DebouncingOnClickListener {
  final PersonAddNotesActivity_ViewBinding binding;
  final PersonAddNotesActivity target;

  PersonCloseClickListener(PersonAddNotesActivity_ViewBinding binding, PersonAddNotesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCloseClicked(view);
  }
}
