/*
 * Receives the result of a repository lookup for one grid page and hands it to PhotosGridFragment.
 * Success stores the list in photoItems, while empty and error results clear the current list in
 * place, and every path ends in updateGrid.
 */
package com.norrilio.gevx2016.photos.fragments;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.gallery.model.Photo;

import java.util.List;

class PhotosLoadCallback implements PhotoSource.Callback<List<Photo>> {
    private final PhotosGridFragment fragment;

    PhotosLoadCallback(PhotosGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Photo> photos) {
        this.fragment.photoItems = photos;
        this.fragment.updateGrid();
    }

    @Override
    public void onEmpty() {

        // clear runs only when the list has items and empties that same list object, so updateGrid
        // then sees it as empty and leaves the grid as it is.
        if (!ValidationUtils.isEmpty(this.fragment.photoItems)) {
            this.fragment.photoItems.clear();
        }

        this.fragment.updateGrid();
    }

    @Override
    public void onError(Exception e) {

        if (!ValidationUtils.isEmpty(this.fragment.photoItems)) {
            this.fragment.photoItems.clear();
        }

        this.fragment.updateGrid();
    }
}
