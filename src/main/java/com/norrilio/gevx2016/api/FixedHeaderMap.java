/*
 * Holds a header map given at construction, rejects null with IllegalArgumentException, and
 * returns that same map reference from getHeaders.
 */
package com.norrilio.gevx2016.api;

import java.util.Map;

/**
 * Fixed headers to apply
 *
 */
public class FixedHeaderMap {

    private Map<String,String> headers;

    public FixedHeaderMap(Map<String,String> headers) {
        if(headers == null){
            throw new IllegalArgumentException("content cannot be null");
        }
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
