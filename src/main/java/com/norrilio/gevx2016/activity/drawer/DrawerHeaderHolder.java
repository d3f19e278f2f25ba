/*
 * View holder for a drawer section header: it shows the section name in upper case and tints both
 * the title and its underline with the theme's primary color.
 */
package com.norrilio.gevx2016.activity.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.model.MenuItem;

public class DrawerHeaderHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private View underlineView;

    public DrawerHeaderHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.text_view_profile_drawer_header);
        underlineView = view.findViewById(R.id.underLineHeader);
    }

    public void bindHeader(MenuItem item, int parentPosition) {
        // Upper-casing uses the default locale.
        titleView.setText(item.getName().toUpperCase());
        titleView.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        underlineView.setBackgroundColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        // Only the header of the first section gets the extra top margin; headers at other
        // positions keep their layout params as they are.
        if (parentPosition == 0) {
            // the first header gets a 32dp top margin
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            // Converts 32 dp to pixels: at density 2.0 this is 64 px, and at 1.33 it is 42.56,
            // which the int cast below truncates to 42.
            float marginDp = titleView.getContext().getResources().getDisplayMetrics().density * 32;
            // The left, right and bottom margins are set to zero.
            params.setMargins(0, (int)marginDp, 0, 0);
            titleView.setLayoutParams(params);
        }
    }

    /**
     * Always false, so tapping a header never toggles its section.
     */
    public boolean shouldItemViewClickToggleExpansion() {
        return false;
    }
}
