/*
 * Groups flat menu items into drawer sections. groupByLink matches each link item to the section
 * whose key is that item's link id, and toMenuGroups turns each pair into a DrawerSection in the
 * same order. A single lazily created instance is shared.
 */
package com.norrilio.gevx2016.activity.drawer.util;

import com.norrilio.gevx2016.activity.drawer.DrawerSection;
import com.norrilio.gevx2016.model.MenuItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuGrouper {

    private static MenuGrouper instance;


    private MenuGrouper() {
    }

    /**
     * Creation is guarded by the class lock, so concurrent first calls create only one instance.
     */
    public static MenuGrouper getInstance() {
        synchronized (MenuGrouper.class) {
            if (instance == null) {
                instance = new MenuGrouper();
            }
        }
        return instance;
    }

    // Pairs each link item with the section whose key equals its link id; auth items are skipped unless includeAuth is set.
    public Map<MenuItem, List<MenuItem>> groupByLink(boolean includeAuth, List<MenuItem> linkItems, Map<String, List<MenuItem>> sectionMap) {
        Map<MenuItem, List<MenuItem>> grouped = new LinkedHashMap<>();
        // A null section map returns null rather than an empty map, so callers must check before
        // passing the result to toMenuGroups.
        if (sectionMap == null) return null;
        // LinkedHashMap keeps linkItems order. Each item takes only the first matching section,
        // and items with no matching key are left out. For example, with items A (id "x") and B
        // (id "y", auth), sections "x" and "y", and includeAuth false, the result is just A mapped
        // to x's list.
        for (MenuItem linkItem : linkItems) {
            for (Map.Entry<String, List<MenuItem>> sectionEntry : sectionMap.entrySet()) {
                if (includeAuth) {
                    if ((linkItem.getLink().id.equals(sectionEntry.getKey()))) {
                        grouped.put(linkItem, sectionEntry.getValue());
                        break;
                    }
                } else if (!linkItem.isAuth() && linkItem.getLink().id.equals(sectionEntry.getKey())){

                    grouped.put(linkItem, sectionEntry.getValue());
                    break;
                }
            }
        }
        return grouped;
    }

    /**
     * Requires a non-null map. Produces one DrawerSection per entry, in the map's iteration order.
     */
    public List<DrawerSection> toMenuGroups(Map<MenuItem, List<MenuItem>> grouped) {
        List<DrawerSection> items = new ArrayList<>();
        for (Map.Entry<MenuItem, List<MenuItem>> group : grouped.entrySet()) {
            items.add(new DrawerSection(group.getKey(), group.getValue()));
        }
        return items;
    }

}
