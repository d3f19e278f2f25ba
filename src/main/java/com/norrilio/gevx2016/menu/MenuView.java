/*
 * Callbacks the presenter uses to hand the screen a loaded item list or a selected item.
 */
package com.norrilio.gevx2016.menu;

import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

interface MenuView {

    void showMenuItems(final List<MenuItem> presentations);

    void showMenuItem(MenuItem item);
}
