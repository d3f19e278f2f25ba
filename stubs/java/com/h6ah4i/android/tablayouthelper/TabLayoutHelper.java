// Replaces the TabLayoutHelper library (com.h6ah4i.android.tablayouthelper, obfuscated in the app
// as d.c.a.a.g_2): keeps a material TabLayout in step with a ViewPager and, when auto adjustment is
// on, shows the tabs fixed (filling the width) if they all fit and scrollable otherwise.
package com.h6ah4i.android.tablayouthelper;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutHelper {

    private final TabLayout tabLayout;
    private final ViewPager viewPager;
    private boolean autoAdjustTabMode;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Only stores the two views; the library helper also fills the tabs from the pager's adapter
     * and keeps the selected tab and page in step both ways, which this stub does not.
     */
    public TabLayoutHelper(TabLayout tabLayout, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public boolean isAutoAdjustTabModeEnabled() {
        return autoAdjustTabMode;
    }

    public void setAutoAdjustTabModeEnabled(boolean enabled) {
        if (autoAdjustTabMode == enabled) {
            return;
        }
        autoAdjustTabMode = enabled;
        if (enabled) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adjustTabMode();
                }
            };
            tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            adjustTabMode();
        } else if (layoutListener != null) {
            tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void release() {
        setAutoAdjustTabModeEnabled(false);
    }

    private void adjustTabMode() {
        int available = tabLayout.getWidth() - tabLayout.getPaddingLeft() - tabLayout.getPaddingRight();
        if (available <= 0 || tabLayout.getChildCount() == 0) {
            return;
        }
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabs = (ViewGroup) strip;
        int needed = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            needed += tab.getMeasuredWidth();
        }
        int mode = needed <= available ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE;
        if (tabLayout.getTabMode() != mode) {
            tabLayout.setTabMode(mode);
            if (mode == TabLayout.MODE_FIXED) {
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            }
        }
    }
}
