package com.norrilio.gevx2016.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {
    final WebPageFragment fragment;

    PageWebViewClient(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tells the fragment once the WebView has finished loading a page, after the superclass
     * handling.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.onPageLoaded();
    }
}
