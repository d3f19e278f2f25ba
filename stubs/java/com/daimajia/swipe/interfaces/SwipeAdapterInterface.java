// Replaces com.daimajia.swipe.interfaces.SwipeAdapterInterface of AndroidSwipeLayout (not served).
package com.daimajia.swipe.interfaces;

/**
 * The library's notifyDatasetChanged is left out.
 */
public interface SwipeAdapterInterface {

    /**
     * The id of the SwipeLayout inside the row at this position.
     */
    int getSwipeLayoutResourceId(int position);
}
