/*
 * Animator listener that makes the view VISIBLE when the animation starts, so it is drawn through
 * the whole slide in.
 */
package com.norrilio.gevx2016.photos.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Slide-in of a chrome bar: the bar is made visible as the animation starts.
 */
class DecelerateSlideListener extends AnimatorListenerAdapter {
    final PhotoDetailActivity activity;
    final View view;

    DecelerateSlideListener(PhotoDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Visibility is set at start, not at the end; the view stays visible after the animation.
        view.setVisibility(View.VISIBLE);
    }
}
