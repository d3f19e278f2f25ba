/*
 * Shows the given text as a short Toast, using the fragment's activity as the context.
 * Fragment.getActivity returns null once the fragment is detached.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.widget.Toast;

class ToastRunnable
    implements Runnable {
  final ChatFragment fragment;
  final String text;

  ToastRunnable(ChatFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public void run() {
    Toast.makeText(fragment.getActivity(),
        text,
        Toast.LENGTH_SHORT)
        .show();
  }
}
