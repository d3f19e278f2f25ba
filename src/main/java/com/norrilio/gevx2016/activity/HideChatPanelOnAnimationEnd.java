/*
 * Sets the host activity's chat panel to GONE only when the attached animation ends, so the panel
 * stays visible while it animates.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the chat panel once the animation has ended.
 */
class HideChatPanelOnAnimationEnd extends AnimatorListenerAdapter {

    final BaseActivity host;

    HideChatPanelOnAnimationEnd(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The host must return a non-null chat panel view here.
        host.getChatPanelView().setVisibility(View.GONE);
    }

}
