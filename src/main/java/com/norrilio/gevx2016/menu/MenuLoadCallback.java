/*
 * Passes a menu fetch result from MenuSource to the presenter's view; a null list is dropped, so
 * the view never receives null.
 */
package com.norrilio.gevx2016.menu;

import com.norrilio.gevx2016.menu.cache.MenuSource;
import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

class MenuLoadCallback implements MenuSource.MenuCallback {
    final MenuPresenter presenter;

    MenuLoadCallback(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MenuItem> items) {
        if (items != null) {
            presenter.view.showMenuItems(items);
        }
    }

    @Override
    public void onError(Exception ex) {

    }
}
