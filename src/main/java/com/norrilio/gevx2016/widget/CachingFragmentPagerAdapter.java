/*
 * Extends FragmentStatePagerAdapter to keep a position-indexed map of the fragments it has
 * currently instantiated, so callers can fetch a live page by position. Each instantiateItem
 * stores the fragment and then notifies every registered listener with that position; destroyItem
 * drops the entry before the superclass tears the page down. Subclasses still supply the pages and
 * the count.
 */
package com.norrilio.gevx2016.widget;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public abstract class CachingFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds a position only between its instantiateItem and destroyItem calls.
     */
    private SparseArray<Fragment> fragments = new SparseArray<Fragment>();
    private List<FragmentInstantiationListener> instantiationListeners = new ArrayList<FragmentInstantiationListener>();

    public CachingFragmentPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        fragments.put(position, fragment);

        // Listeners run after the entry is stored, so they can call getFragment(position) and get
        // this fragment.
        for (FragmentInstantiationListener listener : instantiationListeners)
            listener.onInstantiated(position);

        return fragment;
    }

    /**
     * Returns null for a position that was never instantiated or has already been destroyed.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public void addInstantiationListener(FragmentInstantiationListener listener) {
        instantiationListeners.add(listener);
    }

    public interface FragmentInstantiationListener {
        public void onInstantiated(int position);
    }
}
