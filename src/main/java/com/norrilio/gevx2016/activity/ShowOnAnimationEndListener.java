/*
 * Animation listener that makes the activity's top navigation logo visible once its animation
 * ends.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowOnAnimationEndListener extends AnimatorListenerAdapter {
  final BaseActivity activity;

  ShowOnAnimationEndListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.getTopNavLogo().setVisibility(View.VISIBLE);
  }
}
