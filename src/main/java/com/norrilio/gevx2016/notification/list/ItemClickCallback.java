/*
 * Handles a choice in the fragment's dialog. It always dismisses the dialog first, and only the
 * first entry (position 0) triggers the presenter's load-more.
 */
package com.norrilio.gevx2016.notification.list;

import android.view.View;

class ItemClickCallback implements com.orhanobut.dialogplus.OnItemClickListener {

    final NotificationListFragment fragment;
    ItemClickCallback(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.orhanobut.dialogplus.DialogPlus adapter, Object item, View v, int position) {
        fragment.logoutDialog.dismiss();
        if (position == 0) {
            fragment.presenter.onLoadMore();
        }
    }
}
