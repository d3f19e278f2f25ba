/*
 * Receives per-key hello updates from the network side and saves each one into the repository
 * caches and remote store. It forwards updates and errors to the repository listener when one is
 * set.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.hello.model.Hello;

class HelloCacheListener implements HelloRepository.KeyedCallback<Hello> {
  final HelloRepositoryImpl repository;

  HelloCacheListener(final HelloRepositoryImpl repository) {
    this.repository = repository;
  }

  @Override public void onSuccess(String key, Hello item) {
    repository.saveHello(item);
    if (repository.listener != null) {
      repository.listener.onSuccess(key, item);
    }
  }

  @Override public void onError(String key, Exception error) {
    if (repository.listener != null) {
      repository.listener.onError(key, error);
    }
  }
}
