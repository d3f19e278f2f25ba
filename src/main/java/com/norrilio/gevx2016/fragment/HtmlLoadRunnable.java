/*
 * Loads an HTML string into the fragment's WebView as UTF-8; with a null base URL the WebView uses
 * about:blank as the page's base.
 */
package com.norrilio.gevx2016.fragment;

class HtmlLoadRunnable implements Runnable {
    final String html;
    final WebPageFragment fragment;

    HtmlLoadRunnable(WebPageFragment fragment, String html) {
        this.fragment = fragment;
        this.html = html;
    }

    @Override
    public void run() {
        fragment.webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
    }
}
