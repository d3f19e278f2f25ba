package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * Small feedback animations of list items.
 */
public class LayoutAnimator {

    private static final long BOOKMARK_DURATION_MS = 300L;

    /**
     * The tapped bookmark button pops: it grows slightly and settles back.
     */
    public static void bookmarkItem(Context context, View view) {
        ScaleAnimation pop = new ScaleAnimation(0.7f, 1f, 0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pop.setDuration(BOOKMARK_DURATION_MS);
        pop.setInterpolator(new OvershootInterpolator(3f));
        view.startAnimation(pop);
    }
}
