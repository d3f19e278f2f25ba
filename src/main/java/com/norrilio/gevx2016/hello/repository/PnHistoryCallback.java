/*
 * Wraps a caller's ObservableListCallback for PubNub history and passes each of its events (start,
 * success, empty and error) straight through unchanged. HelloRepositoryImpl.fetchPnHistory hands
 * it to the PubnubManager.
 */
package com.norrilio.gevx2016.hello.repository;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.model.PnHistory;

import java.util.List;

class PnHistoryCallback implements HelloRepository.ObservableListCallback<List<PnHistory>> {
    final HelloRepositoryImpl outer;
    final HelloRepository.ObservableListCallback callback;

    PnHistoryCallback(HelloRepositoryImpl outer, HelloRepository.ObservableListCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override public void onStart() {
        callback.onStart();
    }

    @Override public void onSuccess(List<PnHistory> result) {
        callback.onSuccess(result);
    }

    @Override public void onEmpty() {
        callback.onEmpty();
    }

    @Override public void onError(Exception e) {
        callback.onError(e);
    }
}
