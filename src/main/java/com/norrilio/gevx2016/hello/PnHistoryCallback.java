/*
 * Forwards every event of a history fetch (start, results, empty and error) unchanged to the
 * wrapped callback. fetchPnHistory in the repository places it between the network source and the
 * caller.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.model.PnHistory;

import java.util.List;

class PnHistoryCallback implements HelloRepository.ObservableListCallback<List<PnHistory>> {
  final HelloRepositoryImpl repository;
  final HelloRepository.ObservableListCallback callback;
  PnHistoryCallback(HelloRepositoryImpl repository, HelloRepository.ObservableListCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override public void onStart() {
    callback.onStart();
  }

  @Override public void onSuccess(List<PnHistory> items) {
    callback.onSuccess(items);
  }

  @Override public void onEmpty() {
    callback.onEmpty();
  }

  @Override public void onError(Exception error) {
    callback.onError(error);
  }
}
