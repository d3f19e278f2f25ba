/*
 * Contract for fetching photo pages asynchronously, reporting pages, an empty result or an error.
 */
package com.norrilio.gevx2016.gallery.repository;

import com.norrilio.gevx2016.gallery.model.PhotoPage;

import java.util.List;

public interface PhotoLoader {
    void loadPhotos(LoadCallback<List<PhotoPage>> callback);

    public interface LoadCallback<T> {
        void onSuccess(T component1);

        void onEmpty();

        void onError(Exception e);
    }
}
