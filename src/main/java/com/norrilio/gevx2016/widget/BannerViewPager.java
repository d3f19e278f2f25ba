/*
 * Auto-sliding sponsor banner pager that shows or hides itself per screen with a height animation.
 * The expected order is: setupWithManager supplies the BannerManager and its slide delay, then
 * measureBannerHeight measures the pager and builds the shared grow animator. After that,
 * updateForScreen runs for each screen and shows the banner unless the sponsor config lists that
 * screen name. Hiding animates from the stored bannerHeight to zero. It also clears the bottom
 * padding that the manager's banner view gets while the banner is shown.
 */
package com.norrilio.gevx2016.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Banner;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

public class BannerViewPager extends com.android.caij.autoslideviewpager.AutoSlideViewPager {
    private BannerManager manager;
    private int bannerHeight;
    private ValueAnimator sizeAnimator;

    /**
     * Acts only on a real change between GONE and VISIBLE, starting or stopping auto-scroll and
     * swiping with it; an INVISIBLE pager is left alone.
     */
    void setBannerVisible(boolean visible) {
        if (visible && getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
            startAutoScroll();
            setSwipeable(true);
        } else if (!visible && getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            stopAutoScroll();
            setSwipeable(false);
        }
    }

    /**
     * From GONE, the pager becomes visible and plays the animator built by measureBannerHeight; if
     * it is already showing, only the bottom padding is refreshed to bannerHeight.
     */
    private void showBanner() {
        if (getVisibility() == View.GONE) {
            setBannerVisible(true);
            sizeAnimator.addListener(new BannerShowListener(this));
            sizeAnimator.setDuration(200L);
            sizeAnimator.start();
        } else {
            final int height = getBannerHeight();
            setPadding(height);
        }
    }

    public BannerViewPager(Context context) {
        super(context);
        configure();
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    /**
     * Keeps one page on either side in memory, uses a duration factor of 5 for automatic slides
     * against 1 for swipes, and gives selected and unselected both the theme's white.
     */
    private void configure() {
        final ThemeManager themeManager = ThemeManager.getInstance();
        setShowPoint(false);
        setOffscreenPageLimit(1);
        setAutoScrollDurationFactor(5);
        setSwipeScrollDurationFactor(1);
        setSelectedColor(themeManager.colorFor(ThemeManager.ColorRole.White));
        setUnselectedColor(themeManager.colorFor(ThemeManager.ColorRole.White));
    }

    final int getBannerHeight() {
        return bannerHeight;
    }

    /**
     * Pads the bottom of the manager's banner view, not this pager; with no manager or no banner
     * view it does nothing.
     */
    final void setPadding(int height) {
        if (ValidationUtils.isNull(manager)) {
            return;
        }
        if (ValidationUtils.isNull(manager.getBannerView())) {
            return;
        }
        manager.getBannerView().setPadding(0, 0, 0, height);
    }

    public void hideBanner() {
        animateHide(true);
    }

    public void setBannerHeight(int height) {
        bannerHeight = height;
    }

    /**
     * Converts seconds to milliseconds: a delay of 5 gives an interval of 5000.
     */
    public void setDelay(int seconds) {
        setIntervalTime(seconds * 1000);
    }

    public void setManager(BannerManager manager) {
        this.manager = manager;
    }

    /**
     * When isHideView is true, as from hideBanner, an already hidden pager also drops its manager
     * and sets the delay to zero. A visible pager passes the flag to the listener that runs after
     * the animation. updateForScreen passes false, so the manager stays attached.
     */
    private void animateHide(boolean isHideView) {
        if (getVisibility() == View.VISIBLE) {
            setPadding(0);
            ValueAnimator sizeAnimator = createHeightAnimator(getBannerHeight(), 0);
            sizeAnimator.addListener(new BannerAnimationListener(this, isHideView));
            sizeAnimator.setDuration(200L);
            sizeAnimator.start();
        } else {
            setPadding(0);
            if (isHideView) {
                setManager(null);
                setDelay(0);
            }
        }
    }

    private ValueAnimator createHeightAnimator(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new BannerHeightAnimatorListener(this));
        return animator;
    }

    /**
     * Removing the pre-draw listener makes this measurement run once. Measuring with unspecified
     * specs gives the pager's natural height, which becomes both the end value of the grow
     * animator and the return value.
     */
    public int measureBannerHeight(ViewTreeObserver.OnPreDrawListener sizeDetectionListener) {
        getViewTreeObserver().removeOnPreDrawListener(sizeDetectionListener);
        setBannerVisible(false);
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sizeAnimator = createHeightAnimator(0, getMeasuredHeight());
        return getMeasuredHeight();
    }

    /**
     * Does nothing until a manager is set, measureBannerHeight has built the animator and the
     * manager reports an active banner.
     */
    public void updateForScreen(String screenName) {
        if (ValidationUtils.isNull(manager)) {
            return;
        }
        if (ValidationUtils.isNull(sizeAnimator)) {
            return;
        }
        if (!manager.isBannerActive()) {
            return;
        }
        final boolean shouldHide = manager.getConfig().getSponsor().getHideOnModules().contains(screenName);

        if (shouldHide) {
            animateHide(false);
        } else {
            showBanner();
        }
    }

    /**
     * Logs a screen-view event whose label carries the sponsor company's name.
     */
    public void trackBannerView(Banner banner, AnalyticsManager analytics) {
        AnalyticsTracker.logEvent(analytics.getFirebaseAnalytics(), analytics.getUserId(),
                AnalyticsEvent.SCREEN_VIEW, "Banner: Sponsor ", banner.getCompany().getCompanyName());
    }

    /**
     * The manager must be non-null and carry a sponsor config, because the delay is read from it
     * straight away.
     */
    public void setupWithManager(BannerManager manager) {
        setManager(manager);
        setDelay(manager.getConfig().getSponsor().getDelay());
    }

}
