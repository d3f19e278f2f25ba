package com.norrilio.gevx2016.activity;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.widget.CachingFragmentPagerAdapter;

/**
 * Once the pager instantiates a fragment, hands the current fragment a callback if it is an event fragment.
 */
class ActivityFragmentListener implements CachingFragmentPagerAdapter.FragmentInstantiationListener {

    final MainActivity activity;

    ActivityFragmentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstantiated(int position) {
        // Looks up the fragment at the activity's current position, not at the instantiated
        // position, so the callback goes to whichever tab is showing.
        Fragment fragment = activity.tabPagerAdapter.getFragment(activity.currentPosition);
        // Non-event fragments get no callback; returning early leaves them untouched.
        if (!(fragment instanceof BaseEventFragment)) {
            return;
        }
        BaseEventFragment baseEventFragment = (BaseEventFragment) fragment;
        baseEventFragment.setCallbacks(new FragmentAttachListener(this, fragment));
    }

}
