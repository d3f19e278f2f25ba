/*
 * Caches photo pages in memory on top of the copy persisted by PhotoStore and serves them to
 * queued callbacks. getPhotos queues the caller and delivers any cached pages. When the request is
 * forced or stale, it asks the PhotoLoader to reload through a PhotosLoadCallback, which writes
 * the cache and calls notifySuccess or notifyError. Each notifier gives every queued callback one
 * result and then empties the queue.
 */
package com.norrilio.gevx2016.gallery.repository;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.gallery.model.PhotoPage;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.web.UpdateTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhotoCache implements PhotoSource {
    UpdateTracker dateStore;
    JobScheduler store;
    /**
     * Holds the in-memory pages. It is null until restoreFromStore or a successful reload sets it,
     * and it is cleared in place rather than set to null.
     */
    List<PhotoPage> isExpired;
    private final Object lock = new Object();
    private PhotoLoader loader;
    /**
     * Callers waiting for the next delivery. The list is created lazily, guarded by lock, and
     * emptied by each notify.
     */
    private List<Callback<List<PhotoPage>>> callbacks;

    public PhotoCache(JobScheduler store, PhotoLoader loader, UpdateTracker store2, AppPreferences preferences) {
        this.store = store;
        this.loader = loader;
        this.dateStore = store2;
        preferences.addClearListener(new CacheClearListener(this));
    }

    /**
     * True when dateStore does not track PHOTOS, or when UpdateTracker.shouldUpdate says so given
     * the stored date and the menu's date. invalidate's untrack targets the same key.
     */
    public boolean checkExpired() {
        Date newDate = MenuManager.getInstance().getLastUpdated2(category());
        Date local = getDate();
        UpdateTracker.logUpdate(category(), local, newDate);
        return !dateStore.isTracked(category()) || UpdateTracker.shouldUpdate(local, newDate);
    }

    @Override
    public void restoreFromStore() {
        isExpired = PhotoStore.restorePhotos();
    }

    @Override
    public void invalidate() {
        dateStore.untrack(MenuLinkRouter.LinkResourceType.PHOTOS);
    }

    public MenuLinkRouter.LinkResourceType category() {
        return MenuLinkRouter.LinkResourceType.PHOTOS;
    }

    public void clearPhotos() {
        // Clearing keeps the list non-null, so the next getPhotos delivers it at once and its
        // callers get onEmpty.
        if (!ValidationUtils.isEmpty(isExpired)) {
            isExpired.clear();
        }
    }

    @Override
    public void getPhotos(boolean expired, Callback<List<PhotoPage>> callback) {
        synchronized (lock) {
            if (ValidationUtils.isEmpty(callbacks)) {
                callbacks = new ArrayList<>();
            }

            if (callback != null) {
                // Null callbacks are never queued, and a callback that is already waiting is not
                // added twice.
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            }
        }

        // Whether to reload is decided before the cached delivery empties the queue: a reload that
        // ends in between would otherwise find the queue empty, mark the cache fresh, and this
        // caller would get neither the new pages nor a reload.
        boolean stale = expired || checkExpired();

        // Deliver cached photos right away, then reload if forced or stale
        if (isExpired != null && callback != null) {
            notifySuccess(isExpired);
        }

        // If the cache was delivered just above, the queue is already empty and this call does
        // nothing. Otherwise it serves any waiting callers with the current cache.
        if (!stale) {
            notifySuccess(this.isExpired);
        } else {
            // The cached delivery above emptied the queue, so the caller is queued again for the
            // reloaded pages.
            synchronized (lock) {
                if (callback != null && !callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            }
            // Example: with cached pages and a stale date, the caller gets onSuccess with the old
            // pages now, and again with the reloaded pages through PhotosLoadCallback.
            this.loader.loadPhotos(new PhotosLoadCallback(this, callback));
        }
    }

    void notifySuccess(List<PhotoPage> pages) {
        List<Callback<List<PhotoPage>>> snapshot;
        synchronized (lock) {
            if (ValidationUtils.isEmpty(callbacks)) {
                return;
            }
            snapshot = new ArrayList<>(callbacks);
            // Every queued callback is served once; the queue is emptied with the snapshot.
            callbacks.clear();
        }

        // Callbacks run outside the lock. A callback that calls getPhotos again is added to the
        // fresh queue for a later delivery, not to this loop.
        for (Callback<List<PhotoPage>> successCallback : snapshot) {
            if (ValidationUtils.isEmpty(pages)) {
                successCallback.onEmpty();
            } else {
                successCallback.onSuccess(pages);
            }
        }
    }

    
    void notifyError(Exception e) {
        List<Callback<List<PhotoPage>>> snapshot;
        synchronized (lock) {
            if (ValidationUtils.isEmpty(callbacks)) {
                return;
            }
            snapshot = new ArrayList<>(callbacks);
            callbacks.clear();
        }

        for (Callback<List<PhotoPage>> errorCallback : snapshot) {
            errorCallback.onError(e);
        }
    }

    @Override
    public void findByName(String identifier, Callback<List<Photo>> callback) {
        // With no cache or no callback, it returns without calling back at all.
        if (isExpired == null || callback == null) {
            return;
        }

        // The first page whose cursor matches, ignoring case, wins. A null identifier never
        // matches and ends in onError.
        for (PhotoPage page : isExpired) {
            if (page.getCursor().equalsIgnoreCase(identifier)) {
                callback.onSuccess(page.getPhotos());
                return;
            }
        }

        callback.onError(new Exception());
    }

    @Override
    public Date getDate() {
        return PhotoStore.getLastUpdate();
    }

    @Override
    public void setDate(Date date) {
        PhotoStore.saveLastUpdate(date);
    }
}
