/*
 * Forwards clicks to the fragment's handleButtonClick, with the view cast to HelloMeetingButton.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import com.norrilio.gevx2016.widget.HelloMeetingButton;

/**
 * Acts on the connect button according to the state it shows.
 */
class ConnectClickListener implements View.OnClickListener {
    final PersonDetailFragment fragment;

    ConnectClickListener(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException if this listener is set on any other kind of view.
        fragment.handleButtonClick((HelloMeetingButton) v);
    }
}
