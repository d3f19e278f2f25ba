/*
 * Wraps a caller's callback around an accept request. On success, the cached hello for the key
 * gets the accepted status and the reaction's channel and message, and is saved. The repository
 * listener, the caller and the message store are then told, in that order. Errors go straight to
 * the caller.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloReaction;

class AcceptReactionCallback implements HelloRepository.Callback<HelloReaction> {
  final HelloRepositoryImpl repository;
  final HelloRepository.Callback callback;
  final String channelKey;
  AcceptReactionCallback(HelloRepositoryImpl repository, String channelKey, HelloRepository.Callback callback) {
    this.repository = repository;
    this.callback = callback;
    this.channelKey = channelKey;
  }

  @Override public void onSuccess( HelloReaction item) {
    // A miss here skips the update and the listener call, but the caller still gets the reaction,
    // and a non-blank channel is still marked pending.
    Hello hello = repository.helloById.get(channelKey);
    if (hello != null) {
      hello.setStatus(HelloStatus.CONNECTED.getStatusValue());
      hello.setChannel(item.getChannel());
      hello.setMessage(item.getMessage());
      repository.saveHello(hello);
    }
    if (repository.listener != null && hello != null) {
      repository.listener.onSuccess(hello.getChannel(), hello);
    }
    callback.onSuccess(item);
    if (!ValidationUtils.isBlank(item.getChannel())) {
      repository.store.markPending(item.getChannel());
    }
  }

  @Override public void onError(Exception error) {
    callback.onError(error);
  }
}
