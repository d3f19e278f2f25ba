/*
 * Animation listener for the main activity; its end callback only calls the adapter default, so it
 * does nothing when an animation ends.
 */
package com.norrilio.gevx2016.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NoopAnimationEndListener extends AnimatorListenerAdapter {
  final MainActivity activity;

  NoopAnimationEndListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
  }
}
