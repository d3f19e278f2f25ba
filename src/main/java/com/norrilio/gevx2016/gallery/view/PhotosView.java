/*
 * View contract for showing pages of photos and toggling a loading indicator.
 */
package com.norrilio.gevx2016.gallery.view;

import com.norrilio.gevx2016.gallery.model.PhotoPage;

import java.util.List;

public interface PhotosView {
    void showPhotos(List<PhotoPage> photos);

    void setLoading(boolean isLoading);
}
