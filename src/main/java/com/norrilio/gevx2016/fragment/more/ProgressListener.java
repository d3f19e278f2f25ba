/*
 * Single callback signalling that data has finished loading.
 */
package com.norrilio.gevx2016.fragment.more;

public interface ProgressListener {

    public void onDataLoaded();
}
