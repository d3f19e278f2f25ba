/*
 * Sets the host activity's search panel to GONE only when the attached animation ends, so it stays
 * visible while animating.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the search panel once the animation has ended.
 */
class HideViewOnAnimationEnd extends AnimatorListenerAdapter {

    final BaseActivity host;

    HideViewOnAnimationEnd(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The host must return a non-null search panel view here.
        host.getSearchPanelView().setVisibility(View.GONE);
    }

}
