/*
 * Built with a MainActivity and run at the end of an animation, it sets that activity's tabLayout
 * GONE unless applyItemsTheme() returns true.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Once the tab bar has slid out, it is taken out of the layout.
 */
class TabHideAnimationListener extends AnimatorListenerAdapter {

    /**
     * Kept until the animation ends; only tabLayout and applyItemsTheme() are read from it.
     */
    final MainActivity activity;

    TabHideAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A show started meanwhile (onRetry) has made the bar visible again; it is left alone.
        if (!activity.applyItemsTheme()) {
            activity.tabLayout.setVisibility(View.GONE);
        }
    }
}
