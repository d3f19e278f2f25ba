package com.norrilio.gevx2016.photos.activity;

import java.io.File;

/**
 * Opens the share chooser for a copied photo, on the UI thread.
 */
class PhotoShareRunnable implements Runnable {
    final PhotoDetailActivity activity;
    final File photoFile;

    PhotoShareRunnable(PhotoDetailActivity activity, File photoFile) {
        this.activity = activity;
        this.photoFile = photoFile;
    }

    @Override
    public void run() {
        activity.shareFile(photoFile);
    }
}
