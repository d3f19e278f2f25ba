/*
 * When a show animation ends, makes the host's chat-person view visible, so the view appears only
 * after the animation finishes rather than at its start.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowAnimationListener extends AnimatorListenerAdapter {

    final BaseActivity host;

    ShowAnimationListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        host.getChatPersonView().setVisibility(View.VISIBLE);
    }
}
