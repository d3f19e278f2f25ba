/*
 * Click handler for one adapter row. It keeps the session set bound to the row and, on a tap,
 * passes that set to whatever listener the adapter holds at that moment.
 */
package com.norrilio.gevx2016.presenter;

import android.view.View;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

class SessionSetClickListener implements View.OnClickListener {
    final SessionSetAdapter adapter;
    final SessionSet sessionSet;

    SessionSetClickListener(SessionSetAdapter adapter, SessionSet sessionSet) {
        this.adapter = adapter;
        this.sessionSet = sessionSet;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSessionSetSelected(sessionSet);
    }
}
