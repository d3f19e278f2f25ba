/*
 * Debounced click listener that hands each accepted click's view to
 * CompanyAddNotesActivity.onCloseClicked; ButterKnife's DebouncingOnClickListener drops repeat
 * clicks that arrive before it re-enables itself.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyCloseClickListener extends DebouncingOnClickListener {
  final CompanyAddNotesActivity_ViewBinding binding;
  final CompanyAddNotesActivity target;

  CompanyCloseClickListener(CompanyAddNotesActivity_ViewBinding binding, CompanyAddNotesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCloseClicked(view);
  }
}
