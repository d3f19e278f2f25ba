package com.norrilio.gevx2016.gallery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Category ranked by its integer order field.
 */
public class Category implements Serializable, Comparable<Category>{

    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private Integer order;
    @SerializedName("id")
    private String id;


    @Override
    public int compareTo(Category o) {
        // Subtraction unboxes both orders, so a null order throws; values far apart, like
        // MAX_VALUE minus a negative, overflow and flip the sign.
        return this.getOrder() - o.getOrder();
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public String getId() {
        return id;
    }
}
