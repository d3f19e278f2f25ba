/*
 * Contract for items that expose a title and a subtitle string.
 */
package com.norrilio.gevx2016.fragment;

public interface LabeledItem {
    String getTitle2();
    String getSubtitle();
}
