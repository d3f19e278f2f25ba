/*
 * Forwards a tap on a drawer item to the holder's selection listener, passing the item's link
 * resource name.
 */
package com.norrilio.gevx2016.activity.drawer;

import android.view.View;

import com.norrilio.gevx2016.model.MenuItem;

class DrawerItemClickListener implements View.OnClickListener {

    final DrawerItemHolder holder;
    final MenuItem item;

    DrawerItemClickListener(DrawerItemHolder holder, MenuItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A tap on an item with no link, or with no resource name, is ignored.
        if (item.getLink() == null || item.getLink().resourceName == null) {
            return;
        }
        holder.listener.onLinkClick(item.getLink().resourceName);
    }
}
