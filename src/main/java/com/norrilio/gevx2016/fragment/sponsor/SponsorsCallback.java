/*
 * Only the drawer view is exposed, and whatever the caller does with it acts on the host's own
 * view.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.view.View;

/**
 * Implemented by the screen that hosts the sponsor lists; it hands out its drawer so that a
 * sponsor screen can keep it out of the way.
 */
public interface SponsorsCallback {

    View getDrawerLayout();
}
