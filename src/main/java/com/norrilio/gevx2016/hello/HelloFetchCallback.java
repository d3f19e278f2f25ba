/*
 * Wraps a caller's callback around creating a hello. A returned hello is saved to the repository
 * only when it has a non-empty id. The caller and then, if set, the repository listener are told,
 * keyed by the hello's channel.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.hello.model.Hello;

class HelloFetchCallback implements HelloRepository.Callback<Hello> {
  final HelloRepositoryImpl repository;
  final HelloRepository.Callback callback;
  HelloFetchCallback(final HelloRepositoryImpl repository, final HelloRepository.Callback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Hello item) {
    if (item != null && item.getId() != null && !item.getId().isEmpty()) {
      repository.saveHello(item);
    }
    callback.onSuccess(item);
    if (repository.listener != null) {
      repository.listener.onSuccess(item.getChannel(), item);
    }
  }

  @Override
  public void onError(final Exception error) {
    callback.onError(error);
  }
}
