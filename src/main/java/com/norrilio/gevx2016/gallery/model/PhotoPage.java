/*
 * Page of photos tagged with a cursor and a label, whose equality and hash depend only on the
 * cursor, so two pages with the same cursor count as equal whatever their photos or label.
 * toString renders the page as JSON through a Gson from GsonProvider.
 */
package com.norrilio.gevx2016.gallery.model;

import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PhotoPage {

    private String cursor;
    private String label;
    /**
     * Starts as an empty list, so getPhotos returns non-null until setPhotos is given null.
     */
    private List<Photo> photos
            = new ArrayList<>();

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public String getCursor() {
        return this.cursor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoPage)) {
            return false;
        }

        PhotoPage casted = (PhotoPage)o;
        if (cursor != null) {
            return cursor.equals(casted.cursor);
        }
        // Two pages whose cursors are both null are equal.
        return casted.cursor == null;
    }

    @Override
    public int hashCode() {
        // A null cursor hashes to 0, which keeps hashCode consistent with equals treating all
        // null-cursor pages as equal.
        int result = 0;
        if (cursor != null) {
            return cursor.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        Gson gson = GsonProvider.createGson();
        return gson.toJson(this);
    }

    public String getLabel() {
        return label;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
