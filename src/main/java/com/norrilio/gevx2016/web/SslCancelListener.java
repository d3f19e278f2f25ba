/*
 * Dialog button listener that cancels the pending SSL error handler, so the WebView abandons the
 * load; it ignores which button was pressed, so one class serves both buttons.
 */
package com.norrilio.gevx2016.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelListener implements DialogInterface.OnClickListener {
        final ContentWebViewClient owner;
        final SslErrorHandler handler;

        SslCancelListener(ContentWebViewClient contentWebViewClient, SslErrorHandler sslErrorHandler) {
            this.owner = contentWebViewClient;
            this.handler = sslErrorHandler;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            this.handler.cancel();
        }
    }
