/*
 * Bookmark toggle for a session: an image button whose icon and tint follow the session's
 * bookmarked flag. Construction inflates layout_bookmark_button and binds btnBookmark.
 * setBookmarkSelectedListener must be called before the button set up by setBookMarkView is
 * clicked. On a click, the handler plays an animation, calls the listener with the session on the
 * UI thread and then redraws the icon from the session.
 */
package com.norrilio.gevx2016.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.agenda.pager.SessionSelectListener;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Session;

public class BookmarkButtonView extends LinearLayout {

    @BindView(R.id.btn_bookmark)
    ImageView btnBookmark;

    /**
     * Kept from construction; the click handler casts it to Activity, so this view must be built
     * with an Activity context.
     */
    Context context;
    SessionSelectListener bookmarkListener;

    private void init(Context context) {
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.layout_bookmark_button, this);
        // Bound here too, for a view built in code, where onFinishInflate never runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * The click handler captures this same session object, so the icon drawn after a click
     * reflects whatever the listener changed on it.
     */
    public void setBookMarkView(Session session) {
        updateBookmarkIcon(session);

        btnBookmark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutAnimator.bookmarkItem(getContext(), v);

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bookmarkListener.onSessionSelected(session);
                        updateBookmarkIcon(session);
                    }
                });
            }
        });
    }

    public void setBookmarkSelectedListener(SessionSelectListener bookMarkSelectedListener) {
        this.bookmarkListener = bookMarkSelectedListener;
    }

    public BookmarkButtonView(Context context) {
        super(context);
        init(context);
    }

    public BookmarkButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookmarkButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A bookmarked session shows the check icon and any other session the plus icon; SRC_IN makes
     * the tint replace the icon's own colors before it becomes the button background.
     */
    void updateBookmarkIcon(Session session) {
        Drawable drawable;

        if (session.bookmarked) {
            drawable = AppCompatResources.getDrawable(context, R.drawable.ic_calendar_check);
        } else
            drawable = AppCompatResources.getDrawable(context, R.drawable.ic_calendar_plus);

        int tint = getBookmarkTint(getContext(), session);
        drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);

        btnBookmark.setBackgroundDrawable(drawable);
    }

    /**
     * Sessions without a banner use the primary color when bookmarked and the default action tint
     * otherwise; sessions with a banner get -1, which as an ARGB int is opaque white.
     */
    private int getBookmarkTint(Context context, Session currentSession) {
        if (ValidationUtils.isNull(currentSession.banner))
            return currentSession.bookmarked ? ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary)
                    : ContextCompat.getColor(context, R.color.detail_action_color_tint);
        else
            return -1;
    }
}
