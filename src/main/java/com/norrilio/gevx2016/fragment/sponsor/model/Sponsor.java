/*
 * Declares an empty sponsor model type with no fields or behavior.
 */
package com.norrilio.gevx2016.fragment.sponsor.model;

public class Sponsor {
}
