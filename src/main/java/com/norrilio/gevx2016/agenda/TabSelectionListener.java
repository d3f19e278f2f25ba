/*
 * Dismisses the session detail fragment's bottom sheet when the option at position 2 is selected;
 * every other position is ignored.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.fragment.BaseEventFragment;

class TabSelectionListener implements BaseEventFragment.OnOptionSelectedListener {
    final SessionDetailFragment fragment;

    TabSelectionListener(SessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        if (position == 2) {
            fragment.dismissBottomSheet();
        }
    }
}
