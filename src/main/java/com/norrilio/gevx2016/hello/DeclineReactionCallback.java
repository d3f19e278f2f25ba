/*
 * Wraps a caller's callback around a decline request. On success, the cached hello for the key
 * gets the declined status and the reaction's channel and message, and is saved. The caller is
 * then told before the repository listener. Errors pass straight to the caller.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloReaction;

class DeclineReactionCallback implements HelloRepository.Callback<HelloReaction> {
  final HelloRepositoryImpl repository;
  final HelloRepository.Callback callback;
  final String channelKey;
  DeclineReactionCallback(HelloRepositoryImpl repository, String channelKey, HelloRepository.Callback callback) {
    this.repository = repository;
    this.callback = callback;
    this.channelKey = channelKey;
  }

  @Override
  public void onSuccess(HelloReaction item) {

    // No cached hello means no save and no listener call; the caller is still told.
    Hello hello = repository.helloById.get(channelKey);
    if (hello != null) {
      hello.setStatus(HelloStatus.DECLINED.getStatusValue());
      hello.setChannel(item.getChannel());
      hello.setMessage(item.getMessage());
      repository.saveHello(hello);
    }
    callback.onSuccess(item);
    if (repository.listener != null && hello != null) {
      repository.listener.onSuccess(hello.getChannel(), hello);
    }
  }

  @Override
  public void onError(Exception error) {
    callback.onError(error);
  }
}
