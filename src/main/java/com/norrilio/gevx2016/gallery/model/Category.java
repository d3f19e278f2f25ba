/*
 * Gson-mapped category with a name, id and optional order, which sorts categories by that order.
 */
package com.norrilio.gevx2016.gallery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable, Comparable<Category>{

    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private Integer order;
    @SerializedName("id")
    private String id;


    @Override
    public int compareTo(Category o) {
        // Categories without an order sort after those that have one.
        Integer a = this.getOrder(), b = o.getOrder();
        // Example: orders 3 and null give -1, null and 3 give 1, and two nulls give 0, so
        // unordered categories tie with each other.
        if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
        return Integer.compare(a, b);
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
