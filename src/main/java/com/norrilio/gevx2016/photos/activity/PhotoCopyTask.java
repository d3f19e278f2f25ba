package com.norrilio.gevx2016.photos.activity;

import java.io.File;
import java.io.IOException;

/**
 * Copies a photo to its local file for sharing; the copy may fetch the image from the network, so
 * it runs off the UI thread.
 */
class PhotoCopyTask implements Runnable {
    final PhotoDetailActivity activity;
    final String imagePath;
    final File photoFile;

    PhotoCopyTask(PhotoDetailActivity activity, String imagePath, File photoFile) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.photoFile = photoFile;
    }

    @Override
    public void run() {
        try {
            activity.downloadThenShare(imagePath, photoFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
