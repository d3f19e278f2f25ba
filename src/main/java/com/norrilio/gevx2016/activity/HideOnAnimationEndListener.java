/*
 * Animation listener that sets the activity's chat person view to GONE once its animation ends, so
 * the view is hidden and takes no layout space.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEndListener extends AnimatorListenerAdapter {
  final BaseActivity activity;

  HideOnAnimationEndListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.getChatPersonView().setVisibility(View.GONE);
  }
}
