/*
 * Makes the host activity's chat panel visible only when the attached animation ends, not when it
 * starts.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the chat panel once the animation has ended.
 */
class ShowViewOnAnimationEnd extends AnimatorListenerAdapter {

    final BaseActivity host;

    ShowViewOnAnimationEnd(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The host must return a non-null chat panel view here.
        host.getChatPanelView().setVisibility(View.VISIBLE);
    }

}
