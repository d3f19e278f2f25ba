/*
 * Toggles between the progress bar and the message list so that exactly one of them is visible.
 * GONE is used rather than INVISIBLE so the hidden view takes no layout space.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.view.View;

class LoadingVisibilityRunnable
    implements Runnable {
  final boolean loading;

  final ChatFragment fragment;

  LoadingVisibilityRunnable(ChatFragment fragment, boolean loading) {
    this.fragment = fragment;
    this.loading = loading;
  }

  @Override
  public void run() {
    fragment.mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    fragment.mRecyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
  }
}
