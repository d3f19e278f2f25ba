/*
 * Groups a header menu item with its child menu items for the drawer adapter; every section
 * reports itself as initially expanded.
 */
package com.norrilio.gevx2016.activity.drawer;

import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

public class DrawerSection {

    private MenuItem item;
    private List<MenuItem> items;

    public DrawerSection(MenuItem item, List<MenuItem> menuItemList) {
        this.item = item;
        // The list is kept as given and may be null, in which case the adapter shows only the
        // header.
        this.items = menuItemList;
    }

    public boolean isInitiallyExpanded() {
        return true;
    }

    public List<MenuItem> getChildItemList() {
        return items;
    }

    public MenuItem getItem() {
        return item;
    }


}
