package com.norrilio.gevx2016.model;

/**
 * A web page of the event, as the webUrls endpoints return it.
 */
public class WebUrlResponse {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
