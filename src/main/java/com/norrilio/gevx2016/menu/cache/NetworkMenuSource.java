package com.norrilio.gevx2016.menu.cache;

import com.norrilio.gevx2016.api.EventApi;

public class NetworkMenuSource implements MenuSource{

    EventApi api;
    public  NetworkMenuSource(EventApi api){
        this.api = api;
    }

    @Override
    public void fetchMenus(String menuId, boolean forceRefresh, MenuCallback callback) {
        // forceRefresh is ignored; every call goes to the api and caches the result.
        api.getMenu(menuId).a(new MenuResponseCallback(this, menuId, callback));
    }
}
