/*
 * Share button listener. DebouncingOnClickListener drops taps that arrive too soon after one it
 * has handled, and doClick forwards the rest to target.onShareClicked.
 */
package com.norrilio.gevx2016.photos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced binding that sends share taps to the photo detail activity.
 */
class ShareButtonClickListener extends DebouncingOnClickListener {
    final PhotoDetailActivity_ViewBinding binding;
    final PhotoDetailActivity target;

    ShareButtonClickListener(PhotoDetailActivity_ViewBinding binding, PhotoDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged.
        target.onShareClicked(view);
    }
}
