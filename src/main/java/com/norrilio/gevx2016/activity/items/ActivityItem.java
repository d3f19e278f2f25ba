/*
 * Pairs a view with a colour role. getColor looks the role's hex up in the ThemeManager singleton
 * on each call, so it returns the theme's current colour rather than one fixed when the item was
 * built.
 */
package com.norrilio.gevx2016.activity.items;

import android.view.View;

import com.norrilio.gevx2016.common.ThemeManager;

/**
 * A view of a screen paired with the theme colour role it is painted with.
 */
public class ActivityItem {

    private final View view;
    private final ThemeManager.ColorRole role;

    public ActivityItem(View view, ThemeManager.ColorRole role) {
        this.view = view;
        this.role = role;
    }

    public View getView() {
        return view;
    }

    public String getColor() {
        return ThemeManager.getInstance().getHex(role);
    }
}
