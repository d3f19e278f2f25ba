/*
 * Animator listener that, when its animation ends, sets the given pager's padding to that pager's
 * current banner height.
 */
package com.norrilio.gevx2016.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BannerShowListener extends AnimatorListenerAdapter
{
	final BannerViewPager bannerPager;

	BannerShowListener(BannerViewPager pager)
	{
		this.bannerPager = pager;
	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
		bannerPager.setPadding(bannerPager.getBannerHeight());
	}
}
