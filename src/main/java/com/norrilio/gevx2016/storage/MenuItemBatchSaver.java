/*
 * Saves menu items in one batch and skips any item whose name already appears among the stored
 * items passed in. DataManager.saveMenuItems reads all stored items first, then hands this saver
 * to the Dao's callBatchTasks, which runs call.
 */
package com.norrilio.gevx2016.storage;

import com.norrilio.gevx2016.model.MenuItem;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

class MenuItemBatchSaver implements Callable<Void> {

    final DataManager manager;

    final List menuItems;

    final List existingItems;

    final Dao dao;

    MenuItemBatchSaver(DataManager manager, List menuItems, List existingItems, Dao dao) {
        this.manager = manager;
        this.menuItems = menuItems;
        this.existingItems = existingItems;
        this.dao = dao;
    }

    @Override
    public Void call() throws SQLException {
        for (MenuItem item : (List<MenuItem>) menuItems) {
            // With no stored items every item is created. Otherwise names are compared, so with
            // stored "A" and new "A", "B", only "B" is created. existingItems is not updated as
            // items are created, so two new items that share a name are both stored.
            if (existingItems.size() != 0) {
                // Only store items whose name is not stored yet
                boolean found = false;
                for (MenuItem exists : (List<MenuItem>) existingItems) {
                    if (item.getName().equals(exists.getName())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    dao.create(item);
                }
            } else {
                dao.create(item);
            }
        }
        return null;
    }
}
