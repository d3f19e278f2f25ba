/*
 * Defines a dated source of menu items whose fetch delivers its result through a MenuCallback
 * rather than a return value.
 */
package com.norrilio.gevx2016.menu.cache;

import com.norrilio.gevx2016.DatedItem;
import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

public interface MenuSource extends DatedItem {

    interface MenuCallback {
        void onSuccess(List<MenuItem> menus);
        void onError(Exception e);
    }

    void fetchMenus(String menuId, boolean forceRefresh, MenuCallback callback);
}
