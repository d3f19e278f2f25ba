/*
 * Wraps a header map passed in at construction, throws IllegalArgumentException for null, and
 * hands back the same reference from getHeaders.
 */
package com.norrilio.gevx2016.api;

import java.util.Map;

/**
 * Headers to apply
 *
 */
public class HeaderMap {
    private Map<String,String> headers;

    public HeaderMap(Map<String,String> headers) {
        if(headers == null){
            throw new IllegalArgumentException("content cannot be null");
        }
        this.headers = headers;
    }

    public Map<String,String> getHeaders() {
        return headers;
    }
}
