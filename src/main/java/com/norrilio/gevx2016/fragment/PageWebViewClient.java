/*
 * WebView client that builds on ContentWebViewClient using the fragment's config, tracker,
 * progress bar and analytics policy, and calls the fragment's onPageLoaded after each page
 * finishes.
 */
package com.norrilio.gevx2016.fragment;

import android.webkit.WebView;

import com.norrilio.gevx2016.web.ContentWebViewClient;

class PageWebViewClient extends ContentWebViewClient {
    final WebPageFragment fragment;

    PageWebViewClient(WebPageFragment fragment) {
        // Reads these fragment fields during construction, so they must be set before this client
        // is created.
        super(fragment.getActivity(), fragment.appConfig2, fragment.analyticsTracker, fragment, fragment.progressBar, fragment.getAnalyticsPolicy());
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.onPageLoaded();
    }
}
