/*
 * Receives the result of loading a photo group by title and always ends by building the pager. On
 * success the loaded list is stored on the screen; an empty result or an error stores a new empty
 * list instead, so photos is never left null once the callback fires.
 */
package com.norrilio.gevx2016.photos.activity;

import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.gallery.model.Photo;

import java.util.ArrayList;
import java.util.List;

class PhotoGroupLoadCallback implements PhotoSource.Callback<List<Photo>> {
        final PhotoDetailActivity activity;

        PhotoGroupLoadCallback(final PhotoDetailActivity activity) {
            this.activity = activity;
        }


    @Override
    public void onSuccess(List<Photo> photo) {
        // The field and the adapter share the same list, so preparePhoto indexes the same items
        // the pager shows.
        activity.photos = photo;
        activity.setupPager(photo);
    }

    @Override
    public void onEmpty() {
        activity.photos = new ArrayList<>();
        activity.setupPager(activity.photos);
    }

    @Override
    public void onError(Exception ex) {
        activity.photos = new ArrayList<>();
        activity.setupPager(activity.photos);
    }
}
