/*
 * Turns Universal Image Loader byte progress into a 0 to 100 percentage on a banner's progress
 * bar.
 */
package com.norrilio.gevx2016.injection

import android.view.View
import android.widget.ProgressBar
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener

internal class BannerProgressListener2 : ImageLoadingProgressListener {
    private val progressBar: ProgressBar
    constructor(progressBar: ProgressBar) {
        this.progressBar = progressBar
    }

    override fun onProgressUpdate(s: String?, view: View?, current: Int, total: Int) {
        // Multiplying by 100.0f first keeps the division in float: 512 of 2048 gives 25, where
        // integer division would give 0.
        progressBar.progress = Math.round(100.0f * current / total)
    }

}
