/*
 * Read side of the photo cache. getPhotos answers with pages, findByName answers with one page's
 * photos, and restoreFromStore and invalidate manage cached state. getDate and setDate come from
 * DatedItem.
 */
package com.norrilio.gevx2016.gallery.repository;

import com.norrilio.gevx2016.DatedItem;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.gallery.model.PhotoPage;

import java.util.List;

public interface PhotoSource extends DatedItem {
    void getPhotos(boolean forceUpdate, Callback<List<PhotoPage>> callback);

    void findByName(String name, Callback<List<Photo>> callback);

    void restoreFromStore();

    void invalidate();

    interface Callback<T> {
        void onSuccess(T component1);

        void onEmpty();

        void onError(Exception e);
    }
}
