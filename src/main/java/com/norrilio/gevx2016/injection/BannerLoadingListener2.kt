/*
 * Shows a banner's progress bar while Universal Image Loader fetches the banner image, and hides
 * it again when the load fails, completes or is cancelled.
 */
package com.norrilio.gevx2016.injection

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import com.nostra13.universalimageloader.core.assist.FailReason

class BannerLoadingListener2 : com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    private val progressBar: ProgressBar
    constructor(progressBar: ProgressBar) {
        this.progressBar = progressBar
    }

    /**
     * VISIBLE here pairs with the GONE that each of the three ending callbacks sets.
     */
    override fun onLoadingStarted(s: String, view: View) {
        progressBar.visibility = View.VISIBLE
    }

    override fun onLoadingFailed(s: String, view: View, failReason: FailReason) {
        progressBar.visibility = View.GONE
    }

    override fun onLoadingComplete(s: String, view: View, bitmap: Bitmap) {
        progressBar.visibility = View.GONE
    }

    override fun onLoadingCancelled(s: String, view: View) {
        progressBar.visibility = View.GONE
    }
}
