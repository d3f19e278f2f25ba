/*
 * Animator listener that, when an animation ends, calls setBannerVisible(false) on the given pager
 * and, if built with clearOnEnd set, also sets its manager to null and its delay to 0.
 */
package com.norrilio.gevx2016.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BannerAnimationListener extends AnimatorListenerAdapter
{
	final BannerViewPager bannerPager;
	final boolean clearOnEnd;

	BannerAnimationListener(BannerViewPager pager, boolean clearOnEnd)
	{
		bannerPager = pager;
		this.clearOnEnd = clearOnEnd;
	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
		bannerPager.setBannerVisible(false);
		if(clearOnEnd)
		{
			bannerPager.setManager(null);
			bannerPager.setDelay(0);
		}
	}
}
