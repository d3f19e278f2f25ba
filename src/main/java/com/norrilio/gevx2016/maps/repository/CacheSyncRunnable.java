/*
 * Background task that writes a maps list into the local repository's preference storage. The copy
 * is taken under the repository's lock, and the disk write happens outside it.
 */
package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.common.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

class CacheSyncRunnable implements Runnable {

    final LocalMapsRepository cache;

    final List maps;
    CacheSyncRunnable(LocalMapsRepository cache, List maps) {
        this.cache = cache;
        this.maps = maps;
    }

    @Override
    public void run() {
        ArrayList localMaps;
        // The lock is held only while the list is checked and copied, not during the write.
        synchronized (cache.lock) {
            if (ValidationUtils.isEmpty(maps)) {
                // An empty list, as ValidationUtils judges it, leaves the stored floor plans as
                // they were.
                return;
            }

            // This is a shallow copy, so later changes to the caller's list do not affect what is
            // written.
            localMaps = new ArrayList(maps);
        }

        cache.database.setFloorPlans(localMaps);
    }
}
