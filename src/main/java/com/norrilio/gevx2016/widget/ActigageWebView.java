package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView for the HTML descriptions of sessions, people and companies: transparent over the
 * screen's background, UTF-8, JavaScript on, and sized to its content.
 */
public class ActigageWebView extends WebView {

    public ActigageWebView(Context context) {
        super(context);
        configure();
    }

    public ActigageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public ActigageWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    private void configure() {
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
    }
}
