/*
 * Animation listener for the main activity; its end callback only calls the adapter's default, so
 * nothing extra happens when an animation ends.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {
  final MainActivity activity;

  AnimationEndListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
  }
}
