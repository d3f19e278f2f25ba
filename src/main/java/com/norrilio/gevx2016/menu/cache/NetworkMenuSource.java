/*
 * Fetches menu items from EventApi asynchronously; the date stays null until a successful response
 * sets it through MenuResponseCallback.
 */
package com.norrilio.gevx2016.menu.cache;

import java.util.Date;

import com.norrilio.gevx2016.api.EventApi;

public class NetworkMenuSource implements MenuSource{

    EventApi api;
    public  NetworkMenuSource(EventApi api){
        this.api = api;
    }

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
        // enqueue returns at once; the callback runs later, when the request completes or fails.
        api.getMenu(menuId).enqueue(new MenuResponseCallback(this, menuId, callback));
    }
}
