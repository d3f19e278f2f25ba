/*
 * Serves menu items from the responses MenuManager already holds, with no network call; its date
 * is only whatever a caller last set.
 */
package com.norrilio.gevx2016.menu.cache;

import java.util.Date;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.model.MenusResponse;

public class CachedMenuSource implements MenuSource{

    private Date date;

    @Override
    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public Date getDate() {
        return date;
    }
    @Override
    public void fetchMenus(String menuId, boolean forceRefresh, MenuCallback callback) {
        // Each response whose id matches menuId, ignoring case, triggers onSuccess, so duplicate
        // ids call back more than once and no match calls back not at all.
        for (MenusResponse menusResponse: MenuManager.getInstance().getMenuResponses() ){
            if (menuId.equalsIgnoreCase(menusResponse.getId())) {
                callback.onSuccess(menusResponse.getItems());
            }
        }
    }
}
