/*
 * Callback receiving the index, caption and image source of a selected photo.
 */
package com.norrilio.gevx2016.gallery.model;

public interface PhotoSelectionListener {
    public void onPhotoSelected(int index, String caption, String imageSrc);
}
