/*
 * Shows a short "Download Complete" toast for any broadcast it is registered for; the intent's
 * contents are not examined.
 */
package com.norrilio.gevx2016.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class DownloadCompleteReceiver extends BroadcastReceiver {

    final BaseActivity host;

    DownloadCompleteReceiver(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "Download Complete", Toast.LENGTH_SHORT).show();
    }
}
