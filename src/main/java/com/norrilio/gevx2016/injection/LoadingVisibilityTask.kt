/*
 * Swaps the pager and the empty view on the UI thread: while loading, the empty view shows and the
 * pager is hidden.
 */
package com.norrilio.gevx2016.injection

import android.view.View

internal class LoadingVisibilityTask(private val fragment: FeaturedFragment2, private val visible: Boolean?) : Runnable {

    override fun run() {

        // Null counts as not loading, so the pager is shown.
        if (this.visible == true) {
            fragment.pager?.setVisibility(View.GONE)
            fragment.emptyView?.setVisibility(View.VISIBLE)

        } else {
            fragment.pager?.setVisibility(View.VISIBLE)
            fragment.emptyView?.setVisibility(View.GONE)

        }
    }
}
