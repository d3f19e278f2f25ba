/*
 * Drives photo loading for a PhotosView from a PhotoSource: marks the view as loading, asks the
 * source for photos, and lets PhotosLoadCallback hand the result back to the view.
 */
package com.norrilio.gevx2016.gallery.presenter;

import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.gallery.view.BasePresenter;
import com.norrilio.gevx2016.gallery.view.PhotosView;

public class PhotosPresenter implements BasePresenter {

    PhotosView view;
    private PhotoSource repository;
    private boolean firstLoad = true;

    public PhotosPresenter(PhotosView view, PhotoSource repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadPhotos(boolean force) {
        // A non-forced load first restores the repository from its store.
        if (!force) {
            this.repository.restoreFromStore();
        }
        this.view.setLoading(true);
        // Only the first call on this presenter invalidates the repository, before fetching.
        if (firstLoad) {
            repository.invalidate();
            firstLoad = false;
        }
        this.repository.getPhotos(force, new PhotosLoadCallback(this));
    }


}
