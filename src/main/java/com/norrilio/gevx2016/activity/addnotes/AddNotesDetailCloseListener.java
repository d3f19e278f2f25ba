/*
 * ButterKnife debounced click listener that forwards a click on its bound view to
 * AddNotesDetailActivity.onCloseClicked. The debouncing base class drops clicks that come in quick
 * succession.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesDetailCloseListener extends DebouncingOnClickListener {
    final AddNotesDetailActivity_ViewBinding binding;
    final AddNotesDetailActivity activity;

    AddNotesDetailCloseListener(AddNotesDetailActivity_ViewBinding viewBinding, AddNotesDetailActivity addNotesDetailActivity) {
        super();
        binding = viewBinding;
        activity = addNotesDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseClicked(view);
    }
}
