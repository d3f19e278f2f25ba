/*
 * Holds a fragment together with the menu entry it is paired with. Both are set once in the
 * constructor, may be null, and are only read afterwards.
 */
package com.norrilio.gevx2016.fragment;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.model.MenuItem;

public class FragmentMenuItemPair {
    private Fragment fragment;
    private MenuItem menuItem;

    public FragmentMenuItemPair(Fragment fragment, MenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }
}
