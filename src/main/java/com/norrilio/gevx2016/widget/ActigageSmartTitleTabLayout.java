/*
 * Material TabLayout that themes itself when built and adds two sizing hooks. Every constructor
 * gives the indicator the theme's primary color and the selected tab text its secondary color.
 * setupWithViewPager also attaches a helper that switches between fixed and scrollable modes.
 * setTabTextAppearance and setTabsPerScreen write private TabLayout fields by reflection.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class ActigageSmartTitleTabLayout extends TabLayout {

    public ActigageSmartTitleTabLayout(Context context) {
        super(context);
        initTheme();
    }

    public ActigageSmartTitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTheme();
    }

    public ActigageSmartTitleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTheme();
    }

    private void initTheme() {
        setSelectedTabIndicatorColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_tab_indicator));
        setTabTextColors(getResources().getColor(R.color.tab_default_color), ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Secondary));
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // A null pager is ignored, so neither the base setup nor the helper runs.
        if (ValidationUtils.isNull(viewPager)) {
            return;
        }

        super.setupWithViewPager(viewPager);
        // Auto-adjust lets the helper choose the tab mode from the available width, after the base
        // class has built the tabs from the pager.
        com.h6ah4i.android.tablayouthelper.TabLayoutHelper layoutParamChanger = new com.h6ah4i.android.tablayouthelper.TabLayoutHelper(this, viewPager);
        layoutParamChanger.setAutoAdjustTabModeEnabled(true);
    }

    /**
     * Writes the private tabTextAppearance field; if the field is absent or cannot be accessed,
     * the stack trace is printed and the value stays as before.
     */
    public void setTabTextAppearance(int resourceId) {
        Field field = null;
        try {
            field = TabLayout.class.getDeclaredField("tabTextAppearance");
            field.setAccessible(true);
            field.set(this, resourceId);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setTabsPerScreen(int tabsPerScreen) {
        // Zero or negative counts become 1; with 1080 as the first screen-size entry and 4 tabs,
        // each tab gets a minimum width of 270 pixels.
        tabsPerScreen = tabsPerScreen <= 0 ? 1 : tabsPerScreen;
        int minTabWidth = ViewUtils.getScreenSize(getContext())[0] / tabsPerScreen;
        Field field = null;
        try {
            field = TabLayout.class.getDeclaredField("requestedTabMinWidth");
            field.setAccessible(true);
            field.set(this, minTabWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
