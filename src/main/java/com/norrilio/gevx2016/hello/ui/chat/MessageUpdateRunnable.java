/*
 * Applies one message update to the chat list. A message whose id is not yet in the adapter is
 * inserted at position 0 and can scroll the list there. A known message only gets its two
 * timestamps copied onto the stored instance, followed by a change notice for that row.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.model.Message;

class MessageUpdateRunnable
    implements Runnable {

  final Message message;
  final ChatFragment fragment;
  final boolean scrollToTop;

  MessageUpdateRunnable(ChatFragment fragment, Message message, boolean scrollToTop) {
    this.fragment = fragment;
    this.message = message;
    this.scrollToTop = scrollToTop;
  }

  @Override
  public void run() {
    Integer messagePosition = fragment.adapter.findMessagePosition(
        message.getId());

    if (messagePosition == null) {
      // A new message goes straight to the top without re-sorting, and notifyItemInserted tells
      // the list about that single row.
      fragment.adapter.addMessage(message, 0);
      fragment.adapter.notifyItemInserted(0);
      if (scrollToTop) {
        fragment.mRecyclerView.scrollToPosition(0);
      }

    } else {
      Message m = fragment.adapter.getMessage(messagePosition);
      // This guards against an empty slot at the found position.
      if (m == null) {
        return;
      }

      // Only the Unix and Pubnub timestamps are updated. The content and the computed date fields
      // of the stored message stay as they were.
      m.setUnixTimestamp(message.getUnixTimestamp());
      m.setPubnubTimeStamp(message.getPubnubTimeStamp());
      fragment.adapter.notifyItemChanged(messagePosition);
    }
  }
}
