package com.norrilio.gevx2016.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the background image once its animation ends, then handles the pending intent.
 */
class BackgroundFadeListener implements Animation.AnimationListener {

    final MainActivity activity;

    BackgroundFadeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // GONE also frees the image's layout space once the fade ends.
        activity.mBackgroundImageView.setVisibility(View.GONE);
        // Handle the pending intent half a second later
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper with a 500 ms delay, so the intent is handled on the UI thread
        // after the fade has settled.
        handler.postDelayed(new RestoreIntentTask(this), 500L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Nothing to do
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing to do
    }

}
