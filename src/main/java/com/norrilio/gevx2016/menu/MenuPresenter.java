/*
 * Connects MenuSource to MenuView. loadMenus asks the repository for a menu's items and routes the
 * result through MenuLoadCallback to view.showMenuItems, while a selected item goes straight back
 * to view.showMenuItem.
 */
package com.norrilio.gevx2016.menu;

import com.norrilio.gevx2016.menu.cache.MenuSource;
import com.norrilio.gevx2016.model.MenuItem;

public class MenuPresenter implements MenuPresenterContract {
    /**
     * Package-private so that MenuLoadCallback can reach the view.
     */
    MenuView view;

    private MenuSource repository;

    public MenuPresenter(MenuSource repository, MenuView view) {
        this.view = view;
        this.repository = repository;
    }

    public void loadMenus(String menuId, boolean forceRefresh) {
        repository.fetchMenus(menuId, forceRefresh, new MenuLoadCallback(this));
    }

    public void onMenuItemSelected(MenuItem item) {
        view.showMenuItem(item);
    }
}
