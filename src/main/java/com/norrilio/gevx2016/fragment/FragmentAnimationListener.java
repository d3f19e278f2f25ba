/*
 * Animation listener that, when the host fragment's animation ends, resets the view's layer type
 * to none and asks the host to refresh its parent.
 */
package com.norrilio.gevx2016.fragment;

import android.view.View;
import android.view.animation.Animation;

class FragmentAnimationListener implements Animation.AnimationListener {

    final BaseEventFragment host;

    FragmentAnimationListener(BaseEventFragment host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        if (host.getView() != null) {
            host.getView().setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // Runs even when the view is already gone.
        host.notifyParentRefresh();
    }
}
