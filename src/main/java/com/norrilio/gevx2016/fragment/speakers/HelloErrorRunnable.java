/*
 * Tells the user with a short toast that a request failed, then stops the given button's loading
 * indicator.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.widget.Toast;

import com.norrilio.gevx2016.widget.HelloMeetingButton;

class HelloErrorRunnable implements Runnable {
    final PersonDetailFragment fragment;
    final HelloMeetingButton button;

    HelloErrorRunnable(PersonDetailFragment fragment, HelloMeetingButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void run() {
        // getActivity() is used without a null check, so this must run while the fragment is
        // attached and on a thread that can show toasts.
        Toast.makeText(
                fragment.getActivity(),
                "There was an error sending your request. Please try again later",
                Toast.LENGTH_SHORT).show();

        button.setLoading(false);
    }
}
