package com.norrilio.gevx2016;

/**
 * Marker interface without members.
 */
public interface EmptyMarker {
}
