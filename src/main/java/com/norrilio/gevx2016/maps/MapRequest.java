/*
 * Marker interface with no methods, implemented by MapsRequest.
 */
package com.norrilio.gevx2016.maps;

public interface MapRequest {
}
