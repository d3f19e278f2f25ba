/*
 * Debounced ButterKnife listener that also forwards clicks to
 * CompanyAddNotesActivity.onSaveClicked. It lets a second bound view trigger the same save
 * handler.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyNoteSaveTapListener extends DebouncingOnClickListener {
    final CompanyAddNotesActivity_ViewBinding binding;
    final CompanyAddNotesActivity activity;

    CompanyNoteSaveTapListener(CompanyAddNotesActivity_ViewBinding viewBinding, CompanyAddNotesActivity addNotesActivity) {
        super();
        binding = viewBinding;
        activity = addNotesActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onSaveClicked(view);
    }
}
