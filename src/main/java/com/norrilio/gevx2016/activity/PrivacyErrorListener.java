/*
 * Page listener that, for every page callback whatever its URI or status code, posts an
 * unread-count runnable to the UI thread.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.hello.sync.HelloSessionApi.PageListener;

class PrivacyErrorListener implements PageListener {
  final MainActivity activity;

  PrivacyErrorListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onPage(String resourceUri, int statusCode) {
    activity.runOnUiThread(new UnreadCountRunnable(PrivacyErrorListener.this));
  }
}
