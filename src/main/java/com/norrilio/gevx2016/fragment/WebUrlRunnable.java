/*
 * Applies a web-URL result on the UI thread. A success for this page id opens the URL, routing
 * document links through the document viewer, and logs a screen view. A blank URL or any other
 * status shows the empty state.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.UrlUtils;
import com.norrilio.gevx2016.wrapper.WebUrlResponseWrapper;

class WebUrlRunnable implements Runnable {
    final WebUrlResponseWrapper event;
    final WebUrlReceiver receiver;

    WebUrlRunnable(WebUrlReceiver receiver, WebUrlResponseWrapper event) {
        this.receiver = receiver;
        this.event = event;
    }

    @Override
    public void run() {
        if (ValidationUtils.isNull(event)) {
            receiver.fragment.showEmptyIfBlank("");
        }
        if (event.getStatus() == JobStatus.SUCCESS) {
            if (ValidationUtils.isNull(event.getWebUrlResponse())) return;
            // Responses for other page ids are ignored; ids are compared ignoring case.
            if (!receiver.fragment.getPageId().equalsIgnoreCase(event.getWebUrlResponse().getId())) return;
            if (ValidationUtils.isNull(receiver.fragment.getActivity())) return;
            String url = event.getWebUrlResponse().getUrl();
            if (receiver.fragment.showEmptyIfBlank(url)) return;
            // The raw URL is appended to AppConstants.docViewerUrl, so a link such as files/a.pdf
            // is opened as docViewerUrl followed by that link.
            if (UrlUtils.hasDocumentExtension(url)) {
                receiver.fragment.openUrl(AppConstants.docViewerUrl + url);
            } else {
                receiver.fragment.openUrl(url);
            }
            // Logs the original URL, not the address prefixed with the viewer URL.
            AnalyticsTracker.logEvent(receiver.fragment.analyticsManager2.getFirebaseAnalytics(),
                    receiver.fragment.analyticsManager2.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                    receiver.fragment.getScreenName(), url);
        } else {
            receiver.fragment.showEmptyIfBlank("");
        }
    }
}
