/*
 * Forwards any click on the view it is set on to the fragment's declineHello, ignoring which view
 * was clicked.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

/**
 * Declines the received hello.
 */
class DeclineClickListener implements View.OnClickListener {
    final PersonDetailFragment fragment;

    DeclineClickListener(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.declineHello();
    }
}
