package com.norrilio.gevx2016.gallery.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Gallery photo deserialized by Gson from fields named in SerializedName; natural order is defined
 * by compareTo, which reads order and updatedAt.
 */
public class Photo implements Serializable, Comparable<Photo> {
    @SerializedName("caption")
    private String caption;
    @SerializedName("categories")
    private ArrayList<String> categories;
    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("order")
    private Integer order;
    @SerializedName("thumbUrl")
    private String thumbUrl;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("id")
    private String id;



    // Sorts by order, then by most recently updated first.
    @Override
    public int compareTo(Photo other) {
        // Photos without an order sort after those with one; two photos without an order fall
        // through to the date comparison.
        int comp = Photo.compareOrder(this, other);
        if (comp != 0) {
            return comp;
        }
        // Reversed operands give newest first; a null updatedAt on the other photo throws
        // NullPointerException.
        return other.getUpdatedAt().compareTo(this.getUpdatedAt());
    }

    public String getCaption() {
        return caption;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Returns zero when both orders are missing; a missing order ranks after any present one.
     */
    private static int compareOrder(Photo a, Photo b) {
        Integer aOrder = a.order;
        Integer bOrder = b.order;

        if (aOrder == null || bOrder == null) {
            return aOrder == null ? (bOrder == null ? 0 : 1) : -1;
        }

        return aOrder.compareTo(bOrder);

    }

}
