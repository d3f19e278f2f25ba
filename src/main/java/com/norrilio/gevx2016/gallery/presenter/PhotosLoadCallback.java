/*
 * Receives the result of a photo load for a PhotosPresenter and passes it to the presenter's view,
 * clearing the loading state first in every outcome.
 */
package com.norrilio.gevx2016.gallery.presenter;

import com.norrilio.gevx2016.gallery.model.PhotoPage;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;

import java.util.ArrayList;
import java.util.List;

class PhotosLoadCallback implements PhotoSource.Callback<List<PhotoPage>> {
    final PhotosPresenter presenter;

    PhotosLoadCallback(PhotosPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(List<PhotoPage> data) {
        this.presenter.view.setLoading(false);
        this.presenter.view.showPhotos(data);
    }

    @Override
    public void onEmpty() {
        this.presenter.view.setLoading(false);
        this.presenter.view.showPhotos(new ArrayList<PhotoPage>());
    }

    @Override
    public void onError(Exception ex) {
        this.presenter.view.setLoading(false);
        // The error is not passed to the view; like an empty result, it shows an empty list of
        // pages.
        this.presenter.view.showPhotos(new ArrayList<PhotoPage>());
    }

}
