/*
 * Drives a BannerViewPager's height from a running ValueAnimator, writing each animated value into
 * the pager's layout params as pixels.
 */
package com.norrilio.gevx2016.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class BannerHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final BannerViewPager pager;

    BannerHeightAnimatorListener(BannerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        // The animator must produce Integer values, as ValueAnimator.ofInt does; a float animator
        // would fail this cast.
        int val = (Integer) animation.getAnimatedValue();

        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();

        layoutParams.height = val;
        // Setting the params back requests a new layout; changing the height field alone would not
        // resize the pager.
        pager.setLayoutParams(layoutParams);

    }
}
