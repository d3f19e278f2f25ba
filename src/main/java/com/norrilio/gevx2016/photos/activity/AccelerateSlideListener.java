/*
 * Animator listener that sets the view to GONE when the animation ends. After the slide out, the
 * view takes no layout space and gets no touches.
 */
package com.norrilio.gevx2016.photos.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Slide-out of a chrome bar: once it is off screen the bar is hidden, until a slide-in shows it.
 */
class AccelerateSlideListener extends AnimatorListenerAdapter {
    final PhotoDetailActivity activity;
    final View view;

    AccelerateSlideListener(PhotoDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // On Android, cancelling an animator also calls onAnimationEnd, so a cancelled slide hides
        // the view as well.
        view.setVisibility(View.GONE);
    }
}
