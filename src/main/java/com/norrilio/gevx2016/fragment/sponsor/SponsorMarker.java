/*
 * Declares an empty marker interface with no methods.
 */
package com.norrilio.gevx2016.fragment.sponsor;

public interface SponsorMarker {
}
