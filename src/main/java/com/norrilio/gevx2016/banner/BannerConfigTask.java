/*
 * Runnable that writes a banner config to the manager's preferences; setConfig runs it on the disk
 * IO executor so the write happens off the calling thread.
 */
package com.norrilio.gevx2016.banner;

import com.norrilio.gevx2016.banner.model.Banner2;

class BannerConfigTask implements Runnable {
    final BannerManagerImpl manager;
    final Banner2 config;

    BannerConfigTask(BannerManagerImpl bannerManager, Banner2 bannerConfig) {
        this.manager = bannerManager;
        this.config = bannerConfig;
    }

    @Override
    public void run() {
        manager.session.setBannerConfig(config);
    }
}
