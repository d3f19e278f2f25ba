/*
 * Runnable that stores a screen name as the pending resource name in preferences;
 * BannerManagerImpl runs it on the disk IO executor, and BannerPollTask later reads it.
 */
package com.norrilio.gevx2016.banner;

class BannerUrlTask implements Runnable {
    final BannerManagerImpl manager;
    final String url;

    BannerUrlTask(BannerManagerImpl bannerManager, String resourceName) {
        this.manager = bannerManager;
        this.url = resourceName;
    }

    @Override
    public void run() {
        manager.session.setResourceName(url);
    }
}
