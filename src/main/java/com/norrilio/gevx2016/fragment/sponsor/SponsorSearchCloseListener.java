/*
 * Closing the search view hides the keyboard and pops the parent sponsor fragment's back stack.
 * Returning true replaces SearchView's default close handling.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import androidx.appcompat.widget.SearchView;

class SponsorSearchCloseListener implements SearchView.OnCloseListener {
    final SponsorSearchListingFragment fragment;

    SponsorSearchCloseListener(SponsorSearchListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        fragment.hideKeyboard();
        fragment.getParentSponsorFragment().popBackStackIfPossible();
        return true;
    }
}
