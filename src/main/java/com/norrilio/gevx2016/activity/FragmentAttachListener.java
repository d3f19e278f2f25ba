/*
 * Refreshes one given fragment in the main activity the first time it reports being attached.
 */
package com.norrilio.gevx2016.activity;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.fragment.OnAttachListener;

class FragmentAttachListener implements OnAttachListener {
    /**
     * Set on the first onAttach, so later calls on this same listener return early and the
     * fragment is refreshed only once.
     */
    private boolean attached;
    final Fragment fragment;
    final ActivityFragmentListener owner;

    FragmentAttachListener(ActivityFragmentListener owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onAttach() {
        if (attached) {
            //already handled
            return;
        }
        attached = true;
        owner.activity.refreshFragment(fragment);
    }
}
