/*
 * Lets an implementer hand out its current BaseContentFragment through one getter.
 */
package com.norrilio.gevx2016.fragment;

public interface ContentFragmentProvider {
    BaseContentFragment getContentFragment();
}
