/*
 * Keeps the progress bar of a FeaturedItemFragment in step with a banner image load. The bar is
 * shown when loading starts and hidden when the load completes, fails or is cancelled.
 */
package com.norrilio.gevx2016.injection

import android.graphics.Bitmap
import android.view.View
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

/**
 * The bar is fetched through the fragment's companion on each callback, so a null bar is simply
 * skipped.
 */
class BannerLoadingListener(
    private val fragment: FeaturedItemFragment
): ImageLoadingListener{


    override fun onLoadingCancelled(imageUri: String, view: View) {

        FeaturedItemFragment.getProgressBar(fragment)?.visibility = View.GONE

    }

    override fun onLoadingComplete(imageUri: String, view: View, loadedImage: Bitmap) {

        FeaturedItemFragment.getProgressBar(fragment)?.visibility = View.GONE

    }

    override fun onLoadingFailed(imageUri: String, view: View, failReason: FailReason) {

        FeaturedItemFragment.getProgressBar(fragment)?.visibility = View.GONE

    }

    override fun onLoadingStarted(imageUri: String, view: View) {

        FeaturedItemFragment.getProgressBar(fragment)?.visibility = View.VISIBLE

    }


}//bannerloader
