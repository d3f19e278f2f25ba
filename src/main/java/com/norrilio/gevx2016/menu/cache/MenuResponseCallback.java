/*
 * Receives the asynchronous Retrofit result of a menu request from NetworkMenuSource and turns it
 * into a MenuCallback outcome. A successful body is stored through MenuCache, and the owning
 * source's date is set to the current time. Both happen before the caller's onSuccess runs, so the
 * callback already sees the cache and date updated.
 */
package com.norrilio.gevx2016.menu.cache;

import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.MenusResponse;

import java.util.List;

import retrofit2.Response;

// Caches the fetched menu items before handing them to the callback.
class MenuResponseCallback implements retrofit2.Callback<MenusResponse> {
    final NetworkMenuSource owner;
    final String menuId;
    final MenuSource.MenuCallback callback;

    MenuResponseCallback(NetworkMenuSource owner, String menuId, MenuSource.MenuCallback callback) {
        this.owner = owner;
        this.menuId = menuId;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<MenusResponse> call, Response<MenusResponse> response) {
        // An unsuccessful response or a null body is reported to the caller through onError.
        if (response != null && response.isSuccessful()) {
            MenusResponse menus = response.body();
            if (menus != null) {
                List<MenuItem> items = menus.getItems();
                MenuCache.cacheMenus(menuId, items);
                owner.setDate(new java.util.Date());
                callback.onSuccess(items);
                return;
            }
        }
        // Also reached when a successful response carries a null body.
        callback.onError(new Exception("Menu request failed"));
    }

    @Override
    public void onFailure(retrofit2.Call<MenusResponse> call, Throwable throwable) {
        // A transport failure becomes the cause of a new Exception passed to onError.
        callback.onError(new Exception(throwable));
    }

}
