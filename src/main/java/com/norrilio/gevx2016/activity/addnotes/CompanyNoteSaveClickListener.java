/*
 * ButterKnife debounced click listener that forwards a click on its bound view to
 * CompanyAddNotesActivity.onSaveClicked. The base class drops clicks that come in quick
 * succession.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyNoteSaveClickListener extends DebouncingOnClickListener {
    final CompanyAddNotesActivity_ViewBinding binding;
    final CompanyAddNotesActivity activity;

    CompanyNoteSaveClickListener(CompanyAddNotesActivity_ViewBinding viewBinding, CompanyAddNotesActivity addNotesActivity) {
        super();
        binding = viewBinding;
        activity = addNotesActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onSaveClicked(view);
    }
}
