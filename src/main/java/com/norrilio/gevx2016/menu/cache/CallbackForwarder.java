/*
 * Relays a fetch result from the fallback source of CompositeMenuSource to the caller's callback,
 * passing success lists and errors through unchanged.
 */
package com.norrilio.gevx2016.menu.cache;

import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

class CallbackForwarder implements MenuSource.MenuCallback {
    final CompositeMenuSource owner;
    final MenuSource.MenuCallback callback;

    CallbackForwarder(CompositeMenuSource owner, MenuSource.MenuCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<MenuItem> menus) {
        callback.onSuccess(menus);
    }

    @Override
    public void onError(Exception e) {
        callback.onError(e);
    }

}
