/*
 * Posted to the UI thread when the cache holds the page. It shows the cached HTML and title at
 * once, then still requests the latest data for the same page id.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.model.PageDetail;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.norrilio.gevx2016.support.Logger;

class CacheLoadRunnable implements Runnable {
    final BaseModel model;
    final PageLoadCallback owner;

    CacheLoadRunnable(PageLoadCallback owner, BaseModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void run() {
        Logger.logDebug("WEB_TEST", "pageId: " + owner.fragment.getPageId() + " load from cache");
        // The cast holds because PageLoadCallback posts this runnable only for PageDetail models.
        PageDetail pageDetail = (PageDetail) model;
        owner.fragment.showHtml(pageDetail.getPageHtmlWithImage());
        owner.fragment.titleUpdater.applyThemeAndTitle(ThemeManager.getInstance(), pageDetail.name);
        owner.fragment.loadLatestData(owner.fragment.getPageId());
    }
}
