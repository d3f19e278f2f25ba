/*
 * Receives the stored message list for one hello conversation. It sorts the list, shows it without
 * scrolling, and then marks the hello's channel with a remote flag of true.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.messaging.messages.MessageStore;

import java.util.Collections;
import java.util.List;

class ChatLoadCallback
    implements MessageStore.ListCallback<List<Message>> {
  final ChatFragment fragment;
  final Hello hello;

  ChatLoadCallback(ChatFragment fragment, Hello hello) {
    this.fragment = fragment;
    this.hello = hello;
  }

  @Override
  public void onEmpty() {
  }

  @Override
  public void onSuccess(List<Message> messages) {
    // Sorts the received list in place by Message's natural ordering before display, because the
    // store's order is not relied on.
    Collections.sort(messages);
    fragment.displayMessages(messages, false);
    // The flag is set only after the messages are shown. Empty and error results never reach this
    // line.
    fragment.messageRemote.setRemoteFlag(hello.getChannel(), true);
  }

  @Override
  public void onError(Exception e) {

  }
}
