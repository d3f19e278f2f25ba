/*
 * On close, hides the keyboard and re-enables navigation; returning true overrides SearchView's
 * default clearing and dismissal.
 */
package com.norrilio.gevx2016.agenda;

import androidx.appcompat.widget.SearchView;

class SearchCloseListener implements SearchView.OnCloseListener {
    final AgendaSearchListingFragment fragment;

    SearchCloseListener(AgendaSearchListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        fragment.hideKeyboard();
        fragment.toggleNavigation(true);
        return true;
    }
}
