/*
 * Forwards a tap on a menu row to the adapter's OnItemClickListener, passing the row's root view
 * rather than the tapped view so the receiver can look up the row position from it.
 */
package com.norrilio.gevx2016.menu;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final MenuAdapter.ItemViewHolder holder;
    final MenuAdapter.OnItemClickListener listener;
    final View itemView;

    ItemClickListener(MenuAdapter.ItemViewHolder holder, MenuAdapter.OnItemClickListener listener, View view) {
        this.holder = holder;
        this.listener = listener;
        this.itemView = view;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(itemView);
    }
}
