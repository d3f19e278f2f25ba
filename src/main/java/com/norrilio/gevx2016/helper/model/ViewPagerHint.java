/*
 * Pair of flags saying whether the left and right paging hints should show; both are set in the
 * constructor and can be changed by setters.
 */
package com.norrilio.gevx2016.helper.model;

import com.norrilio.gevx2016.support.GsonProvider;

public class ViewPagerHint {
    private boolean shouldShowLeftHint;
    private boolean shouldShowRightHint;

    public ViewPagerHint(boolean shouldShowLeftHint, boolean shouldShowRightHint) {
        this.shouldShowLeftHint = shouldShowLeftHint;
        this.shouldShowRightHint = shouldShowRightHint;
    }

    public boolean isShouldShowLeftHint() {
        return shouldShowLeftHint;
    }

    public boolean isShouldShowRightHint() {
        return shouldShowRightHint;
    }

    public void setShouldShowLeftHint(boolean shouldShowLeftHint) {
        this.shouldShowLeftHint = shouldShowLeftHint;
    }

    public void setShouldShowRightHint(boolean shouldShowRightHint) {
        this.shouldShowRightHint = shouldShowRightHint;
    }

    @Override
    public String toString() {
        // Builds a new Gson from GsonProvider on every call and returns this object serialized as
        // JSON, so the output follows that provider's Gson settings.
        return GsonProvider.createGson().toJson(this);
    }
}
