/*
 * Polls the preferences' pending resource name for BannerService and posts it on the Otto bus as a
 * StringHolder once sponsor logos are downloaded and the banner manager is enabled.
 */
package com.norrilio.gevx2016.banner;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.wrapper.StringHolder;

/**
 * Posts the pending resource name once it can be shown, then schedules itself again.
 */
class BannerPollTask implements Runnable {
    final BannerService service;

    BannerPollTask(BannerService bannerService) {
        this.service = bannerService;
    }

    @Override
    public void run() {
        String resourceName = service.sessionSource.getResourceName();
        boolean isSignedIn = service.sessionSource.isSponsorLogosDownloaded();
        boolean isEnabled = service.bannerManager.isEnabled();

        if (!ValidationUtils.isBlank(resourceName) &&
                isSignedIn &&
                isEnabled) {
            service.eventBus.post(new StringHolder(resourceName));
            // Clearing the name after posting means each stored name is posted once.
            service.sessionSource.setResourceName((String)null);
        }

        // Reposts the service's shared pollTask every 500 ms, whether or not anything was posted;
        // the loop ends when BannerService.onDestroy removes the handler's callbacks.
        service.handler.postDelayed(service.pollTask, 500);
    }
}
