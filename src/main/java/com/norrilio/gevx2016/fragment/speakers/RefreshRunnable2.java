/*
 * Rebinds the fragment's person to its views through bindPerson, doing nothing until a person is
 * set.
 */
package com.norrilio.gevx2016.fragment.speakers;

class RefreshRunnable2 implements Runnable {
    final PersonDetailFragment fragment;

    RefreshRunnable2(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.person == null)
            return;

        PersonDetailFragment.bindPerson(fragment, fragment.person);
    }
}
