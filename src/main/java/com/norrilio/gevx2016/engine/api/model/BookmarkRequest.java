/*
 * Mutable request body filled through setters. Of its three fields only the id has a getter, so
 * the resource id and name are write-only here.
 */
package com.norrilio.gevx2016.engine.api.model;

/**
 * Body of a bookmark (star) creation; the id is chosen by the app.
 */
public class BookmarkRequest {

    private String id;
    private String resourceId;
    private String resourceName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
}
