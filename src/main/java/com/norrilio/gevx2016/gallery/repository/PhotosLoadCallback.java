/*
 * Applies a PhotoCache reload result to the cache's fields and persisted copy, then releases the
 * cache's waiting callers through notifySuccess or notifyError.
 */
package com.norrilio.gevx2016.gallery.repository;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.gallery.model.PhotoPage;

import java.util.ArrayList;
import java.util.List;

class PhotosLoadCallback implements PhotoLoader.LoadCallback<List<PhotoPage>> {
    final PhotoCache cache;
    final PhotoSource.Callback callback;

    PhotosLoadCallback(PhotoCache cache, PhotoSource.Callback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<PhotoPage> freshPhotos) {
        cache.isExpired = freshPhotos;
        PhotoStore.savePhotos(cache.isExpired);
        cache.store.scheduleRefresh();
        // Sets the stored date to the menu's current date and tracks PHOTOS again; these are the
        // two inputs checkExpired reads.
        PhotoStore.saveLastUpdate(MenuManager.getInstance().getLastUpdated2(MenuLinkRouter.LinkResourceType.PHOTOS));
        cache.dateStore.track(MenuLinkRouter.LinkResourceType.PHOTOS);
        cache.notifySuccess(cache.isExpired);
    }

    @Override
    public void onEmpty() {
        if (cache.isExpired != null) {
            // An empty result clears the list in place and persists an empty list, but leaves the
            // date and the tracking unchanged.
            cache.isExpired.clear();
        }
        PhotoStore.savePhotos(new ArrayList<PhotoPage>());
        cache.notifySuccess(new ArrayList<PhotoPage>());
    }

    @Override
    public void onError(Exception error) {
        // Without a requesting caller nothing is notified, and any queued callbacks stay queued.
        if (callback == null) {
            return;
        }

        // Cached pages take precedence over the error, so waiting callers see a success.
        if (!ValidationUtils.isEmpty(cache.isExpired)) {
            cache.notifySuccess(cache.isExpired);
        } else {
            cache.notifyError(error);
        }
    }
}
