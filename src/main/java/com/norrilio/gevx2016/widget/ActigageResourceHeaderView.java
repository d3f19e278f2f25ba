/*
 * Section header made of an upper-cased title above a bottom divider, inflated from the subheader
 * layout. Callers theme it with applyTheme, which gives the divider the primary color and the text
 * the secondary color. They set the title with setHeaderTitle, or do both at once through
 * applyThemeAndTitle.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;

public class ActigageResourceHeaderView extends LinearLayout {

    private TextView headerTextView;
    private View bottomDivider;

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.subheader, this);
        bottomDivider = findViewById(R.id.ll_bottom);
        headerTextView = findViewById(R.id.subheader_text_view_with_typeface);
    }

    public ActigageResourceHeaderView(Context context) {
        super(context);
        initViews();
    }

    public ActigageResourceHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ActigageResourceHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * A null theme leaves the current colors untouched, so the view still works where no
     * ThemeManager is passed.
     */
    public void applyTheme(ThemeManager theme) {
        if (theme == null) {
            return;
        }
        theme.setBackgroundRole(bottomDivider, ThemeManager.ColorRole.Primary);
        theme.setTextColorRole(headerTextView, ThemeManager.ColorRole.Secondary);
    }

    public void applyThemeAndTitle(ThemeManager theme, String title) {
        applyTheme(theme);
        setHeaderTitle(title);
    }

    /**
     * A null title or a missing text view returns early and keeps the previous text; otherwise the
     * title is shown upper-cased and the text is made non-clickable.
     */
    public void setHeaderTitle(String headerTitle) {
        if (headerTitle == null) {
            return;
        }

        if (headerTextView == null) {
            return;
        }

        headerTextView.setText(headerTitle.toUpperCase());
        headerTextView.setClickable(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
