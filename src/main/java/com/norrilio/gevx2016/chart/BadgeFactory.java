/*
 * Builds badge widgets whose background and text colours come from the contact registry's entries
 * for the "actigage_events" key. An empty entry falls back to the theme's Primary or White role.
 * The type argument picks between a fixed-text badge and a count badge.
 */
package com.norrilio.gevx2016.chart;

import android.graphics.Color;

import badge.widget.text.BadgeText;

import com.norrilio.gevx2016.ContactRegistry;
import com.norrilio.gevx2016.common.ThemeManager;

import java.util.Locale;

public class BadgeFactory {
    public static BadgeText create(int type, int badgeText) {
        BadgeText b;
        BadgeText.Builder builder;
        switch (type) {
            // Type 2 ignores badgeText and always shows the fixed text "99+", built by formatting
            // 99 and appending a plus sign.
            case 2:
                builder = new BadgeText.Builder();
                builder.setType(2);
                builder.setBackgroundColor(color(ContactRegistry.getContactEmail("actigage_events"), ThemeManager.ColorRole.Primary));
                builder.setTextColor(color(ContactRegistry.getContactPhone("actigage_events"), ThemeManager.ColorRole.White));
                // Locale.getDefault means the digits follow the device locale's number formatting.
                builder.setText(String.format(Locale.getDefault(), "%d+", Integer.valueOf(99)));
                b = builder.build();
                break;
            // Every other type value, such as 0, 1 or 3, becomes a type-1 badge that carries the
            // count itself; for example, create(5, 3) yields a type-1 badge with count 3.
            default:
                builder = new BadgeText.Builder();
                builder.setType(1);
                builder.setBackgroundColor(color(ContactRegistry.getContactEmail("actigage_events"), ThemeManager.ColorRole.Primary));
                builder.setTextColor(color(ContactRegistry.getContactPhone("actigage_events"), ThemeManager.ColorRole.White));
                builder.setCount(badgeText);
                b = builder.build();
                break;
        }
        return b;
    }

    /** The registry's colour, or the theme's colour for the role where the registry has none. */
    private static int color(String hex, ThemeManager.ColorRole role) {
        return hex.isEmpty() ? ThemeManager.getInstance().colorFor(role) : Color.parseColor(hex);
    }
}
