/*
 * Closing the exhibitor search hides the keyboard, then asks the parent ExhibitorListFragment to
 * pop its back stack; returning true marks the close as handled.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import androidx.appcompat.widget.SearchView;

class SearchCloseListener implements SearchView.OnCloseListener {
    final ExhibitorSearchListingFragment fragment;
    SearchCloseListener(ExhibitorSearchListingFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        fragment.hideKeyboard();
        fragment.getHostActivity().popBackStackIfPossible();
        return true;
    }
}
