/*
 * Rebinds the fragment's current person through the static bindPerson, and does nothing until a
 * person has been loaded.
 */
package com.norrilio.gevx2016.fragment.speakers;

/**
 * Redraws the profile and its buttons after the user logs in or out; run on the UI thread.
 */
class LoginStateRunnable implements Runnable {
    final PersonDetailFragment fragment;

    LoginStateRunnable(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.person == null)
            return;
        PersonDetailFragment.bindPerson(fragment, fragment.person);
    }
}
