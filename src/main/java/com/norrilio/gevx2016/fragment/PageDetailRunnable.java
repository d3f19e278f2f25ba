/*
 * Applies a page-detail result on the UI thread. A success for this fragment's page id stores the
 * detail, then shows either the empty state or the page's HTML and title. Any other status shows
 * the empty state.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.wrapper.PageDetailWrapper;

class PageDetailRunnable implements Runnable {
    final PageDetailWrapper event;
    final PageDetailReceiver receiver;

    PageDetailRunnable(PageDetailReceiver receiver, PageDetailWrapper event) {
        this.receiver = receiver;
        this.event = event;
    }

    @Override
    public void run() {
        Logger.logDebug("WEB_TEST", "API response: " + event);
        if (ValidationUtils.isNull(event)) {
            receiver.fragment.showEmptyIfBlank("");
        }
        if (event.getStatus() == JobStatus.SUCCESS) {
            if (ValidationUtils.isNull(event.getPageDetail())) return;
            // Results for other page ids are ignored; ids are compared ignoring case.
            if (!receiver.fragment.getPageId().equalsIgnoreCase(event.getPageDetail().id))
                return;
            if (ValidationUtils.isNull(receiver.fragment.getActivity())) return;
            // Stored on the fragment before display, so later fragment code reads this newest
            // detail.
            receiver.fragment.pageDetail = event.getPageDetail();
            Logger.logDebug("WEB_TEST", "pageDetail: " + receiver.fragment.pageDetail);
            // A true result from showEmptyIfBlank ends handling here, before the title and HTML
            // are applied.
            if (receiver.fragment.showEmptyIfBlank(receiver.fragment.pageDetail.getPageHtmlWithImage())) {
                return;
            }
            if (receiver.fragment.pageDetail != null)
                receiver.fragment.titleUpdater.applyThemeAndTitle(ThemeManager.getInstance(), receiver.fragment.pageDetail.name);
            Logger.logDebug("WEB_TEST", "pageId: " + receiver.fragment.getPageId() + " loading latest data");
            receiver.fragment.showHtml(receiver.fragment.pageDetail.getPageHtmlWithImage());

        } else {
            receiver.fragment.showEmptyIfBlank("");
        }
    }
}
