/*
 * Toggles a session's bookmarked flag on tap, refreshes the bookmark button's icon from the new
 * value, then reports the session to the button's bookmark listener.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

import com.norrilio.gevx2016.model.Session;

class BookmarkClickListener implements View.OnClickListener {

    final BookmarkButtonView bookmarkButton;
    final Session session;

    BookmarkClickListener(BookmarkButtonView bookmarkButton, Session session) {
        this.bookmarkButton = bookmarkButton;
        this.session = session;
    }

    @Override
    public void onClick(View view) {
        // The Session object itself is changed, not a copy held by this listener.
        if (session.bookmarked)
            session.bookmarked = false;
        else
            session.bookmarked = true;

        // The flag is flipped before both calls, so the icon and the listener see the new value.
        bookmarkButton.updateBookmarkIcon(session);
        bookmarkButton.bookmarkListener.onSessionSelected(session);
    }
}
