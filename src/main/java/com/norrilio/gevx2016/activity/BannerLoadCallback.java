/*
 * Bridges banner configuration changes to the UI: each new Banner2 is handed, together with this
 * callback, to a BannerLoadRunnable that runs on the activity's UI thread.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.banner.model.Banner2;

class BannerLoadCallback implements BannerManager.BannerListener {

    final MainActivity activity;

    BannerLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigChanged(Banner2 banner) {
        activity.runOnUiThread(new BannerLoadRunnable(this, banner));
    }

}
