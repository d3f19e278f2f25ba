/*
 * Public holder for parallel menu and tab item lists.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.TabItem;

import java.util.ArrayList;
import java.util.List;

public class MenuAndTabItems {

    public List<MenuItem> menuItems = new ArrayList<>();
    public List<TabItem> tabItems = new ArrayList<>();

    /**
     * Replaces the empty-list initializers, so passing null leaves the field null rather than
     * empty.
     */
    public MenuAndTabItems(List<MenuItem> menuItems, List<TabItem> tabItems) {
        this.menuItems = menuItems;
        this.tabItems = tabItems;
    }
}
