/*
 * Empties the cache's in-memory photo pages whenever the preferences are cleared.
 */
package com.norrilio.gevx2016.gallery.repository;

import com.norrilio.gevx2016.common.AppPreferences;

class CacheClearListener implements AppPreferences.ClearListener {
    final PhotoCache cache;

    CacheClearListener(PhotoCache cache) {
        this.cache = cache;
    }

    @Override
    public void onClear() {
        cache.clearPhotos();
    }
}
