/*
 * Dialog button listener that calls proceed on the SSL error handler, so the WebView continues
 * loading despite the certificate error; neither the button index nor the owner is read.
 */
package com.norrilio.gevx2016.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedListener implements DialogInterface.OnClickListener {
    final ContentWebViewClient owner;
    final SslErrorHandler handler;

    SslProceedListener(ContentWebViewClient contentWebViewClient, SslErrorHandler sslErrorHandler) {
        this.owner = contentWebViewClient;
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.handler.proceed();
    }
}
