/*
 * Merges a batch of messages into the chat adapter and can jump the list to position 0. It is
 * meant to be posted to whichever thread owns the views.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import java.util.List;

class AddMessagesRunnable
  implements Runnable {
  final boolean scrollToTop;
  final ChatFragment fragment;
  final List messages;


  AddMessagesRunnable(ChatFragment fragment, List messages, boolean scrollToTop) {
    this.fragment = fragment;
    this.messages = messages;
    this.scrollToTop = scrollToTop;
  }

  @Override
  public void run() {
    fragment.adapter.updateMessages(messages);
    fragment.adapter.notifyDataSetChanged();
    // Only batches that asked for it move the view. Other batches keep the current scroll
    // position.
    if (scrollToTop) {
      fragment.mRecyclerView.scrollToPosition(0);
    }
  }
}
