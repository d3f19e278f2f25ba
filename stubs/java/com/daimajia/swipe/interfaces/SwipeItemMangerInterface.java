// Replaces com.daimajia.swipe.interfaces.SwipeItemMangerInterface of AndroidSwipeLayout (not served).
package com.daimajia.swipe.interfaces;

import com.daimajia.swipe.util.Attributes;

/**
 * Keeps only the library's setMode.
 */
public interface SwipeItemMangerInterface {

    void setMode(Attributes.Mode mode);
}
