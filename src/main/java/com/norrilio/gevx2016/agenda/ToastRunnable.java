/*
 * Wraps a short toast showing the given message with the fragment's context as a Runnable.
 */
package com.norrilio.gevx2016.agenda;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final SessionDetailFragment fragment;
    final String message;


    ToastRunnable(SessionDetailFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
