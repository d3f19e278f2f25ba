/*
 * Lets a detail container hand out the fragment at its root.
 */
package com.norrilio.gevx2016.model.interfaces;

import androidx.fragment.app.Fragment;

/**
 * Detail container interface
 */

public interface DetailContainerInterface {
    Fragment getRootFragment();
}
