/*
 * Acts as a MenuSource by sending date reads, date writes and menu fetches to the fallback source
 * given to the constructor. Fetch results reach the caller through a CallbackForwarder, which
 * passes them on unchanged.
 */
package com.norrilio.gevx2016.menu.cache;

import java.util.Date;

import com.norrilio.gevx2016.web.UpdateTracker;

public class CompositeMenuSource implements MenuSource {

    private MenuSource primary;
    private MenuSource fallback;
    UpdateTracker storage;

    public CompositeMenuSource(MenuSource primary, MenuSource fallback, UpdateTracker tracker) {
        this.primary = primary;
        this.fallback = fallback;
        this.storage = tracker;
    }

    /**
     * The date of the source that is queried.
     */
    @Override
    public void setDate(Date date) {
        fallback.setDate(date);
    }

    @Override
    public Date getDate() {
        return fallback.getDate();
    }

    @Override
    public void fetchMenus(String menuId, boolean forceRefresh, MenuCallback callback) {
        // forceRefresh is handed to the fallback as given.
        fallback.fetchMenus(menuId, forceRefresh, new CallbackForwarder(this, callback));
    }

}
