/*
 * Loads photo pages in stages over an event bus. loadPhotos keeps the caller's callback and starts
 * a scheduler job; the bus subscribers then react to job results. A successful photo bundle is
 * kept in a field and, if it is non-empty, starts a second scheduler request. The categories event
 * then splits those photos into pages and delivers them. A failed job reports an error, and every
 * delivery goes to the single stored callback under a shared lock.
 */
package com.norrilio.gevx2016.gallery.repository;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.gallery.data.CategoryData;
import com.norrilio.gevx2016.gallery.data.PhotoBundle;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.gallery.model.PhotoPage;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.helper.PhotoGroupHelper;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BusPhotoLoader implements PhotoLoader {
    JobScheduler store;
    Bus bus;
    ConfigProvider categoryProvider;
    private LoadCallback<List<PhotoPage>> callback;
    /**
     * Guards callback and the split of the shared photo list. Java monitors are reentrant, so
     * deliver can take the lock again inside onPhotoCategoriesReceived.
     */
    private final Object lock = new Object();
    private List<Photo> categories;

    public BusPhotoLoader(AppComponent component) {
        // Member injection is the only thing that fills the fields, so it must run before
        // bus.register reads the bus field.
        component.injectBusPhotoLoader(this);
        bus.register(this);
    }

    @Override
    public void loadPhotos(LoadCallback<List<PhotoPage>> callback) {
        synchronized (lock) {
            // A new call replaces the earlier callback, so results from any earlier request go to
            // the latest caller.
            this.callback = callback;
            this.store.loadRatings(this.categoryProvider.getEventId());
        }
    }

    @Subscribe
    public void onPhotoCategoriesReceived(CategoryData event) {
        if (ValidationUtils.isNull(event)) {
            return;
        }

        if (event.getJob() == JobStatus.SUCCESS) {
            // Relies on photos stored by onPhotosReceived; the categories event is expected after
            // it. Two loads' answers may arrive at once on the job threads, and the split sorts the
            // shared photo list in place, so the split and the delivery run under the lock.
            synchronized (lock) {
                List<PhotoPage> groups = PhotoGroupHelper.splitPhotosToGroups(this.categories, event.getCategories());
                if (!ValidationUtils.isEmpty(groups)) {
                    deliver(groups);
                } else {
                    deliver(new ArrayList<PhotoPage>());
                }
            }
        } else {
            deliverError();
        }
    }

    @Subscribe
    public void onPhotosReceived(PhotoBundle event) {
        if (ValidationUtils.isNull(event)) {
            return;
        }

        if (event.getJob() == JobStatus.SUCCESS) {
            this.categories = event.getPhotos();
            // An empty bundle finishes the load as empty and skips the second request.
            if (ValidationUtils.isEmpty(this.categories)) {
                deliver(new ArrayList<PhotoPage>());
            } else {
                this.store.loadBookmarks(this.categoryProvider.getEventId());
            }
        } else {
            deliverError();
        }
    }

    private void deliver(List<PhotoPage> groups) {
        synchronized (lock) {
            // Results are dropped until a load has been requested. The callback is kept after
            // delivery, so later events deliver to it again.
            if (callback == null) {
                return;
            }

            LoadCallback<List<PhotoPage>> unsub = callback;
            if (ValidationUtils.isEmpty(groups)) {
                unsub.onEmpty();
            } else {
                unsub.onSuccess(groups);
            }
        }
    }

    private void deliverError() {
        synchronized (lock) {
            if (callback == null) {
                return;
            }

            callback.onError(new Exception());
        }
    }
}
