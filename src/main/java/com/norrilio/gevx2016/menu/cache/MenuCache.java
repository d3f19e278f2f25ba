/*
 * Persists fetched menu items in the sub-menu map kept by AppPreferences, keyed by menu id.
 */
package com.norrilio.gevx2016.menu.cache;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.model.MenuItem;

import java.util.HashMap;
import java.util.List;

public class MenuCache {

    public static void cacheMenus(String menuId, List<MenuItem> items) {
        // Reads, updates and writes back the whole map; a missing map starts empty, and a repeated
        // menuId replaces its earlier items.
        HashMap<String, List<MenuItem>> menus = AppPreferences.requireInstance().getSubMenus();
        if (menus == null) {
            menus = new HashMap<>();
        }
        menus.put(menuId, items);
        AppPreferences.requireInstance().setSubMenus(menus);
    }

}
