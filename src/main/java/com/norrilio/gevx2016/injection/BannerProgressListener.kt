/*
 * Turns image download progress into a percentage on the featured fragment's progress bar.
 */
package com.norrilio.gevx2016.injection

import android.view.View
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener

class BannerProgressListener(

        private val fragment: FeaturedItemFragment

): ImageLoadingProgressListener{

    override fun onProgressUpdate(imageUri: String?, view: View?, current: Int, total: Int) {

        // Rounds to the nearest whole percent, for example 512 of 2048 gives 25.
        val value: Int = Math.round(current * 100f / total)

        FeaturedItemFragment.getProgressBar(fragment)?.progress = value

    }//progressupdate


}//bannerloader
