package com.norrilio.gevx2016.notification.list;

import android.view.View;

class ItemClickCallback implements d.e.a.w {

    final NotificationListFragment fragment;
    ItemClickCallback(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.e.a.g_2 adapter, Object item, View v, int position) {
        fragment.logoutDialog.a();
        if (position == 0) {
            fragment.presenter.onLoadMore();
        }
    }
}
